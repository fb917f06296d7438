/*
 * Parsed tab list plus the active tab, which is null when "active_tab" is absent or null.
 */
package mobi.garlavel.explore2.dto

import com.google.gson.annotations.SerializedName

data class Tabs(
    @SerializedName("tabs")
    val tabs: List<Tab>,
    @SerializedName("active_tab")
    val activeTab: ActiveTab?
)
