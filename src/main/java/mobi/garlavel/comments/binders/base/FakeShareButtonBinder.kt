/*
 * Share-button binder that always hides the comment's share image view instead of binding it.
 */
package mobi.garlavel.comments.binders.base

import co.`milavia`.bricks.extras.utils.ViewUtils

import mobi.garlavel.comments.holders.BaseCommentHolder

class FakeShareButtonBinder : ShareButtonBinder {

    override fun bindShareButton(viewHolder: BaseCommentHolder<*, *>) {
        ViewUtils.setViewVisibility(viewHolder.shareCommentImageView, false)
    }
}
