/*
 * Binds a Resource<Digest> to the explore card. The digest item part is delegated to
 * DigestResourceItemViewBinder, and this binder adds a see-all action and an item-count
 * description. attach wires the interactions and the callback, bindData fills the views, and
 * detach and unbindData undo both.
 */
package mobi.garlavel.digests.view.explore

import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.binder.BaseLiveDataViewBinder
import mobi.garlavel.digests.model.entities.Digest
import mobi.garlavel.digests.view.item.DigestResourceItemViewBinder
import mobi.garlavel.messenger.repository.livedata.Resource

class DigestExploreViewBinder @Inject constructor(
    private val digestResourceItemViewBinder: DigestResourceItemViewBinder,
    private val interactions: DigestExploreInteractions
) : BaseLiveDataViewBinder<DigestExploreViewHolder, Resource<Digest>>() {

    override fun attach(viewHolder: DigestExploreViewHolder) {
        // The interactions must be bound on the item binder before it attaches to the nested
        // holder.
        digestResourceItemViewBinder.run {
            bindInteractions(interactions)
            attach(viewHolder.itemViewHolder)
        }

        viewHolder.seeAll = interactions::seeAll
    }

    override fun bindData(viewHolder: DigestExploreViewHolder, data: Resource<Digest>) {
        digestResourceItemViewBinder.bindData(viewHolder.itemViewHolder, data)

        // The description is left untouched when the data or its itemsCount is null. With 3 items,
        // the plural string for quantity 3 is picked and formatted with 3.
        data.data?.itemsCount?.let {
            viewHolder.descriptionView.text = String.format(
                    viewHolder.context.resources.getQuantityString(R.plurals.digest_explore_description_plurals, it),
                    it)
        }
    }

    override fun detach(viewHolder: DigestExploreViewHolder) {
        // Clearing the callback means later see-all clicks do nothing once detached.
        viewHolder.seeAll = null
        digestResourceItemViewBinder.detach(viewHolder.itemViewHolder)
    }

    override fun unbindData(viewHolder: DigestExploreViewHolder) {
        super.unbindData(viewHolder)
        digestResourceItemViewBinder.unbindData(viewHolder.itemViewHolder)
    }
}
