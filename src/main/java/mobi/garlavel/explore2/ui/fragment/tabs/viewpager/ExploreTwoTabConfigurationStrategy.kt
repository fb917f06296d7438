/*
 * Sets up each TabLayout tab for TabLayoutMediator, forcing its text views onto one line and
 * titling it from the list entry at the same position.
 */
package mobi.garlavel.explore2.ui.fragment.tabs.viewpager

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.garlavel.explore2.dto.Tab

class ExploreTwoTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {

    var tabs: List<Tab> = emptyList()

    private fun setSingleLineTexts(view: View) {
        (view as? ViewGroup)?.children?.forEach { child ->
            if (child is TextView) {
                child.maxLines = 1
                child.setSingleLine()
            }
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        setSingleLineTexts(tab.view)
        // This throws if tabs has fewer entries than the pager has items, so tabs must be assigned
        // before the mediator configures the tabs.
        tab.text = tabs[position].name
    }
}
