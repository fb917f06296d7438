package mobi.garlavel.analytics.inner.json.properties

import serialization.SerializedName

data class AntifraudProperties(
    @SerializedName("provider")
    val provider: String? = null
)
