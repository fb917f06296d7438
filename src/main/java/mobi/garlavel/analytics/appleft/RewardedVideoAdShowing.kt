/*
 * Singleton action with no payload, marking a rewarded video as playing.
 */
package mobi.garlavel.analytics.appleft

object RewardedVideoAdShowing : Action()
