package ads.viewholder

import android.view.ViewGroup
import ads.holder.NativeAdBaseHolder
import ads.nativead.NativeRenderer

class AdViewHolder(
    private val adViewType: Int,
    private val nativeViewGroup: ViewGroup,
    private val renderer: NativeRenderer<*>
) : NativeAdBaseHolder {
    /**
     * Starts at -1 and stays there until setContainerId is called; no range check is made.
     */
    private var containerId: Int = -1

    override fun getNativeViewGroup() = nativeViewGroup
    override fun getContainerId() = containerId
    override fun getRenderer() = renderer

    override fun setContainerId(containerId: Int) {
        this.containerId = containerId
    }
}
