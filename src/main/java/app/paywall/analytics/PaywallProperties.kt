/*
 * Analytics payload whose screen and premium blocks default to null when left out.
 */
package app.paywall.analytics

import com.google.gson.annotations.SerializedName


data class PaywallProperties(
        @SerializedName("screen")
        val screen: ScreenProperties? = null,
        @SerializedName("premium")
        val premium: Premium? = null,
)
