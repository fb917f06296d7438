/*
 * Plays a comment row's appearance animation: it clears any view animation on the target, then
 * starts the given Animator if there is one.
 */
package mobi.garlavel.comments.binders.common

import android.animation.Animator
import android.view.View

import javax.inject.Inject

import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentCommonShowBinder @Inject constructor() {

    //region Bind show
    fun bindShow(showView: View, animator: Animator?) {
        showView.clearAnimation()
        // A null animator leaves the view as it is once its view animation is cleared.
        animator?.start()
    }
    //endregion
}
