/*
 * Makes the share icon visible for every comment holder it is given.
 */
package mobi.garlavel.comments.binders.base

import co.`milavia`.bricks.extras.utils.ViewUtils
import mobi.garlavel.comments.holders.BaseCommentHolder

class RealShareButtonBinder : ShareButtonBinder {

    override fun bindShareButton(viewHolder: BaseCommentHolder<*, *>) {
        ViewUtils.setViewVisibility(viewHolder.shareCommentImageView, true)
    }
}
