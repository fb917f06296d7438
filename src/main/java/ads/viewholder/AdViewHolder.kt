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
     * Starts at -1 and stays there until setPosition is called; no range check is made.
     */
    private var position: Int = -1

    override fun getNativeViewGroup() = nativeViewGroup
    override fun getPosition() = position
    override fun getRenderer() = renderer

    override fun setPosition(position: Int) {
        this.position = position
    }
}
