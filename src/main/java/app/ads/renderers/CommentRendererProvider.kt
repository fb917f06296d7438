/*
 * Maps each ad network to a ready NativeRenderer built from a caller-supplied resources builder,
 * with every method given a default body so implementers override only the networks they change.
 * Most methods pass the builder to a network-specific provider together with four positional
 * Boolean flags, all false. Only applovinRenderer, applovinMediationRenderer and googleRenderer
 * forward a caller value, in the second slot for isDoubleNativeEnabled and, for Google, the first
 * slot for isVerticalScrollEnabled. vastRenderer alone takes a VastResourcesModelBuilder and
 * builds the model at once; the other methods leave building to the provider they call.
 */
package app.ads.renderers

import ads.mediation.NativeResourcesModelBuilder
import ads.mediation.VastResourcesModelBuilder
import ads.nativead.NativeRenderer
import co.`milavia`.bricks.ads.miteza.comments.GoogleCommentNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonCommentsMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsRichMediaProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentsNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidVastSdkRendererBuilder
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoCommentsAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinMediationCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.InneractiveCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeCommentsRendererProvider
import nativead.render.PlainNativeAdFactory
import nativeads.MrecAdFactory
import vast.renderer.CompactVastRenderer

/**
 * Callers get renderers by calling these methods one per network, so a new network needs both a
 * method here and a call where the list of renderers is assembled.
 */
interface CommentRendererProvider {
    fun appodealRichMediaRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            AppodealCommentsRichMediaProvider.provideRenderer(builder, false, false, false, false)

    fun appodealMrecRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            AppodealCommentsMrecRendererProvider.provideRenderer(builder, false, false, false, false)

    fun smaatoRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            SmaatoCommentsAdRendererProvider.provideRenderer(builder, false, false, false, false)

    fun mintegralRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            MintegralNativeCommentsRendererProvider.provideRenderer(builder, false, false, false, false)

    fun prebidMrecRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            PrebidCommentMRECSdkRendererProvider.provideRenderer(builder, false, false, false, false)

    fun inneractiveMrecRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            InneractiveCommentsMrecRendererProvider.provideRenderer(builder, false, false, false, false)

    /**
     * isDoubleNativeEnabled goes into the second flag slot, the same slot googleRenderer uses for
     * it, while the other three flags stay false.
     */
    fun applovinRenderer(builder: NativeResourcesModelBuilder, isDoubleNativeEnabled: Boolean): NativeRenderer<*> =
            ApplovinCommentsRendererProvider.provideRenderer(builder, false, isDoubleNativeEnabled, false, false)

    fun defaultRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            PlainNativeAdFactory.createRenderer(builder, false, false, false, false)

    /**
     * Both flags default to false, so googleRenderer(builder) passes the same all-false flags as
     * most other methods here.
     */
    fun googleRenderer(
            builder: NativeResourcesModelBuilder,
            isVerticalScrollEnabled: Boolean = false,
            isDoubleNativeEnabled: Boolean = false
    ): NativeRenderer<*> =
            GoogleCommentNativeAdRendererProvider.provideRenderer(
                    builder,
                    isVerticalScrollEnabled,
                    isDoubleNativeEnabled,
                    false,
                    false
            )

    /**
     * Uses a builder object, not the positional flags, and sets only fullscreenEnabled(false)
     * before building from the given resources builder.
     */
    fun prebidVastRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            PrebidVastSdkRendererBuilder()
                    .fullscreenEnabled(false)
                    .build(builder)

    /**
     * vastBuilder.build() runs on every call, so each renderer gets its own built model rather
     * than sharing one.
     */
    fun vastRenderer(vastBuilder: VastResourcesModelBuilder): NativeRenderer<*> =
            CompactVastRenderer(vastBuilder.build())

    /**
     * Delegates to the generic MrecAdFactory, not to a comments-specific provider, with the same
     * four false flags.
     */
    fun facebookRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            MrecAdFactory.buildMrecAd(builder, false, false, false, false)

    /**
     * Mirrors applovinRenderer, including where isDoubleNativeEnabled goes, but uses the mediation
     * provider.
     */
    fun applovinMediationRenderer(builder: NativeResourcesModelBuilder, isDoubleNativeEnabled: Boolean): NativeRenderer<*> =
            ApplovinMediationCommentsRendererProvider.provideRenderer(builder, false, isDoubleNativeEnabled, false, false)

    fun amazonRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            AmazonCommentsMRECSdkRendererProvider.provideRenderer(builder, false, false, false, false)

    fun prebidNativeRenderer(builder: NativeResourcesModelBuilder): NativeRenderer<*> =
            PrebidCommentsNativeRendererProvider.provideRenderer(builder, false, false, false, false)
}
