package mobi.garlavel.comments.nativeads.nativeplacer.recycler.adapter

import android.view.ViewGroup
import com.common.interfaces.NativeAdRenderer

interface AdViewHolder {
    val adViewType: Int

    val nativeViewGroup: ViewGroup

    val renderer: NativeAdRenderer<*>

    var adContainerId: Int
}
