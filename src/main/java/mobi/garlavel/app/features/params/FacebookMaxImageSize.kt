/*
 * Declares the setting "ads_facebook_max_image_size", passing false to the base class, with one
 * size parameter.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class FacebookMaxImageSize : FeatureSetting("ads_facebook_max_image_size", false) {

    /**
     * The default is -1L.
     */
    val maxImageSize by parameter("maxSize", -1L)
}
