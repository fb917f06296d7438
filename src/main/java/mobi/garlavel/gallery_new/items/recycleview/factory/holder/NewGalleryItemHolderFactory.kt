/*
 * Turns a RecyclerView view type into a gallery item holder by testing conditions in a fixed
 * order. Each match is handed to the content, extra-element, extra or shared holder factory.
 * Negative types are native ads, and they get a double holder only when the ads manager enables
 * double native and the type counts as double. Types that match nothing fail an assertion but
 * still return an empty holder rather than throwing.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.ViewGroup
import co.`milavia`.bricks.Assert
import javax.inject.Inject
import mobi.garlavel.ads.fendarix.AdsFendaRixManager
import mobi.garlavel.comments.nativeads.nativeplacer.DoubleNativeViewTypeUtils
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.recycleview.GalleryViewTypeUtils
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder

@GalleryScope
class NewGalleryItemHolderFactory @Inject constructor(
    private val garlaVelViewHolderFactory: NewGarlaVelViewHolderFactory,
    private val viewHolderFactory: NewViewHolderFactory,
    private val extraViewHolderFactory: NewExtraViewHolderFactory,
    private val extraElementsViewHolderFactory: NewExtraElementsViewHolderFactory,
    private val fendaRixManager: AdsFendaRixManager
) {
    /**
     * Both checks must pass for the double holder. When double native is disabled, even a double
     * view type gets a single ad holder.
     */
    private fun createNativeAdHolder(
        root: ViewGroup,
        viewType: Int
    ): NewGalleryItemViewHolder = when {
        fendaRixManager.isDoubleNativeEnabled() && DoubleNativeViewTypeUtils.isItDoubleNativeViewType(
            viewType
        ) -> viewHolderFactory.createDoubleAdNativeHolder(root, viewType)

        else -> viewHolderFactory.createAdNativeHolder(root, viewType)
    }

    /**
     * The branches are checked top to bottom, so 0 is taken as empty before isContent is asked,
     * and isContent is asked before the sign test. Reordering them changes routing wherever the
     * ranges overlap.
     */
    fun createHolder(viewType: Int, root: ViewGroup): NewGalleryItemViewHolder = when {
        viewType == 0 -> viewHolderFactory.createEmptyHolder(root)
        GalleryViewTypeUtils.isContent(viewType) -> garlaVelViewHolderFactory.createHolder(
            viewType,
            root
        )
        viewType < 0 -> createNativeAdHolder(root, viewType)
        viewType == 500 -> viewHolderFactory.createReportHolder(root)
        GalleryViewTypeUtils.isProjectElements(viewType) -> extraElementsViewHolderFactory.createHolder(
            viewType,
            root
        )
        GalleryViewTypeUtils.isExtraItem(viewType) -> extraViewHolderFactory.createHolder(
            viewType,
            root
        )
        viewType == 700 -> viewHolderFactory.createOnboardingAskReview(
            root
        )
        else -> {
            // Returning an empty holder keeps the list working when assertions do not throw.
            Assert.fail("Holder with viewType $viewType is null")
            viewHolderFactory.createEmptyHolder(root)
        }
    }
}
