/*
 * Passes a selected tab's showcase id to onClick, taking the id from the ShowcaseInfo in the tab
 * tag. Tabs without that tag or id, reselection and unselection do nothing.
 */
package mobi.garlavel.wallet.ui.market.adapter.delegates

import com.google.android.material.tabs.TabLayout
import mobi.garlavel.wallet.ui.market.adapter.models.ShowcasesAdapterItem.ShowcaseInfo

internal class ShowcasesTabListener(private val onClick: (CharSequence) -> Unit) :
    TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.tag as? ShowcaseInfo)?.id?.let(onClick)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
}
