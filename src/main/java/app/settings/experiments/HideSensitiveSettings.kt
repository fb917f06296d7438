/*
 * Reads the hide sensitive experiment: a skip delay, a weekly popup cap, and a non-A check.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

class HideSensitiveSettings : VariantSetting(
    "2023_19_12_hide_sensitive"
) {

    val skipSeconds: Long by parameter("skip", 2L)

    /**
     * Backed by the key rate and defaults to 3.
     */
    val maxPopupInWeekShowCount: Long by parameter("rate", 3L)

    val isNotVariantA: Boolean
        get() = !isVariantA()
}
