/*
 * Maps an adapter view type to a gallery holder by delegating to three factories. In createHolder
 * the first matching branch wins. So 0 always yields an empty holder, content types are checked
 * before the negative test, and 500 is claimed before the ad-type test. Negative types go to
 * createCachedHolder.
 */
package app.gallery.holders

import android.view.ViewGroup
import app.assertion.Assert
import app.gallery.types.ViewTypes
import app.fendarix.FendaRixConfig
import ads.viewholder.GalleryItemViewHolder
import nativeads.placer.ViewTypeCodec

class AdapterViewHolderFactory(
    private val garlaVelViewHolderFactory: BillingContract,
    private val viewHolderFactory: GalleryViewHolderFactory,
    private val extraElementsViewHolderFactory: ExtraElementsViewHolderFactory,
    private val fendaRixManager: FendaRixConfig
) {

    fun createHolder(viewType: Int, root: ViewGroup): GalleryItemViewHolder {
        return when {
            viewType == 0 -> viewHolderFactory.createEmptyHolder(root)
            ViewTypes.isContentViewType(viewType) -> garlaVelViewHolderFactory.createHolder(viewType, root)
            viewType < 0 -> createCachedHolder(root, viewType)
            viewType == 500 -> viewHolderFactory.createReportHolder(root)
            ViewTypes.isAdViewType(viewType) -> extraElementsViewHolderFactory.createViewHolder(viewType, root)
            else -> {
                // An unmatched type first reports through Assert.fail, then still falls back to an
                // empty holder instead of returning nothing.
                Assert.fail("Holder with viewType $viewType is null")
                viewHolderFactory.createEmptyHolder(root)
            }
        }

    }

    // Negative view types are native ad slots; some of them use a paired layout.
    private fun createCachedHolder(root: ViewGroup, viewType: Int): GalleryItemViewHolder {

        // A paired holder is built only when preload is on and the codec reports a four-digit
        // type; any other negative type gets a single holder.
        val splitHolder = fendaRixManager.isPreloadEnabled() && ViewTypeCodec.instance.isFourDigit(viewType)
        val holder = if (splitHolder) viewHolderFactory.createPairHolder(root, viewType)
        else viewHolderFactory.createHolder(root, viewType)

        return  holder
    }
}
