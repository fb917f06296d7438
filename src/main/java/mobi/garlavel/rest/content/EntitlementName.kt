/*
 * Gson reads the JSON string "premium" into the enum constant PREMIUM.
 */
package mobi.garlavel.rest.content

import com.google.gson.annotations.SerializedName


enum class EntitlementName {
    @SerializedName("premium") PREMIUM
}
