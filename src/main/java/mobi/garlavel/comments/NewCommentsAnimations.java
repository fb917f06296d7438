/*
 * Pop-in animation for a comment balloon: the view scales up from nothing while its background
 * fades from opaque to partly transparent.
 */
package mobi.garlavel.comments;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

import co.milavia.bricks.Assert;

public class NewCommentsAnimations {

    private NewCommentsAnimations() {
    }

    public static void balloonAppearAnimation(View commentText) {
        Assert.assertTrue("Comment's balloon view mustn't be NULL", commentText != null);
        // Drawable alpha runs from 0 to 255; the low end is 30 percent of 255, which is 76.5,
        // rounded up to 77.
        final int OPAQUE_ALPHA = (int) Math.ceil(255.0);
        final int TRANSPARENT_ALPHA = (int) Math.ceil(30 * 2.55f);

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(commentText, "scaleX", 0, 1);
        scaleX.setDuration(300L);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(commentText, "scaleY", 0, 1);
        scaleY.setDuration(300L);

        // The fade acts on the background drawable, not on the view, so the text stays fully
        // visible; the view must have a background.
        Drawable balloonBackground = commentText.getBackground();
        Assert.assertTrue("Balloon's background drawable mustn't be NULL", balloonBackground != null);

        ObjectAnimator alphaFader = ObjectAnimator.ofInt(balloonBackground,
                "alpha",
                OPAQUE_ALPHA,
                TRANSPARENT_ALPHA);
        // The fade starts at 150 ms and ends at 550 ms, well after the 300 ms scale-up finishes.
        alphaFader.setStartDelay(150L);
        alphaFader.setDuration(400L);

        animatorSet.playTogether(
                scaleX,
                scaleY,
                alphaFader
        );

        // Nothing resets the values afterwards, so the view keeps scale 1 and background alpha 77.
        animatorSet.start();
    }
}
