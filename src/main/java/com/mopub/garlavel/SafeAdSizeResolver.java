/*
 * Computes, once at construction, ad safe-area width and height strings for the chosen format
 * strategy. The physical screen size is the starting value. It is reduced to the cutout-free area
 * when a display cutout is reported, then written as a float or truncated integer string that the
 * getters return.
 */
package com.mopub.garlavel;

import android.graphics.Point;
import android.graphics.PointF;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SafeAdSizeResolver {

    @NonNull public String safeWidth = "";
    @NonNull public String safeHeight = "";

    public SafeAdSizeResolver(
            @NonNull GarlaVelPapamsProxy.AdScreenSafeAreaFormatStrategy strategy,
            @NonNull Point screenSize,
            @Nullable PointF screenPhysicSize,
            @Nullable WindowInsets windowInsets) {

        // DISABLED returns early, so both values stay empty strings.
        if (GarlaVelPapamsProxy.AdScreenSafeAreaFormatStrategy.DISABLED == strategy) {
            return;
        }

        // Without a physical size both dimensions start at 0, and the later Math.min never raises
        // them.
        float screenPhysicalWidth = screenPhysicSize != null ? screenPhysicSize.x : 0;
        float screenPhysicalHeight = screenPhysicSize != null ? screenPhysicSize.y : 0;

        // Cutouts are only checked on API 28 and up; otherwise the physical size passes through
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && windowInsets != null) {
            if (windowInsets.getDisplayCutout() != null) {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();

                int safeVisibleAreaWidth = (screenSize.x - displayCutout.getSafeInsetLeft() - displayCutout.getSafeInsetRight());
                int safeVisibleAreaHeight = (screenSize.y - displayCutout.getSafeInsetTop() - displayCutout.getSafeInsetBottom());

                screenPhysicalWidth = Math.min(safeVisibleAreaWidth, screenPhysicalWidth);
                screenPhysicalHeight = Math.min(safeVisibleAreaHeight, screenPhysicalHeight);
            }
        }

        if (GarlaVelPapamsProxy.AdScreenSafeAreaFormatStrategy.FLOATING == strategy) {
            safeWidth = String.valueOf(screenPhysicalWidth);
            safeHeight = String.valueOf(screenPhysicalHeight);

        } else if (GarlaVelPapamsProxy.AdScreenSafeAreaFormatStrategy.ROUNDING == strategy) {
            // The int cast truncates toward zero, so 411.9 becomes "411".
            safeWidth = String.valueOf((int) screenPhysicalWidth);
            safeHeight = String.valueOf((int) screenPhysicalHeight);
        }
    }

    @NonNull
    public String getSafeHeightValue() {
        return safeHeight;
    }

    @NonNull
    public String getSafeWidthValue() {
        return safeWidth;
    }
}
