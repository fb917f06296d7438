/*
 * Builds the list delegate that shows showcases as TabLayout tabs and passes a selected tab's
 * showcase id to onClick. The setup block creates one selectedPosition box that two parts share.
 * ShowcasesTabsBinder stores the index of a tab it selects while binding. A pre-draw action then
 * scrolls the tab strip to that index and clears the box. The tab listener is added when the view
 * attaches to a window and removed when it detaches.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import adapterdelegates.AdapterDelegate
import adapterdelegates.ListItem
import adapterdelegates.dsl.DslListAdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem

internal fun ShowcasesAdapterDelegate(
    onClick: (CharSequence) -> Unit
): AdapterDelegate<ShowcasesAdapterItem> {
    return DslListAdapterDelegate(
        R.layout.item_market_showcases,
        { item: ListItem, _: Int -> item is ShowcasesAdapterItem },
        {
            val selectedPosition = Ref.ObjectRef<Int>()
            val layout = findViewById<TabLayout>(R.id.tabLayout)
            val listener = ShowcasesTabListener(onClick)
            // Scroll to the tab selected during binding once the layout is about to be drawn.
            layout.doOnPreDraw {
                selectedPosition.element?.let { position ->
                    layout.setScrollPosition(position, 0f, true, true)
                }
                selectedPosition.element = null
            }
            val binder = ShowcasesTabsBinder(
                holder = this,
                layout = layout,
                selectedPosition = selectedPosition
            )
            bind(binder::updateTabs)
            onViewAttachedToWindow(ShowcasesListenerAttacher(layout, listener))
            onViewDetachedFromWindow(ShowcasesListenerDetacher(layout, listener))
        },
        { parent: ViewGroup, layoutRes: Int ->
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        }
    )
}
