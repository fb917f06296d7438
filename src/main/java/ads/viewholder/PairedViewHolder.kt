/*
 * A gallery item holder that joins two ad holders under one controller; because the secondary
 * holder is never null here, forEachSecondary always visits its views.
 */
package ads.viewholder

import android.view.View
import app.gallery.nativeads.NativeAdViewController

class PairedViewHolder(
    private val primaryViewHolder: AdViewHolder,
    private val secondaryViewHolder: AdViewHolder,
    controller: NativeAdViewController,
    view: View
) : GalleryItemViewHolder(controller, view), HolderPair {

    override fun getPrimaryViewHolder() = primaryViewHolder
    override fun getSecondaryViewHolder() = secondaryViewHolder
}
