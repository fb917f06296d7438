/*
 * Decides whether blocking a user is offered: the blocking experiment or safe mode can each turn
 * it on.
 */
package mobi.garlavel.social.share.actions.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.onboarding.gender.criterion.StoreSafeModeCriterion

@FragmentScope
class BlockingUserCriterion @Inject constructor(private val experimentsHelper: GarlaVelAppExperimentsHelper, private val safeModeCriterion: StoreSafeModeCriterion) : Criterion {
    /**
     * Computed on every read, so it follows the current experiment and safe-mode state.
     */
    val isEnabled: Boolean
        get() = experimentsHelper.blockingUser.isBlockingEnabled() || safeModeCriterion.isSafeModeEnabled
}
