/*
 * Properties of a viewed event: the company under "partner" and the Ad holding its position under
 * "ad".
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName
import mobi.garlavel.analytics.inner.json.models.Ad
import mobi.garlavel.gallery_new.ap.APCompany

internal data class APViewedProperties(
    @SerializedName("partner") val partner: APCompany,
    @SerializedName("ad") val ad: Ad
)
