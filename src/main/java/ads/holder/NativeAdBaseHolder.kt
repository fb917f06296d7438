package ads.holder

import android.view.ViewGroup
import ads.nativead.NativeRenderer

interface NativeAdBaseHolder {

    fun getNativeViewGroup(): ViewGroup

    fun getPosition(): Int

    fun getRenderer(): NativeRenderer<*>

    fun setPosition(position: Int)
}
