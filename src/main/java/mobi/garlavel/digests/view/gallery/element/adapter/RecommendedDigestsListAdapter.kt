package mobi.garlavel.digests.view.gallery.element.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import mobi.garlavel.R
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.view.utils.DigestUICompressions
import mobi.garlavel.gallery.common.GenericAdapterItem
import javax.inject.Inject

class RecommendedDigestsListAdapter @Inject constructor(
    context: Context,
    factory: RecommendedDigestsListAdapterFactory) : ViewBinderRecyclerViewAdapter(factory) {

    companion object {
        const val VIEW_TYPE_HEADER = 1
        const val VIEW_TYPE_DIGEST = 2
    }

    private var headerText: CharSequence = context.getString(R.string.unread_digest_list_header)

    fun setDigests(digests: List<Digest>) {
        val newItems = mutableListOf<GenericAdapterItem<*>>()
        newItems.add(GenericAdapterItem(headerText, VIEW_TYPE_HEADER))
        newItems.addAll(digests.map { GenericAdapterItem(it, VIEW_TYPE_DIGEST) })

        val oldItems = items
        items = newItems
        DiffUtil.calculateDiff(DiffCallback(oldItems, newItems)).dispatchUpdatesTo(this)
    }

    class DiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {

        override fun areItemsTheSame(oldItem: GenericAdapterItem<*>, newItem: GenericAdapterItem<*>, oldItemPosition: Boolean): Boolean {
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            return when (oldItem.viewType) {
                VIEW_TYPE_HEADER -> oldItem.data == newItem.data
                VIEW_TYPE_DIGEST -> DigestUICompressions.areDigestsTheSame(oldItem.data as Digest, newItem.data as Digest, oldItemPosition)
                else -> throw UnsupportedViewTypeException(oldItem.viewType)
            }
        }
    }
}
