/*
 * Supplies per-network native ad renderers as default methods of an interface that a project
 * configuration can override one by one. Every method takes a resources model builder and display
 * flags that default to false, and returns a NativeAdRenderer<*>. MREC networks go through a
 * provider object called with named arguments, after toMediationBuilder turns the builder into a
 * mediation builder. The other networks chain the same four flag setters and a layout type on a
 * fresh builder and finish with build. Yandex and myTarget have no default renderer: they report
 * through Assert.fail with Project.current, then return ProjectInvalidMiteZaRenderer.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.ads.fullscreen.FullscreenLayoutType
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeMrecAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeRichMediaAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.FacebookNativeAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinNativeRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinNativeRendererBuilderV2
import co.`6`.GoogleNativeAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.InneractiveMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeRendererBuilder

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import com.miteza.nativeads.rich.SmaatoRichMediaAdRendererBuilder

import ads.mediation.toMediationBuilder
import ads.nativead.NativeAd2

import mobi.garlavel.ads.nativead.renderers.vast.VastFeedNativeRendererBuilder
import mobi.garlavel.config.exception.ProjectInvalidMiteZaRenderer
import media.type.MediaKind
import nativead.render.StubNativeAdFactory

/**
 * Every member has a body, so an implementer only overrides the networks its project renders
 * differently and inherits the rest unchanged.
 */
interface ProjectNativeAdRenderers {

