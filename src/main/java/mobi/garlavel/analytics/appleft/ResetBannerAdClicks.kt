/*
 * Singleton action with no payload, for resetting banner ad clicks.
 */
package mobi.garlavel.analytics.appleft

object ResetBannerAdClicks : Action()
