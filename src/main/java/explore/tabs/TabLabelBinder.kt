/*
 * Acts as the TabLayoutMediator strategy that labels each tab with the name at the same index in a
 * stored list and forces its label text onto one line. setTabs must be called with a list at least
 * as long as the tab count before the mediator configures tabs.
 */
package explore.tabs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import mobi.garlavel.explore2.dto.Tab

class TabLabelBinder : TabLayoutMediator.TabConfigurationStrategy {

    private var tabs: List<Tab> = emptyList()

    /**
     * Only direct TextView children are changed, and a tab view that is not a ViewGroup is left
     * alone.
     */
    private fun makeTabsSingleLine(view: View) {
        (view as? ViewGroup ?: return)
            .children
            .filterIsInstance<TextView>()
            .forEach {
                it.maxLines = 1
                it.setSingleLine()
            }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        makeTabsSingleLine(tab.view)
        // A position past the end of the list throws IndexOutOfBoundsException.
        tab.setText(tabs[position].name)
    }

    fun setTabs(tabs: List<Tab>) {
        // Tabs that are already labelled keep their text until the mediator configures them again.
        this.tabs = tabs
    }
}
