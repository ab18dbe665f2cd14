#!/usr/bin/env python3
"""Android build steps Maven cannot do itself, run from the pom (exec-maven-plugin, generate-sources),
after maven-dependency-plugin:copy-dependencies has copied every AAR (includeTypes=aar) to BUILD_DIR/aar-files.

 0. stages the sources: src/main/java and the stand-ins under stubs/ (main or test, see TEST_STUBS)
    and src/test/java, less the files tools/left-out.txt names, as symlinks under BUILD_DIR/staged
 1. classes.jar (and libs/*.jar) of every AAR -> BUILD_DIR/classes (on the compile and test class path);
    the folder is made anew each run, so no class of a file now left out stays behind
 2. res/ of every AAR -> made acceptable to aapt v1 / API-29 framework (aar_res_compat.py)
 3. aapt v1 links the app res + all library res -> BUILD_DIR/android/resources.ap_ (+ R.txt, app R.java)
 4. one R.java per library package with the symbols of its own R.txt and the final ids
 5. com/android/tools/test_config.properties for Robolectric -> BUILD_DIR/test-classes
 6. the parcelize compiler plugin, built for kotlin-compiler-embeddable, relinked to the unshaded compiler that
    kotlin-maven-plugin runs (its checkers otherwise fail with NoClassDefFoundError on a diagnostic)

usage: android_prep.py BASEDIR BUILD_DIR
"""
import os
import re
import shutil
import subprocess
import sys
import time
import zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import aar_res_compat as arc  # noqa: E402
import unshade_kotlin_plugin  # noqa: E402

FRAMEWORK = os.environ.get("ANDROID_FRAMEWORK_RES", "/usr/share/android-framework-res/framework-res.apk")
AAPT = os.environ.get("AAPT", "aapt")
# stand-ins that only the tests and the start set-up use (the app's own code never names them)
TEST_STUBS = ("server", "keystore", "printer")
# packages of the project's own code that read R besides the app package
EXTRA_R_PACKAGES = ("com.rennero.sellquick.printerlibrary",)


def log(msg):
    print("[android-prep] " + msg, flush=True)


def manifest_package(path):
    m = re.search(r'package\s*=\s*"([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


def glob_regex(pattern):
    out = ""
    i = 0
    while i < len(pattern):
        if pattern.startswith("**", i):
            out += ".*"
            i += 2
        elif pattern[i] == "*":
            out += "[^/]*"
            i += 1
        elif pattern[i] == "?":
            out += "[^/]"
            i += 1
        elif pattern[i] == "[" and "]" in pattern[i:]:
            j = pattern.index("]", i)
            out += pattern[i:j + 1]
            i = j + 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + "$")


def read_left_out(basedir):
    """tools/left-out.txt: one glob a line (relative to the project root), then '# reason';
    a line "!glob" takes files back in. As in .gitignore, the last line that matches a file decides.
    The environment variable LEFT_OUT_FILE names another list (e.g. to see the errors of everything)."""
    pats = []
    path = os.environ.get("LEFT_OUT_FILE") or os.path.join(basedir, "tools", "left-out.txt")
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("#", 1)[0].strip()
            if line and not line.startswith("["):
                keep = line.startswith("!")
                pats.append((glob_regex(line.lstrip("!")), not keep))
    return pats


def is_left_out(rel, pats):
    out = False
    for regex, leave in pats:
        if regex.match(rel):
            out = leave
    return out


