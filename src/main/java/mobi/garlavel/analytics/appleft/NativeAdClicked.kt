/*
 * Singleton action with no payload, signalling a native ad click.
 */
package mobi.garlavel.analytics.appleft

object NativeAdClicked : Action()
