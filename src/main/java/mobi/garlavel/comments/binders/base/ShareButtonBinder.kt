/*
 * Declares how a comment holder's share button is set up.
 */
package mobi.garlavel.comments.binders.base

import mobi.garlavel.comments.holders.BaseCommentHolder

interface ShareButtonBinder {

    fun bindShareButton(viewHolder: BaseCommentHolder<*, *>)
}
