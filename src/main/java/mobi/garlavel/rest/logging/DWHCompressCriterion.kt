/*
 * Reads the enableCompressRequest feature flag to tell whether request compression is on.
 */
package mobi.garlavel.rest.logging

import app.experiments3.FeatureConfig

open class DWHCompressCriterion(private val appFeaturesHelper: FeatureConfig){

    open fun isCompressionEnabled(): Boolean {
        return appFeaturesHelper.enableCompressRequest.isEnabled
    }

}
