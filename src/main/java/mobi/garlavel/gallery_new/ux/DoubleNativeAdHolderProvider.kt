/*
 * Lets callers look up the double native ad view holder bound to a view.
 */
package mobi.garlavel.gallery_new.ux

import android.view.View
import mobi.garlavel.gallery_new.items.recycleview.holder.DoubleNativeAdViewHolder

interface DoubleNativeAdHolderProvider {

    fun getNativeAdHolderByView(view: View): DoubleNativeAdViewHolder
}
