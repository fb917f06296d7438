/*
 * Static front for CacheDirectories: initCacheDirs passes a Context to its init, and the getters
 * return its internal and external cache directories.
 */
package co.milavia.bricks.extras.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.File;

import app.files.CacheDirectories;

public final class CacheDirProvider {

    private CacheDirProvider() {
    }

    public static void initCacheDirs(@NonNull Context context) {
        CacheDirectories.INSTANCE.init(context);
    }

    @NonNull
    public static File getInternalCacheDir() {
        return CacheDirectories.getInternalCacheDir();
    }

    @NonNull
    public static File getExternalCacheDir() {
        return CacheDirectories.getExternalCacheDir();
    }
}
