/*
 * Shows the attachment of a comment row in its collapsed state and clears it once the row is
 * opened or has no content, handing the actual drawing to the inherited
 * AttachmentBinder.bindAttachment.
 */
package comments.view.binders

import androidx.fragment.app.Fragment
import app.comments.ui.BaseCommentViewHolder
import comment.binders.AttachmentBinder
import mobi.garlavel.comments.models.CommentContent

class AttachmentContentBinder(fragment: Fragment) : AttachmentBinder(fragment) {

    fun bindAttachments(content: CommentContent?,
                        viewHolder: BaseCommentViewHolder<*, *>, isOpened: Boolean) {
        // Only a collapsed row with non-null content gets an attachment; an opened row, or null
        // content, falls to resetAttachment.
        if (!isOpened && content != null) {
            // Each `!!` throws if the holder's content layout lacks that view, so every layout
            // bound here must inflate all six attachment views.
            val attachmentView = viewHolder.contentLayout.attachmentView!!
            val attachmentImage = viewHolder.contentLayout.attachmentImage!!
            val attachmentIcon = viewHolder.contentLayout.attachmentIcon!!
            val attachmentOverlay = viewHolder.contentLayout.attachmentOverlay!!
            val attachmentFrame = viewHolder.contentLayout.attachmentFrame!!
            val progressBar = viewHolder.contentLayout.attachmentProgress!!
            super.bindAttachment(content, attachmentView, attachmentImage,
                    attachmentIcon, attachmentOverlay, attachmentFrame, progressBar)
        } else {
            viewHolder.contentLayout.resetAttachment()
        }
    }
}
