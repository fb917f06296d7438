/*
 * Gson-mapped entitlement: its name string and the plan properties in props.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName


data class Entitlement(
    @SerializedName("name")
    val name: String,
    @SerializedName("props")
    val props: Props

)
