/*
 * Builds, on each call, the list of native ad renderers for the single horizontal gallery feed
 * placement. It reads the current project config and the fullscreen native settings, creates seven
 * view factories from the context and project resources, and pairs each ad network's renderer with
 * one of those factories. The fullscreen flag chooses between a fullscreen factory and a regular
 * one for most networks. The finished mutable list is passed to the additional register before it
 * is returned.
 */
package mobi.garlavel.ads.nativead.placement.feed.horizontal.single

import android.content.Context
import com.common.interfaces.NativeAdRenderer
import javax.inject.Inject
import mobi.garlavel.ads.IAdditionalNativeRendererRegister
import mobi.garlavel.ads.fullscreen.FullScreenNativeConfig
import mobi.garlavel.ads.nativead.placement.NativeRendererRegister
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.ProjectR

/**
 * Its dependencies arrive through constructor injection; the class keeps no state between calls
 * beyond these three references.
 */
class SingleHorizontalNativeRendererRegister @Inject constructor(
    private val context: Context,
    private val additionalNativeRendererRegister: IAdditionalNativeRendererRegister,
    private val fullScreenNativeConfig: FullScreenNativeConfig
) : NativeRendererRegister {

    /**
     * The order of the returned list follows the order of the literal below, with anything the
     * additional register changes applied after it.
     */
    override fun createHorizontalGalleryNativeAdaptersMiteZa(): List<NativeAdRenderer<*>> {
        // The config is fetched on every call rather than cached, so each list reflects the config
        // current at that moment.
        val config = ConfigProvider.getCurrentConfig()
        val resources: ProjectR = config.resources
        val nativeRenderers = config.ads.nativeAdRenderers

        // The three fullscreen settings are read once here, so every renderer in one list sees the
        // same values even if the config object changes mid-build.
        val isNativeEnabled = fullScreenNativeConfig.isFullscreenNativeEnabled
        val isBlurEnabled = fullScreenNativeConfig.isBlurEnabled
        val fullscreenLayout = fullScreenNativeConfig.fullscreenLayoutType

        // All seven factories are created on each call, whatever the flags say; for example, the
        // fullscreen ones are still built when fullscreen native is off.
        val defaultNativeFactory = DefaultNativeFactory().create(context, resources)
        // This white variant is the non-fullscreen choice only for the Facebook and Prebid native
        // renderers; the other non-MREC native renderers fall back to the plain default factory.
        val defaultNativeWhiteFactory = DefaultNativeWhiteFactory().create(context, resources)
        // The media view pair (this and the fullscreen one below) is used only by the VAST
        // renderer.
        val mediaViewFactory = MediaViewFactory().create(context, resources)
        val fullscreenMediaViewFactory = FullscreenMediaViewFactory().create(context, resources)
        // The rich media pair (this and the fullscreen one below) serves the Appodeal and Smaato
        // rich media renderers.
        val richMediaViewFactory = RichMediaViewFactory().create(context, resources)
        val fullscreenNativeFactory = FullscreenNativeFactory().create(context, resources)
        val fullscreenRichMediaFactory = FullscreenRichMedia().create(context, resources)

        // The first eight entries always take the default factory and get no fullscreen settings;
        // every later entry receives all three settings and a factory chosen by the flag. For
        // example, with fullscreen on, Google gets the fullscreen native factory and VAST gets the
        // fullscreen media view factory; with it off, Google gets the default factory and Facebook
        // the white one.
        val renderers = mutableListOf<NativeAdRenderer<*>>(
            /*stub:*/
            nativeRenderers.stubNativeFeedRendererMiteZa(
                defaultNativeFactory
            ),
            /*smaato simple:*/
            nativeRenderers.smaatoMRECNativeRendererMiteZa(
                defaultNativeFactory
            ),
            /*amazon simple:*/
            nativeRenderers.amazonMRECNativeRendererMiteZa(
                defaultNativeFactory
            ),
            /*amazon sdk simple:*/
            nativeRenderers.amazonMRECSdkNativeRendererMiteZa(
                defaultNativeFactory
            ),
            /*prebid simple: */
            nativeRenderers.prebidMRECNativeRendererMiteZa(
                defaultNativeFactory
            ),
            /*prebid sdk simple: */
            nativeRenderers.prebidMRECNativeSdkRendererMiteZa(
                defaultNativeFactory
            ),
            /*appodealMREC simple: */
            nativeRenderers.appodealMRECNativeRendererMiteZa(
                defaultNativeFactory
            ),
            /*InneractiveMREC simple*/
            nativeRenderers.inneractiveMRECNativeRendererMiteZa(
                defaultNativeFactory
            ),
            nativeRenderers.googleNativeRendererMiteZa(
                if (isNativeEnabled) fullscreenNativeFactory else defaultNativeFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            nativeRenderers.applovinNativeRendererMiteZa(
                if (isNativeEnabled) fullscreenNativeFactory else defaultNativeFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            /*applovin mediation:*/
            nativeRenderers.applovinNativeMediationRenderer(
                if (isNativeEnabled) fullscreenNativeFactory else defaultNativeFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            /*mintegral mediation:*/
            nativeRenderers.mintegralNativeMediationRenderer(
                if (isNativeEnabled) fullscreenNativeFactory else defaultNativeFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            nativeRenderers.facebookNativeRendererMiteZa(
                if (isNativeEnabled) fullscreenNativeFactory else defaultNativeWhiteFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            nativeRenderers.prebidNativeRendererMiteZa(
                if (isNativeEnabled) fullscreenNativeFactory else defaultNativeWhiteFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            /*vast*/
            nativeRenderers.vastNativeRendererMiteZa(
                if (isNativeEnabled) fullscreenMediaViewFactory
                else mediaViewFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            nativeRenderers.appodealRichMediaNativeRendererMiteZa(
                if (isNativeEnabled) fullscreenRichMediaFactory
                else richMediaViewFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            ),
            nativeRenderers.smaatoRichMediaRendererMiteZa(
                if (isNativeEnabled) fullscreenRichMediaFactory
                else richMediaViewFactory,
                isFullscreenNativeEnabled = isNativeEnabled,
                isBlurEnabled = isBlurEnabled,
                fullscreenLayoutType = fullscreenLayout
            )
        )
        // The register receives this same mutable list, so any change it makes to it appears in
        // the returned value; it is given the default factory for whatever renderers it supplies.
        additionalNativeRendererRegister.createAdditionalRenderers(renderers, defaultNativeFactory)
        return renderers
    }
}
