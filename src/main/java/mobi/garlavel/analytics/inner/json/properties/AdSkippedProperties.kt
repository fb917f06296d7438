package mobi.garlavel.analytics.inner.json.properties

import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.analytics.inner.json.models.Feed

import serialization.SerializedName

data class AdSkippedProperties(
    @SerializedName("ad")
    val ad: Ad,
    @SerializedName("feed")
    val feed: Feed?
)
