/*
 * Contract for finding the AdViewHolder that belongs to a given native ad view.
 */
package mobi.garlavel.gallery_new.items.controllers.nativead

import android.view.View
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder

interface NativeAdHolderProvider {
    fun getNativeAdHolderByView(view: View): AdViewHolder
}
