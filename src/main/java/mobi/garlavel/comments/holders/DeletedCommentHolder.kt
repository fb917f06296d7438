package mobi.garlavel.comments.holders

import android.view.View

import bindable.BindableHolder
import bindable.BindableItem

import butterknife.BindView
import butterknife.ButterKnife

import com.americasbestpics.R

import deletedcomment.DeletedCommentBinder

import mobi.garlavel.view.RelativeLayoutEx

import commentparams.DebugEventNames

class DeletedCommentHolder(
    view: View,
    private val deletedCommentBinder: DeletedCommentBinder
) : BindableHolder<BindableItem<DebugEventNames>>(view) {

    @BindView(R.id.commentItem)
    lateinit var commentLayout: RelativeLayoutEx

    @BindView(R.id.commentSeparator)
    lateinit var commentSeparator: View

    @BindView(R.id.replySeparator)
    lateinit var replySeparator: View

    lateinit var params: DebugEventNames

    init {
        // Views are bound here, so the fields are usable before the first bind call.
        ButterKnife.bind(this, view)
    }

    override fun bind(item: BindableItem<DebugEventNames>, position: Int) {
        // Set before the binder runs because the binder is given this holder and may read params;
        // unset, it throws.
        params = item.data
        deletedCommentBinder.bind(this)
    }
}
