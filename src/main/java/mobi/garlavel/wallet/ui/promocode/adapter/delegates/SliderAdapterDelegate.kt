/*
 * Builds an adapter delegate that shows a SliderAdapterItem as a ViewPager2 carousel with a
 * TabLayout of dot indicators. Each holder owns one nested delegation adapter and at most one
 * TabLayoutMediator. Every bind detaches the old mediator, clears the tabs and loads the new
 * items. It attaches a fresh mediator only when there are two or more pages, then spaces the dots.
 */
package mobi.garlavel.wallet.ui.promocode.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.AsyncListDifferDelegationAdapter
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.garlavel.extensions.dpToPx
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.promocode.adapter.PromocodeDiffCallback
import mobi.garlavel.wallet.ui.promocode.adapter.models.SliderAdapterItem

fun SliderAdapterDelegate(): AdapterDelegate<SliderAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_lottery_slider,
        { item: ListItem, _: Int ->
            item is SliderAdapterItem
        },
        {
            val pager: ViewPager2 = findViewById(R.id.vpSlider)
            val layout: TabLayout = findViewById(R.id.tlSlider)

            val diffCallback = PromocodeDiffCallback()
            val delegates = setOf(SliderItemAdapterDelegate())
            val adapter = AsyncListDifferDelegationAdapter(delegates, diffCallback)

            layout.setTabIconTintResource(R.color.tab_colors)
            // Kept across binds of this holder so that each rebind can detach the previous
            // mediator before it creates a new one.
            var mediator: TabLayoutMediator? = null

            bind {
                mediator?.detach()
                mediator = null
                layout.removeAllTabs()
                adapter.setItems(item.items)
                pager.adapter = adapter

                // With zero or one page no mediator is attached, so the tabs cleared above stay
                // empty and no dots show.
                if (item.items.size > 1) {
                    mediator = TabLayoutMediator(layout, pager) { _, _ -> }.also { it.attach() }
                }

                //offset for dots
                val tabCount = layout.tabCount
                // Example: with three tabs, tab 0 gets 0 left and 2dp right, tab 1 gets 2dp on
                // both sides, and tab 2 gets 2dp left and 0 right, so the dots sit 4dp apart with
                // no outer margin.
                for (i in 0 until tabCount) {
                    val tab = layout.getTabAt(i)!!
                    val item = tab.view
                    val params = item.layoutParams as ViewGroup.MarginLayoutParams
                    params.leftMargin =
                        if (i == 0) 0 else 2.dpToPx
                    params.rightMargin = if (i == layout.tabCount - 1) 0 else 2.dpToPx
                    item.layoutParams = params
                }
            }
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
}
