package mobi.garlavel.analytics.inner.json.properties

import serialization.SerializedName

data class AdWrongAmazonSlotsProperties(
        @SerializedName("ad")
        val ad: AmazonAdProperty
)
