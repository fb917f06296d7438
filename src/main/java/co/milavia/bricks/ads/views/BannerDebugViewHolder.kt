/*
 * Inflates one debug row from banner_debug_view under the given root and exposes its four text
 * fields for a controller to fill. When a color is given, all four fields get it as their
 * background. setPrimary switches all four fields between a larger and a smaller text size.
 */
package co.`milavia`.bricks.ads.views

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import co.`milavia`.bricks.ads.R
import mobi.garlavel.util.ui.inflateView

class BannerDebugViewHolder(
    root: ViewGroup,
    @ColorInt color: Int?
) {
    /**
     * A weight of 1 is set only when the inflated view carries LinearLayout params; with any other
     * params nothing changes.
     */
    val bannerDebugView: View = root.inflateView(R.layout.banner_debug_view, false).apply {
        (layoutParams as? LinearLayout.LayoutParams)?.weight = 1f
    }
    val tierNameText: TextView = bannerDebugView.findViewById<TextView>(R.id.tierName).apply {
        color?.let { setBackgroundColor(it) }
    }
    val adapterNameText: TextView = bannerDebugView.findViewById<TextView>(R.id.adapterName).apply {
        color?.let { setBackgroundColor(it) }
    }
    val biddingStatusText: TextView = bannerDebugView.findViewById<TextView>(R.id.biddingStatus).apply {
        color?.let { setBackgroundColor(it) }
    }
    val waterfallStatusText: TextView = bannerDebugView.findViewById<TextView>(R.id.waterfallStatus).apply {
        color?.let { setBackgroundColor(it) }
    }

    fun setPrimary(isPrimary: Boolean) {
        // A primary row gets size 12 and any other row gets 8, which the TextView setter reads as
        // sp.
        val textSize: Float = if (isPrimary) 12F else 8F
        tierNameText.textSize = textSize
        adapterNameText.textSize = textSize
        biddingStatusText.textSize = textSize
        waterfallStatusText.textSize = textSize
    }
}
