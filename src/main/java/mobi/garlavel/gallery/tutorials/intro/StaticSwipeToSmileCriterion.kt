/*
 * Singleton Criterion reporting whether the static swipe-to-smile experiment is enabled, read from
 * the experiments helper on every call.
 */
package mobi.garlavel.gallery.tutorials.intro

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

@Singleton
class StaticSwipeToSmileCriterion @Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) :
    Criterion {

    fun isStaticSwipeToSmileEnabled(): Boolean {
        return appExperimentsHelper.staticSwipeToSmileExperiment.isStaticSwipeToSmileEnabled
    }
}
