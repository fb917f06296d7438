/*
 * Declares geo banner frequency settings whose values are in minutes; extension properties convert
 * them to milliseconds.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class GeoBannerParams : FeatureSetting("android_geo_banner_freq", true) {

    val defaultFreqArray = listOf(720L, 1440L, 2880L)

    /**
     * The default is the list's toString form, "[720, 1440, 2880]", which parses back as a JSON
     * array.
     */
    val freqRawArray: String by parameter("freq", defaultFreqArray.toString())

    val disableTimeout: Long by parameter("disable_timeout", 7200L)

}
