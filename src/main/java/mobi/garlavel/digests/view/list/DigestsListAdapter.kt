/*
 * Turns lists of digest packs into flat adapter rows and updates the RecyclerView with a DiffUtil
 * diff. setPacks builds the rows in order: each pack's header, then that pack's digests, then an
 * optional error row, then an optional progress row. It installs the new rows and then dispatches
 * the changes, which DigestsDiffCallback finds by comparing old and new rows. Row identity is
 * decided per view type, using the companion constants.
 */
package mobi.garlavel.digests.view.list

import androidx.recyclerview.widget.DiffUtil
import javax.inject.Inject
import mobi.garlavel.arch.view.adapter.PredefinedDiffCallback
import mobi.garlavel.arch.view.adapter.UnsupportedViewTypeException
import mobi.garlavel.arch.view.adapter.ViewBinderRecyclerViewAdapter
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.model.entities.DigestPack
import mobi.garlavel.digests.view.list.entities.DigestError
import mobi.garlavel.digests.view.list.entities.DigestPackHeader
import mobi.garlavel.digests.view.list.entities.DigestProgress
import mobi.garlavel.digests.view.list.factories.DigestsListAdapterFactory
import mobi.garlavel.digests.view.utils.DigestUICompressions
import mobi.garlavel.gallery.common.GenericAdapterItem

class DigestsListAdapter @Inject constructor(factory: DigestsListAdapterFactory) :
    ViewBinderRecyclerViewAdapter(factory) {

    class DigestsDiffCallback(
        oldItems: List<GenericAdapterItem<*>>,
        newItems: List<GenericAdapterItem<*>>
    ) : PredefinedDiffCallback<GenericAdapterItem<*>>(oldItems, newItems) {
        override fun areItemsTheSame(
            oldItem: GenericAdapterItem<*>,
            newItem: GenericAdapterItem<*>,
            compareDigestContent: Boolean
        ): Boolean {
            // Rows of different view types never match, so the data casts below only ever compare
            // the same kind of payload.
            if (oldItem.viewType != newItem.viewType) {
                return false
            }
            // A failed as? cast gives null, and two nulls compare equal in the helpers. Any view
            // type not listed throws UnsupportedViewTypeException.
            return when (oldItem.viewType) {
                VIEW_TYPE_PACK_HEADER -> comparePackHeaders(
                    oldItem.data as? DigestPackHeader,
                    newItem.data as? DigestPackHeader
                )
                // Only digest rows use compareDigestContent; headers, progress and error rows
                // ignore it.
                VIEW_TYPE_DIGEST_ITEM -> DigestUICompressions.areDigestsTheSame(
                    oldItem.data as? Digest,
                    newItem.data as? Digest,
                    compareDigestContent
                )
                VIEW_TYPE_PROGRESS -> compareProgress(
                    oldItem.data as? DigestProgress,
                    newItem.data as? DigestProgress
                )
                VIEW_TYPE_ERROR -> compareErrors(
                    oldItem.data as? DigestError,
                    newItem.data as? DigestError
                )
                else -> throw UnsupportedViewTypeException(oldItem.viewType)
            }

        }

        fun compareErrors(oldError: DigestError?, newError: DigestError?): Boolean {
            // Throwable equality falls back to reference equality unless overridden, so usually
            // only the same error instance matches.
            return oldError?.itemsCount == newError?.itemsCount && oldError?.error == newError?.error
        }

        fun compareProgress(
            oldProgress: DigestProgress?,
            newProgress: DigestProgress?
        ): Boolean {
            return oldProgress?.itemsCount == newProgress?.itemsCount
        }

        fun comparePackHeaders(
            oldHeader: DigestPackHeader?,
            newHeader: DigestPackHeader?
        ): Boolean {
            return oldHeader?.title == newHeader?.title
        }
    }

    /**
     * Example: one pack with three digests, an error and showProgress true gives header, three
     * digests, DigestError(4) and DigestProgress(5). A null list, or a pack whose digests are
     * null, adds no digest rows, but a pack still adds its header.
     */
    fun setPacks(digestPacks: List<DigestPack>?, error: Throwable? = null, showProgress: Boolean = false) {
        val newItems = mutableListOf<GenericAdapterItem<*>>()

        digestPacks?.forEach { pack ->
            newItems.add(GenericAdapterItem(DigestPackHeader(pack.title), VIEW_TYPE_PACK_HEADER))
            pack.digests?.map { GenericAdapterItem(it, VIEW_TYPE_DIGEST_ITEM) }
                ?.let { newItems.addAll(it) }
        }

        if (error != null) {
            // The error row records how many rows come before it, so a change in list length makes
            // it a different item.
            newItems.add(GenericAdapterItem(DigestError(newItems.size, error), VIEW_TYPE_ERROR))
        }

        if (showProgress) {
            // The count includes any error row added just above.
            newItems.add(GenericAdapterItem(DigestProgress(newItems.size), VIEW_TYPE_PROGRESS))
        }


        val oldItems = items
        setItems(newItems)
        val diffCallback = DigestsDiffCallback(oldItems.toList(), newItems)
        // Moves are not detected (false), so reordered rows show up as removals and insertions.
        val diff = DiffUtil.calculateDiff(diffCallback, false)

        diff.dispatchUpdatesTo(this)

    }

    companion object {
        const val VIEW_TYPE_PACK_HEADER = 1
        const val VIEW_TYPE_DIGEST_ITEM = 2
        const val VIEW_TYPE_PROGRESS = 3
        const val VIEW_TYPE_ERROR = 4
    }
}
