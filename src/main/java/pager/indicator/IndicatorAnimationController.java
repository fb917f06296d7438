/*
 * Configures and drives one pager-indicator animation at a time. Both public entry points set the
 * interactive flag and the progress, then dispatch on the animation type read from indicatorData.
 * updateProgress marks the run interactive with the given progress, while resetAnimation makes it
 * non-interactive with progress 0. Each begin method reads positions, sizes and duration from
 * indicatorData and configures the factory's cached animation of that type. It then passes
 * progress to d() when interactive, or calls e() otherwise, and stores the result in animation so
 * endAnimation can call c() on it. The NONE type instead sends null to the listener.
 */
package pager.indicator;

import androidx.annotation.NonNull;

public class IndicatorAnimationController {

    /**
     * Set by both public entry points before dispatch, and every begin method reads it to choose
     * between d(progress) and e().
     */
    private boolean interactive;
    private IndicatorAnimationFactory animationFactory;
    private IndicatorAnimationFactory.UpdateListener listener;
    private nv.a_2 indicatorData;

    /**
     * Only used while interactive is true; resetAnimation sets it back to 0.
     */
    private float progress;
    /**
     * The last animation configured, null until a non-NONE type has been dispatched. Because the
     * factory caches by type, repeating one type stores the same object again.
     */
    private kv.b_2 animation;

    /**
     * The factory and the controller share one listener, so the cached animations and the NONE
     * branch report to the same callback.
     */
    public IndicatorAnimationController(@NonNull nv.a_2 indicatorData, @NonNull IndicatorAnimationFactory.UpdateListener listener) {
        this.animationFactory = new IndicatorAnimationFactory(listener);
        this.listener = listener;
        this.indicatorData = indicatorData;
    }

    private void dispatchAnimation() {
        // The type is reread on every dispatch, so a change in indicatorData takes effect on the
        // next update or reset; a null type makes the switch throw NullPointerException.
        kv.a_2 animationType = indicatorData.b();

        switch (animationType) {
            case NONE: {
                // Reports null instead of an animation value, and animation keeps whatever was
                // configured last.
                listener.onUpdate(null);
                break;
            }
            case COLOR: {
                beginColorAnimation();
                break;
            }
            case SCALE: {
                beginScaleAnimation();
                break;
            }
            case WORM: {
                beginWormAnimation();
                break;
            }
            case FILL: {
                beginFillAnimation();
                break;
            }
            case SLIDE: {
                beginSlideAnimation();
                break;
            }
            case THIN_WORM: {
                beginThinWormAnimation();
                break;
            }
            case DROP: {
                beginDropAnimation();
                break;
            }
            case SWAP: {
                beginSwapAnimation();
                break;
            }
            case SCALE_DOWN: {
                beginScaleDownAnimation();
                break;
            }
        }
    }

    private void beginColorAnimation() {
        int selectingPosition = indicatorData.o();
        int selectedPosition = indicatorData.s();
        long duration = indicatorData.a();

        // Note the argument order: selectedPosition goes before selectingPosition, as in the fill
        // and scale methods.
        kv.b_2 colorAnimation = animationFactory.getColorAnimation()
                .l(selectedPosition, selectingPosition)
                .b(duration);

        if (interactive) {
            colorAnimation.d(progress);
        } else {
            colorAnimation.e();
        }

        animation = colorAnimation;
    }

    private void beginDropAnimation() {
        // Positions come from p() and q() when x() is true, otherwise from e() and p(), and are
        // converted through rv.a_2.a before use. The same choice repeats in the slide, swap and
        // worm methods.
        int from = indicatorData.x() ? indicatorData.p() : indicatorData.e();
        int to = indicatorData.x() ? indicatorData.q() : indicatorData.p();
        int fromValue = rv.a_2.a(indicatorData, from);
        int toValue = rv.a_2.a(indicatorData, to);
        int width = indicatorData.k();
        int height = indicatorData.i();
        // With a horizontal orientation the width replaces the height.
        height = indicatorData.f() == nv.b_2.HORIZONTAL ? width : height;
        int radius = indicatorData.l();
        long duration = indicatorData.a();

        // Example: radius 6 and height 20 give 6 * 3 + 20 = 38 and 6 + 20 = 26, passed to m()
        // together with the radius.
        kv.b_2 dropAnimation = animationFactory.getDropAnimation()
                .i(duration)
                .m(fromValue, toValue, radius * 3 + height, radius + height, radius);

        if (interactive) {
            dropAnimation.d(progress);
        } else {
            dropAnimation.e();
        }

        animation = dropAnimation;
    }

    private void beginFillAnimation() {
        int selectingPosition = indicatorData.o();
        int selectedPosition = indicatorData.s();
        int radius = indicatorData.l();
        int stroke = indicatorData.r();
        long duration = indicatorData.a();

        kv.b_2 fillAnimation = animationFactory.getFillAnimation()
                .q(selectedPosition, selectingPosition, radius, stroke)
                .b(duration);

        if (interactive) {
            fillAnimation.d(progress);
        } else {
            fillAnimation.e();
        }

        animation = fillAnimation;
    }

