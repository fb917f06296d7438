/*
 * Controls whether a comment's attachment content appears in its holder. Content is hidden when
 * the comment is opened or has no content. Otherwise the content and the holder's content views go
 * to the base attachment binder.
 */
package mobi.garlavel.comments.binders.comment

import androidx.fragment.app.Fragment
import mobi.garlavel.comments.binders.base.CommentBaseAttachmentContentBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.models.CommentContent
import mobi.garlavel.di.scope.FragmentScope
import javax.inject.Inject

@FragmentScope
class CommentAttachmentContentBinder @Inject constructor(fragment: Fragment) : CommentBaseAttachmentContentBinder(fragment) {

    fun bindContent(content: CommentContent?, viewHolder: BaseCommentHolder<*, *>, isOpened: Boolean) {
        // In the else branch every content view is force-unwrapped, so a holder reaching it must
        // have all six views, or a NullPointerException is thrown.
        if (isOpened || content == null) {
            viewHolder.contentViewHolder.hideContent()
        } else {
            super.bindContent(
                    content,
                    viewHolder.contentViewHolder.contentLayout!!,
                    viewHolder.contentViewHolder.contentView!!,
                    viewHolder.contentViewHolder.playView!!,
                    viewHolder.contentViewHolder.reloadIconImageView!!,
                    viewHolder.contentViewHolder.reloadIconBackgroundView!!,
                    viewHolder.contentViewHolder.progressBarView!!
            )
        }
    }
}
