/*
 * Names the three wallet onboarding screens that an action can refer to.
 */
package mobi.garlavel.onboarding.wallet

enum class WalletOnboardingAction {
    FIRST_SCREEN,
    SECOND_SCREEN,
    THIRD_SCREEN
}
