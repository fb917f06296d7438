/*
 * Lazily creates and caches one animation object for each of nine types, each built with the
 * listener given to the constructor. A getter builds its object on the first call and returns that
 * same object afterwards. Callers therefore reconfigure a shared instance rather than receiving a
 * new one.
 */
package pager.indicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kv.c_2;
import kv.d_2;
import kv.e_2;
import kv.f_2;
import kv.g_2;
import kv.h_2;
import kv.i_2;
import kv.j_2;
import kv.k_2;

public class IndicatorAnimationFactory {

    private c_2 colorAnimation;
    private d_2 dropAnimation;
    private e_2 fillAnimation;
    private f_2 scaleAnimation;
    private g_2 scaleDownAnimation;
    private h_2 slideAnimation;
    private i_2 swapAnimation;
    private j_2 thinWormAnimation;
    private k_2 wormAnimation;
    private UpdateListener listener;

    /**
     * Stored as given, null included, and passed to every animation this factory builds later.
     */
    public IndicatorAnimationFactory(@Nullable UpdateListener listener) {
        this.listener = listener;
    }

    @NonNull
    public c_2 getColorAnimation() {
        // The first call builds the instance; every getter below repeats this lazy pattern.
        if (colorAnimation == null) {
            colorAnimation = new c_2(listener);
        }
        return colorAnimation;
    }

    @NonNull
    public d_2 getDropAnimation() {
        if (dropAnimation == null) {
            dropAnimation = new d_2(listener);
        }
        return dropAnimation;
    }

    @NonNull
    public e_2 getFillAnimation() {
        if (fillAnimation == null) {
            fillAnimation = new e_2(listener);
        }
        return fillAnimation;
    }

    @NonNull
    public f_2 getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new f_2(listener);
        }
        return scaleAnimation;
    }

    @NonNull
    public g_2 getScaleDownAnimation() {
        if (scaleDownAnimation == null) {
            scaleDownAnimation = new g_2(listener);
        }
        return scaleDownAnimation;
    }

    @NonNull
    public h_2 getSlideAnimation() {
        if (slideAnimation == null) {
            slideAnimation = new h_2(listener);
        }
        return slideAnimation;
    }

    @NonNull
    public i_2 getSwapAnimation() {
        if (swapAnimation == null) {
            swapAnimation = new i_2(listener);
        }
        return swapAnimation;
    }

    @NonNull
    public j_2 getThinWormAnimation() {
        if (thinWormAnimation == null) {
            thinWormAnimation = new j_2(listener);
        }
        return thinWormAnimation;
    }

    @NonNull
    public k_2 getWormAnimation() {
        if (wormAnimation == null) {
            wormAnimation = new k_2(listener);
        }
        return wormAnimation;
    }

    /**
     * Callback shared by the factory's animations; partToAnimate may be null, and
     * IndicatorAnimationController sends null for the NONE type.
     */
    public interface UpdateListener {

        void onUpdate(@Nullable iv.a_2 partToAnimate);
    }
}
