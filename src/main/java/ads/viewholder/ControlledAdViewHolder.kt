/*
 * A gallery item holder, driven by a legacy native-ad controller, that also serves
 * NativeAdBaseHolder callers. It gives them its ad view group and renderer, plus a container id
 * that only setContainerId changes.
 */
package ads.viewholder

import android.view.View
import android.view.ViewGroup
import ads.holder.NativeAdBaseHolder
import ads.nativead.NativeRenderer
import app.gallery.nativeads.LegacyNativeAdViewController

class ControlledAdViewHolder(
    private val adViewType: Int,
    private val nativeViewGroup: ViewGroup,
    private val renderer: NativeRenderer<*>,
    controller: LegacyNativeAdViewController,
    view: View
) : GalleryItemViewHolder(controller, view), NativeAdBaseHolder {
    /**
     * Stays -1 until setContainerId is first called; getContainerId returns it unchanged.
     */
    private var containerId: Int = -1

    override fun getNativeViewGroup() = nativeViewGroup
    override fun getContainerId() = containerId
    override fun getRenderer() = renderer

    /**
     * Overwrites any earlier id without checks, so any Int is accepted, including the initial -1.
     */
    override fun setContainerId(containerId: Int) {
        this.containerId = containerId
    }
}
