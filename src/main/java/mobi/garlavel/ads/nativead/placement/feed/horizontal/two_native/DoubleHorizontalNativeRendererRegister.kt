/*
 * Builds the list of native ad renderers used by a feed placement, pairing each ad network
 * renderer with a resources model builder. The first group gets double layouts with the
 * double-native flag set. The second group gets single MREC layouts. The third group gets single
 * layouts that switch to fullscreen builders when fullscreen native is enabled in the injected
 * config. createBuilder turns a factory type into a built model by instantiating the matching
 * factory and calling create with the context and current resources. The finished list is handed
 * to the additional register before it is returned.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.two_native

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.ads.nativead.placement.NativeRendererRegister
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.ProjectNativeAdRenderers
import mobi.garlavel.config.ProjectR

/**
 * The injected context is used only to create builder models. Ad config and resources are read
 * from ConfigProvider on each call rather than held in fields.
 */
class DoubleHorizontalNativeRendererRegister @Inject constructor(
    private val context: Context,
    private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister,
    private val fullScreenNativeConfig: FullScreenNativeConfig
) : NativeRendererRegister {

    /**
     * Each call reads the current config again and creates fresh builders, so config changes apply
     * from the next call on. Several networks appear more than once, for example Google in both
     * the double and fullscreen-capable groups; the entries differ only by builder and flags.
     */
    fun createDoubleAdGalleryNativeAdapters(): List<NativeAdRenderer<*>> {
        // The config is fetched twice, once for resources and once for the renderer set. Both
        // reads come from getCurrentConfig at the same moment of the call.
        val resources = ConfigProvider.getCurrentConfig().resources
        val nativeAdRenderers: ProjectNativeAdRenderers =
            ConfigProvider.getCurrentConfig().ads.nativeAdRenderers

        // The three fullscreen settings are read once, so every fullscreen-capable renderer below
        // receives the same values.
        val isFullscreenNativeEnabled = fullScreenNativeConfig.isFullscreenNativeEnabled
        val isBlurEnabled = fullScreenNativeConfig.isBlurEnabled
        val fullscreenLayoutType = fullScreenNativeConfig.fullscreenLayoutType

        // Each builder is built once and shared by every renderer that uses it. Note that
        // mrecBuilder comes from the subtitle factory, while singleMrecBuilder comes from the
        // plain single factory.
        val mrecBuilder = createBuilder<SingleMrecWithSubtitleFactory, NativeResourcesModelBuilder>(resources)
        val singleMrecBuilder = createBuilder<SingleMrecFactory, NativeResourcesModelBuilder>(resources)
        val doubleMrecBuilder = createBuilder<DoubleMRECFactory, NativeResourcesModelBuilder>(resources)
        val singleVastBuilder = createBuilder<SingleVastFactory, VastResourcesModelBuilder>(resources)
        val doubleVastBuilder = createBuilder<DoubleVastFactory, VastResourcesModelBuilder>(resources)
        val singleRichMediaBuilder = createBuilder<SingleRichMedia, NativeResourcesModelBuilder>(resources)
        val doubleRichMediaBuilder = createBuilder<DoubleRichMediaFactory, NativeResourcesModelBuilder>(resources)

        // The fullscreen builders are built whatever the flag says. They are only chosen by the
        // conditionals further down.
        val singleDefaultFullscreenBuilder =
            createBuilder<SingleDefaultBuilderFullscreen, NativeResourcesModelBuilder>(resources)
        val singleVastFullscreenBuilder =
            createBuilder<SingleVastFactoryFullscreen, VastResourcesModelBuilder>(resources)
        val singleRichMediaFullscreenBuilder =
            createBuilder<SingleRichMediaFullscreen, NativeResourcesModelBuilder>(resources)

        // In the double group every MREC-style renderer shares doubleMrecBuilder. VAST uses
        // doubleVastBuilder, and the two rich media renderers use doubleRichMediaBuilder.
        // Appodeal, Inneractive and Smaato MREC pass true positionally instead of by the
        // isDoubleNativeEnabled name. The stub and VAST renderers pass no flag at all.
        val nativeRenderers = mutableListOf<NativeAdRenderer<*>>(
            nativeAdRenderers.googleNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.prebidNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.prebidMRECNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.prebidMRECNativeSdkRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.facebookNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.appodealMRECNativeRendererMiteZa(doubleMrecBuilder, true),
            nativeAdRenderers.amazonMRECNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.amazonMRECSdkNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.inneractiveMRECNativeRendererMiteZa(doubleMrecBuilder, true),
            nativeAdRenderers.applovinNativeRendererMiteZa(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.applovinNativeMediationRenderer(doubleMrecBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.smaatoMRECNativeRendererMiteZa(doubleMrecBuilder, true),
            nativeAdRenderers.stubNativeFeedRendererMiteZa(doubleMrecBuilder),
            nativeAdRenderers.vastNativeRendererMiteZa(doubleVastBuilder),
            nativeAdRenderers.appodealRichMediaNativeRendererMiteZa(doubleRichMediaBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.smaatoRichMediaRendererMiteZa(doubleRichMediaBuilder, isDoubleNativeEnabled = true),
            nativeAdRenderers.mintegralNativeMediationRenderer(doubleMrecBuilder, isDoubleNativeEnabled = true),

            nativeAdRenderers.smaatoMRECNativeRendererMiteZa(mrecBuilder),
            nativeAdRenderers.prebidMRECNativeRendererMiteZa(singleMrecBuilder),
            nativeAdRenderers.prebidMRECNativeSdkRendererMiteZa(singleMrecBuilder),
            nativeAdRenderers.amazonMRECNativeRendererMiteZa(singleMrecBuilder),
            nativeAdRenderers.amazonMRECSdkNativeRendererMiteZa(singleMrecBuilder),
            nativeAdRenderers.appodealMRECNativeRendererMiteZa(singleMrecBuilder),
            nativeAdRenderers.inneractiveMRECNativeRendererMiteZa(singleMrecBuilder),

            nativeAdRenderers.facebookNativeRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    // When fullscreen is enabled, Facebook, Google and Mintegral all render with
                    // the default fullscreen builder. Otherwise they fall back to the subtitle
                    // MREC builder.
                    singleDefaultFullscreenBuilder
                } else {
                    mrecBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.googleNativeRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    singleDefaultFullscreenBuilder
                } else {
                    mrecBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.mintegralNativeMediationRenderer(
                if (isFullscreenNativeEnabled) {
                    singleDefaultFullscreenBuilder
                } else {
                    mrecBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.applovinNativeRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    // AppLovin, AppLovin mediation and Prebid follow the same fullscreen switch.
                    // Their non-fullscreen fallback is singleMrecBuilder rather than the subtitle
                    // mrecBuilder used by Facebook, Google and Mintegral.
                    singleDefaultFullscreenBuilder
                } else {
                    singleMrecBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.applovinNativeMediationRenderer(
                if (isFullscreenNativeEnabled) {
                    singleDefaultFullscreenBuilder
                } else {
                    singleMrecBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.prebidNativeRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    singleDefaultFullscreenBuilder
                } else {
                    singleMrecBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),

            nativeAdRenderers.vastNativeRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    // VAST switches between its own fullscreen and single VAST builders. Both
                    // produce VastResourcesModelBuilder rather than the native resources model.
                    singleVastFullscreenBuilder
                } else {
                    singleVastBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.appodealRichMediaNativeRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    // Both rich media renderers share one pair of builders. With
                    // isFullscreenNativeEnabled true they use singleRichMediaFullscreenBuilder,
                    // and with it false they use singleRichMediaBuilder.
                    singleRichMediaFullscreenBuilder
                } else {
                    singleRichMediaBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            ),
            nativeAdRenderers.smaatoRichMediaRendererMiteZa(
                if (isFullscreenNativeEnabled) {
                    singleRichMediaFullscreenBuilder
                } else {
                    singleRichMediaBuilder
                },
                isFullscreenNativeEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayoutType
            )
        )

        // The register receives the very list that is returned below, together with
        // doubleMrecBuilder. Any changes it makes to that list are part of the result.
        additionalNativeRendererRegister.createAdditionalRenderers(nativeRenderers, doubleMrecBuilder)

        // The mutable list is returned typed as a read-only List.
        return nativeRenderers
    }

    /**
     * Instantiates the renderer builder factory of type [T] and builds its resources model.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Any, R> createBuilder(resources: ProjectR): R {
        // The factory is chosen by comparing the reified class exactly, so only the ten listed
        // types are accepted. Any other T, including a subclass of one of them, throws
        // IllegalArgumentException carrying its simple name. For example,
        // createBuilder<SingleVastFactory, VastResourcesModelBuilder> instantiates
        // SingleVastFactory and returns what its create produces.
        val factory = when (T::class) {
            DoubleMRECFactory::class -> DoubleMRECFactory()
            SingleMrecWithSubtitleFactory::class -> SingleMrecWithSubtitleFactory()
            SingleMrecFactory::class -> SingleMrecFactory()
            DoubleVastFactory::class -> DoubleVastFactory()
            SingleVastFactory::class -> SingleVastFactory()
            DoubleRichMediaFactory::class -> DoubleRichMediaFactory()
            SingleVastFactoryFullscreen::class -> SingleVastFactoryFullscreen()
            SingleRichMediaFullscreen::class -> SingleRichMediaFullscreen()
            SingleDefaultBuilderFullscreen::class -> SingleDefaultBuilderFullscreen()
            SingleRichMedia::class -> SingleRichMedia()
            else -> throw IllegalArgumentException("unsupported param = ${T::class.simpleName}")
        }
        // R is not reified, so this cast is unchecked at this point. If T is paired with the wrong
        // R, the mismatch surfaces as a ClassCastException where the result is used, not here.
        return factory.create(context, resources) as R
    }
}
