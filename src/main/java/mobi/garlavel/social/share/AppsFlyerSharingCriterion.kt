/*
 * Reports whether AppsFlyer sharing is on by asking the A/B experiments helper.
 */
package mobi.garlavel.social.share

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper

class AppsFlyerSharingCriterion @Inject constructor(private val abExperimentsHelper: ABExperimentsHelper) {

    fun isAppsFlyerSharingEnabled(): Boolean = abExperimentsHelper.isAppsflyerSharingEnabled()
}