def stage_sources(basedir, build):
    left_out = read_left_out(basedir)
    roots = [("src/main/java", "main"), ("src/test/java", "test")]
    stubs = os.path.join(basedir, "stubs")
    if os.path.isdir(stubs):
        for s in sorted(os.listdir(stubs)):
            if os.path.isdir(os.path.join(stubs, s)):
                roots.append(("stubs/" + s, "test" if s in TEST_STUBS else "main"))
    staged = os.path.join(build, "staged")
    shutil.rmtree(staged, ignore_errors=True)
    counts = {"main": 0, "test": 0, "left out": 0}
    for root, scope in roots:
        top = os.path.join(basedir, root)
        for d, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".kt", ".java")):
                    continue
                src = os.path.join(d, f)
                rel = os.path.relpath(src, basedir).replace(os.sep, "/")
                if is_left_out(rel, left_out):
                    counts["left out"] += 1
                    continue
                dst = os.path.join(staged, scope, os.path.relpath(src, top))
                if os.path.lexists(dst):
                    sys.exit("two sources stage to %s; the second is %s" % (dst, rel))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.symlink(os.path.abspath(src), dst)
                counts[scope] += 1
        for scope_dir in ("main", "test"):
            os.makedirs(os.path.join(staged, scope_dir), exist_ok=True)
    log("sources staged: %(main)d main, %(test)d test, %(left out)d left out (tools/left-out.txt)" % counts)


def extract_classes(aar_dirs, classes_dir):
    n = 0
    for d in aar_dirs:
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for j in jars:
            if not os.path.exists(j):
                continue
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    name = e.filename
                    if e.is_dir() or name == "META-INF/MANIFEST.MF" or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", name) \
                            or name == "module-info.class" or name.startswith("META-INF/versions/"):
                        continue
                    z.extract(e, classes_dir)
                    n += 1
    return n


def read_rtxt(path):
    """R.txt -> list of (javatype, type, name, value)"""
    out = []
    if not os.path.exists(path):
        return out
    for line in open(path, encoding="utf-8"):
        line = line.rstrip("\n")
        if not line.strip():
            continue
        jt, t, rest = line.split(" ", 2)
        name, _, val = rest.partition(" ")
        out.append((jt, t, name, val))
    return out


