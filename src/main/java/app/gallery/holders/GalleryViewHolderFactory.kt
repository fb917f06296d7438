/*
 * Builds gallery view holders around controllers taken from injected providers. Each create method
 * gets a controller, inflates the layout the controller names through layoutId, and wraps
 * controller and view in a holder. The holder is a plain GalleryItemViewHolder, a VideoViewHolder
 * for the exo variants, a ReportingViewHolder for reports, or a native ad holder. Native ad
 * holders are not built directly. createHolder and createPairHolder hand a builder to the ads
 * placer, which supplies the container and renderers and returns the finished holder.
 */
package app.gallery.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.chats.OpenChatsElementPresenter
import app.gallery.api.PlayerHost
import app.gallery.controller.EmptyGalleryItem
import app.gallery.controller.FileGalleryHolder
import app.gallery.controller.GifGalleryItem
import app.gallery.controller.ImageGalleryHolder
import controller.YoutubeGalleryItem
import app.gallery.exo.CopyrightItemHolder
import app.gallery.exo.ExoAvContentViewController
import app.gallery.exo.GalleryVideoPresenter
import app.gallery.nativeads.LegacyNativeAdViewController
import app.gallery.nativeads.NativeAdViewController
import app.gallery.profileelement.CreateProfileElement
import app.gallery.smile.AskToSmileElement
import app.gallery.transition.GarlaVelXTransitionElement
import app.surveyview.SurveyViewController
import ads.nativead.NativeRenderer
import ads.viewholder.AdViewHolder
import ads.viewholder.ControlledAdViewHolder
import ads.viewholder.GalleryItemViewHolder
import ads.viewholder.PairedViewHolder
import ads.viewholder.ReportingViewHolder
import ads.viewholder.VideoViewHolder
import com.americasbestpics.R
import explore.element.deeplink.DeeplinkElementController
import gallery.report.ReportViewHolder
import gallery.torrovel.TorroVelElementController
import kotlin.Pair
import javax.inject.Provider
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController
import nativeads.placer.AdsAdapterListener
import map.MapViewController
import upload.UploadContentViewController
import cyvero.CyveRoController

