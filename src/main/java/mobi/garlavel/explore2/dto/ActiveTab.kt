/*
 * Holds a Gson-parsed active tab: its id, its name and the compilations read from
 * "compilations_set".
 */
package mobi.garlavel.explore2.dto

import com.google.gson.annotations.SerializedName

data class ActiveTab(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("compilations_set")
    val compilations: List<Data<*, *>>
)
