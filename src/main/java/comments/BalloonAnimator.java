/*
 * Plays a pop-in animation on a comment balloon view. It scales the view from nothing to full size
 * on both axes over 300 ms. Meanwhile it fades the view's background drawable from fully opaque to
 * about 30 percent alpha, starting 150 ms in and lasting 400 ms. All three animators run in one
 * AnimatorSet, so the whole effect lasts 550 ms.
 */
package comments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.assertion.Assert;

public class BalloonAnimator {

    public static void showBalloon(View balloonView) {
        Assert.check("Comment's balloon view mustn't be NULL", balloonView != null);

        // Math.ceil on the whole value 255 leaves it unchanged, so the fade starts fully opaque.
        int fillAlpha = (int) Math.ceil(0xff);
        // 255 times 0.3 is 76.5, which ceil rounds up to 77, the alpha the background ends at.
        int strokeAlpha = (int) Math.ceil(0xff * 0.3d);

        ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(balloonView, "scaleX", 0f, 1f);
        animatorScaleX.setDuration(300);

        ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(balloonView, "scaleY", 0f, 1f);
        animatorScaleY.setDuration(300);

        Drawable strokeDrawable = balloonView.getBackground();

        Assert.check("Balloon's background drawable mustn't be NULL", strokeDrawable != null);

        // The "alpha" property resolves to Drawable.setAlpha(int), so this fades only the
        // background and not the view's children.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofInt(strokeDrawable, "alpha", fillAlpha, strokeAlpha);
        animatorAlpha.setStartDelay(150);
        animatorAlpha.setDuration(400);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorScaleX, animatorScaleY, animatorAlpha);

        animatorSet.start();
    }
}
