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
     * Stays -1 until setPosition is first called; getPosition returns it unchanged.
     */
    private var position: Int = -1

    override fun getNativeViewGroup() = nativeViewGroup
    override fun getPosition() = position
    override fun getRenderer() = renderer

    override fun setPosition(position: Int) {
        this.position = position
    }
}
