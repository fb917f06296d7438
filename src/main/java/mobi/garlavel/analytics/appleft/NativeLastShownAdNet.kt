/*
 * Action carrying the native lastShownAdNet value, which may be null.
 */
package mobi.garlavel.analytics.appleft

data class NativeLastShownAdNet(val lastShownAdNet: String?) : Action()
