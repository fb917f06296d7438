/*
 * Builds the native ad renderers for the comments placement from the current config. It makes
 * three resource builders through CommentsAbstractNativeRendererBuilderFactory.get: MREC, rich
 * media and VAST. Each builder goes to the matching factory methods on the config's
 * commentNativeAdRenderers, and each of those calls yields one renderer.
 */
package mobi.garlavel.ads.nativead.placement.comments

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import javax.inject.Inject
import mobi.garlavel.ads.nativead.placement.NativeRendererRegister
import mobi.garlavel.config.ConfigProvider

class CommentsNativeRendererRegister @Inject constructor(private val context: Context) : NativeRendererRegister {

    /**
     * Reads ConfigProvider.getCurrentConfig() on every call, so the renderers follow whichever
     * config is current then. Each call returns a new list of fifteen renderers.
     */
    override fun createCommentsNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> {

        val commentNativeAdRenderers = ConfigProvider.getCurrentConfig().ads.commentNativeAdRenderers
        val resources = ConfigProvider.getCurrentConfig().resources

        // One MREC builder instance is passed to all twelve MREC renderers below. Its resources
        // come from a separate getCurrentConfig() call rather than from the resources value read
        // above.
        val mrecRendererBuilder = CommentsAbstractNativeRendererBuilderFactory.get<MrecCommentsRendererFactory>()
                .create(context, ConfigProvider.getCurrentConfig().resources)

        val richMediaRendererBuilder = CommentsAbstractNativeRendererBuilderFactory.get<RichMediaCommentsRendererFactory>()
                .create(context, resources)

        // The explicit true matches the default value of isHintOverlayEnabled.
        val vastRendererBuilder = CommentsAbstractNativeRendererBuilderFactory.get<VastCommentsRendererFactory>()
                .create(context, resources, true)

       // The list keeps this order: two rich media renderers, one VAST renderer, then twelve MREC
       // renderers ending with the stub. with(...) only makes each factory method callable on
       // commentNativeAdRenderers.
       return listOf(
                // rich media
                with(commentNativeAdRenderers) { appodealCommentsRichMediaNativeRenderer(richMediaRendererBuilder) },
                with(commentNativeAdRenderers) { smaatoCommentsRichMediaNativeRenderer(richMediaRendererBuilder) },
                // vast
                with(commentNativeAdRenderers) { vastCommentsNativeRenderer(vastRendererBuilder) },
                // mrec
                with(commentNativeAdRenderers) { prebidMRECCommentsSdkRendererMiteZa(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { nativeAdMRECCommentsRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { amazonMRECCommentsSdkRendererMiteZa(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { smaatoMRECCommentsNativeRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { inneractiveMRECCommentsNativeRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { appodealMRECCommentsNativeRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { googleCommentNativeRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { applovinCommentsRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { applovinCommentsMediationRenderer(mrecRendererBuilder) },
                with(commentNativeAdRenderers) { prebidCommentsNativeRenderer(mrecRendererBuilder) },

                with(commentNativeAdRenderers) { mintegralCommentsSdkRendererMiteZa(mrecRendererBuilder) },

                with(commentNativeAdRenderers) { nativeStubCommentsRenderer(mrecRendererBuilder) }
        )
    }
}
