/*
 * Action holding a showed flag; the lifecycle callbacks send true on create and false on destroy.
 */
package mobi.garlavel.analytics.appleft

data class FullscreenVideoAdShowed(val showed: Boolean) : Action()
