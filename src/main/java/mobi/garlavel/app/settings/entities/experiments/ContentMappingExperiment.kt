/*
 * Four-variant experiment (A to D) that exposes the first content position, a Long defaulting to
 * 5, and counts as enabled in B, C and D.
 */
package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment

open class ContentMappingExperiment : GarlaVelExperiment(
    name = "2023_07_07_content_mapping_android",
    variants = GarlaVelExperiment.A_B_C_D
) {
    private val firstContentPositionDelegate = parameter(CONTENT_POSITION_KEY, 5L)
    val firstContentPosition: Long by firstContentPositionDelegate

    fun isExpEnabled() = !isVariantA

    companion object {
        private const val CONTENT_POSITION_KEY = "first_content_position"
    }
}
