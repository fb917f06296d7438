/*
 * Builds a vertical stack of debug rows inside an ad container, one row per view controller, and
 * routes each status update to that controller's row. attach must run first, because it creates
 * the holders and adds the stack to adRoot. Each update method looks up the holder by controller
 * and does nothing if none is found, for example before attach or after detach.
 */
package co.`milavia`.bricks.ads.views

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.collection.ArrayMap
import co.`milavia`.bricks.ads.BaseViewController

class BannerDebugViewsController(@ColorInt private val color: Int? = null) {
    private var adRoot: ViewGroup? = null
    /**
     * Filled by attach. If a controller is listed twice, both rows are added but the map keeps
     * only the last one.
     */
    private val holders: MutableMap<BaseViewController, BannerDebugViewHolder> = ArrayMap()

    fun attach(adRoot: ViewGroup, adControllersList: List<BaseViewController>) {
        // Calling attach again adds a second stack and replaces any holders whose controllers are
        // listed again.
        this.adRoot = adRoot
        LinearLayout(adRoot.context).apply {
            orientation = LinearLayout.VERTICAL
            adControllersList.forEach { viewController ->
                val holder: BannerDebugViewHolder =
                    BannerDebugViewHolder(root = this, color = color)
                addView(holder.bannerDebugView)
                holders[viewController] = holder
            }
        }.also { adRoot.addView(it) }
    }

    fun detach() {
        // Removes every child of adRoot, not only the debug stack.
        adRoot?.removeAllViews()
        holders.clear()
    }

    fun onAdapterNameChanged(controller: BaseViewController, adapterName: String?) {
        // Keeps only the text after the last dot, so "a.b.FooAdapter" shows "FooAdapter". A name
        // without dots is shown unchanged, and null shows "nothing".
        val adapterNameText = adapterName
            ?.substringAfterLast('.')
            ?: "nothing"
        val textView: TextView? = holders[controller]?.adapterNameText
        textView?.text = adapterNameText
    }

    @SuppressLint("SetTextI18n")
    fun onBiddingStatusChanged(controller: BaseViewController, biddingStatus: String) {
        holders[controller]?.biddingStatusText?.text = "Bids: ${biddingStatus}"
    }

    fun onControllerVisibilityChanged(controller: BaseViewController, isVisible: Boolean) {
        // The visible controller's row uses the larger text, and hidden ones use the smaller.
        holders[controller]?.setPrimary(isPrimary = isVisible)
    }

    fun onTierNameChanged(controller: BaseViewController, tierName: String?) {
        holders[controller]?.tierNameText?.text = tierName ?: "nothing"
    }

    @SuppressLint("SetTextI18n")
    fun onWaterfallStatusChanged(controller: BaseViewController, waterfallStatus: String) {
        holders[controller]?.waterfallStatusText?.text = "Waterfall: ${waterfallStatus}"
    }
}
