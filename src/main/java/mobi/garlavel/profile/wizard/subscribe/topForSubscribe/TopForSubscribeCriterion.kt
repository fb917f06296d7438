/*
 * Exposes the top-for-subscribe experiment flag, reading the experiments helper on every access
 * rather than caching it.
 */
package mobi.garlavel.profile.wizard.subscribe.topForSubscribe

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

class TopForSubscribeCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    val isTopForSubscribeEnabled: Boolean
        get() = appExperimentsHelper.topForSubscribe.isTopForSubscribeEnabled
}
