/*
 * Builds the RecyclerView view holders for the new gallery feed, one creation method per kind of
 * item. Each method asks a Dagger Provider for the item's view controller and inflates that
 * controller's layoutId into the parent without attaching it. It then wraps the controller and the
 * view in a holder: the plain NewGalleryItemViewHolder, a report holder, a video holder, or a
 * native ad holder. Native ad holders are not built directly: the factory hands NativeAdsPlacer a
 * creator callback, and the placer invokes it with the ad renderers it has chosen.
 */
package mobi.garlavel.gallery_new.items.recycleview.factory.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.common.interfaces.NativeAdRenderer

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.R
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.extraElements.money_offer.IEUserMoneyOfferInstagramViewController
import mobi.garlavel.extraElements.money_offer.IEUserMoneyOfferViewController
import mobi.garlavel.extraElements.quiz.IEQuizViewController
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem
import mobi.garlavel.gallery.items.base.GalleryViewItem
import mobi.garlavel.gallery.items.elements.wallet.WalletPersonalProductsViewController
import mobi.garlavel.gallery_new.items.controllers.NewEmptyViewController
import mobi.garlavel.gallery_new.items.controllers.NewGifContentViewController
import mobi.garlavel.gallery_new.items.controllers.NewPosterContentViewController
import mobi.garlavel.gallery_new.items.controllers.NewYoutubeVideoContentViewController
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoAVContentViewController
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoContentViewController
import mobi.garlavel.gallery_new.items.controllers.exo.NewExoCopyrightAVContentViewController
import mobi.garlavel.gallery_new.items.controllers.nativead.DoubleNativeAdViewController
import mobi.garlavel.gallery_new.items.controllers.nativead.NewNativeAdViewController
import mobi.garlavel.gallery_new.items.controllers.report.NewReportViewController
import mobi.garlavel.gallery_new.items.elements.announce.NewCollectiveAnnounceViewController
import mobi.garlavel.gallery_new.items.elements.explain.unreads.NewElementExplainUnreadsViewController
import mobi.garlavel.gallery_new.items.elements.map.NewElementsMapViewController
import mobi.garlavel.gallery_new.items.elements.openchats.NewElementsOpenChatsV2ViewController
import mobi.garlavel.gallery_new.items.elements.profile.NewElementCreateProfileViewController
import mobi.garlavel.gallery_new.items.elements.smile.NewElementAskToSmileViewController
import mobi.garlavel.gallery_new.items.elements.studio.NewElementUploadContentViewController
import mobi.garlavel.gallery_new.items.elements.trandingcomments.NewElementsCyveRoViewController
import mobi.garlavel.gallery_new.items.elements.users.top.creators.NewElementTorroVelViewController
import mobi.garlavel.gallery_new.items.elements.users.top.users.NewElementTopUsersViewController
import mobi.garlavel.gallery_new.items.elements.verification.email.NewElementsEmailVerificationViewController
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.NewNativeAdViewHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.NewReportViewHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.SimpleDoubleNativeAdViewHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.SimpleNativeAdViewHolder
import mobi.garlavel.gallery_new.items.recycleview.holder.VideoItemViewHolder
import mobi.garlavel.onboarding.ask_review.vertical.OnboardingAskReviewVerticalViewController
import mobi.garlavel.onboarding.ifunnyx.element.NewElementGarlaVelXTransitionViewController

/**
 * Annotated with GalleryScope and built by injection, so it can only be obtained inside a graph
 * that provides that scope. It holds one Provider per item kind instead of controller instances,
 * so every holder creation calls get() and is handed its own controller by the binding. The layout
 * inflater and the ads placer are shared by every holder this factory creates.
 */
