/*
 * Variant setting for content mapping whose default variant is C; since C is not A, isExpEnabled
 * holds for that default.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class ContentMappingExperiment : VariantSetting(
    name = "2023_07_07_content_mapping_android",
    defaultVariant = VariantSetting.VARIANT_C,
) {
    /**
     * The 5L default makes this a Long.
     */
    val firstContentPosition by parameter("first_content_position", 5L)

    fun isExpEnabled() = !isVariantA()

    companion object
}
