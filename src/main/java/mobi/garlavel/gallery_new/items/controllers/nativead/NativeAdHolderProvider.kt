package mobi.garlavel.gallery_new.items.controllers.nativead

import android.view.View
import ads.viewholder.AdViewHolder

/**
 * Maps an item view to the ad holder the placer binds ads into.
 */
interface NativeAdHolderProvider {
    fun getNativeAdHolderByView(view: View): AdViewHolder
}
