/*
 * Declares a max_memes count with a default of 3 for the pinned_memes setting, which is enabled by
 * default.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class PinnedMemesParams : FeatureSetting(
    name = "pinned_memes",
    isEnabledByDefault = true
) {
    val maxMemes: Long by parameter<Long>(name = "max_memes", defaultValue = 3L)
}
