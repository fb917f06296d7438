/*
 * Action carrying whether a rewarded video ad has been shown.
 */
package mobi.garlavel.analytics.appleft

data class RewardedVideoAdShowed(val showed: Boolean) : Action()
