/*
 * Chooses the factory for a gallery view type and creates the holder in the given parent. Checks
 * run in order and the first match wins: 0, content types, 600, 500, project elements, then extra
 * items.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.ViewGroup

import co.`milavia`.bricks.Assert

import javax.inject.Inject

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder

@GalleryScope
internal class GalleryItemHolderFactory @Inject constructor(
        private val garlaVelViewHolderFactory: GarlaVelViewHolderFactory,
        private val viewHolderFactory: ViewHolderFactory,
        private val extraViewHolderFactory: ExtraViewHolderFactory,
        private val extraElementsViewHolderFactory: ExtraElementsViewHolderFactory
) {
    fun createHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder =
            when {
                viewType == 0 -> viewHolderFactory.createEmptyHolder(root)
                GalleryViewTypeUtils.isContent(viewType) -> garlaVelViewHolderFactory.createHolder(viewType, root)
                viewType == 600 -> viewHolderFactory.createAdNativeHolder(root)
                viewType == 500 -> viewHolderFactory.createReportHolder(root)
                GalleryViewTypeUtils.isProjectElements(viewType) -> extraElementsViewHolderFactory.createHolder(viewType, root)
                GalleryViewTypeUtils.isExtraItem(viewType) -> extraViewHolderFactory.createHolder(viewType, root)
                else -> {
                    Assert.fail("Holder with viewType $viewType is null")
                    viewHolderFactory.createEmptyHolder(root)
                }
            }
}
