/*
 * Converts density-independent pixels to pixels, rounding to the nearest whole pixel.
 */
package com.miteza.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public class Dips {

    public static int asIntPixels(float dips, @NonNull Context context) {
        return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
