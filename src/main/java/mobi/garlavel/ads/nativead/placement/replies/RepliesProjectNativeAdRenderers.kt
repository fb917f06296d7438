/*
 * Declares, as default interface methods, how each replies ad renderer is built from a resource
 * builder. Every method except the VAST one converts its builder with toMediationBuilder and
 * passes it to a provider or factory along with four boolean flags. The VAST method builds its
 * model directly and wraps it in VastCommentsNativeAdRenderer. Implementers inherit every method,
 * so overriding one replaces the renderer for that entry alone.
 */
package mobi.garlavel.ads.nativead.placement.replies

import co.`milavia`.bricks.ads.miteza.nativead.renderers.AmazonCommentsMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.AppodealCommentsRichMediaProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidCommentMRECSdkRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.PrebidRepliesNativeRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.SmaatoCommentsAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.miteza.ApplovinRepliesRendererProvider
import co.`milavia`.bricks.ads.miteza.nativead.renderers.maxmediation.ApplovinMediationRepliesRendererProvider
import co.`6`.GoogleReplyNativeAdRendererProvider
import co.`milavia`.bricks.ads.miteza.nativeads.renderers.InneractiveCommentsMrecRendererProvider
import co.`milavia`.bricks.ads.miteza.renderers.MintegralNativeCommentsRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder

import mobi.garlavel.ads.nativead.renderers.vast.VastCommentsNativeAdRenderer
import ads.mediation.toMediationBuilder
import nativead.render.PlainNativeAdFactory
import nativeads.MrecAdFactory

interface RepliesProjectNativeAdRenderers {

    fun appodealRepliesRichMediaNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // All four flags are fixed to false. Only googleRepliesNativeRenderer,
        // applovinRepliesRenderer and applovinRepliesMediationRenderer expose any flag as a
        // parameter.
        return AppodealCommentsRichMediaProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun vastRepliesNativeRenderer(vastBuilder: VastResourcesModelBuilder): NativeAdRenderer<*> {
        // This method takes a VAST builder and calls build() on it right away instead of
        // converting it with toMediationBuilder.
        return VastCommentsNativeAdRenderer(vastBuilder.build())
    }

    fun amazonMRECRepliesSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return AmazonCommentsMRECSdkRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun nativeAdMRECRepliesRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // This goes through MrecAdFactory.buildMrecAd rather than a provider object, with the same
        // all-false flags.
        return MrecAdFactory.buildMrecAd(builder.toMediationBuilder(), false, false, false, false)
    }

    fun smaatoRepliesNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return SmaatoCommentsAdRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun inneractiveRepliesNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return InneractiveCommentsMrecRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun mintegralRepliesNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return MintegralNativeCommentsRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun appodealMRECRepliesNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return AppodealCommentsMrecRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    /**
     * The two optional parameters fill the first and second flag positions. For example,
     * isDoubleNativeEnabled = true with the other default gives provideRenderer(mediationBuilder,
     * false, true, false, false). The register passes neither, so both stay false there.
     */
    fun googleRepliesNativeRenderer(
        builder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean = false,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> {
        return GoogleReplyNativeAdRendererProvider.provideRenderer(
            builder.toMediationBuilder(),
            isVerticalScrollEnabled,
            isDoubleNativeEnabled,
            false,
            false
        )
    }

    /**
     * Only the second flag position is exposed here, and the first is always false.
     */
    fun applovinRepliesRenderer(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> {
        return ApplovinRepliesRendererProvider.provideRenderer(
            builder.toMediationBuilder(),
            false,
            isDoubleNativeEnabled,
            false,
            false
        )
    }

    /**
     * The flag layout matches applovinRepliesRenderer, but this delegates to the mediation
     * provider. The register lists both entries with the same builder.
     */
    fun applovinRepliesMediationRenderer(
        builder: NativeResourcesModelBuilder,
        isDoubleNativeEnabled: Boolean = false
    ): NativeAdRenderer<*> {
        return ApplovinMediationRepliesRendererProvider.provideRenderer(
            builder.toMediationBuilder(),
            false,
            isDoubleNativeEnabled,
            false,
            false
        )
    }

    fun prebidMRECRepliesSdkRendererMiteZa(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return PrebidCommentMRECSdkRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun prebidRepliesNativeRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        return PrebidRepliesNativeRendererProvider.provideRenderer(builder.toMediationBuilder(), false, false, false, false)
    }

    fun nativeStubRepliesRenderer(builder: NativeResourcesModelBuilder): NativeAdRenderer<*> {
        // This uses the same MREC builder as the other renderers and comes last in the register's
        // list. It is backed by PlainNativeAdFactory rather than a provider object.
        return PlainNativeAdFactory.createRenderer(builder.toMediationBuilder(), false, false, false, false)
    }
}
