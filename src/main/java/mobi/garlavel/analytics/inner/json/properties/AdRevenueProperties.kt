/*
 * Revenue event properties: a nullable Feed, an AdRevenue and Experiments; the adRevenue property
 * is written under the JSON key "ad", not "adRevenue".
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.AdRevenue
import mobi.garlavel.analytics.inner.json.models.Experiments
import mobi.garlavel.analytics.inner.json.models.Feed

data class AdRevenueProperties(
    @SerializedName("feed")
    val feed: Feed?,

    @SerializedName("ad")
    val adRevenue: AdRevenue,

    @SerializedName("experiments")
    val experiments: Experiments,
)
