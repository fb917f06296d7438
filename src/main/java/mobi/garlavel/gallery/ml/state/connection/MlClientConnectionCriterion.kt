/*
 * Reads from the app experiments helper whether the feed connection type experiment is enabled.
 */
package mobi.garlavel.gallery.ml.state.connection

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import javax.inject.Inject

class MlClientConnectionCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) {

    fun isMlClientConnectionEnabled() =
        appExperimentsHelper.feedConnectionType.isFeedConnectionTypeEnabled()
}
