/*
 * Plain AdViewHolder data with no view or controller, used for the primary and secondary parts of
 * a double native ad holder.
 */
package mobi.garlavel.gallery_new.items.recycleview.holder

import android.view.ViewGroup
import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter.AdViewHolder

class SimpleNativeAdViewHolder(
    override val adViewType: Int,
    override val nativeViewGroup: ViewGroup,
    override val renderer: NativeAdRenderer<*>
) : AdViewHolder {
    override var adContainerId: Int = -1
}
