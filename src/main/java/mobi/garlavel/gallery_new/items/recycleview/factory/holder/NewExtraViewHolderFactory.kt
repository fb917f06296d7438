/*
 * Creates the holder for the single extra view type handled here, 401, through
 * NewViewHolderFactory.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder

@GalleryScope
class NewExtraViewHolderFactory @Inject constructor(
    private val viewHolderFactory: NewViewHolderFactory,

    ) {
    /**
     * Reached for types passing isExtraItem in NewGalleryItemHolderFactory. Every type other than
     * 401 throws.
     */
    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = when (viewType) {
        401 -> viewHolderFactory.createCollectiveAnnounce(
            root
        )
        else -> throw IllegalArgumentException("wrong view type = $viewType")
    }
}
