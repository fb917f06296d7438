package app.explore.filter

import explore.model.ActiveTab
import mobi.garlavel.explore2.dto.Tab
import java.util.ArrayList

interface TabsDataProvider {

    /**
     * Indexed by tab position; pages read tabs2[position].id.
     */
    val tabs2: ArrayList<Tab>

    /**
     * May be null; compared by id against tabs2 entries.
     */
    val selectedTab: ActiveTab?

}