def write_lib_r(pkg, symbols, final, gen_dir):
    by_type = {}
    missing = 0
    for jt, t, name, _ in symbols:
        key = (t, name)
        if key in final:
            fjt, fval = final[key]
        else:  # symbol the merged table lacks (e.g. only in a dropped -v31 dir): keep the field, id 0
            missing += 1
            fjt, fval = jt, ("{  }" if jt == "int[]" else "0")
        by_type.setdefault(t, []).append((fjt, name, fval))
    d = os.path.join(gen_dir, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
        f.write("/* generated by android_prep.py from R.txt */\npackage %s;\n\npublic final class R {\n    private R() {}\n" % pkg)
        for t in sorted(by_type):
            f.write("    public static final class %s {\n        private %s() {}\n" % (t, t))
            for fjt, name, fval in by_type[t]:
                if fjt == "int[]":
                    f.write("        public static final int[] %s = %s;\n" % (name, fval))
                else:
                    f.write("        public static final int %s = %s;\n" % (name, fval))
            f.write("    }\n")
        f.write("}\n")
    return missing


def unpack_aars(build):
    """AARs -> BUILD_DIR/aar/<name>/, kept while the set of AAR files is the same."""
    aar_files = os.path.join(build, "aar-files")
    aar_root = os.path.join(build, "aar")
    names = sorted(f for f in os.listdir(aar_files) if f.endswith(".aar")) if os.path.isdir(aar_files) else []
    stamp = os.path.join(aar_root, ".set")
    fresh = not (os.path.exists(stamp) and open(stamp).read() == "\n".join(names))
    if fresh:
        shutil.rmtree(aar_root, ignore_errors=True)
        for f in names:
            with zipfile.ZipFile(os.path.join(aar_files, f)) as z:
                z.extractall(os.path.join(aar_root, f[:-4]))
        with open(stamp, "w") as s:
            s.write("\n".join(names))
    return [os.path.join(aar_root, f[:-4]) for f in names], fresh


def main():
    basedir, build = sys.argv[1], sys.argv[2]
    t0 = time.time()
    out = os.path.join(build, "android")
    gen = os.path.join(build, "generated-sources", "r")
    classes = os.path.join(build, "classes")
    test_classes = os.path.join(build, "test-classes")
    manifest = os.path.join(basedir, "src", "main", "AndroidManifest.xml")
    app_res = os.path.join(basedir, "src", "main", "res")
    app_assets = os.path.join(basedir, "src", "main", "assets")

    stage_sources(basedir, build)
    plugin = os.path.join(build, "kotlin-plugins", "kotlin-parcelize-compiler")
    if not os.path.exists(plugin + "-unshaded.jar"):
        sys.argv[1:] = [plugin + ".jar", plugin + "-unshaded.jar"]
        unshade_kotlin_plugin.main()
        sys.argv[1:] = [basedir, build]
    aar_dirs, fresh = unpack_aars(build)
    for p in (gen, classes, test_classes):
        shutil.rmtree(p, ignore_errors=True)
        os.makedirs(p)
    n = extract_classes(aar_dirs, classes)
    log("%d AARs: %d class-path entries extracted to %s" % (len(aar_dirs), n, classes))

    # framework public symbols, cached
    pub = os.path.join(build, "framework-public.txt")
    if not os.path.exists(pub):
        dump = subprocess.run([AAPT, "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        with open(pub, "w") as f:
            for line in dump.splitlines():
                m = re.match(r"\s*spec resource 0x[0-9a-f]+ android:([a-z-]+)/([^:]+): flags=0x4", line)
                if m:
                    f.write("%s %s\n" % (m.group(1), m.group(2)))
    arc.load_public(pub)

    libs = []  # (pkg, dir)
    pairs = []
    for d in aar_dirs:
        mf = os.path.join(d, "AndroidManifest.xml")
        if not os.path.exists(mf):
            continue
        libs.append((manifest_package(mf), d))
        res = os.path.join(d, "res")
        if os.path.isdir(res) and any(os.scandir(res)):
            pairs.append((res, os.path.join(build, "lib-res", os.path.basename(d))))
    compat = os.path.join(build, "lib-res-compat", "values", "aapt1_compat_attrs.xml")
    if fresh or not os.path.exists(compat):
        for s, _ in pairs:
            arc.collect_macros(s)
        for s, dst in pairs:
            arc.process(s, dst)
        os.makedirs(os.path.dirname(compat), exist_ok=True)
        with open(compat, "w") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for a in sorted(arc.missing_attrs):
                f.write('    <attr name="android_%s"/>\n' % a)
            f.write("</resources>\n")
        log("library res made aapt-v1 compatible: %s; placeholder attrs: %s" % (arc.stats, " ".join(sorted(arc.missing_attrs)) or "-"))

    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    cmd = [AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", FRAMEWORK, "-F", os.path.join(out, "resources.ap_"),
           "-J", gen, "--output-text-symbols", out, "--extra-packages", ":".join(EXTRA_R_PACKAGES)]
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    cmd += ["-S", os.path.dirname(os.path.dirname(compat))]
    for _, dst in pairs:
        cmd += ["-S", dst]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        log("aapt failed (exit %d)" % r.returncode)
        sys.exit(1)
    log("aapt: %s" % os.path.join(out, "resources.ap_"))

    final = {}
    for jt, t, name, val in read_rtxt(os.path.join(out, "R.txt")):
        final[(t, name)] = (jt, val)
    app_pkg = manifest_package(manifest)
    done, missing = set((app_pkg,) + EXTRA_R_PACKAGES), 0
    for pkg, d in libs:
        if pkg in done:
            continue
        syms = read_rtxt(os.path.join(d, "R.txt"))
        if not syms:
            continue
        done.add(pkg)
        missing += write_lib_r(pkg, syms, final, gen)
    log("R classes: app %s + %d library packages (%d symbols not in the merged table, set to 0)" % (app_pkg, len(done) - 1, missing))

    props_dir = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(props_dir, exist_ok=True)
    with open(os.path.join(props_dir, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.abspath(os.path.join(out, "resources.ap_")))
        f.write("android_merged_manifest=%s\n" % os.path.abspath(manifest))
        f.write("android_custom_package=%s\n" % app_pkg)
    log("done in %.1fs" % (time.time() - t0))


if __name__ == "__main__":
    main()
