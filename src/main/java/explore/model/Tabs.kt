package explore.model

import mobi.garlavel.explore2.dto.Tab

import qt.c_2

/**
 * activeTab may be null, so a tab list can arrive without any active tab.
 */
data class Tabs(
    @c_2("tabs") val tabs: List<Tab>,
    @c_2("active_tab") val activeTab: ActiveTab?
)
