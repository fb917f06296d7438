/*
 * Recycler item holder for a deleted comment: views are bound once at construction, and each bind
 * stores the item's params on the holder and lets the binder read the holder to fill it.
 */
package mobi.garlavel.comments.holders

import android.view.View

import mobi.garlavel.gallery.common.GenericAdapterItem
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder

import butterknife.BindView
import butterknife.ButterKnife

import com.americasbestpics.R

import mobi.garlavel.comments.binders.deleted.DeletedCommentBinder

import mobi.garlavel.view.RelativeLayoutEx

import mobi.garlavel.comments.holders.params.DeletedCommentHolderParams

class DeletedCommentHolder(
    view: View,
    private val deletedCommentBinder: DeletedCommentBinder
) : RecyclerViewBaseHolder<GenericAdapterItem<DeletedCommentHolderParams>>(view) {

    @BindView(R.id.commentItem)
    lateinit var commentLayout: RelativeLayoutEx

    @BindView(R.id.commentSeparator)
    lateinit var commentSeparator: View

    @BindView(R.id.replySeparator)
    lateinit var replySeparator: View

    /**
     * Set on each bind before the binder runs; reading it before the first bind throws because it
     * is lateinit.
     */
    lateinit var params: DeletedCommentHolderParams

    init {
        ButterKnife.bind(this, view)
    }

    override fun bind(item: GenericAdapterItem<DeletedCommentHolderParams>, position: Int) {
        params = item.getData()
        deletedCommentBinder.bindComment(this)
    }
}
