/*
 * Puts the Partners arrays under a "partners" key for a loaded event.
 */
package mobi.garlavel.gallery_new.ap.analytics.models

import com.google.gson.annotations.SerializedName

internal data class PartnersProperties(
    @SerializedName("partners") val partners: Partners
)
