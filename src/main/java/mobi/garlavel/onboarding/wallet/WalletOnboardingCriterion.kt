/*
 * Decides from store availability, installation age, a stored flag and two experiments whether
 * wallet onboarding may run and which variant applies.
 */
package mobi.garlavel.onboarding.wallet

import javax.inject.Inject

import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.store.StoreCriterion

class WalletOnboardingCriterion @Inject constructor(
    private val prefs: Prefs,
    private val storeCriterion: StoreCriterion,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
) {
    /**
     * Read from prefs on every access, and false when never stored.
     */
    private val isOnboardingScreensShowed: Boolean
        get() = prefs.getBoolean("PREF_WALLET_ONBOARDING_SCREENS_SHOWED", false)

    /**
     * True when the store is enabled and at least one of the two onboarding experiments is on.
     */
    fun isWalletOnboardingEnabled() = storeCriterion.isStoreEnabled()
            && (experimentsHelper.newUsersOnboarding.isExperimentEnabled
            || experimentsHelper.oldUsersOnboarding.isExperimentEnabled)

    /**
     * Shows only on a new installation whose screens are not yet marked as shown, with the store
     * and the new-users experiment enabled.
     */
    fun needShowWalletNewUserOnboardingOnStart() =
        storeCriterion.isStoreEnabled()
                && InstallationHelper.isNewInstallation()
                && !isOnboardingScreensShowed
                && experimentsHelper.newUsersOnboarding.isExperimentEnabled

    /**
     * Mirrors the new-user check for existing installations, gated by the old-users experiment
     * instead.
     */
    fun needShowWalletOldUSerOnboardingBeforeWallet() =
        storeCriterion.isStoreEnabled()
                && !InstallationHelper.isNewInstallation()
                && !isOnboardingScreensShowed
                && experimentsHelper.oldUsersOnboarding.isExperimentEnabled

}
