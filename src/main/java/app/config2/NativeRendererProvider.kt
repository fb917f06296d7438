/*
 * Gathers factory methods with default bodies. Each takes a resources-model builder plus display
 * flags and returns a NativeRenderer<*>. Most of the methods take one of two shapes. In the first,
 * a fresh builder object is configured by a chain of flag setters and then built from the passed
 * model. In the second, an object's provideRenderer is called with named arguments and takes no
 * fullscreen layout type. The interface holds no state, and defaultRenderer and
 * unsupportedRenderer report a failure through Assert before returning an InvalidNativeAdRenderer.
 */
package app.config2

import ads.mediation.NativeResourcesModelBuilder
import ads.mediation.VastResourcesModelBuilder
import ads.nativead.NativeAd2
import ads.nativead.NativeRenderer
import app.assertion.Assert
import app.stubs.InvalidNativeAdRenderer
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeMrecAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealNativeRichMediaAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.FacebookNativeAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidNativeRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidVastSdkRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinNativeRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinNativeRendererBuilderV2
import co.`6`.GoogleNativeAdRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.InneractiveMRECNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeRendererBuilder
import media.type.MediaKind
import nativead.render.StubNativeAdFactory
import vast.renderer.FullscreenVastBuilder

/**
 * Internal to the module, and every member has a body, so an implementing object compiles without
 * overriding anything and can replace one factory while keeping the rest.
 */
internal interface NativeRendererProvider {

