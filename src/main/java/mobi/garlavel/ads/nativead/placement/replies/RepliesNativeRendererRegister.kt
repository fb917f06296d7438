/*
 * Assembles the renderers for the replies placement. It builds three resource builders through the
 * factory lookup (rich-media, VAST and MREC) and hands them to the renderer methods of the current
 * config's ads section. The rich-media and VAST builders feed one renderer each, and the MREC
 * builder feeds the other twelve. Every method is called with its defaults, so their optional
 * flags stay false.
 */
package mobi.garlavel.ads.nativead.placement.replies

import android.content.Context

import com.common.interfaces.NativeAdRenderer

import javax.inject.Inject

import mobi.garlavel.ads.nativead.placement.NativeRendererRegister
import mobi.garlavel.config.ConfigProvider

class RepliesNativeRendererRegister @Inject constructor(
    private val appContext: Context
) : NativeRendererRegister {

    /**
     * The current config is read at each use, three times here, and every call returns a new list
     * of fourteen renderers built from whatever config is current at that moment.
     */
    fun createRepliesNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> {
        val otherProviders = ConfigProvider.getCurrentConfig().ads.repliesNativeAdRenderers
        val resources = ConfigProvider.getCurrentConfig().resources

        val mrecRepliesAdapterRendererBuilder = RepliesAbstractNativeRendererBuilderFactory.get<MrecRepliesRendererFactory>()
                .create(appContext, ConfigProvider.getCurrentConfig().resources)
        val richMediaRendererBuilder = RepliesAbstractNativeRendererBuilderFactory.get<RichMediaRepliesRendererFactory>()
                .create(appContext, resources)
        // The VAST factory has to yield a VastResourcesModelBuilder, because that is the type
        // vastRepliesNativeRenderer accepts. The value true is the same as the default.
        val vastRendererBuilder = RepliesAbstractNativeRendererBuilderFactory.get<VastRepliesRendererFactory>()
                .create(appContext, resources, true)

        return listOf(
            otherProviders.appodealRepliesRichMediaNativeRenderer(richMediaRendererBuilder),
            otherProviders.vastRepliesNativeRenderer(vastRendererBuilder),

            otherProviders.nativeAdMRECRepliesRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.prebidMRECRepliesSdkRendererMiteZa(mrecRepliesAdapterRendererBuilder),
            otherProviders.amazonMRECRepliesSdkRendererMiteZa(mrecRepliesAdapterRendererBuilder),
            otherProviders.smaatoRepliesNativeRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.inneractiveRepliesNativeRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.appodealMRECRepliesNativeRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.googleRepliesNativeRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.applovinRepliesRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.applovinRepliesMediationRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.prebidRepliesNativeRenderer(mrecRepliesAdapterRendererBuilder),
            otherProviders.mintegralRepliesNativeRenderer(mrecRepliesAdapterRendererBuilder),

            otherProviders.nativeStubRepliesRenderer(mrecRepliesAdapterRendererBuilder)
        )
    }
}
