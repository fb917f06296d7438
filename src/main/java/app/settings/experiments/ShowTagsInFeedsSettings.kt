/*
 * Caps the number of tags shown in feeds, 5 by default, and applies only outside variant A.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class ShowTagsInFeedsSettings : VariantSetting("2024_05_24_show_tags_in_feeds_android") {

    val maxTagsCount by parameter("max_shows_tags_count", 5L)

    val isExpEnabled: Boolean
        get() = !isVariantA()
}
