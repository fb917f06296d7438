/*
 * Maps an A/B experiment variant letter to a sharing popup design. Letters A to D each pick one
 * design; null or any other string falls back to DEFAULT, the same as A.
 */
package mobi.garlavel.analytics.ab.sharing

import mobi.garlavel.app.ab.ABExperimentVariants

object SharingPopup2DesignTypeFactory {

    @JvmStatic
    fun create(@ABExperimentVariants.Variant variant: String?): SharingPopup2DesignType =
        when (variant) {
            "A" -> SharingPopup2DesignType.DEFAULT
            "B" -> SharingPopup2DesignType.TOP_SCROLL_LAST_COPY_LINK
            "C" -> SharingPopup2DesignType.BOTTOM_SCROLL
            "D" -> SharingPopup2DesignType.TOP_SCROLL_FIRST_COPY_LINK
            else -> SharingPopup2DesignType.DEFAULT
        }
}
