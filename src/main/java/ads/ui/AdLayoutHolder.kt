/*
 * Inflates one ad-details layout, finds its four text views and gives them one optional background
 * colour. Text size changes later through applyTextSize, and the caller must add container to a
 * parent itself.
 */
package ads.ui

import ads.core2.NativeExtras
import ads.core2.NativeLayoutType
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ui.view2.inflate

class AdLayoutHolder(root: ViewGroup, backgroundColor: Int?) {
    val container: View

    val tierView: TextView
    val adapterNameView: TextView
    val bidsView: TextView
    private val detailsView: TextView

    init {
        // With attachToRoot false, layout params come from root but nothing is added to it. The
        // weight set next only applies when those params are LinearLayout ones.
        container = root.inflate(NativeLayoutType.AD_DETAILS, attachToRoot = false)
        (container.layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
        tierView = container.findViewById(NativeExtras.tierId)
        backgroundColor?.let { tierView.setBackgroundColor(it) }

        adapterNameView = container.findViewById(NativeExtras.adapterNameId)
        backgroundColor?.let { adapterNameView.setBackgroundColor(it) }

        bidsView = container.findViewById(NativeExtras.bidsId)
        backgroundColor?.let { bidsView.setBackgroundColor(it) }

        detailsView = container.findViewById(NativeExtras.detailsId)
        backgroundColor?.let { detailsView.setBackgroundColor(it) }
    }

    fun applyTextSize(isPrimary: Boolean) {
        // Primary gets 12sp, anything else gets 8sp.
        val textSize = if (isPrimary) 12f else 8f
        tierView.textSize = textSize
        adapterNameView.textSize = textSize
        bidsView.textSize = textSize
        detailsView.textSize = textSize
    }
}
