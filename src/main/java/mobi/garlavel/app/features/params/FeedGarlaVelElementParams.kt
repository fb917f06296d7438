/*
 * Declares the setting "feed_garlavel_element_2", passing true to the base class, with three Long
 * values.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FeedGarlaVelElementParams : FeatureSetting("feed_garlavel_element_2", true) {

    val rate by parameter("rate", 20L)
    val firstLook by parameter("first_look", 5L)
    /**
     * Defaults are 20 for rate, 5 for firstLook and 15 for secondLook.
     */
    val secondLook by parameter("second_look", 15L)
}
