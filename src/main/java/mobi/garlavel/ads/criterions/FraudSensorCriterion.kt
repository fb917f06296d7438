package mobi.garlavel.ads.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion

/**
 * Criterion used to obtain values related to the FraudSensor SDK.
 */
class FraudSensorCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper
) : Criterion {

    /**
     * Both values come from feature settings on each access and are not cached here.
     */
    val clientId: String
        get() = featuresHelper.fraudSensor.clientId

    val isFraudSensorEnabled: Boolean
        get() = featuresHelper.fraudSensor.isEnabled
}
