/*
 * Turns the size strings on a Mintegral CampaignEx into an aspect ratio, preferring image size
 * over video resolution. It offers both a numeric width/height ratio and a "w:h" string form. It
 * also holds shared view keys and format labels.
 */
package co.`3`

import com.mbridge.msdk.foundation.entity.CampaignEx
import com.mbridge.msdk.out.Campaign

object MintegralUtils {
    const val MINTERTAL_AD_CHOICE_VIEW = "MINTERTAL_AD_CHOICE_VIEW"
    const val MINTERTAL_MEDIA_VIEW_CONTAINER = "MINTERTAL_MEDIA_VIEW_CONTAINER"
    /**
     * Matches only whole strings of digits, x, digits.
     */
    private val resolutionRegex = Regex("(\\d+)x(\\d+)")

    /**
     * For example, "1200x628" gives 1200/628 ≈ 1.91. A value without exactly two parts, or with a
     * non-numeric part, gives 0.0.
     */
    private fun getRatioFromSize(size: String): Double {
        val values = size.split("x")
        if (values.size != 2) return 0.0

        val width = values[0].toDoubleOrNull() ?: return 0.0
        val height = values[1].toDoubleOrNull() ?: return 0.0
        return width / height
    }

    /**
     * A non-CampaignEx campaign, or one with both sizes empty, gives 0.0. A present image size
     * wins even if it parses to 0.0, and the video resolution is then not tried.
     */
    fun provideAspectRatio(campaign: Campaign?): Double {
        val campaignEx = campaign as? CampaignEx
        val imageSize = campaignEx?.imageSize
        val videoResolution = campaignEx?.videoResolution
        var ratio = 0.0
        if (imageSize.isNullOrEmpty().not() || videoResolution.isNullOrEmpty().not()) {
            if (!imageSize.isNullOrEmpty()) {
                ratio = getRatioFromSize(imageSize)
            } else if (!videoResolution.isNullOrEmpty()) {
                ratio = getRatioFromSize(videoResolution)
            }
        }
        return ratio
    }

    /**
     * For example, "320x50" becomes "320:50". An image size that fails the regex falls back to a
     * valid video resolution, and null is returned if neither is valid.
     */
    fun provideAspectRatioString(campaign: Campaign?): String? {
        val campaignEx = campaign as? CampaignEx ?: return null
        val imageSize = campaignEx.imageSize?.takeIf { resolutionRegex.matches(it) }
        val videoResolution = campaignEx.videoResolution?.takeIf { resolutionRegex.matches(it) }
        return (imageSize ?: videoResolution)?.replace("x", ":")
    }

    object AdFormat {
        const val BANNER = "Banner"
        const val NATIVE = "Native"
    }
}
