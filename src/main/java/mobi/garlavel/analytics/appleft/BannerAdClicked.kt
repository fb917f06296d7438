/*
 * Action with no payload; every dispatch shares this single instance.
 */
package mobi.garlavel.analytics.appleft

object BannerAdClicked : Action()
