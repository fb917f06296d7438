/*
 * Premium block of an analytics payload, holding nullable feature and subscription strings.
 */
package app.paywall.analytics

import com.google.gson.annotations.SerializedName


data class Premium(
        @SerializedName("feature")
        val feature: String?,
        @SerializedName("subscription")
        val subscription: String?,
)
