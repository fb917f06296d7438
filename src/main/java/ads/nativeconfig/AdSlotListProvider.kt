/*
 * Builds the ordered list of native ad renderers for the feed. createAdSlots reads three
 * experiment flags once and passes the two background flags to six layout factories. It then hands
 * the resulting builders to the renderer provider's methods, reusing one builder for most entries.
 * Null results are dropped, and the mutable list goes to the configurator, along with the extended
 * builder, before it is returned.
 */
package ads.nativeconfig

import android.content.Context
import ads.config2.AdRendererConfigurator
import ads.config2.NativeDesignBordersCriterion
import ads.config2.VerticalFeedAdsCriterion
import ads.nativead.NativeRenderer
import app.config2.AdResourceProvider
import app.config2.CollectiveAdResourceProvider
import app.config2.ProviderRegistry
import app.experiments2.ExperimentsGate

class AdSlotListProvider(
    private val context: Context,
    private val additionalNativeRendererRegister: AdRendererConfigurator,
    private val fullScreenNativeConfig: ExperimentsGate,
    private val backgroundCriterion: VerticalFeedAdsCriterion,
    private val designBordersCriterion: NativeDesignBordersCriterion
) {

    /**
     * Each call reads the flags anew and creates new factories and builders. Nothing is cached
     * between calls.
     */
    fun createAdSlots(): List<NativeRenderer<*>> {
        val resourceProvider: AdResourceProvider = CollectiveAdResourceProvider
        val rendererProvider = ProviderRegistry.getFeedProvider()

        // Only the renderer methods that take isFullscreenNativeEnabled receive this flag. The
        // layout factories never see it.
        val experimentFullscreen = fullScreenNativeConfig.isFlagOn()
        // These two flags go to every factory below. If both are on, the extended, standard,
        // free-scroll and in-house factories set only the transparent colors, because that branch
        // is checked first.
        val experimentAdsBackground = backgroundCriterion.isEnabled
        val experimentAdsBordersBackground = designBordersCriterion.isEnabled

        // No factory call here passes isHintOverlayEnabled, so each one gets the default of true
        // from NativeAdFactory. That skipped parameter is why the remaining arguments have to be
        // named.
        val ExtendedNativeAdFactoryTextDefault =
            ExtendedNativeAdFactory()
                .create(
                    context = context,
                    resources = resourceProvider,
                    isNeedHighlighAdContainer = experimentAdsBackground,
                    isNeedTransparentBackground = experimentAdsBordersBackground
                )

        val WrappingNativeAdFactoryStyle =
            WrappingNativeAdFactory()
                .create(
                    context = context,
                    resources = resourceProvider,
                    isNeedHighlighAdContainer = experimentAdsBackground,
                    isNeedTransparentBackground = experimentAdsBordersBackground
                )

        val StandardNativeAdFactoryStandard =
            StandardNativeAdFactory()
                .create(
                    context = context,
                    resources = resourceProvider,
                    isNeedHighlighAdContainer = experimentAdsBackground,
                    isNeedTransparentBackground = experimentAdsBordersBackground
                )

        val overlayFactory =
            DefaultOverlayFactory()
                .create(
                    context = context,
                    resources = resourceProvider,
                    isNeedHighlighAdContainer = experimentAdsBackground,
                    isNeedTransparentBackground = experimentAdsBordersBackground
                )

        val freeScrollVastFactory =
            FreeScrollVastNativeAdFactory()
                .create(
                    context = context,
                    resources = resourceProvider,
                    isNeedHighlighAdContainer = experimentAdsBackground,
                    isNeedTransparentBackground = experimentAdsBordersBackground
                )

        val inHouseNativeFactory =
            InHouseVastNativeAdFactory()
                .create(
                    context = context,
                    resources = resourceProvider,
                    isNeedHighlighAdContainer = experimentAdsBackground,
                    isNeedTransparentBackground = experimentAdsBordersBackground
                )

        // listOfNotNull keeps the written order and skips any provider call that returns null, so
        // an absent renderer leaves no gap. For example, if two of the seventeen calls return
        // null, fifteen renderers remain in the same relative order. toMutableList hands
        // configureRenderers a list it can change.
        val listAds = listOfNotNull(
            rendererProvider.amazonMRECNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                true,
            ),
            rendererProvider.amazonMRECSdkNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                true,
            ),
            rendererProvider.prebidMRECNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                true,
            ),
            rendererProvider.prebidMRECNativeSdkRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                true,
            ),
            rendererProvider.mintegralNativeMediationRenderer(
                ExtendedNativeAdFactoryTextDefault,
                true,
            ),
            rendererProvider.applovinNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                true,
                isFullscreenNativeEnabled = experimentFullscreen,
            ),
            rendererProvider.applovinNativeMediationRenderer(
                ExtendedNativeAdFactoryTextDefault,
                true,
                isFullscreenNativeEnabled = experimentFullscreen,
            ),
            rendererProvider.stubNativeFeedRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                true,
            ),
            rendererProvider.appodealMRECNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                isVerticalScrollEnabled = true,
            ),
            rendererProvider.smaatoMRECNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                isVerticalScrollEnabled = true,
            ),
            rendererProvider.inneractiveMRECNativeRendererMiteZa(
                ExtendedNativeAdFactoryTextDefault,
                isVerticalScrollEnabled = true,
            ),
            rendererProvider.prebidNativeRendererMiteZa(WrappingNativeAdFactoryStyle, true),
            rendererProvider.googleNativeRendererMiteZa(
                WrappingNativeAdFactoryStyle,
                true,
                isFullscreenNativeEnabled = experimentFullscreen,
            ),
            rendererProvider.facebookNativeRendererMiteZa(
                StandardNativeAdFactoryStandard,
                true,
                isFullscreenNativeEnabled = experimentFullscreen,
            ),
            rendererProvider.appodealRichMediaNativeRendererMiteZa(inHouseNativeFactory, true),
            rendererProvider.vastNativeRendererMiteZa(overlayFactory),
            rendererProvider.prebidVastSdkRenderer(freeScrollVastFactory)
        ).toMutableList()

        // This runs only after the list is complete, so the configurator works on the very list
        // object that is returned, holding every non-null entry from above.
        additionalNativeRendererRegister.configureRenderers(listAds, ExtendedNativeAdFactoryTextDefault)

        // Any changes configureRenderers made to listAds are included in what callers receive.
        return listAds
    }
}
