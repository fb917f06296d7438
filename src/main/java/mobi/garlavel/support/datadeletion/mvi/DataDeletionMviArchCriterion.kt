/*
 * Reports whether the new data deletion screen architecture flag is enabled, reading the feature
 * helper again on each access.
 */
package mobi.garlavel.support.datadeletion.mvi

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject

class DataDeletionMviArchCriterion @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
) : Criterion {

    /**
     * Defined as the negation of the enable property, so the two can never disagree.
     */
    val isDataDeletionMviArchDisable: Boolean
        get() = !isDataDeletionMviArchEnable

    val isDataDeletionMviArchEnable: Boolean
        get() = appFeaturesHelper.newDataDeletionScreenArchAndroid.isEnabled
}
