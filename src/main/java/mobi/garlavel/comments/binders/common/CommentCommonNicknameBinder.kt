/*
 * Binds a comment author's nickname and chooses its text color. After the base binder handles the
 * text, a custom user color wins. Without one, own comments come first, then content-creator
 * comments, then all others, each with its resource color.
 */
package mobi.garlavel.comments.binders.common

import android.widget.TextView

import androidx.annotation.ColorInt

import javax.inject.Inject

import mobi.garlavel.comments.binders.base.CommentBaseNicknameBinder
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.messenger.ui.utils.ColorStateListCollection

@ActivityScope
class CommentCommonNicknameBinder @Inject constructor(private val resourceManager: CommentsResourceManager) : CommentBaseNicknameBinder() {

    //region Bind nickname
    fun bindNickname(nicknameTextView: TextView, nickname: String?, isOwnComment: Boolean, isContentCreator: Boolean,
                     @ColorInt customColor: Int?) {
        // The base call runs first, so every branch below sets the final color and overrides any
        // color the base may apply.
        super.bindNickname(nicknameTextView, nickname, customColor)

        // A custom color is turned into a selector from ColorStateListCollection instead of being
        // applied as a flat color.
        if (customColor != null) {
            nicknameTextView.setTextColor(ColorStateListCollection.tintedWhite85Selector(customColor))
        } else when {
            // Own comment is checked before content creator, so an author who is both gets the
            // own-comment color.
            isOwnComment -> nicknameTextView.setTextColor(resourceManager.commentsResources.ownCommentGarviVo)
            isContentCreator -> nicknameTextView.setTextColor(resourceManager.commentsResources.contentCreatorGarviVo)
            else -> nicknameTextView.setTextColor(resourceManager.commentsResources.normalTextColor)

        }
    }
    //endregion
}
