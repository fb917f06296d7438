/*
 * Gallery holder with two native ad slots. Here the secondary is non-null, so bindSecondary always
 * reaches a holder.
 */
package mobi.garlavel.gallery_new.items.recycleview.holder

import android.view.View
import mobi.garlavel.gallery_new.items.controllers.nativead.DoubleNativeAdViewController

class SimpleDoubleNativeAdViewHolder(
    override val primaryViewHolder: SimpleNativeAdViewHolder,
    override val secondaryViewHolder: SimpleNativeAdViewHolder,
    controller: DoubleNativeAdViewController, view: View
) : NewGalleryItemViewHolder(controller, view), DoubleNativeAdViewHolder
