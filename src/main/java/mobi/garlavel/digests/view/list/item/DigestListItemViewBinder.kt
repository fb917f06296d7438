/*
 * Adapts the shared DigestItemViewBinder for use in the digest list. It forwards each lifecycle
 * call to that inner binder and adds two things. On attach it first hands over the list-specific
 * interactions, so taps on the item navigate to the gallery. On unbind it lets the base class
 * clean up after the inner binder has finished.
 */
package mobi.garlavel.digests.view.list.item

import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.view.item.DigestItemViewBinder
import mobi.garlavel.digests.view.item.DigestItemViewHolder
import javax.inject.Inject

class DigestListItemViewBinder @Inject constructor(
    private val itemViewBinder: DigestItemViewBinder,
    private val interactions: DigestListItemInteractions
) : BaseLiveDataViewBinder<DigestItemViewHolder, Digest>() {

    override fun attach(viewHolder: DigestItemViewHolder) {
        // Interactions are handed over first, so the inner binder already holds them when attach
        // runs.
        itemViewBinder.bindInteractions(interactions)
        itemViewBinder.attach(viewHolder)
    }

    override fun bindData(viewHolder: DigestItemViewHolder, data: Digest) {
        itemViewBinder.bindData(viewHolder, data)
    }

    override fun detach(viewHolder: DigestItemViewHolder) {
        itemViewBinder.detach(viewHolder)
    }

    override fun unbindData(viewHolder: DigestItemViewHolder) {
        itemViewBinder.unbindData(viewHolder)
        // The inner binder clears its own state first, then the base class's unbind runs.
        super.unbindData(viewHolder)
    }
}
