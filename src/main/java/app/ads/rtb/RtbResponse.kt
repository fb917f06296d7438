/*
 * Holds one bid response for a placement. All fields are fixed except adCreative, and the class
 * can be serialized.
 */
package app.ads.rtb

import java.io.Serializable

data class RtbResponse(
    val placementId: Int,
    var adCreative: String,
    val width: Int?,
    val height: Int?,
    val deal: String?,
    val pricingCpm: Float,
    val bidder: String?,
    val closeButtonDelay: Int,
    val impressionUrl: String?,
    val clickUrl: String?
) : Serializable {
    /**
     * Replaces the generated data-class text. The label reads RTBResponse and the price prints as
     * pricingCPM, so log output does not match the property names. adCreative is printed in full.
     */
    override fun toString(): String {
        return "RTBResponse(" +
            "placementId=$placementId, " +
            "adCreative=$adCreative, " +
            "width=$width, " +
            "height=$height, " +
            "deal=$deal, " +
            "pricingCPM=$pricingCpm, " +
            "bidder=$bidder, " +
            "closeButtonDelay=$closeButtonDelay, " +
            "impressionUrl=$impressionUrl, " +
            "clickUrl=$clickUrl)"
    }
}
