/*
 * Closes quietly for use in finally blocks: a null argument is ignored, and an IOException is
 * logged as a warning instead of being thrown.
 */
package co.milavia.bricks.extras.utils;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

public final class CloseableUtils {

    private CloseableUtils() {
    }

    public static void close(@Nullable Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w("CloseableUtils", "Failed to close " + closeable, e);
        }
    }
}
