/*
 * Declares the setting "correct_size_banner_mrec" with one Boolean flag, stored under a privately
 * held key.
 */
package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.FeatureSetting

class CorrectSizeBannerMrecParams : FeatureSetting("correct_size_banner_mrec") {

    private companion object {
        const val ONLY_PREBID_KEY = "only_prebid"
    }

    /**
     * The default is false.
     */
    val isOnlyForPrebid by parameter(ONLY_PREBID_KEY, false)
}
