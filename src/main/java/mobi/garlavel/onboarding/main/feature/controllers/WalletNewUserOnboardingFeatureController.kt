/*
 * Gates the wallet onboarding step for new users on the criterion's start-time check, called on
 * every read of canBeShown, and identifies the step with a constant fragment tag string.
 */
package mobi.garlavel.onboarding.main.feature.controllers

import javax.inject.Inject

import mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion

class WalletNewUserOnboardingFeatureController @Inject constructor(
    private val walletOnboardingCriterion: WalletOnboardingCriterion
) : OnboardingFeatureController.Tagged {
    override val canBeShown: Boolean
        get() = walletOnboardingCriterion.needShowWalletNewUserOnboardingOnStart()
    override val tag: String = "mobi.garlavel.onboarding.wallet.WalletOnboardingFragment"
}
