/*
 * Holds a mutable visibility-tracking event: a callback to run, plus a visibility percentage, a
 * required play time, an optional pixel threshold and a tracked flag.
 */
package com.miteza.native_ad;

import androidx.annotation.Nullable;

public class NativeVideoController {

    public static class VisibilityTrackingEvent {

        public interface OnTrackedStrategy {
            void execute();
        }

        public OnTrackedStrategy strategy;
        public int minimumPercentageVisible;
        public int totalRequiredPlayTimeMs;
        @Nullable
        public Integer minimumVisiblePx;
        public boolean isTracked;
    }
}
