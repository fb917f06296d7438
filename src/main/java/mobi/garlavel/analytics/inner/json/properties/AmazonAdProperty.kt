package mobi.garlavel.analytics.inner.json.properties

import serialization.SerializedName

data class AmazonAdProperty(
        @SerializedName("amzn_slots")
        val amazonSlots: String
)
