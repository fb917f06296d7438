/*
 * Singleton implementing ProjectNativeAdRenderers with no members of its own.
 */
package mobi.garlavel.config

object ProjectNativeAdRenderersImpl : ProjectNativeAdRenderers
