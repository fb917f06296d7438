/*
 * Declares the setting "compress_request" with one compression level parameter.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class EnableCompressRequest : FeatureSetting("compress_request") {

    companion object {
        /**
         * Public, so other code can share this default of 3 with the parameter below.
         */
        const val DEFAULT_COMPRESS_LEVEL = 3L
    }

    val compressLevel by parameter("compress_level", DEFAULT_COMPRESS_LEVEL)
}
