/*
 * Toggles the hot-marker view's visibility from the isHot flag, holding no state between calls.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentBaseHotBinder @Inject constructor() {

    fun bindHot(hotView: View, isHot: Boolean) {
        ViewUtils.setViewVisibility(hotView, isHot)
    }
}
