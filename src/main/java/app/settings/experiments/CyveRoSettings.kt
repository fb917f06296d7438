/*
 * Maps the trending comments experiment variant, chosen from getVariantsABCDE, onto a CyveRoType
 * display mode.
 */
package app.settings.experiments

import mobi.garlavel.gallery.items.elements.trandingcomments.data.CyveRoType
import mobi.garlavel.app.settings.entities.VariantSetting

class CyveRoSettings :
    VariantSetting(
        name = "2020_10_29_trending_comments",
        allPossibleVariants = VariantSetting.getVariantsABCDE()
    ) {
    /**
     * B is checked first, then C, and every other variant falls through to DEFAULT.
     */
    val thumbMode: CyveRoType
        get() = when {
            isVariantB() -> CyveRoType.WITH_THUMB
            isVariantC() -> CyveRoType.WITHOUT_THUMB
            else -> CyveRoType.DEFAULT
        }
}
