/*
 * Holds the tags feature, with isEnabledByDefault passed as true and a limit defaulting to 5.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

open class TagsParams : FeatureSetting("meme_tags", true) {
    open val limit: Long by parameter("android_limit", 5)
}
