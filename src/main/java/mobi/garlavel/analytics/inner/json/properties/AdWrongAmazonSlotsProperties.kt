/*
 * Properties of the wrong-Amazon-slots event, nesting the Amazon ad data under the "ad" key.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName

data class AdWrongAmazonSlotsProperties(
        @SerializedName("ad")
        val ad: AmazonAdProperty
)
