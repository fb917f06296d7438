/*
 * Static null and thread checks. checkNotNull throws a NullPointerException with no message on
 * null, while the NoThrow variants report the same conditions as booleans instead of throwing.
 */
package com.miteza.util;

import android.os.Looper;

import androidx.annotation.Nullable;

public class Preconditions {

    public static void checkNotNull(@Nullable Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }

    public static class NoThrow {

        public static boolean checkUiThread() {
            return Looper.myLooper() == Looper.getMainLooper();
        }

        public static boolean validate(@Nullable Object object) {
            return object != null;
        }
    }
}
