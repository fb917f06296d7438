/*
 * Clears any view animation on the show view, then starts the holder's animator when one exists.
 */
package comment.view

import android.animation.Animator
import android.view.View

public class ShowBinder {

    public fun runShowAnimation(showView: View, animator: Animator?) {
        showView.clearAnimation()
        val animation = animator
        if (animation != null) {
            animation.start()
        }
    }
}
