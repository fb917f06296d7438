package app.explore.filter

import explore.model.ActiveTab
import mobi.garlavel.explore2.dto.Tab
import java.util.ArrayList

interface TabsDataProvider {

    /**
     * Indexed by tab position; pages read tabs[position].id.
     */
    val tabs: ArrayList<Tab>

    /**
     * May be null; compared by id against tabs entries.
     */
    val selectedTab: ActiveTab?

}
