/*
 * Updates the TabLayout in place from the holder's current showcase list. Each showcase is matched
 * to an existing tab by id, or a new tab is appended for it. Its tag, text, indicator icon and
 * selection are then refreshed. Tabs whose ids are gone from the list stay, and existing tabs keep
 * their order.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import adapterdelegates.dsl.AdapterDelegateViewHolder
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import mobi.garlavel.wallet.R
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem.ShowcaseInfo

internal class ShowcasesTabsBinder(
    private val holder: AdapterDelegateViewHolder<ShowcasesAdapterItem>,
    private val layout: TabLayout,
    private val selectedPosition: Ref.ObjectRef<Int>
) {
    fun updateTabs(payloads: List<Any>) {
        for ((position, info) in holder.item.showcases.withIndex()) {
            // Reuse the tab already showing a showcase with the same id.
            var tab: TabLayout.Tab? = null
            for (i in 0 until layout.tabCount) {
                val currentTab = layout.getTabAt(i) ?: continue
                // Ids are compared with equals, so a showcase keeps its tab across rebinds even
                // when its list index changes.
                if ((currentTab.tag as? ShowcaseInfo)?.id?.equals(info.id) == true) {
                    tab = currentTab
                    break
                }
            }
            if (tab == null) {
                tab = layout.newTab()
                layout.addTab(tab)
            }
            // The old tag is read before it is replaced so that title and selection changes can be
            // detected. For a new tab it is null.
            val oldInfo = tab.tag as? ShowcaseInfo
            tab.tag = info
            if (oldInfo?.title != info.title) {
                tab.text = info.title
            }
            if (info.isActionRequired) {
                tab.setIcon(R.drawable.ic_indicator)
            } else {
                tab.icon = null
            }
            // Selection is applied only for a new tab or a changed flag, and only if the tab is
            // not already selected. A false flag never deselects a tab. Example: the flag goes
            // from false to true on an unselected tab, so select() notifies the attached listener
            // and stores the position for scrolling.
            if ((oldInfo == null || oldInfo.isSelected != info.isSelected) && !tab.isSelected) {
                if (info.isSelected) {
                    tab.select()
                    selectedPosition.element = position
                }
            }
        }
    }
}
