/*
 * Maps the three-variant trending-comments experiment onto a CyveRoType value, so callers read one
 * type instead of checking variants themselves.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.gallery.items.elements.trandingcomments.data.CyveRoType

class CyveRo : GarlaVelExperiment(
    EXP_NAME,
    variants = A_B_C
) {

    /**
     * B is checked before C; any other variant, including A, yields DEFAULT.
     */
    val cyveRoType: CyveRoType
        get() = when {
            isVariantB -> CyveRoType.WITH_THUMB
            isVariantC -> CyveRoType.WITHOUT_THUMB
            else -> CyveRoType.DEFAULT
        }

    companion object {
        private const val EXP_NAME = "2020_10_29_trending_comments"
    }
}
