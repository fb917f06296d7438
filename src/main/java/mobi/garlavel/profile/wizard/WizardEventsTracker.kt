/*
 * Records wizard start and completion as named InnerStat events, with one instance per activity
 * scope.
 */
package mobi.garlavel.profile.wizard

import mobi.garlavel.di.scope.ActivityScope
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerStat

@ActivityScope
class WizardEventsTracker @Inject constructor(
    private val innerStat: InnerStat
) {
    fun trackWizardStarted() {
        innerStat.collectEvent("Wizard Started")
    }

    fun trackWizardCompleted() {
        innerStat.collectEvent("Wizard Completed")
    }
}
