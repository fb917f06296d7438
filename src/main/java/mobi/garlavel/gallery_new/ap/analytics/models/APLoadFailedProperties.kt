/*
 * Wrapper serialized as the "ad" object inside a load-failure event's properties.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad

internal data class APLoadFailedProperties(
    @SerializedName("ad") val ad: Ad
)
