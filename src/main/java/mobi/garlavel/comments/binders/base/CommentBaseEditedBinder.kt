/*
 * Shows the edited-marker view when the comment is edited and hides it otherwise, keeping no state
 * between calls.
 */
package mobi.garlavel.comments.binders.base

import android.view.View
import co.`milavia`.bricks.extras.utils.ViewUtils
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

@ActivityScope
class CommentBaseEditedBinder @Inject constructor() {

    fun bindEditedIcon(editedIconView: View, isEdited: Boolean) {
        ViewUtils.setViewVisibility(editedIconView, isEdited)
    }
}
