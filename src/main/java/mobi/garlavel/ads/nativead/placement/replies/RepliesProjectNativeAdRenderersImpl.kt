/*
 * Provides one stateless implementation that keeps every default renderer method unchanged.
 */
package mobi.garlavel.ads.nativead.placement.replies

object RepliesProjectNativeAdRenderersImpl : RepliesProjectNativeAdRenderers
