/*
 * Nests the partner id and url lists under a "partners" JSON key.
 */
package analytics.ad

import com.google.gson.annotations.SerializedName


internal data class PartnersProperties(
        @SerializedName("partners") private val partners: Partners
)
