/*
 * Timeline with exactly one period and one window, both tied to a single shared UID object. The
 * shorter constructors fill the full one: a duration alone makes period and window equal in
 * length, with the window at offset 0 and default start 0, and omitted presentation and window
 * start times become TIME_UNSET. n reports the window and moves its default start forward by a
 * projection only for dynamic windows.
 */
package media.playback;

import a4.m0_2;

import androidx.annotation.Nullable;

import c5.a_2;

public final class SinglePeriodTimeline extends m0_2 {
    // Marker for a time that is not set.
    private static final long TIME_UNSET = -9223372036854775807L;
    /**
     * b recognizes only this exact instance, since Object.equals compares identity.
     */
    private static final Object UID = new Object();
    private final boolean isDynamic;
    private final boolean isSeekable;
    @Nullable
    private final Object manifest;
    private final long periodDurationUs;
    private final long presentationStartTimeMs;
    @Nullable
    private final Object tag;
    private final long windowDefaultStartPositionUs;
    private final long windowDurationUs;
    private final long windowPositionInPeriodUs;
    private final long windowStartTimeMs;

    public SinglePeriodTimeline(long durationUs, boolean isSeekable, boolean isDynamic, @Nullable Object tag, @Nullable Object manifest) {
        this(durationUs, durationUs, 0, 0, isSeekable, isDynamic, tag, manifest);
    }

    public SinglePeriodTimeline(long periodDurationUs, long windowDurationUs, long windowPositionInPeriodUs, long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, @Nullable Object tag, @Nullable Object manifest) {
        this(TIME_UNSET, TIME_UNSET, periodDurationUs, windowDurationUs, windowPositionInPeriodUs, windowDefaultStartPositionUs, isSeekable, isDynamic, tag, manifest);
    }

    public SinglePeriodTimeline(long presentationStartTimeMs, long windowStartTimeMs, long periodDurationUs, long windowDurationUs, long windowPositionInPeriodUs, long windowDefaultStartPositionUs, boolean isSeekable, boolean isDynamic, @Nullable Object tag, @Nullable Object manifest) {
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.periodDurationUs = periodDurationUs;
        this.windowDurationUs = windowDurationUs;
        this.windowPositionInPeriodUs = windowPositionInPeriodUs;
        this.windowDefaultStartPositionUs = windowDefaultStartPositionUs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.tag = tag;
        this.manifest = manifest;
    }

    /**
     * Index of the only period: 0 for UID, -1 for any other value, including null.
     */
    @Override // a4.m0_2
    public int b(Object uid) {
        return UID.equals(uid) ? 0 : -1;
    }

    /**
     * period.m receives periodDurationUs and the negated windowPositionInPeriodUs; example: a
     * window starting 3,000,000 into the period gives -3,000,000. UID is passed only when setIds
     * is true, otherwise null.
     */
    @Override // a4.m0_2
    public m0_2.b_2 g(int periodIndex, m0_2.b_2 period, boolean setIds) {
        a_2.c(periodIndex, 0, 1);
        Object uid = setIds ? UID : null;
        long durationUs = this.periodDurationUs;
        long positionInWindowUs = -this.windowPositionInPeriodUs;
        return period.m(null, uid, 0, durationUs, positionInWindowUs);
    }

    /**
     * Fixed at 1, as is o(); the index checks in g, l and n pass bounds 0 and 1 to a_2.c.
     */
    @Override // a4.m0_2
    public int i() {
        return 1;
    }

    @Override // a4.m0_2
    public Object l(int periodIndex) {
        a_2.c(periodIndex, 0, 1);
        return UID;
    }

    /**
     * Only dynamic windows with a non-zero projection move the default start. Example: default
     * 1,000,000 plus projection 500,000 gives 1,500,000 in a 2,000,000 window, but TIME_UNSET in a
     * 1,200,000 window or when the window duration is TIME_UNSET. Static windows keep the stored
     * default.
     */
    @Override // a4.m0_2
    public m0_2.c_2 n(int windowIndex, m0_2.c_2 window, long defaultPositionProjectionUs) {
        a_2.c(windowIndex, 0, 1);
        long defaultStartPositionUs = this.windowDefaultStartPositionUs;
        if (this.isDynamic && defaultPositionProjectionUs != 0) {
            long durationUs = this.windowDurationUs;
            if (durationUs != TIME_UNSET) {
                long projectedStartPositionUs = defaultStartPositionUs + defaultPositionProjectionUs;
                if (projectedStartPositionUs > durationUs) {
                    defaultStartPositionUs = TIME_UNSET;
                } else {
                    defaultStartPositionUs = projectedStartPositionUs;
                }
            } else {
                defaultStartPositionUs = TIME_UNSET;
            }
        }
        return window.e(this.manifest, this.tag, this.presentationStartTimeMs, this.windowStartTimeMs, this.isSeekable, this.isDynamic, defaultStartPositionUs, this.windowDurationUs, 0, 0, this.windowPositionInPeriodUs);
    }

    @Override // a4.m0_2
    public int o() {
        return 1;
    }
}
