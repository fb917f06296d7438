/*
 * Exposes the experiment flag that allows extra elements in the vertical feed, read from the
 * experiments helper on each call; the class and method are open so they can be overridden.
 */
package mobi.garlavel.extraElements.criterions

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class ExtraElementVerticalFeedCriterion
@Inject constructor(private val appExperimentsHelper: GarlaVelAppExperimentsHelper) :
    Criterion {

    open fun isExtraElementVerticalFeedEnabled() = appExperimentsHelper.garlaVelElementVerticalFeed.isGarlaVelElementVerticalFeedEnabled

}