    /**
     * This builds through ApplovinNativeRendererBuilderV2, while applovinNativeRendererMiteZa
     * below uses ApplovinNativeRendererBuilder. The two factories are not interchangeable.
     */
    fun applovinNativeMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // All five settings are applied to the new builder before build(builder) is called, and a
        // flag the caller leaves out is still passed explicitly as false; fullscreenLayoutType
        // falls back to MediaKind.N4.
        return ApplovinNativeRendererBuilderV2()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }

    /**
     * Same six parameters and defaults as applovinNativeMediationRenderer, so switching a call
     * site between the two needs no argument changes.
     */
    fun googleNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // With only builder passed, this yields a renderer built with all four flags false and
        // layout type MediaKind.N4.
        return GoogleNativeAdRendererBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }

    /**
     * Same signature and chain shape as the methods above; only the builder class differs.
     */
    fun facebookNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // A fresh FacebookNativeAdRendererBuilder is created on every call, so flags set here do
        // not carry over to later calls.
        return FacebookNativeAdRendererBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }

    /**
     * Parameter order differs from the chain-based methods: isDoubleNativeEnabled comes before
     * isVerticalScrollEnabled, so a positional call such as (b, true) turns on double native, not
     * vertical scroll.
     */
    fun inneractiveMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false
    ): NativeRenderer<*> {
        // Arguments are forwarded by name, so the swapped parameter order above does not swap the
        // values; the provider's parameter is named isFullscreenEnabled, and no layout type is
        // passed.
        return InneractiveMRECNativeAdRendererProvider.provideRenderer(
                nativeResourceBuilder = builder,
                isVerticalScrollEnabled = isVerticalScrollEnabled,
                isDoubleNativeEnabled = isDoubleNativeEnabled,
                isFullscreenEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Same swapped order as inneractiveMRECNativeRendererMiteZa, with isDoubleNativeEnabled
     * second; positional callers must follow it.
     */
    fun smaatoMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeRenderer<*> {
        // Named forwarding again maps each flag to its matching provider argument regardless of
        // declaration order.
        return SmaatoMRECNativeAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Follows the chain shape, including the MediaKind.N4 default for the fullscreen layout.
     */
    fun mintegralNativeMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // Same setter sequence as the other chain-based factories, ending in build(builder) with
        // the passed native model.
        return MintegralNativeRendererBuilder()
            .verticalScrollEnabled(isVerticalScrollEnabled)
            .doubleNativeEnabled(isDoubleNativeEnabled)
            .fullscreenEnabled(isFullscreenNativeEnabled)
            .blurEnabled(isBlurEnabled)
            .fullscreenLayoutType(fullscreenLayoutType)
            .build(builder)
    }

    /**
     * Third method with isDoubleNativeEnabled ahead of isVerticalScrollEnabled; a positional (b,
     * false, true) call sets vertical scroll to true and double native to false.
     */
    fun appodealMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeRenderer<*> {
        // No fullscreen layout type reaches this provider; callers cannot pick one through this
        // method.
        return AppodealNativeMrecAdRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * There is no double-native option here. The stub renderer is always created with
     * isDoubleNativeEnabled = false, whatever the caller's setup.
     */
    fun stubNativeFeedRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
    ): NativeRenderer<*> {
        // isVerticalScrollEnabled is passed positionally as the second argument and the rest by
        // name, and no layout type reaches the factory.
        return StubNativeAdFactory.createRenderer(
                builder,
                isVerticalScrollEnabled,
                isDoubleNativeEnabled = false,
                isFullscreenEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled
        )
    }

    /**
     * Same parameters and defaults as applovinNativeMediationRenderer, so call sites can move
     * between the two without changing arguments.
     */
    fun applovinNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // Built through ApplovinNativeRendererBuilder with the same chain, so only the builder
        // class separates this result from applovinNativeMediationRenderer.
        return ApplovinNativeRendererBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }

    /**
     * Chain shape with six parameters, unlike appodealMRECNativeRendererMiteZa, which goes through
     * a provider object and takes no layout type.
     */
    fun appodealRichMediaNativeRendererMiteZa(
            builder: NativeResourcesModelBuilder,
            isVerticalScrollEnabled: Boolean = false,
            isDoubleNativeEnabled: Boolean = false,
            isFullscreenNativeEnabled: Boolean = false,
            isBlurEnabled: Boolean = false,
            fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // Each flag goes to the setter of the same meaning, so every value reaches the builder
        // under the name it has here.
        return AppodealNativeRichMediaAdRendererBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }

    /**
     * Reports the failure through Assert.fail with a message that includes AppFlavor.current.
     */
    fun defaultRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> {
        // The message is built from AppFlavor.current when the call runs, so it names whichever
        // flavor is active at that moment.
        Assert.fail("There is no native ad renderer for the project: ${AppFlavor.current}")
        // Returning an InvalidNativeAdRenderer typed on NativeAd2 gives the method a
        // NativeRenderer<*> result whenever execution continues past the assertion.
        return InvalidNativeAdRenderer<NativeAd2>()
    }

    /**
     * Same body as defaultRenderer: the same assertion message and the same
     * InvalidNativeAdRenderer result.
     */
    fun unsupportedRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> {
        Assert.fail("There is no native ad renderer for the project: ${AppFlavor.current}")
        return InvalidNativeAdRenderer<NativeAd2>()
    }

    /**
     * The only method here that takes a VastResourcesModelBuilder; FullscreenVastBuilder receives
     * the same five settings as the native chains.
     */
    fun vastNativeRendererMiteZa(
        vastBuilder: VastResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // build receives the VAST model, not a NativeResourcesModelBuilder, so a native model
        // cannot be passed here.
        return FullscreenVastBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(vastBuilder)
    }

    /**
     * Unlike the inneractive, smaato and appodeal MREC methods, vertical scroll comes before
     * double native here, matching the chain-based methods.
     */
    fun amazonMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false
    ): NativeRenderer<*> {
        // Named forwarding to the provider, with no layout type, as in the other
        // provideRenderer-based methods.
        return AmazonNativeMRECRendererProvider.provideRenderer(
                nativeResourceBuilder = builder,
                isVerticalScrollEnabled = isVerticalScrollEnabled,
                isDoubleNativeEnabled = isDoubleNativeEnabled,
                isFullscreenEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Chain-based, with the same six parameters and the MediaKind.N4 default as the other builder
     * chains.
     */
    fun prebidNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // Differs from prebidVastSdkRenderer only in the builder class; both take a
        // NativeResourcesModelBuilder.
        return PrebidNativeRendererBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }

    /**
     * Same parameter order and forwarding as amazonMRECNativeRendererMiteZa; only the provider
     * object differs.
     */
    fun amazonMRECSdkNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false
    ): NativeRenderer<*> {
        // The result comes straight from AmazonNativeMRECSdkRendererProvider.provideRenderer, with
        // each flag passed by name.
        return AmazonNativeMRECSdkRendererProvider.provideRenderer(
                nativeResourceBuilder = builder,
                isVerticalScrollEnabled = isVerticalScrollEnabled,
                isDoubleNativeEnabled = isDoubleNativeEnabled,
                isFullscreenEnabled = isFullscreenNativeEnabled,
                isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * The model parameter is named builderBasis here, so a caller using named arguments must write
     * builderBasis = and not builder =.
     */
    fun prebidMRECNativeSdkRendererMiteZa(
        builderBasis: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false
    ): NativeRenderer<*> {
        // builderBasis is handed over as nativeResourceBuilder; the flags map one-to-one by name.
        return PrebidNativeMRECSdkRendererProvider.provideRenderer(
            nativeResourceBuilder = builderBasis,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Same signature as prebidMRECNativeSdkRendererMiteZa, except that the model parameter is
     * named builder.
     */
    fun prebidMRECNativeRendererMiteZa(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false
    ): NativeRenderer<*> {
        // Delegates to PrebidNativeMRECRendererProvider with the same named arguments as the SDK
        // variant above.
        return PrebidNativeMRECRendererProvider.provideRenderer(
            nativeResourceBuilder = builder,
            isVerticalScrollEnabled = isVerticalScrollEnabled,
            isDoubleNativeEnabled = isDoubleNativeEnabled,
            isFullscreenEnabled = isFullscreenNativeEnabled,
            isBlurEnabled = isBlurEnabled,
        )
    }

    /**
     * Despite the VAST name, this takes a NativeResourcesModelBuilder, not the
     * VastResourcesModelBuilder used by vastNativeRendererMiteZa.
     */
    fun prebidVastSdkRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false,
        isFullscreenNativeEnabled: Boolean = false,
        isBlurEnabled: Boolean = false,
        fullscreenLayoutType: MediaKind = MediaKind.N4
    ): NativeRenderer<*> {
        // Applies the same five settings and the MediaKind.N4 default as the other chains before
        // building from the native model.
        return PrebidVastSdkRendererBuilder()
                .verticalScrollEnabled(isVerticalScrollEnabled)
                .doubleNativeEnabled(isDoubleNativeEnabled)
                .fullscreenEnabled(isFullscreenNativeEnabled)
                .blurEnabled(isBlurEnabled)
                .fullscreenLayoutType(fullscreenLayoutType)
                .build(builder)
    }
}
