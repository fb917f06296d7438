/*
 * Giphy binder for comment rows: when the comment is opened it hides the holder's Giphy and skips
 * binding, and otherwise it delegates to the base bind with the row's Giphy holder.
 */
package mobi.garlavel.comments.binders.comment

import javax.inject.Inject

import mobi.garlavel.comments.binders.base.CommentBaseGiphyBinder
import mobi.garlavel.comments.holders.BaseCommentHolder
import mobi.garlavel.comments.models.GiphyMediaDto
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class CommentGiphyBinder @Inject constructor() :
    CommentBaseGiphyBinder() {

    fun bind(giphyMediaDto: GiphyMediaDto?, viewHolder: BaseCommentHolder<*, *>, isOpened: Boolean) {
        if (isOpened) {
            viewHolder.giphyViewHolder.hideGiphy()
            return
        }
        super.bind(giphyMediaDto, viewHolder.giphyViewHolder)
    }
}