    /**
     * Here isDoubleNativeEnabled comes before isVerticalScrollEnabled, as in the Appodeal and
     * Inneractive MREC methods, while most other methods take vertical scroll first. A positional
     * call such as (b, true, false) turns on double native here but vertical scroll in
     * amazonMRECNativeRendererMiteZa.
     */
    fun smaatoMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        // Named arguments map each flag onto the provider's parameter, so the differing order of
        // this method's own parameters cannot swap them. Only the fullscreen flag changes name,
        // from isFullscreenNativeEnabled to isFullscreenEnabled.
        return SmaatoMRECNativeAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Takes double native after vertical scroll, unlike smaatoMRECNativeRendererMiteZa, so
     * positional flag calls do not carry over between the two Smaato methods.
     */
    fun smaatoRichMediaRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // Unlike most fluent-builder methods, this one hands build the NativeResourcesModelBuilder
        // itself, without toMediationBuilder, and passes fullscreenLayoutType as a
        // FullscreenLayoutType instead of converting it to MediaKind.
        return SmaatoRichMediaAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * Uses ApplovinNativeRendererBuilderV2 from the maxmediation package. It is not the same
     * builder as applovinNativeRendererMiteZa.
     */
    fun applovinNativeMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // The layout type crosses enums by constant name: the default N4 becomes
        // MediaKind.valueOf("N4"). Kotlin's enum valueOf throws IllegalArgumentException when
        // MediaKind has no constant with that name, so each FullscreenLayoutType constant used
        // here needs a MediaKind twin.
        return ApplovinNativeRendererBuilderV2()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * Takes the same parameters, in the same order, as applovinNativeMediationRenderer, and builds
     * its renderer through the same setter chain.
     */
    fun mintegralNativeMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4
    ): NativeAdRenderer<*> {
        // Goes through the same MediaKind.valueOf name lookup as the other fluent builders, so an
        // unmatched layout name fails here before build runs.
        return MintegralNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * The Amazon, Prebid MREC and Prebid MREC SDK methods differ only in the provider they call.
     * The parameter order is vertical scroll, then double native.
     */
    fun amazonMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        return AmazonNativeMRECRendererProvider.provideRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * SDK variant of the Amazon MREC renderer. It has the same flags as
     * amazonMRECNativeRendererMiteZa but a different provider.
     */
    fun amazonMRECSdkNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        return AmazonNativeMRECSdkRendererProvider.provideRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * The MREC renderer goes through the provider. prebidNativeRendererMiteZa builds the non-MREC
     * renderer with a layout type instead.
     */
    fun prebidMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        return PrebidNativeMRECRendererProvider.provideRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * The first parameter is named builderBasis, not builder, so callers that pass it by name must
     * use builderBasis.
     */
    fun prebidMRECNativeSdkRendererMiteZa(
        builderBasis: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        // Apart from the builder's parameter name, this matches prebidMRECNativeRendererMiteZa and
        // only swaps in the SDK provider.
        return PrebidNativeMRECSdkRendererProvider.provideRenderer(
            nativeResourceBuilder = builderBasis.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Same parameter order as smaatoMRECNativeRendererMiteZa, with double-native before vertical
     * scroll. Pass the flags by name when switching between networks.
     */
    fun appodealMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        return AppodealNativeMrecAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Shares the double-native-first parameter order of the Smaato and Appodeal MREC methods.
     */
    fun inneractiveMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        // Uses the same named-argument mapping as the other MREC providers:
        // isFullscreenNativeEnabled is passed as isFullscreenEnabled.
        return InneractiveMRECNativeAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Takes only a builder and no display flags, because the default offers no Yandex rendering
     * for a project to configure.
     */
    fun yandexNativeAdRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // The message carries Project.current, so a report names the project that reached this
        // default instead of overriding it.
        Assert.fail("There is no native ad renderer for the project: ${Project.current}")
        // Returned only if Assert.fail comes back to the caller. It is typed on NativeAdRenderer
        // with NativeAd2 to satisfy the NativeAdRenderer<*> return type.
        return ProjectInvalidMiteZaRenderer<NativeAd2>()
    }

    /**
     * Uses the miteza ApplovinNativeRendererBuilder. It is not the V2 builder behind
     * applovinNativeMediationRenderer.
     */
    fun applovinNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // Uses the same setter chain, MediaKind name conversion and toMediationBuilder call as
        // applovinNativeMediationRenderer. Only the builder class differs.
        return ApplovinNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * The default has no myTarget renderer. It behaves like yandexNativeAdRenderer: report through
     * Assert.fail, then return ProjectInvalidMiteZaRenderer.
     */
    fun myTargetNativeAdRendererNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // Like yandexNativeAdRenderer, a project that has myTarget ads must override this method
        // to get a working renderer.
        Assert.fail("There is no native ad renderer for the project: ${Project.current}")
        return ProjectInvalidMiteZaRenderer<NativeAd2>()
    }

    /**
     * Builds a Google renderer in the same way as the other fluent-builder networks. The builder
     * class comes from a different package root from the other renderer imports.
     */
    fun googleNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // The layout type is converted from FullscreenLayoutType to MediaKind by name, as in the
        // Applovin, Mintegral, Facebook, Prebid and Appodeal rich media chains.
        return GoogleNativeAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * Same signature and defaults as googleNativeRendererMiteZa, so the two can be swapped with no
     * change at the call site.
     */
    fun facebookNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        return FacebookNativeAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * Non-MREC Prebid path: unlike prebidMRECNativeRendererMiteZa it takes a fullscreenLayoutType
     * and builds through a fluent builder, not a provider.
     */
    fun prebidNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // Converting the layout type through MediaKind.valueOf means a layout name with no
        // MediaKind match throws here and yields no renderer.
        return PrebidNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * Rich media counterpart of appodealMRECNativeRendererMiteZa. It takes vertical scroll before
     * double native, the opposite order to the Appodeal MREC method.
     */
    fun appodealRichMediaNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // Each setter receives its flag unchanged, and build receives the mediation form of the
        // builder.
        return AppodealNativeRichMediaAdRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(MediaKind.valueOf(fullscreenLayoutType.name))
            .build(builder.toMediationBuilder())
    }

    /**
     * Has no double-native or layout-type parameter, so a caller cannot enable double native for
     * the stub feed.
     */
    fun stubNativeFeedRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeAdRenderer<*> {
        // Double native is fixed to false here. The other three flags pass through, with
        // isFullscreenNativeEnabled renamed to isFullscreenEnabled.
        return StubNativeAdFactory.createRenderer(
            nativeResourceBuilder = builder.toMediationBuilder(),
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = false,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * The only method that takes a VastResourcesModelBuilder instead of a
     * NativeResourcesModelBuilder, so no toMediationBuilder conversion happens.
     */
    fun vastNativeRendererMiteZa(
        vastBuilder: VastResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: FullscreenLayoutType = FullscreenLayoutType.N4,
    ): NativeAdRenderer<*> {
        // As in smaatoRichMediaRendererMiteZa, the layout type reaches the builder as
        // FullscreenLayoutType with no MediaKind lookup, so this chain has no name-mismatch
        // failure.
        return VastFeedNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(vastBuilder)
    }
}
