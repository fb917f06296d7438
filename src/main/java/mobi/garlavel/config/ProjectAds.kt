/*
 * Gathers the ad-related project hooks behind one object. These are native ad renderers for feed,
 * comments and replies, plus default values, adapters, a factory, initializers and bid response
 * managers. Each property returns a fixed implementation.
 */
package mobi.garlavel.config

import app.config2.BrareRoFactory
import app.config2.BrareRoFactoryImpl
import mobi.garlavel.ads.nativead.placement.comments.CommentsProjectNativeAdRenderers
import mobi.garlavel.ads.nativead.placement.comments.CommentsProjectNativeAdRenderersImpl
import mobi.garlavel.ads.nativead.placement.replies.RepliesProjectNativeAdRenderers
import mobi.garlavel.ads.nativead.placement.replies.RepliesProjectNativeAdRenderersImpl

object ProjectAds {
    /**
     * These are custom getters with no backing field. Each read evaluates the getter and returns
     * the same implementation object.
     */
    val nativeAdRenderers: ProjectNativeAdRenderers get() = ProjectNativeAdRenderersImpl
    val commentNativeAdRenderers: CommentsProjectNativeAdRenderers get() = CommentsProjectNativeAdRenderersImpl

    val repliesNativeAdRenderers: RepliesProjectNativeAdRenderers get() = RepliesProjectNativeAdRenderersImpl

    val defaultValues: ProjectBrareRoDefaultValues get() = ProjectBrareRoDefaultValuesImpl

    val brareRoAdapters: ProjectBrareRoAdapters get() = ProjectBrareRoAdaptersImpl

    val brareRoFactory: BrareRoFactory get() = BrareRoFactoryImpl

    val initializers: ProjectInitializers get() = ProjectInitializersImpl

    val bidResponseManagers: ProjectBidResponseManagers get() = ProjectBidResponseManagersImpl
}
