/*
 * Holder contract giving a native ad's container view group, its container id and its renderer.
 */
package ads.holder

import android.view.View
import android.view.ViewGroup
import ads.nativead.NativeRenderer

interface NativeAdBaseHolder {

    fun getNativeViewGroup(): ViewGroup

    fun getContainerId(): Int

    fun getRenderer(): NativeRenderer<*>

    fun setContainerId(containerId: Int)

    fun forEachView(action: (container: ViewGroup, view: View) -> Unit) {
        val container = getNativeViewGroup()
        // Visits direct children only, in index order; the range is fixed before the first call to
        // action.
        for (index in 0 until container.childCount) {
            action(container, container.getChildAt(index))
        }
    }
}
