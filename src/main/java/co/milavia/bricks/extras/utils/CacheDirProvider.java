package co.milavia.bricks.extras.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

public final class CacheDirProvider {

    private static volatile File internalCacheDir;
    private static volatile File externalCacheDir;

    private CacheDirProvider() {
    }

    public static void initCacheDirs(@NonNull Context context) {
        File internal = context.getCacheDir();
        File external = context.getExternalCacheDir();
        internalCacheDir = internal;
        externalCacheDir = external != null ? external : internal;
    }

    @NonNull
    public static File getInternalCacheDir() {
        return requireInitialized(internalCacheDir);
    }

    @NonNull
    public static File getExternalCacheDir() {
        return requireInitialized(externalCacheDir);
    }

    private static File requireInitialized(File dir) {
        if (dir == null) {
            throw new IllegalStateException("CacheDirProvider.initCacheDirs must be called first");
        }
        return dir;
    }
}
