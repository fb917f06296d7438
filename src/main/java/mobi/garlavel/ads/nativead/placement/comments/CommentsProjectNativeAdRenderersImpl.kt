/*
 * Singleton that offers every default renderer factory method unchanged.
 */
package mobi.garlavel.ads.nativead.placement.comments

object CommentsProjectNativeAdRenderersImpl : CommentsProjectNativeAdRenderers
