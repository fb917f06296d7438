/*
 * Builds the view holders for the gallery list, one kind per public create method. Each holder
 * pairs a controller taken from an injected javax.inject Provider with a view inflated from that
 * controller's layoutId. Most methods pass their provider to createItemHolder, which gets the
 * controller, inflates its layout against the given parent and wraps both in a
 * GalleryItemViewHolder. The report and native ad methods repeat those steps but construct
 * ReportViewHolder and NativeAdViewHolder instead. The factory keeps no state beyond the injected
 * inflater and providers, so every call invokes get again and inflates a new view.
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import javax.inject.Inject
import javax.inject.Provider

import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.items.announce.CollectiveAnnounceViewController
import mobi.garlavel.gallery.items.base.GalleryViewItem
import mobi.garlavel.gallery.items.controllers.AppContentViewController
import mobi.garlavel.gallery.items.controllers.EmptyViewController
import mobi.garlavel.gallery.items.controllers.GifContentViewController
import mobi.garlavel.gallery.items.controllers.PosterContentViewController
import mobi.garlavel.gallery.items.controllers.TopForSubscribeController
import mobi.garlavel.gallery.items.controllers.YoutubeVideoContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoAVContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoContentViewController
import mobi.garlavel.gallery.items.controllers.exo.ExoCopyrightAVContentViewController
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController
import mobi.garlavel.gallery.items.controllers.report.ReportViewController
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveViewController
import mobi.garlavel.gallery.items.elements.collective.ElementExplainCollectiveViewController
import mobi.garlavel.gallery.items.elements.explain.unreads.ElementExplainUnreadsViewController
import mobi.garlavel.gallery.items.elements.explorechannels.ElementExploreChannelsViewController
import mobi.garlavel.gallery.items.elements.invite.ElementInviteFriendsViewController
import mobi.garlavel.gallery.items.elements.map.ElementsMapViewController
import mobi.garlavel.gallery.items.elements.openchats.ElementsOpenChatsV2ViewController
import mobi.garlavel.gallery.items.elements.profile.ElementCreateProfileViewController
import mobi.garlavel.gallery.items.elements.registration.ElementsRegistrationViewController
import mobi.garlavel.gallery.items.elements.smile.ElementAskToSmileViewController
import mobi.garlavel.gallery.items.elements.studio.ElementGetLikesSubscribersViewController
import mobi.garlavel.gallery.items.elements.studio.ElementUploadContentViewController
import mobi.garlavel.gallery.items.elements.subscribe.ElementCollectFavoriteCreatorsViewController
import mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController
import mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationViewController
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController
import mobi.garlavel.gallery.items.recycleview.holder.GalleryItemViewHolder
import mobi.garlavel.gallery.items.recycleview.holder.NativeAdViewHolder
import mobi.garlavel.gallery.items.recycleview.holder.ReportViewHolder

/**
 * Scoped to GalleryScope. Each controller arrives as a Provider, so it is requested per holder at
 * creation time rather than once at construction; whether get returns a new or a shared object is
 * settled by that controller's binding, not by this class.
 */
