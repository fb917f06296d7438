/*
 * Reports whether gallery counters are hidden, passing the experiment flag through unchanged.
 */
package mobi.garlavel.gallery

import javax.inject.Inject

import mobi.garlavel.app.ab.ABExperimentsHelper

class HideGalleryCountersCriterion @Inject constructor(
        private val abExperimentsHelper: ABExperimentsHelper
) {
    fun shouldBeCountersHidden() = abExperimentsHelper.isHidingCountersEnabled()
}
