/*
 * Action holding a showed flag; equal flags give equal instances.
 */
package mobi.garlavel.analytics.appleft

data class BannerAdShowed(val showed: Boolean) : Action()
