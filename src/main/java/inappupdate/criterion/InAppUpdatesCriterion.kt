package inappupdate.criterion

import app.experiments3.FeatureConfig

class InAppUpdatesCriterion(private val garlaVelAppFeaturesHelper: FeatureConfig) {
    /**
     * Reads the inAppUpdates flag anew on every call.
     */
    fun isInAppUpdatesEnabled() = garlaVelAppFeaturesHelper.inAppUpdates.isEnabled
}
