/*
 * Reads the cap on tags in the studio and reports whether the variant is not A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class TagsInStudioSettings : VariantSetting(
    name = "2024_05_24_tags_in_new_studio_android"
) {
    /**
     * Defaults to 3.
     */
    val maxTagsCount: Long by parameter("max_tags_count", 3L)
    val isNotVariantA: Boolean
        get() = !isVariantA()
}
