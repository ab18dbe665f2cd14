/*
 * Rewrites libraries made for the old Android support library to AndroidX with the served jetifier-processor
 * (it has no command line of its own), run from the pom (exec-maven-plugin, generate-sources, before
 * tools/android_prep.py): rxlifecycle-components 1.0 and rxbinding-design 1.0.0. Each *.aar of IN_DIR is written,
 * jetified, under the same name to OUT_DIR (the AARs copied there are unpacked like the others); an output newer
 * than its input is kept.
 *
 * usage: java -cp JETIFIER_JARS tools/Jetify.java IN_DIR OUT_DIR
 */

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        File in = new File(args[0]);
        File out = new File(args[1]);
        out.mkdirs();
        Set<FileMapping> mappings = new HashSet<>();
        File[] files = in.listFiles((dir, name) -> name.endsWith(".aar"));
        for (File aar : files == null ? new File[0] : files) {
            File target = new File(out, aar.getName());
            if (!target.exists() || target.lastModified() < aar.lastModified()) {
                mappings.add(new FileMapping(aar, target));
            }
        }
        if (mappings.isEmpty()) {
            return;
        }
        // not reversed, not rewriting the support library itself, falling back for types the config lacks
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
        processor.transform(mappings, true);
        System.out.println("[jetify] " + mappings.size() + " AARs rewritten for AndroidX into " + out);
    }
}