    private void beginScaleAnimation() {
        int selectingPosition = indicatorData.o();
        int selectedPosition = indicatorData.s();
        int radius = indicatorData.l();
        float scaleFactor = indicatorData.n();
        long duration = indicatorData.a();

        kv.b_2 scaleAnimation = animationFactory.getScaleAnimation()
                .p(selectedPosition, selectingPosition, radius, scaleFactor)
                .b(duration);

        if (interactive) {
            scaleAnimation.d(progress);
        } else {
            scaleAnimation.e();
        }

        animation = scaleAnimation;
    }

    private void beginScaleDownAnimation() {
        int selectingPosition = indicatorData.o();
        int selectedPosition = indicatorData.s();
        int radius = indicatorData.l();
        float scaleFactor = indicatorData.n();
        long duration = indicatorData.a();

        kv.b_2 scaleDownAnimation = animationFactory.getScaleDownAnimation()
                .p(selectedPosition, selectingPosition, radius, scaleFactor)
                .b(duration);

        if (interactive) {
            scaleDownAnimation.d(progress);
        } else {
            scaleDownAnimation.e();
        }

        animation = scaleDownAnimation;
    }

    private void beginSlideAnimation() {
        int from = indicatorData.x() ? indicatorData.p() : indicatorData.e();
        int to = indicatorData.x() ? indicatorData.q() : indicatorData.p();
        int fromValue = rv.a_2.a(indicatorData, from);
        int toValue = rv.a_2.a(indicatorData, to);
        long duration = indicatorData.a();

        kv.b_2 slideAnimation = animationFactory.getSlideAnimation()
                .l(fromValue, toValue)
                .b(duration);

        if (interactive) {
            slideAnimation.d(progress);
        } else {
            slideAnimation.e();
        }

        animation = slideAnimation;
    }

    private void beginSwapAnimation() {
        int from = indicatorData.x() ? indicatorData.p() : indicatorData.e();
        int to = indicatorData.x() ? indicatorData.q() : indicatorData.p();
        int fromValue = rv.a_2.a(indicatorData, from);
        int toValue = rv.a_2.a(indicatorData, to);
        long duration = indicatorData.a();

        kv.b_2 swapAnimation = animationFactory.getSwapAnimation()
                .l(fromValue, toValue)
                .b(duration);

        if (interactive) {
            swapAnimation.d(progress);
        } else {
            swapAnimation.e();
        }

        animation = swapAnimation;
    }

    private void beginThinWormAnimation() {
        int from = indicatorData.x() ? indicatorData.p() : indicatorData.e();
        int to = indicatorData.x() ? indicatorData.q() : indicatorData.p();
        int fromValue = rv.a_2.a(indicatorData, from);
        int toValue = rv.a_2.a(indicatorData, to);
        // Compares the raw positions, not the converted values: from 2 to 3 gives true, 3 to 1
        // gives false, and equal positions give false.
        boolean isRightSide = to > from;
        int radius = indicatorData.l();
        long duration = indicatorData.a();

        kv.b_2 thinWormAnimation = animationFactory.getThinWormAnimation()
                .n(fromValue, toValue, radius, isRightSide)
                .j(duration);

        if (interactive) {
            thinWormAnimation.d(progress);
        } else {
            thinWormAnimation.e();
        }

        animation = thinWormAnimation;
    }

    private void beginWormAnimation() {
        int from = indicatorData.x() ? indicatorData.p() : indicatorData.e();
        int to = indicatorData.x() ? indicatorData.q() : indicatorData.p();
        int fromValue = rv.a_2.a(indicatorData, from);
        int toValue = rv.a_2.a(indicatorData, to);
        // Same raw-position comparison as in beginThinWormAnimation.
        boolean isRightSide = to > from;
        int radius = indicatorData.l();
        long duration = indicatorData.a();

        kv.b_2 wormAnimation = animationFactory.getWormAnimation()
                .n(fromValue, toValue, radius, isRightSide)
                .j(duration);

        if (interactive) {
            wormAnimation.d(progress);
        } else {
            wormAnimation.e();
        }

        animation = wormAnimation;
    }

    /**
     * The fields must be set before dispatch because the begin methods read them; with interactive
     * false, each begin method calls e() instead of d().
     */
    public void resetAnimation() {
        this.interactive = false;
        this.progress = 0f;
        this.dispatchAnimation();
    }

    /**
     * Does nothing if no animation has been configured yet; otherwise calls c() on the last one,
     * even if a NONE dispatch came after it.
     */
    public void endAnimation() {
        if (animation != null) {
            animation.c();
        }
    }

    /**
     * Each call reconfigures the current type's cached animation from fresh indicatorData values
     * and the new progress.
     */
    public void updateProgress(float progress) {
        this.interactive = true;
        this.progress = progress;
        this.dispatchAnimation();
    }
}