@GalleryScope
class ViewHolderFactory @Inject constructor(
    private val layoutInflater: LayoutInflater,
    private val nativeAdViewControllerProvider: Provider<NativeAdViewController>,
    private val reportViewControllerProvider: Provider<ReportViewController>,
    private val posterContentViewControllerProvider: Provider<PosterContentViewController>,
    private val gifContentViewControllerProvider: Provider<GifContentViewController>,
    private val appContentViewControllerProvider: Provider<AppContentViewController>,
    private val exoContentViewControllerProvider: Provider<ExoContentViewController>,
    private val exoAVContentViewControllerProvider: Provider<ExoAVContentViewController>,
    private val exoCopyrightAVContentViewControllerProvider: Provider<ExoCopyrightAVContentViewController>,
    private val youtubeVideoContentViewControllerProvider: Provider<YoutubeVideoContentViewController>,
    private val emptyViewControllerProvider: Provider<EmptyViewController>,
    private val elementExploreChannelsViewControllerProvider: Provider<ElementExploreChannelsViewController>,
    private val elementsOpenChatsV2ViewControllerProvider: Provider<ElementsOpenChatsV2ViewController>,
    private val elementsRegistrationViewControllerProvider: Provider<ElementsRegistrationViewController>,
    private val elementsEmailVerificationViewControllerProvider: Provider<ElementsEmailVerificationViewController>,
    private val elementCollectiveViewControllerProvider: Provider<ElementCollectiveViewController>,
    private val elementsCyveRoViewControllerProvider: Provider<ElementsCyveRoViewController>,
    private val elementUsersCompilationViewControllerProvider: Provider<ElementUsersCompilationViewController>,
    private val elementAskToSmileViewController: Provider<ElementAskToSmileViewController>,
    private val elementUsersTopViewControllerProvider: Provider<ElementTopUsersViewController>,
    private val elementExplainUnreadsViewController: Provider<ElementExplainUnreadsViewController>,
    private val elementMapViewControllerProvider: Provider<ElementsMapViewController>,
    private val elementCreateProfileViewControllerProvider: Provider<ElementCreateProfileViewController>,
    private val elementUploadContentViewControllerProvider: Provider<ElementUploadContentViewController>,
    private val elementTorroVelViewControllerProvider: Provider<ElementTorroVelViewController>,
    private val elementCollectFavoriteCreatorsViewControllerProvider: Provider<ElementCollectFavoriteCreatorsViewController>,
    private val elementGetLikesSubscribersViewControllerProvider: Provider<ElementGetLikesSubscribersViewController>,
    private val elementInviteFriendsViewControllerProvider: Provider<ElementInviteFriendsViewController>,
    private val collectiveAnnounceViewControllerProvider: Provider<CollectiveAnnounceViewController>,
    private val elementExplainCollectiveViewControllerProvider: Provider<ElementExplainCollectiveViewController>,
    private val topForSubscribeControllerProvider: Provider<TopForSubscribeController>,
) {

    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding the view to it. Whoever owns the holder adds the view later, and
    // adding it here too would give the view a parent before its owner tries to add it.
    private fun inflateItemView(item: GalleryViewItem, parent: ViewGroup) =
        layoutInflater.inflate(item.layoutId, parent, false)

    // Takes Provider<out GalleryViewItem>, so a provider of any controller subtype fits. The
    // result is typed as a plain GalleryItemViewHolder whichever controller it carries.
    private fun createItemHolder(
        viewItemProvider: Provider<out GalleryViewItem>,
        parent: ViewGroup
    ): GalleryItemViewHolder {
        // The controller has to be obtained first because its layoutId decides which layout gets
        // inflated. For example, passing gifContentViewControllerProvider yields a view built from
        // the GIF controller's layoutId.
        val item = viewItemProvider.get()
        val itemView = inflateItemView(item, parent)
        // The holder receives both the controller and the view inflated for it, pairing them one
        // to one.
        return GalleryItemViewHolder(item, itemView)
    }

    // region select item
    fun createImageHolder(root: ViewGroup) = createItemHolder(posterContentViewControllerProvider, root)

    // Same steps as createImageHolder above, using the GIF controller's provider. The media
    // creators down to createYoutubeViewContentHolder differ only in which provider they pass.
    fun createGifContentHolder(root: ViewGroup) =
        createItemHolder(gifContentViewControllerProvider, root)

    fun createAppContentHolder(root: ViewGroup) =
        createItemHolder(appContentViewControllerProvider, root)

    fun createExoContentHolder(root: ViewGroup) =
        createItemHolder(exoContentViewControllerProvider, root)

    fun createExoAVContentHolder(root: ViewGroup) =
        createItemHolder(exoAVContentViewControllerProvider, root)

    fun createExoCopyrightAVContentHolder(root: ViewGroup) =
        createItemHolder(exoCopyrightAVContentViewControllerProvider, root)

    fun createYoutubeViewContentHolder(root: ViewGroup) =
        createItemHolder(youtubeVideoContentViewControllerProvider, root)

    // The empty holder still goes through createItemHolder, so EmptyViewController must expose a
    // layoutId that inflates like any other.
    fun createEmptyHolder(root: ViewGroup) = createItemHolder(emptyViewControllerProvider, root)

    // Report holders bypass createItemHolder because they need the ReportViewHolder subclass. The
    // order is otherwise the same: controller first, then inflation from its layoutId.
    fun createReportHolder(root: ViewGroup): GalleryItemViewHolder {
        val reportViewController = reportViewControllerProvider.get()
        // inflateItemView accepts the report controller, so ReportViewController is a
        // GalleryViewItem and its layoutId picks the report layout.
        val reportView = inflateItemView(reportViewController, root)
        // The declared return type is GalleryItemViewHolder, so callers receive the report holder
        // through the same base type that every other creator here returns.
        return ReportViewHolder(reportViewController, reportView)
    }

    // Same pattern as createReportHolder, but it produces a NativeAdViewHolder around the native
    // ad controller and its inflated view.
    fun createAdNativeHolder(root: ViewGroup): GalleryItemViewHolder {
        val nativeViewController = nativeAdViewControllerProvider.get()
        // The native ad controller also passes through inflateItemView, so it too is a
        // GalleryViewItem and supplies its own layoutId.
        val adNativeView = inflateItemView(nativeViewController, root)
        return NativeAdViewHolder(nativeViewController, adNativeView)
    }

    // The element creators from here down each delegate to createItemHolder with a single
    // provider. Adding another element kind means injecting a Provider for its controller in the
    // constructor and adding a creator like these.
    fun createElementMapsHolder(root: ViewGroup) =
        createItemHolder(elementMapViewControllerProvider, root)

    fun createElementsRegistrationHolder(root: ViewGroup) =
        createItemHolder(elementsRegistrationViewControllerProvider, root)

    fun createElementsExploreChannelsHolder(root: ViewGroup) =
        createItemHolder(elementExploreChannelsViewControllerProvider, root)

    fun createElementsOpenChatsV2Holder(root: ViewGroup) =
        createItemHolder(elementsOpenChatsV2ViewControllerProvider, root)

    // Like several element creators below, this one has no Holder suffix but returns the same
    // GalleryItemViewHolder.
    fun createElementsEmailVerification(root: ViewGroup) =
        createItemHolder(elementsEmailVerificationViewControllerProvider, root)

    fun createElementsCollective(root: ViewGroup) =
        createItemHolder(elementCollectiveViewControllerProvider, root)

    fun createElementsCyveRoRequest(root: ViewGroup) =
        createItemHolder(elementsCyveRoViewControllerProvider, root)

    fun createElementsUsersCompilationHolder(root: ViewGroup) =
        createItemHolder(elementUsersCompilationViewControllerProvider, root)

    // elementAskToSmileViewController is a Provider despite its name, so it fits createItemHolder
    // like the providers with the suffix.
    fun createElementAskToSmile(root: ViewGroup) =
        createItemHolder(elementAskToSmileViewController, root)

    fun createElementUsersTopHolder(root: ViewGroup) =
        createItemHolder(elementUsersTopViewControllerProvider, root)

    // elementExplainUnreadsViewController is likewise a Provider, and the controller is obtained
    // only when this method runs.
    fun createElementExplainUnreads(root: ViewGroup) =
        createItemHolder(elementExplainUnreadsViewController, root)

    fun createElementCreateProfile(root: ViewGroup) =
        createItemHolder(elementCreateProfileViewControllerProvider, root)

    fun createElementUploadContent(root: ViewGroup) =
        createItemHolder(elementUploadContentViewControllerProvider, root)

    fun createElementTorroVel(root: ViewGroup) =
        createItemHolder(elementTorroVelViewControllerProvider, root)

    fun createElementCollectFavoriteCreators(root: ViewGroup) =
        createItemHolder(elementCollectFavoriteCreatorsViewControllerProvider, root)

    fun createElementGetLikesSubscribers(root: ViewGroup) =
        createItemHolder(elementGetLikesSubscribersViewControllerProvider, root)

    fun createElementInviteFriends(root: ViewGroup) =
        createItemHolder(elementInviteFriendsViewControllerProvider, root)

    // CollectiveAnnounceViewController comes from the announce package rather than the elements
    // packages, yet it is obtained and inflated the same way.
    fun createCollectiveAnnounce(root: ViewGroup) =
        createItemHolder(collectiveAnnounceViewControllerProvider, root)

    fun createElementExplainCollective(root: ViewGroup) =
        createItemHolder(elementExplainCollectiveViewControllerProvider, root)

    // TopForSubscribeController follows the same provider, inflate and wrap sequence as the media
    // controllers at the top of the region.
    fun createTopForSubscribe(root: ViewGroup) =
        createItemHolder(topForSubscribeControllerProvider, root)
    // endregion
}
