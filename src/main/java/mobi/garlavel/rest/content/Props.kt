/*
 * Gson-mapped entitlement properties: the plan type and subscription type strings.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName


data class Props(
    @SerializedName("planType")
    val planType: String,
    @SerializedName("subscriptionType")
    val subscriptionType: String
)