class GalleryViewHolderFactory(
    private val layoutInflater: LayoutInflater,
    private val nativeAdsPlacer: AdsAdapterListener<GalleryAdapterItem>,
    private val nativeAdViewControllerProvider: Provider<LegacyNativeAdViewController>,
    private val reportViewControllerProvider: Provider<ReportViewHolder>,
    private val posterContentViewControllerProvider: Provider<ImageGalleryHolder>,
    private val gifContentViewControllerProvider: Provider<GifGalleryItem>,
    private val exoContentViewControllerProvider: Provider<GalleryVideoPresenter>,
    private val exoAVContentViewControllerProvider: Provider<ExoAvContentViewController>,
    private val textContentViewControllerProvider: Provider<FileGalleryHolder>,
    private val exoCopyrightAVContentViewControllerProvider: Provider<CopyrightItemHolder>,
    private val youtubeVideoContentViewControllerProvider: Provider<YoutubeGalleryItem>,
    private val emptyViewControllerProvider: Provider<EmptyGalleryItem>,
    private val elementsOpenChatsV2ViewControllerProvider: Provider<OpenChatsElementPresenter>,
    private val elementsEmailVerificationViewControllerProvider: Provider<NewElementsEmailVerificationViewController>,
    private val elementsCyveRoViewControllerProvider: Provider<CyveRoController>,
    private val elementAskToSmileViewController: Provider<AskToSmileElement>,
    private val elementMapViewControllerProvider: Provider<MapViewController>,
    private val elementCreateProfileViewControllerProvider: Provider<CreateProfileElement>,
    private val elementUploadContentViewControllerProvider: Provider<UploadContentViewController>,
    private val elementTorroVelViewControllerProvider: Provider<TorroVelElementController>,
    private val elementIfunnyxTransitionControllerProvider: Provider<GarlaVelXTransitionElement>,
    private val doubleNativeAdViewControllerProvider: Provider<NativeAdViewController>,
    private val elementSurveyViewController: Provider<SurveyViewController>,
    private val elementDeeplinkViewController: Provider<DeeplinkElementController>
) {
    // Shared path for plain holders: the provider's controller both chooses the layout and goes
    // into the holder. The !! throws NullPointerException if a provider yields null.
    private fun createFromController(viewControllerProvider: Provider<out PlayerHost>, root: ViewGroup): GalleryItemViewHolder {
        val viewController = viewControllerProvider.get()!!
        return GalleryItemViewHolder(viewController, inflateView(viewController, root))
    }

    // Builder handed by reference to the placer in createHolder, which supplies the parent, view
    // type and renderer. The inflated root must be a ViewGroup containing a ViewGroup with id
    // nativeAdContainer, otherwise a cast throws. The holder gets that inner container and the
    // renderer, plus the controller and the whole root.
    private fun createNativeAdHolder(viewGroup: ViewGroup, viewType: Int, renderer: NativeRenderer): ControlledAdViewHolder {
        val viewController = nativeAdViewControllerProvider.get()!!
        val root = inflateView(viewController, viewGroup) as ViewGroup
        val container = root.findViewById<View>(R.id.nativeAdContainer) as ViewGroup
        return ControlledAdViewHolder(viewType, container, renderer, viewController, root)
    }

    // Builds the two-slot layout for createPairHolder. The controller's layout must contain
    // primaryNativeAdContainer and secondaryNativeAdContainer, both ViewGroups. The pair's first
    // renderer goes to the primary slot and the second to the secondary, and both slots carry the
    // same viewType.
    private fun createDoubleNativeViewHolder(
        viewType: Int,
        viewGroup: ViewGroup,
        renderers: Pair<NativeRenderer, NativeRenderer>
    ): PairedViewHolder {
        val viewController = doubleNativeAdViewControllerProvider.get()!!
        val root = inflateView(viewController, viewGroup) as ViewGroup

        val primary = root.run {
            val container = findViewById<View>(R.id.primaryNativeAdContainer) as ViewGroup
            AdViewHolder(viewType, container, renderers.first)
        }
        val secondary = root.run {
            val container = findViewById<View>(R.id.secondaryNativeAdContainer) as ViewGroup
            AdViewHolder(viewType, container, renderers.second)
        }

        // One PairedViewHolder owns both slot holders together with the single controller and root
        // view.
        return PairedViewHolder(primary, secondary, viewController, root)

    }

    // attachToRoot is false: the parent supplies layout parameters, but the view is not added to
    // it, leaving attachment to whoever displays the holder.
    private fun inflateView(viewController: PlayerHost, root: ViewGroup): View {
        return layoutInflater.inflate(viewController.layoutId, root, false)
    }

    // This and the other single-controller element and content builders follow the
    // createFromController path; only the provider differs.
    fun createYoutubeHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(youtubeVideoContentViewControllerProvider, root)
    }

    fun createHolder(root: ViewGroup, viewType: Int): GalleryItemViewHolder {
        // The placer receives createNativeAdHolder as its callback. Its result is force-unwrapped
        // and cast, so a null result or one that is not a GalleryItemViewHolder throws.
        return nativeAdsPlacer.createControlledAdHolder(root, viewType, ::createNativeAdHolder)!! as GalleryItemViewHolder
    }

    fun createDeeplinkHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementDeeplinkViewController, root)

    }

    fun createPairHolder(root: ViewGroup, viewType: Int): GalleryItemViewHolder {
        // The placer calls the lambda with a container and a renderer pair. The lambda passes this
        // call's viewType on, and the result is unwrapped and cast as in createHolder.
        return nativeAdsPlacer.createPairedAdHolder(root, viewType) { adsContainer, rendererPair ->
            createDoubleNativeViewHolder(viewType, adsContainer, rendererPair)
        }!! as GalleryItemViewHolder
    }

    fun createAskToSmileHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementAskToSmileViewController, root)
    }

    fun createProfileHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementCreateProfileViewControllerProvider, root)
    }

    fun createMapHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementMapViewControllerProvider, root)
    }

    fun createSurveyHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementSurveyViewController, root)
    }

    fun createTorroVelHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementTorroVelViewControllerProvider, root)
    }

    fun createUploadHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementUploadContentViewControllerProvider, root)
    }

    fun createEmailVerificationHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementsEmailVerificationViewControllerProvider, root)
    }

    fun createOpenChatsHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementsOpenChatsV2ViewControllerProvider, root)
    }

    fun createCyveRoHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementsCyveRoViewControllerProvider, root)
    }

    fun createEmptyHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(emptyViewControllerProvider, root)
    }

    // The three exo builders bypass createFromController so they can wrap the controller in a
    // VideoViewHolder instead of the plain holder type.
    fun createExoAVHolder(root: ViewGroup): GalleryItemViewHolder {
        val viewController = exoAVContentViewControllerProvider.get()!!
        return VideoViewHolder(viewController, inflateView(viewController, root))

    }

    fun createExoHolder(root: ViewGroup): GalleryItemViewHolder {
        val viewController = exoContentViewControllerProvider.get()!!
        return VideoViewHolder(viewController, inflateView(viewController, root))
    }

    fun createExoCopyrightHolder(root: ViewGroup): GalleryItemViewHolder {
        val viewController = exoCopyrightAVContentViewControllerProvider.get()!!
        return VideoViewHolder(viewController, inflateView(viewController, root))
    }


    fun createGifHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(gifContentViewControllerProvider, root)
    }

    fun createIfunnyxHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(elementIfunnyxTransitionControllerProvider, root)
    }

    fun createPosterHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(posterContentViewControllerProvider, root)
    }

    // Reports use a ReportingViewHolder around the report controller, after the same inflate step
    // as the others.
    fun createReportHolder(root: ViewGroup): GalleryItemViewHolder {
        val viewController = reportViewControllerProvider.get()!!
        return ReportingViewHolder(viewController, inflateView(viewController, root))
    }

    fun createTextHolder(root: ViewGroup): GalleryItemViewHolder {
        return createFromController(textContentViewControllerProvider, root)
    }
}
