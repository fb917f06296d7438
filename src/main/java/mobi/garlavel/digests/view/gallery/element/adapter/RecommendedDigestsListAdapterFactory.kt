package mobi.garlavel.digests.view.gallery.element.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.arch.view.binder.ViewBinder
import mobi.garlavel.arch.view.binder.commons.SimpleTextViewBinder
import mobi.garlavel.arch.view.holder.ViewHolder
import mobi.garlavel.arch.view.holder.commons.SingleViewViewHolder
import mobi.garlavel.digests.view.gallery.element.adapter.RecommendedDigestsListAdapter.Companion.VIEW_TYPE_DIGEST
import mobi.garlavel.digests.view.gallery.element.adapter.RecommendedDigestsListAdapter.Companion.VIEW_TYPE_HEADER
import mobi.garlavel.digests.view.item.DigestItemViewHolder
import mobi.garlavel.digests.view.list.item.DigestListItemViewBinder

class RecommendedDigestsListAdapterFactory @Inject constructor(
    private val digestListItemViewBinderProvider: Provider<DigestListItemViewBinder>,
    private val digestListHeaderViewBinderProvider: Provider<SimpleTextViewBinder>
) : ViewBinderRecyclerViewAdapter.Factory {

    override fun inflateView(viewType: Int, parent: ViewGroup): View = when (viewType) {
        VIEW_TYPE_HEADER -> inflateLayout(parent, R.layout.view_unread_digest_list_header)
        VIEW_TYPE_DIGEST -> inflateLayout(parent, R.layout.view_digest_list_item)
        else -> throw UnsupportedViewTypeException(viewType)
    }

    override fun createViewBinder(viewType: Int): ViewBinder<in ViewHolder, in Any> = when (viewType) {
        VIEW_TYPE_HEADER -> digestListHeaderViewBinderProvider.get()
        VIEW_TYPE_DIGEST -> digestListItemViewBinderProvider.get()
        else -> throw UnsupportedViewTypeException(viewType)
    } as ViewBinder<in ViewHolder, in Any>

    override fun createViewHolder(viewType: Int, view: View): ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> SingleViewViewHolder(view)
        VIEW_TYPE_DIGEST -> DigestItemViewHolder(view)
        else -> throw UnsupportedViewTypeException(viewType)
    }

    private fun inflateLayout(parent: ViewGroup, @LayoutRes layoutId: Int): View {
        return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
    }

}
