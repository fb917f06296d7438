/*
 * Holds a list of domain strings that Gson reads from the JSON field domains.
 */
package app.adblock

import com.google.gson.annotations.SerializedName


data class AdBlockedProperties(@SerializedName("domains") val domains: List<String>)
