/*
 * Static helpers that each build one Android platform object from their arguments and return it,
 * or forward one call to an AppBarLayout, with three empty methods; no state is shared, so calls
 * may come in any order.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.media.session.MediaSessionManager;
import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;
import android.util.ArraySet;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static Notification.DecoratedMediaCustomViewStyle newDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }

    /**
     * The flags value reaches the TriggerContentUri constructor unchecked.
     */
    public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }

    public static MediaSessionManager.RemoteUserInfo newRemoteUserInfo(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }

    public static KeyGenParameterSpec.Builder newKeyGenParameterSpecBuilder(String keystoreAlias, int purposes) {
        return new KeyGenParameterSpec.Builder(keystoreAlias, purposes);
    }

    /**
     * Returns a raw ArraySet, so callers get no element type checking.
     */
    public static ArraySet newArraySet() {
        return new ArraySet();
    }

    /**
     * DelegateLastClassLoader searches dexPath before parent, reversing the usual parent-first
     * lookup.
     */
    public static DelegateLastClassLoader newDelegateLastClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    /** Intentionally empty. */
    public static void noOp() {}

    /**
     * A null appBarLayout throws NullPointerException here.
     */
    public static void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean isCluster) {
        appBarLayout.setKeyboardNavigationCluster(isCluster);
    }

    /** Intentionally empty. */
    public static void emptyStub() {}

    /** Intentionally empty. */
    public static void placeholder() {}
}
