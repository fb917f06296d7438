/*
 * Exposes the push priority experiment flag, whose value is taken from isPushPriorityEnabled when
 * the criterion is constructed.
 */
package mobi.garlavel.notifications.criterions

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class PushPriorityCriterion @Inject constructor(
    appExperimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val pushPriorityEnabled = appExperimentsHelper.pushPriority.isPushPriorityEnabled
}
