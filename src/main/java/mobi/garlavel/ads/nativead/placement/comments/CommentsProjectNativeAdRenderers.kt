/*
 * Default factory methods that turn a resources builder into one native ad renderer per ad network
 * or format for the comments placement. The VAST method builds its model with build() and wraps it
 * in VastCommentsNativeAdRenderer. Every other method hands a provider the builder plus four
 * Boolean flags, and all but the Smaato rich media method first convert the builder with
 * toMediationBuilder. An implementer can override any single method and keep the rest.
 */
package mobi.garlavel.ads.nativead.placement.comments

import co.`milavia`.bricks.ads.miteza.comments.GoogleCommentNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonCommentsMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsRichMediaProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentsNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoCommentsAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinMediationCommentsRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.InneractiveCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeCommentsRendererProvider
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import com.miteza.nativeads.rich.SmaatoCommentsRichMediaProvider
import mobi.garlavel.ads.nativead.renderers.vast.VastCommentsNativeAdRenderer
import ads.mediation.toMediationBuilder
import nativead.render.PlainNativeAdFactory
import nativeads.MrecAdFactory

/**
 * Every method has a body, so an implementing object needs no code. The builder argument is
 * whatever a CommentsAbstractNativeRendererBuilderFactory create returned.
 */
interface CommentsProjectNativeAdRenderers{

    //vast model
    fun vastCommentsNativeRenderer(vastBuilder: VastResourcesModelBuilder): NativeAdRenderer<*> =
        VastCommentsNativeAdRenderer(vastBuilder.build())

    //richMedia model
    fun appodealCommentsRichMediaNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        AppodealCommentsRichMediaProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    /**
     * Unlike its siblings, this method passes the NativeResourcesModelBuilder itself rather than
     * its mediation form.
     */
    fun smaatoCommentsRichMediaNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
        SmaatoCommentsRichMediaProvider.provideRenderer(builder, false, false, false, false)

    //mrec model
    fun applovinCommentsRenderer(builder: NativeResourcesModelBuilder,
            isDoubleNativeEnabled: Boolean = false): NativeAdRenderer<*> =
            ApplovinCommentsRendererProvider.provideRenderer(builder.toMediationBuilder(), false, isDoubleNativeEnabled, false, false)

    /**
     * Uses the same flag layout as applovinCommentsRenderer, but calls the mediation provider
     * instead.
     */
    fun applovinCommentsMediationRenderer(
            builder: NativeResourcesModelBuilder,
            isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> = ApplovinMediationCommentsRendererProvider.provideRenderer(
            builder.toMediationBuilder(),
            false,
            isDoubleNativeEnabled,
            false,
            false
    )

    /**
     * The remaining network methods take no flags and always pass false for all four positions.
     */
    fun amazonMRECCommentsSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
            AmazonCommentsMRECSdkRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    /**
     * isVerticalScrollEnabled fills the second position, which every other method leaves false.
     * isDoubleNativeEnabled takes the third, as in the Applovin methods. The register passes
     * neither, so both stay false.
     */
    fun googleCommentNativeRenderer(
            builder: NativeResourcesModelBuilder,
            isVerticalScrollEnabled: Boolean = false,
            isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> = GoogleCommentNativeAdRendererProvider.provideRenderer(
            builder.toMediationBuilder(),
            isVerticalScrollEnabled,
            isDoubleNativeEnabled,
            false,
            false
    )

    /**
     * Follows the same pattern: a mediation builder plus four false flags.
     */
    fun inneractiveMRECCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
            InneractiveCommentsMrecRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    fun appodealMRECCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
            AppodealCommentsMrecRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    /**
     * Calls the Prebid native provider. The method below calls a separate Prebid MREC SDK
     * provider.
     */
    fun prebidCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
                PrebidCommentsNativeRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    fun prebidMRECCommentsSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*>  =
            PrebidCommentMRECSdkRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    /**
     * Goes through MrecAdFactory.buildMrecAd instead of a network provider, with the same
     * conversion and flags.
     */
    fun nativeAdMRECCommentsRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
            MrecAdFactory.buildMrecAd(builder.toMediationBuilder(), false, false, false, false)

    fun smaatoMRECCommentsNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
            SmaatoCommentsAdRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

    /**
     * Uses PlainNativeAdFactory rather than a network provider. The register places this renderer
     * last in its list.
     */
    fun nativeStubCommentsRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
                PlainNativeAdFactory.createRenderer(builder.toMediationBuilder(), false, false, false, false)

    /**
     * Same conversion and four false flags as the other MREC methods.
     */
    fun mintegralCommentsSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> =
            MintegralNativeCommentsRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)

}
