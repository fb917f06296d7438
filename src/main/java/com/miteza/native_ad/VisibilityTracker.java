/*
 * Polls tracked views on the main looper and tells one listener which views are visible enough and
 * which are hidden enough. Each view is stored with its root view and thresholds. Adding a view
 * schedules a check, and each check reschedules itself while any views remain, so polling stops
 * when the map empties and starts again on the next add. A view between the two thresholds appears
 * in neither list, and the listener is called only when at least one list is non-empty.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VisibilityTracker {
    private static final long DEFAULT_CHECK_INTERVAL_MS = 100L;

    public interface VisibilityTrackerListener {
        void onVisibilityChanged(@NonNull List<View> visibleViews, @NonNull List<View> invisibleViews);
    }

    /**
     * minViewablePercent and minVisiblePx must both pass for the visible list. maxInvisiblePercent
     * is the strict upper bound for the invisible list.
     */
    private static class TrackingInfo {
        @NonNull
        final View rootView;
        final int minViewablePercent;
        final int maxInvisiblePercent;
        @Nullable
        final Integer minVisiblePx;

        TrackingInfo(@NonNull final View rootView, final int minViewablePercent, final int maxInvisiblePercent, @Nullable final Integer minVisiblePx) {
            this.rootView = rootView;
            this.minViewablePercent = minViewablePercent;
            this.maxInvisiblePercent = maxInvisiblePercent;
            this.minVisiblePx = minVisiblePx;
        }
    }

    @NonNull
    private final Map<View, TrackingInfo> trackedViews = new LinkedHashMap<>();
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Scratch rect shared by visiblePercent and hasMinVisiblePx, each of which overwrites it.
     */
    @NonNull
    private final Rect clipRect = new Rect();
    @Nullable
    private VisibilityTrackerListener listener;
    private long checkIntervalMs = DEFAULT_CHECK_INTERVAL_MS;
    /**
     * Stops several pending checks from piling up when views are added quickly one after another.
     */
    private boolean checkScheduled;

    @NonNull
    private final Runnable visibilityCheck = new Runnable() {
        @Override
        public void run() {
            // Cleared before the check so that the reschedule below is allowed.
            checkScheduled = false;
            checkVisibility();
            if (!trackedViews.isEmpty()) {
                scheduleVisibilityCheck();
            }
        }
    };

    public VisibilityTracker(@NonNull final Context context) {
    }

    /**
     * Applies from the next scheduled check. A check already posted keeps its old delay.
     */
    public void setCheckInterval(final long checkIntervalMs) {
        this.checkIntervalMs = checkIntervalMs;
    }

    public void setVisibilityTrackerListener(@Nullable final VisibilityTrackerListener listener) {
        this.listener = listener;
    }

    public void addView(@NonNull final View rootView, @NonNull final View view, final int minViewablePercent,
                        final int maxInvisiblePercent, @Nullable final Integer minVisiblePx) {
        trackedViews.put(view, new TrackingInfo(rootView, minViewablePercent, maxInvisiblePercent, minVisiblePx));
        scheduleVisibilityCheck();
    }

    /**
     * A pending check is not cancelled. If this was the last view, that check runs once, finds
     * nothing and stops rescheduling.
     */
    public void removeView(@NonNull final View view) {
        trackedViews.remove(view);
    }

    public void clear() {
        trackedViews.clear();
        handler.removeCallbacks(visibilityCheck);
        checkScheduled = false;
    }

    private void scheduleVisibilityCheck() {
        if (checkScheduled) {
            return;
        }
        checkScheduled = true;
        handler.postDelayed(visibilityCheck, checkIntervalMs);
    }

    private void checkVisibility() {
        final List<View> visibleViews = new ArrayList<>();
        final List<View> invisibleViews = new ArrayList<>();
        for (final Map.Entry<View, TrackingInfo> entry : new ArrayList<>(trackedViews.entrySet())) {
            final View view = entry.getKey();
            final TrackingInfo info = entry.getValue();
            final int visiblePercent = visiblePercent(info.rootView, view);
            // Example: with thresholds 50 and 25, a view 60% on screen is visible, 10% is
            // invisible, and 40% goes in neither list.
            if (visiblePercent >= info.minViewablePercent && hasMinVisiblePx(view, info.minVisiblePx)) {
                visibleViews.add(view);
            } else if (visiblePercent < info.maxInvisiblePercent) {
                invisibleViews.add(view);
            }
        }
        if (listener != null && (!visibleViews.isEmpty() || !invisibleViews.isEmpty())) {
            listener.onVisibilityChanged(visibleViews, invisibleViews);
        }
    }

    private int visiblePercent(@NonNull final View rootView, @NonNull final View view) {
        // A hidden view, a hidden root or a window that is not visible counts as 0%.
        if (!view.isShown() || !rootView.isShown() || view.getWindowVisibility() != View.VISIBLE) {
            return 0;
        }
        // Long arithmetic keeps large areas from overflowing. The percent is rounded down, so
        // 199x100 visible out of 200x100 gives 99.
        final long area = (long) view.getWidth() * view.getHeight();
        if (area <= 0 || !view.getGlobalVisibleRect(clipRect)) {
            return 0;
        }
        final long visibleArea = (long) clipRect.width() * clipRect.height();
        return (int) (100 * visibleArea / area);
    }

    private boolean hasMinVisiblePx(@NonNull final View view, @Nullable final Integer minVisiblePx) {
        if (minVisiblePx == null || minVisiblePx <= 0) {
            return true;
        }
        // Compares the visible pixel area, not a percent. A null or non-positive minimum turns the
        // check off.
        return view.getGlobalVisibleRect(clipRect) && (long) clipRect.width() * clipRect.height() >= minVisiblePx;
    }
}
