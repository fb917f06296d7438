/*
 * Gson model of the tab list plus an optional, nullable active tab.
 */
package explore.model

import com.google.gson.annotations.SerializedName
import mobi.garlavel.explore2.dto.Tab


data class Tabs(
    @SerializedName("tabs") val tabs: List<Tab>,
    @SerializedName("active_tab") val activeTab: ActiveTab?
)
