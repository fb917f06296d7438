/*
 * Maps animation progress t to |t - 1|, so input 0 gives 1 and input 1 gives 0, which runs an
 * animation backwards.
 */
package co.milavia.bricks.extras.animation;

import android.view.animation.Interpolator;

/**
 * 时间插值器，用于交换 START 和 END 的功能。
 */
public class ReverseInterpolator implements Interpolator {
    public ReverseInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        return Math.abs(input - 1f);
    }
}
