/*
 * Gallery item holder for one native ad. It combines a NewNativeAdViewController and its view with
 * the AdViewHolder data: ad view type, container group and renderer.
 */
package mobi.garlavel.gallery_new.items.recycleview.holder

import android.view.View
import android.view.ViewGroup
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController

class NewNativeAdViewHolder(
    override val adViewType: Int,
    override val nativeViewGroup: ViewGroup,
    override val renderer: NativeAdRenderer<*>,
    controller: NewNativeAdViewController, view: View
) : NewGalleryItemViewHolder(controller, view), AdViewHolder {
    /**
     * Starts at -1 and stays mutable so a container id can be assigned after construction.
     */
    override var adContainerId: Int = -1
}
