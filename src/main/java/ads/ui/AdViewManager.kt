/*
 * Builds a vertical details panel for each ad controller inside a given root. Callers then fill in
 * that panel's tier, adapter, bids and text size by controller. Setters for a controller that was
 * never attached, or that was cleared by detach, do nothing because the map lookup returns null.
 */
package ads.ui

import co.`milavia`.bricks.ads.BaseViewController
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.ArrayMap

class AdViewManager(
    private val backgroundColor: Int? = null,
) {
    private val viewHolders: MutableMap<BaseViewController, AdLayoutHolder> = ArrayMap()
    /**
     * Only the last root passed to attach is kept, and detach removes all views from that root
     * alone.
     */
    private var adContainer: ViewGroup? = null

    fun attach(adRoot: ViewGroup, adViewController: BaseViewController) {
        adContainer = adRoot
        val container = LinearLayout(adRoot.context).apply {
            orientation = LinearLayout.VERTICAL
        }
        val adLayoutHolder = AdLayoutHolder(container, backgroundColor)

        container.addView(adLayoutHolder.container)
        viewHolders[adViewController] = adLayoutHolder
        adRoot.addView(container)
    }

    fun detach() {
        adContainer?.removeAllViews()
        viewHolders.clear()
    }

    fun setAdapterName(controller: BaseViewController, adapterName: String?) {
        // For example, a.b.FooAdapter becomes FooAdapter, a name without dots stays whole, and
        // null shows the text "nothing".
        val name: String = adapterName?.substringAfterLast('.') ?: "nothing"
        viewHolders[controller]?.adapterNameView?.text = name
    }

    @SuppressLint("SetTextI18n")
    fun setBiddingStatus(controller: BaseViewController, biddingStatus: String) {
        viewHolders[controller]?.bidsView?.text = "Bids: $biddingStatus"
    }

    fun setPrimaryStyle(controller: BaseViewController, isVisible: Boolean) {
        viewHolders[controller]?.applyTextSize(isVisible)
    }

    fun setTier(controller: BaseViewController, tierName: String?) {
        viewHolders[controller]?.tierView?.text = tierName ?: "nothing"
    }
}
