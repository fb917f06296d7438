/*
 * Builds the list delegate for a slider item: a ViewPager2 whose pages come from a nested
 * DelegateAdapter, paired with a TabLayout. setupFeaturesView configures the pager, its padding,
 * the page callback and the tab mediator, then registers bindFeatures through holder.onBind so
 * that each bind pushes the item's pages and tab titles. A local isBinding flag is shared by
 * bindFeatures and the page callback. It keeps page changes made during binding from being
 * reported, so only page changes outside a bind reach onPageSelected as a SubscriptionPlan.
 */
package app.feed.adapter2

import android.view.LayoutInflater
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.subscription.SubscriptionPlan
import app.util2.dpToPx
import co.telralio.subscription.common.Feature
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import gallery.ui.GalleryDiffCallback
import kotlin.math.max
import adapterdelegates.AdapterDelegate
import links.AdapterItem
import links.DelegateAdapter
import paywall.items.SliderAdapterItem
import icons2.Ids
import icons2.ItemTypes
import premiumParams.AdapterDelegateBuilder
import premiumParams.DelegateViewHolder

internal fun createFeaturesDelegate(
    onPageSelected: (SubscriptionPlan) -> Unit,
    onFeatureClicked: (Feature) -> Unit
): AdapterDelegate<SliderAdapterItem> {
    return AdapterDelegateBuilder<SliderAdapterItem>(
        layoutResId = ItemTypes.featuresType,
        bindViewHolder = { setupFeaturesView(onFeatureClicked, onPageSelected, this) },
        matcher = { item, _ ->
            item is SliderAdapterItem
        },
        inflater = { parent, res ->
            LayoutInflater.from(parent.context).inflate(res, parent, false)
        }
    )
}

private fun setupFeaturesView(
    onFeatureClicked: (Feature) -> Unit,
    onPlanSelected: (SubscriptionPlan) -> Unit,
    holder: DelegateViewHolder<SliderAdapterItem>
) {
    val pager = holder.findViewById<ViewPager2>(Ids.pagerId)
    val tabLayout = holder.findViewById<TabLayout>(Ids.tabsId)
    // Page changes made while binding are not reported as a plan selection
    var isBinding = false
    // Shared across binds of this holder, so the item's selectedTab is applied only once and later
    // binds keep whatever tab is currently selected.
    var isFirstBind = true
    val diffCallback = GalleryDiffCallback()
    val set = setOf(
        createFeatureListDelegate {
            onFeatureClicked(it)
        }
    )
    val adapter = DelegateAdapter(set, diffCallback)

    fun bindFeatures(payloads: List<Any>) {
        isBinding = true
        with(holder.item as SliderAdapterItem) {
            adapter.setItems(this.items)
            for ((index, s) in this.tabs.withIndex()) {
                val tab = tabLayout.getTabAt(index)
                // Titles are matched by index; a title with no tab at that index is skipped
                // because getTabAt returns null, and unchanged titles are not reassigned.
                if (tab != null && tab.text != s) {
                    tab.text = s
                }
            }

            if (isFirstBind) {
                isFirstBind = false
                tabLayout.getTabAt(this.selectedTab)?.select()
            }
        }
        isBinding = false
    }

    pager.adapter = adapter
    pager.setPageTransformer(MarginPageTransformer(12.dpToPx()))
    pager.offscreenPageLimit = 2
    (pager.getChildAt(0) as? RecyclerView)?.apply {
        overScrollMode = View.OVER_SCROLL_NEVER
        animation = null
        setHasFixedSize(true)
    }

    // Keeps the pages at most 576dp wide and centred, with at least 24dp side padding
    val itemView = holder.itemView
    OneShotPreDrawListener.add(itemView) {
        val measuredWidth = itemView.measuredWidth
        // For an 800dp-wide item the side padding is (800 - 576) / 2 = 112dp; for a 360dp item the
        // result is negative, so 24dp is used instead.
        val max = max(
            24.dpToPx(),
            (measuredWidth - 576.dpToPx()) / 2
        )
        pager.setPadding(max, pager.paddingTop, max, pager.paddingBottom)
    }

    pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (isBinding) return
            // Only pages 0 and 1 map to a plan; any other position reports nothing.
            if (position == 0) {
                onPlanSelected(SubscriptionPlan.BASIC)
            }
            if (position == 1) {
                onPlanSelected(SubscriptionPlan.PLUS)
            }
        }
    })
    // The tab configuration callback is empty because tab titles are written in bindFeatures from
    // the item's tabs.
    TabLayoutMediator(tabLayout, pager, { _, _ -> }).apply {
        attach()
    }
    holder.onBind(::bindFeatures)
}
