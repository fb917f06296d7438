/*
 * Action holding a nullable network name, compared by value in equality.
 */
package mobi.garlavel.analytics.appleft

data class BannerLastShownAdNet(val lastShownAdNet: String?) : Action()
