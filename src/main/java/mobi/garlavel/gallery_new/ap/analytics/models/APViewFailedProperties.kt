/*
 * Properties of a view-failure event: the company under "partner" and the error Ad under "ad".
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.gallery_new.ap.APCompany

internal data class APViewFailedProperties(
    @SerializedName("partner") val partner: APCompany,
    @SerializedName("ad") val ad: Ad
)
