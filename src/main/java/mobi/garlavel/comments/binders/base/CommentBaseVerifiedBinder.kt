/*
 * Shows the verified-marker view only when isVerified is true; a null flag is treated as false and
 * hides it.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentBaseVerifiedBinder @Inject constructor() {

    fun bindVerifiedIcon(verifiedIconView: View, isVerified: Boolean?) {
        ViewUtils.setViewVisibility(verifiedIconView, isVerified ?: false)
    }
}
