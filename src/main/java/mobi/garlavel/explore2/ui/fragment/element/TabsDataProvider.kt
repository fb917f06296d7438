/*
 * Declares mutable access to the active tab and the list of tabs.
 */
package mobi.garlavel.explore2.ui.fragment.element

import java.util.ArrayList

import explore.model.ActiveTab
import mobi.garlavel.explore2.dto.Tab

interface TabsDataProvider {
    var activeTab: ActiveTab?
    var tabs: ArrayList<Tab>
}
