/*
 * Asks the A/B experiments helper on each call whether push replacement is disabled, with nothing
 * cached here.
 */
package mobi.garlavel.push

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper

class PushReplacementCriterion @Inject constructor(
    private val abExperimentsHelper: ABExperimentsHelper
) {

    fun isPushReplacementDisabled(): Boolean = abExperimentsHelper.isPushReplacementDisabled()
}
