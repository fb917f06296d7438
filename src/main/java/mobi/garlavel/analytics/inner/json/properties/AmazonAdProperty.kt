/*
 * Amazon ad data whose slots string serializes under the "amzn_slots" key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class AmazonAdProperty(
        @SerializedName("amzn_slots")
        val amazonSlots: String
)
