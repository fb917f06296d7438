/*
 * Creates the holder for extra item types 402 and 401 through ViewHolderFactory. Any other type
 * throws IllegalArgumentException instead of falling back to an empty holder.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
internal class ExtraViewHolderFactory @Inject constructor(private val viewHolderFactory: ViewHolderFactory) {
    fun createHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder =
        when (viewType) {
            402 -> viewHolderFactory.createTopForSubscribe(root)
            401 -> viewHolderFactory.createCollectiveAnnounce(root)
            else -> throw IllegalArgumentException("wrong view type = $viewType")
        }
}