@GalleryScope
class NewViewHolderFactory @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val nativeAdsPlacer: NativeAdsPlacer<GalleryAdapterItem>,
    private val nativeAdViewControllerProvider: Provider<NewNativeAdViewController>,
    private val reportViewControllerProvider: Provider<NewReportViewController>,
    private val posterContentViewControllerProvider: Provider<NewPosterContentViewController>,
    private val gifContentViewControllerProvider: Provider<NewGifContentViewController>,
    private val exoContentViewControllerProvider: Provider<NewExoContentViewController>,
    private val exoAVContentViewControllerProvider: Provider<NewExoAVContentViewController>,
    private val exoCopyrightAVContentViewControllerProvider: Provider<NewExoCopyrightAVContentViewController>,
    private val youtubeVideoContentViewControllerProvider: Provider<NewYoutubeVideoContentViewController>,
    private val emptyViewControllerProvider: Provider<NewEmptyViewController>,
    private val elementsOpenChatsV2ViewControllerProvider: Provider<NewElementsOpenChatsV2ViewController>,
    private val elementsEmailVerificationViewControllerProvider: Provider<NewElementsEmailVerificationViewController>,
    private val elementsCyveRoViewControllerProvider: Provider<NewElementsCyveRoViewController>,
    private val elementAskToSmileViewController: Provider<NewElementAskToSmileViewController>,
    private val elementUsersTopViewControllerProvider: Provider<NewElementTopUsersViewController>,
    private val elementExplainUnreadsViewController: Provider<NewElementExplainUnreadsViewController>,
    private val elementMapViewControllerProvider: Provider<NewElementsMapViewController>,
    private val elementMoneyOfferUserControllerProvider: Provider<IEUserMoneyOfferViewController>,
    private val elementMoneyOfferInstagramControllerProvider: Provider<IEUserMoneyOfferInstagramViewController>,
    private val elementWalletPersonalProductsControllerProvider: Provider<WalletPersonalProductsViewController>,
    private val elementCreateProfileViewControllerProvider: Provider<NewElementCreateProfileViewController>,
    private val elementUploadContentViewControllerProvider: Provider<NewElementUploadContentViewController>,
    private val elementTorroVelViewControllerProvider: Provider<NewElementTorroVelViewController>,
    private val collectiveAnnounceViewControllerProvider: Provider<NewCollectiveAnnounceViewController>,
    private val elementIfunnyxTransitionControllerProvider: Provider<NewElementGarlaVelXTransitionViewController>,
    private val onboardingAskReviewControllerProvider: Provider<OnboardingAskReviewVerticalViewController>,
    private val doubleNativeAdViewControllerProvider: Provider<DoubleNativeAdViewController>,
    private val elementQuizViewController: Provider<IEQuizViewController>,
) {

    // Follows the same get, inflate and wrap steps as createItemHolder, but wraps the result in
    // NewReportViewHolder so report items get that holder type instead of the generic one.
    fun createReportHolder(root: ViewGroup): NewGalleryItemViewHolder {
        val viewController = reportViewControllerProvider.get()
        val itemView = inflateItemView(viewController, root)
        return NewReportViewHolder(viewController, itemView)
    }

    // Image items use the generic holder; only the provider differs from the other simple cases.
    fun createImageHolder(root: ViewGroup): NewGalleryItemViewHolder =
        createItemHolder(posterContentViewControllerProvider, root)

    fun createGifContentHolder(root: ViewGroup): NewGalleryItemViewHolder =
        createItemHolder(gifContentViewControllerProvider, root)

    // Video content gets a VideoItemViewHolder rather than the generic holder; the same applies to
    // the two other Exo variants below.
    fun createExoContentHolder(root: ViewGroup): NewGalleryItemViewHolder {
        val viewController = exoContentViewControllerProvider.get()
        val itemView = inflateItemView(viewController, root)
        return VideoItemViewHolder(viewController, itemView)
    }

    // Same steps as createExoContentHolder, with the controller taken from the AV provider.
    fun createExoAVContentHolder(root: ViewGroup): NewGalleryItemViewHolder {
        val viewController = exoAVContentViewControllerProvider.get()
        val itemView = inflateItemView(viewController, root)
        return VideoItemViewHolder(viewController, itemView)
    }

    fun createExoCopyrightAVContentHolder(root: ViewGroup): NewGalleryItemViewHolder {
        val viewController = exoCopyrightAVContentViewControllerProvider.get()
        val itemView = inflateItemView(viewController, root)
        return VideoItemViewHolder(viewController, itemView)
    }

    // YouTube items go through the generic path, unlike the Exo video items, which get
    // VideoItemViewHolder.
    fun createYoutubeViewContentHolder(root: ViewGroup): NewGalleryItemViewHolder =
        createItemHolder(youtubeVideoContentViewControllerProvider, root)

    // The placer decides how to build the holder and calls NativeAdHolderCreator to do it; the
    // unchecked cast throws ClassCastException if the placer returns a holder that is not a
    // NewGalleryItemViewHolder.
    fun createAdNativeHolder(root: ViewGroup, viewType: Int): NewGalleryItemViewHolder =
        nativeAdsPlacer.createViewHolder(root, viewType, NativeAdHolderCreator()) as NewGalleryItemViewHolder

    // The placer's double-ad callback does not receive the view type, so it is captured in the
    // creator's constructor and reused for both inner holders.
    fun createDoubleAdNativeHolder(root: ViewGroup, viewType: Int): NewGalleryItemViewHolder =
        nativeAdsPlacer.createDoubleAdViewHolder(root, viewType, DoubleNativeAdHolderCreator(viewType)) as NewGalleryItemViewHolder

    // Empty items use the generic holder like any other simple controller.
    fun createEmptyHolder(root: ViewGroup): NewGalleryItemViewHolder =
        createItemHolder(emptyViewControllerProvider, root)


    // This and each of the element methods that follow delegate to createItemHolder, so their
    // inferred return type is NewGalleryItemViewHolder; adding a new element kind means adding its
    // provider to the constructor and a one-line method here.
    fun createElementsOpenChatsV2Holder(root: ViewGroup) =
        createItemHolder(elementsOpenChatsV2ViewControllerProvider, root)

    fun createElementsEmailVerification(root: ViewGroup) =
        createItemHolder(elementsEmailVerificationViewControllerProvider, root)

    fun createElementsCyveRoRequest(root: ViewGroup) =
        createItemHolder(elementsCyveRoViewControllerProvider, root)

    fun createElementAskToSmile(root: ViewGroup) =
        createItemHolder(elementAskToSmileViewController, root)

    fun createElementExplainUnreads(root: ViewGroup) =
        createItemHolder(elementExplainUnreadsViewController, root)

    fun createElementUsersTopHolder(root: ViewGroup) =
        createItemHolder(elementUsersTopViewControllerProvider, root)

    fun createElementTorroVel(root: ViewGroup) =
        createItemHolder(elementTorroVelViewControllerProvider, root)

    fun createCollectiveAnnounce(root: ViewGroup) =
        createItemHolder(collectiveAnnounceViewControllerProvider, root)

    fun createElementMapsHolder(root: ViewGroup) =
        createItemHolder(elementMapViewControllerProvider, root)

    fun createElementMoneyOfferUser(root: ViewGroup) =
        createItemHolder(elementMoneyOfferUserControllerProvider, root)

    fun createElementMoneyOfferInstagram(root: ViewGroup) =
        createItemHolder(elementMoneyOfferInstagramControllerProvider, root)

    fun createElementWalletPersonalProducts(root: ViewGroup) =
        createItemHolder(elementWalletPersonalProductsControllerProvider, root)

    fun createElementCreateProfile(root: ViewGroup) =
        createItemHolder(elementCreateProfileViewControllerProvider, root)

    fun createElementUploadContent(root: ViewGroup) =
        createItemHolder(elementUploadContentViewControllerProvider, root)

    fun createIFunnyxTransitionElement(root: ViewGroup) =
        createItemHolder(elementIfunnyxTransitionControllerProvider, root)

    fun createOnboardingAskReview(root: ViewGroup) =
        createItemHolder(onboardingAskReviewControllerProvider, root)

    // The last element kind; it also produces the generic holder.
    fun createElementQuiz(root: ViewGroup) =
        createItemHolder(elementQuizViewController, root)

    // Shared path for every item kind that needs no special holder class; the out projection lets
    // a provider of any GalleryViewItem subtype be passed.
    private fun createItemHolder(viewControllerProvider: Provider<out GalleryViewItem>, root: ViewGroup): NewGalleryItemViewHolder {
        // A controller is fetched per holder, so controllers are never shared between rows unless
        // the provider's binding itself returns a shared instance.
        val viewController = viewControllerProvider.get()
        val itemView = inflateItemView(viewController, root)
        return NewGalleryItemViewHolder(viewController, itemView)
    }

    // Passing false for attachToRoot makes inflate return the new view rather than root, which is
    // what a holder needs; root only supplies layout parameters, and the RecyclerView attaches the
    // view itself later.
    private fun inflateItemView(viewController: GalleryViewItem, root: ViewGroup): View =
        layoutInflater.inflate(viewController.layoutId, root, false)

    /** Builds a single native ad holder when the ads placer asks for one. */
    inner class NativeAdHolderCreator : Function3<ViewGroup, Int, NativeAdRenderer<*>?, NewNativeAdViewHolder> {

        // Called back by the placer with the chosen renderer. requireNotNull throws
        // IllegalArgumentException when the renderer is null, and the cast to ViewGroup throws
        // ClassCastException if the ad layout's root is not a ViewGroup.
        override fun invoke(container: ViewGroup, viewType: Int, renderer: NativeAdRenderer<*>?): NewNativeAdViewHolder {
            // Runs inside the inner class but uses the outer factory's provider and inflater,
            // which is why this class is declared inner.
            val viewController = nativeAdViewControllerProvider.get()
            val itemView = inflateItemView(viewController, container) as ViewGroup
            // The holder is given the nativeAdContainer view from the inflated layout as the place
            // to render the ad, together with the whole item view, which is the view the
            // RecyclerView shows.
            return NewNativeAdViewHolder(
                    viewType,
                    itemView.findViewById(R.id.nativeAdContainer),
                    requireNotNull(renderer),
                    viewController,
                    itemView
            )
        }
    }

    /** Builds a holder with a primary and a secondary native ad for the given renderers. */
    inner class DoubleNativeAdHolderCreator(private val viewType: Int) : Function2<ViewGroup, Pair<NativeAdRenderer<*>?, NativeAdRenderer<*>?>, SimpleDoubleNativeAdViewHolder> {
        /**
         * The invoke entry point only forwards to the private builder, so the placer sees a plain
         * Function2.
         */
        override fun invoke(container: ViewGroup, renderers: Pair<NativeAdRenderer<*>?, NativeAdRenderer<*>?>): SimpleDoubleNativeAdViewHolder =
            createDoubleViewHolder(container, renderers)

        /**
         * Builds one outer holder that owns two SimpleNativeAdViewHolder children, one for each
         * renderer in the pair.
         */
        private fun createDoubleViewHolder(container: ViewGroup, renderers: Pair<NativeAdRenderer<*>?, NativeAdRenderer<*>?>): SimpleDoubleNativeAdViewHolder {
            val viewController = doubleNativeAdViewControllerProvider.get()
            // The double-ad layout must contain both primaryNativeAdContainer and
            // secondaryNativeAdContainer, because each child holder is bound to one of them.
            val itemView = inflateItemView(viewController, container) as ViewGroup
            // Both renderers are required: if either half of the pair is null, requireNotNull
            // throws IllegalArgumentException before any holder is built, so single-ad fallback
            // has to happen in the placer.
            val firstRenderer = requireNotNull(renderers.first)
            val secondRenderer = requireNotNull(renderers.second)
            // Both child holders carry the same viewType captured by this creator. The first
            // renderer goes to the primary container and the second to the secondary one, so the
            // order of the pair sets the on-screen order of the two ads.
            return SimpleDoubleNativeAdViewHolder(
                    SimpleNativeAdViewHolder(
                            viewType,
                            itemView.findViewById(R.id.primaryNativeAdContainer),
                            firstRenderer
                    ),
                    SimpleNativeAdViewHolder(
                            viewType,
                            itemView.findViewById(R.id.secondaryNativeAdContainer),
                            secondRenderer
                    ),
                    viewController,
                    itemView
            )
        }
    }
}
