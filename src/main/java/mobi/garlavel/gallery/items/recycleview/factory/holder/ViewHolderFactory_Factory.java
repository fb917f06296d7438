/*
 * Supplies ViewHolderFactory to Dagger from thirty-one providers: one LayoutInflater and thirty
 * view-controller providers. The constructor and create() only store them. get() resolves the
 * inflater but passes every controller provider through as a Provider object, so building the
 * factory constructs no controller, and ViewHolderFactory decides when to call each one.
 * newInstance() takes the same list with the inflater already resolved. The same ordered list is
 * repeated in the fields, the constructor, create(), get() and newInstance().
 */
package mobi.garlavel.gallery.items.recycleview.factory.holder;

import android.view.LayoutInflater;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.announce.CollectiveAnnounceViewController;
import mobi.garlavel.gallery.items.controllers.AppContentViewController;
import mobi.garlavel.gallery.items.controllers.EmptyViewController;
import mobi.garlavel.gallery.items.controllers.GifContentViewController;
import mobi.garlavel.gallery.items.controllers.PosterContentViewController;
import mobi.garlavel.gallery.items.controllers.TopForSubscribeController;
import mobi.garlavel.gallery.items.controllers.YoutubeVideoContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.ExoAVContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.ExoContentViewController;
import mobi.garlavel.gallery.items.controllers.exo.ExoCopyrightAVContentViewController;
import mobi.garlavel.gallery.items.controllers.nativead.NativeAdViewController;
import mobi.garlavel.gallery.items.controllers.report.ReportViewController;
import mobi.garlavel.gallery.items.elements.collective.ElementCollectiveViewController;
import mobi.garlavel.gallery.items.elements.collective.ElementExplainCollectiveViewController;
import mobi.garlavel.gallery.items.elements.explain.unreads.ElementExplainUnreadsViewController;
import mobi.garlavel.gallery.items.elements.explorechannels.ElementExploreChannelsViewController;
import mobi.garlavel.gallery.items.elements.invite.ElementInviteFriendsViewController;
import mobi.garlavel.gallery.items.elements.map.ElementsMapViewController;
import mobi.garlavel.gallery.items.elements.openchats.ElementsOpenChatsV2ViewController;
import mobi.garlavel.gallery.items.elements.profile.ElementCreateProfileViewController;
import mobi.garlavel.gallery.items.elements.registration.ElementsRegistrationViewController;
import mobi.garlavel.gallery.items.elements.smile.ElementAskToSmileViewController;
import mobi.garlavel.gallery.items.elements.studio.ElementGetLikesSubscribersViewController;
import mobi.garlavel.gallery.items.elements.studio.ElementUploadContentViewController;
import mobi.garlavel.gallery.items.elements.subscribe.ElementCollectFavoriteCreatorsViewController;
import mobi.garlavel.gallery.items.elements.trandingcomments.ElementsCyveRoViewController;
import mobi.garlavel.gallery.items.elements.users.compilation.ElementUsersCompilationViewController;
import mobi.garlavel.gallery.items.elements.users.top.creators.ElementTorroVelViewController;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUsersViewController;
import mobi.garlavel.gallery.items.elements.verification.email.ElementsEmailVerificationViewController;

/**
 * Each get() call builds a new ViewHolderFactory and this class caches nothing, so any reuse comes
 * from how the component wraps this binding.
 */
@DaggerGenerated
public final class ViewHolderFactory_Factory implements Factory<ViewHolderFactory> {
  /**
   * The only dependency resolved eagerly: each get() takes one LayoutInflater from here and gives
   * the built ViewHolderFactory that value, not the provider.
   */
  private final Provider<LayoutInflater> layoutInflaterProvider;

  /**
   * First of the thirty controller providers. None of them is ever called in this class; each is
   * stored here and passed on as a Provider object.
   */
  private final Provider<NativeAdViewController> nativeAdViewControllerProvider;

  /**
   * Because it is kept as a Provider, whether a later get() on it yields a fresh report controller
   * or a shared one depends on that controller's own binding scope, not on this class.
   */
  private final Provider<ReportViewController> reportViewControllerProvider;

  /**
   * Building a ViewHolderFactory does not build a poster controller; that cost arises only if
   * ViewHolderFactory itself calls this provider.
   */
  private final Provider<PosterContentViewController> posterContentViewControllerProvider;

  /**
   * ViewHolderFactory objects built here receive this provider, and GarlaVelViewHolderFactory
   * calls createGifContentHolder on such an object for type 3.
   */
  private final Provider<GifContentViewController> gifContentViewControllerProvider;

  /**
   * GarlaVelViewHolderFactory calls createAppContentHolder on the built factory for type 1, and
   * only when isVideo rejects 1. This provider is among what that factory holds.
   */
  private final Provider<AppContentViewController> appContentViewControllerProvider;

  /**
   * ExoPlayerVideoHolderFactory calls createExoContentHolder on the built factory for type 100,
   * and this provider reaches that factory unresolved.
   */
  private final Provider<ExoContentViewController> exoContentViewControllerProvider;

  /**
   * ExoPlayerVideoHolderFactory calls createExoAVContentHolder on the built factory for type 101.
   */
  private final Provider<ExoAVContentViewController> exoAVContentViewControllerProvider;

  /**
   * ExoPlayerVideoHolderFactory calls createExoCopyrightAVContentHolder on the built factory for
   * type 102.
   */
  private final Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider;

  /**
   * GarlaVelViewHolderFactory calls createYoutubeViewContentHolder on the built factory for type
   * 200, but only after isVideo has rejected that value.
   */
  private final Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider;

  /**
   * get() here never calls this provider, so an exception while building an empty-view controller
   * cannot surface from this class; it would appear later, inside ViewHolderFactory.
   */
  private final Provider<EmptyViewController> emptyViewControllerProvider;

  /**
   * This is the twelfth parameter, counting the inflater as the first. The element controller
   * providers that follow keep that same order in the fields, the constructor, create(), get() and
   * newInstance().
   */
  private final Provider<ElementExploreChannelsViewController> elementExploreChannelsViewControllerProvider;

  private final Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider;

  private final Provider<ElementsRegistrationViewController> elementsRegistrationViewControllerProvider;

  private final Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider;

  private final Provider<ElementCollectiveViewController> elementCollectiveViewControllerProvider;

  /**
   * Like every controller provider it is passed by reference, so two ViewHolderFactory objects
   * from two get() calls share this one provider object.
   */
  private final Provider<ElementsCyveRoViewController> elementsCyveRoViewControllerProvider;

  private final Provider<ElementUsersCompilationViewController> elementUsersCompilationViewControllerProvider;

  private final Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider;

  private final Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider;

  private final Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider;

  private final Provider<ElementsMapViewController> elementsMapViewControllerProvider;

  private final Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider;

  private final Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider;

  /**
   * This is the twenty-fifth of the thirty-one parameters, counting the inflater as the first,
   * which helps when lining up the five parallel lists.
   */
  private final Provider<ElementTorroVelViewController> elementTorroVelViewControllerProvider;

  private final Provider<ElementCollectFavoriteCreatorsViewController> elementCollectFavoriteCreatorsViewControllerProvider;

  private final Provider<ElementGetLikesSubscribersViewController> elementGetLikesSubscribersViewControllerProvider;

  private final Provider<ElementInviteFriendsViewController> elementInviteFriendsViewControllerProvider;

  private final Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider;

  private final Provider<ElementExplainCollectiveViewController> elementExplainCollectiveViewControllerProvider;

  /**
   * Last of the thirty-one parameters. A dependency added after it must be appended at the same
   * position in the fields, the constructor, create(), get() and newInstance().
   */
  private final Provider<TopForSubscribeController> topForSubscribeControllerProvider;

  /**
   * Only stores the providers and calls none of them, so constructing this factory cannot fail
   * just because some dependency is not yet buildable.
   */
  public ViewHolderFactory_Factory(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<NativeAdViewController> nativeAdViewControllerProvider,
      Provider<ReportViewController> reportViewControllerProvider,
      Provider<PosterContentViewController> posterContentViewControllerProvider,
      Provider<GifContentViewController> gifContentViewControllerProvider,
      Provider<AppContentViewController> appContentViewControllerProvider,
      Provider<ExoContentViewController> exoContentViewControllerProvider,
      Provider<ExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<EmptyViewController> emptyViewControllerProvider,
      Provider<ElementExploreChannelsViewController> elementExploreChannelsViewControllerProvider,
      Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider,
      Provider<ElementsRegistrationViewController> elementsRegistrationViewControllerProvider,
      Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider,
      Provider<ElementCollectiveViewController> elementCollectiveViewControllerProvider,
      Provider<ElementsCyveRoViewController> elementsCyveRoViewControllerProvider,
      Provider<ElementUsersCompilationViewController> elementUsersCompilationViewControllerProvider,
      Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider,
      Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider,
      Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider,
      Provider<ElementsMapViewController> elementsMapViewControllerProvider,
      Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider,
      Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider,
      Provider<ElementTorroVelViewController> elementTorroVelViewControllerProvider,
      Provider<ElementCollectFavoriteCreatorsViewController> elementCollectFavoriteCreatorsViewControllerProvider,
      Provider<ElementGetLikesSubscribersViewController> elementGetLikesSubscribersViewControllerProvider,
      Provider<ElementInviteFriendsViewController> elementInviteFriendsViewControllerProvider,
      Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider,
      Provider<ElementExplainCollectiveViewController> elementExplainCollectiveViewControllerProvider,
      Provider<TopForSubscribeController> topForSubscribeControllerProvider) {
    this.layoutInflaterProvider = layoutInflaterProvider;
    this.nativeAdViewControllerProvider = nativeAdViewControllerProvider;
    this.reportViewControllerProvider = reportViewControllerProvider;
    this.posterContentViewControllerProvider = posterContentViewControllerProvider;
    this.gifContentViewControllerProvider = gifContentViewControllerProvider;
    this.appContentViewControllerProvider = appContentViewControllerProvider;
    this.exoContentViewControllerProvider = exoContentViewControllerProvider;
    this.exoAVContentViewControllerProvider = exoAVContentViewControllerProvider;
    this.exoCopyrightAVContentViewControllerProvider = exoCopyrightAVContentViewControllerProvider;
    this.youtubeVideoContentViewControllerProvider = youtubeVideoContentViewControllerProvider;
    this.emptyViewControllerProvider = emptyViewControllerProvider;
    this.elementExploreChannelsViewControllerProvider = elementExploreChannelsViewControllerProvider;
    this.elementsOpenChatsV2ViewControllerProvider = elementsOpenChatsV2ViewControllerProvider;
    this.elementsRegistrationViewControllerProvider = elementsRegistrationViewControllerProvider;
    this.elementsEmailVerificationViewControllerProvider = elementsEmailVerificationViewControllerProvider;
    this.elementCollectiveViewControllerProvider = elementCollectiveViewControllerProvider;
    this.elementsCyveRoViewControllerProvider = elementsCyveRoViewControllerProvider;
    this.elementUsersCompilationViewControllerProvider = elementUsersCompilationViewControllerProvider;
    this.elementAskToSmileViewControllerProvider = elementAskToSmileViewControllerProvider;
    this.elementTopUsersViewControllerProvider = elementTopUsersViewControllerProvider;
    this.elementExplainUnreadsViewControllerProvider = elementExplainUnreadsViewControllerProvider;
    this.elementsMapViewControllerProvider = elementsMapViewControllerProvider;
    this.elementCreateProfileViewControllerProvider = elementCreateProfileViewControllerProvider;
    this.elementUploadContentViewControllerProvider = elementUploadContentViewControllerProvider;
    this.elementTorroVelViewControllerProvider = elementTorroVelViewControllerProvider;
    this.elementCollectFavoriteCreatorsViewControllerProvider = elementCollectFavoriteCreatorsViewControllerProvider;
    this.elementGetLikesSubscribersViewControllerProvider = elementGetLikesSubscribersViewControllerProvider;
    this.elementInviteFriendsViewControllerProvider = elementInviteFriendsViewControllerProvider;
    this.collectiveAnnounceViewControllerProvider = collectiveAnnounceViewControllerProvider;
    this.elementExplainCollectiveViewControllerProvider = elementExplainCollectiveViewControllerProvider;
    this.topForSubscribeControllerProvider = topForSubscribeControllerProvider;
  }

  @Override
  public ViewHolderFactory get() {
    // Only layoutInflaterProvider.get() runs here; the other thirty arguments are the Provider
    // fields themselves. Example: two calls to get() request two inflaters and build two
    // ViewHolderFactory objects, both holding the same thirty provider objects, and neither call
    // builds a single controller.
    return newInstance(layoutInflaterProvider.get(), nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, appContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, elementExploreChannelsViewControllerProvider, elementsOpenChatsV2ViewControllerProvider, elementsRegistrationViewControllerProvider, elementsEmailVerificationViewControllerProvider, elementCollectiveViewControllerProvider, elementsCyveRoViewControllerProvider, elementUsersCompilationViewControllerProvider, elementAskToSmileViewControllerProvider, elementTopUsersViewControllerProvider, elementExplainUnreadsViewControllerProvider, elementsMapViewControllerProvider, elementCreateProfileViewControllerProvider, elementUploadContentViewControllerProvider, elementTorroVelViewControllerProvider, elementCollectFavoriteCreatorsViewControllerProvider, elementGetLikesSubscribersViewControllerProvider, elementInviteFriendsViewControllerProvider, collectiveAnnounceViewControllerProvider, elementExplainCollectiveViewControllerProvider, topForSubscribeControllerProvider);
  }

  /**
   * Gives the same result as the constructor: a factory that holds all thirty-one providers and
   * has resolved nothing yet.
   */
  public static ViewHolderFactory_Factory create(Provider<LayoutInflater> layoutInflaterProvider,
      Provider<NativeAdViewController> nativeAdViewControllerProvider,
      Provider<ReportViewController> reportViewControllerProvider,
      Provider<PosterContentViewController> posterContentViewControllerProvider,
      Provider<GifContentViewController> gifContentViewControllerProvider,
      Provider<AppContentViewController> appContentViewControllerProvider,
      Provider<ExoContentViewController> exoContentViewControllerProvider,
      Provider<ExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<EmptyViewController> emptyViewControllerProvider,
      Provider<ElementExploreChannelsViewController> elementExploreChannelsViewControllerProvider,
      Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider,
      Provider<ElementsRegistrationViewController> elementsRegistrationViewControllerProvider,
      Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider,
      Provider<ElementCollectiveViewController> elementCollectiveViewControllerProvider,
      Provider<ElementsCyveRoViewController> elementsCyveRoViewControllerProvider,
      Provider<ElementUsersCompilationViewController> elementUsersCompilationViewControllerProvider,
      Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider,
      Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider,
      Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider,
      Provider<ElementsMapViewController> elementsMapViewControllerProvider,
      Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider,
      Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider,
      Provider<ElementTorroVelViewController> elementTorroVelViewControllerProvider,
      Provider<ElementCollectFavoriteCreatorsViewController> elementCollectFavoriteCreatorsViewControllerProvider,
      Provider<ElementGetLikesSubscribersViewController> elementGetLikesSubscribersViewControllerProvider,
      Provider<ElementInviteFriendsViewController> elementInviteFriendsViewControllerProvider,
      Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider,
      Provider<ElementExplainCollectiveViewController> elementExplainCollectiveViewControllerProvider,
      Provider<TopForSubscribeController> topForSubscribeControllerProvider) {
    return new ViewHolderFactory_Factory(layoutInflaterProvider, nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, appContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, elementExploreChannelsViewControllerProvider, elementsOpenChatsV2ViewControllerProvider, elementsRegistrationViewControllerProvider, elementsEmailVerificationViewControllerProvider, elementCollectiveViewControllerProvider, elementsCyveRoViewControllerProvider, elementUsersCompilationViewControllerProvider, elementAskToSmileViewControllerProvider, elementTopUsersViewControllerProvider, elementExplainUnreadsViewControllerProvider, elementsMapViewControllerProvider, elementCreateProfileViewControllerProvider, elementUploadContentViewControllerProvider, elementTorroVelViewControllerProvider, elementCollectFavoriteCreatorsViewControllerProvider, elementGetLikesSubscribersViewControllerProvider, elementInviteFriendsViewControllerProvider, collectiveAnnounceViewControllerProvider, elementExplainCollectiveViewControllerProvider, topForSubscribeControllerProvider);
  }

  /**
   * Takes the inflater as a resolved value but still takes the controllers as Providers, matching
   * what get() passes. Callers must therefore supply providers, not controller instances.
   */
  public static ViewHolderFactory newInstance(LayoutInflater layoutInflater,
      Provider<NativeAdViewController> nativeAdViewControllerProvider,
      Provider<ReportViewController> reportViewControllerProvider,
      Provider<PosterContentViewController> posterContentViewControllerProvider,
      Provider<GifContentViewController> gifContentViewControllerProvider,
      Provider<AppContentViewController> appContentViewControllerProvider,
      Provider<ExoContentViewController> exoContentViewControllerProvider,
      Provider<ExoAVContentViewController> exoAVContentViewControllerProvider,
      Provider<ExoCopyrightAVContentViewController> exoCopyrightAVContentViewControllerProvider,
      Provider<YoutubeVideoContentViewController> youtubeVideoContentViewControllerProvider,
      Provider<EmptyViewController> emptyViewControllerProvider,
      Provider<ElementExploreChannelsViewController> elementExploreChannelsViewControllerProvider,
      Provider<ElementsOpenChatsV2ViewController> elementsOpenChatsV2ViewControllerProvider,
      Provider<ElementsRegistrationViewController> elementsRegistrationViewControllerProvider,
      Provider<ElementsEmailVerificationViewController> elementsEmailVerificationViewControllerProvider,
      Provider<ElementCollectiveViewController> elementCollectiveViewControllerProvider,
      Provider<ElementsCyveRoViewController> elementsCyveRoViewControllerProvider,
      Provider<ElementUsersCompilationViewController> elementUsersCompilationViewControllerProvider,
      Provider<ElementAskToSmileViewController> elementAskToSmileViewControllerProvider,
      Provider<ElementTopUsersViewController> elementTopUsersViewControllerProvider,
      Provider<ElementExplainUnreadsViewController> elementExplainUnreadsViewControllerProvider,
      Provider<ElementsMapViewController> elementsMapViewControllerProvider,
      Provider<ElementCreateProfileViewController> elementCreateProfileViewControllerProvider,
      Provider<ElementUploadContentViewController> elementUploadContentViewControllerProvider,
      Provider<ElementTorroVelViewController> elementTorroVelViewControllerProvider,
      Provider<ElementCollectFavoriteCreatorsViewController> elementCollectFavoriteCreatorsViewControllerProvider,
      Provider<ElementGetLikesSubscribersViewController> elementGetLikesSubscribersViewControllerProvider,
      Provider<ElementInviteFriendsViewController> elementInviteFriendsViewControllerProvider,
      Provider<CollectiveAnnounceViewController> collectiveAnnounceViewControllerProvider,
      Provider<ElementExplainCollectiveViewController> elementExplainCollectiveViewControllerProvider,
      Provider<TopForSubscribeController> topForSubscribeControllerProvider) {
    // The argument order must match ViewHolderFactory's constructor. Each controller provider has
    // its own type argument, so a swap shows up as a compile error rather than a wrong wiring.
    return new ViewHolderFactory(layoutInflater, nativeAdViewControllerProvider, reportViewControllerProvider, posterContentViewControllerProvider, gifContentViewControllerProvider, appContentViewControllerProvider, exoContentViewControllerProvider, exoAVContentViewControllerProvider, exoCopyrightAVContentViewControllerProvider, youtubeVideoContentViewControllerProvider, emptyViewControllerProvider, elementExploreChannelsViewControllerProvider, elementsOpenChatsV2ViewControllerProvider, elementsRegistrationViewControllerProvider, elementsEmailVerificationViewControllerProvider, elementCollectiveViewControllerProvider, elementsCyveRoViewControllerProvider, elementUsersCompilationViewControllerProvider, elementAskToSmileViewControllerProvider, elementTopUsersViewControllerProvider, elementExplainUnreadsViewControllerProvider, elementsMapViewControllerProvider, elementCreateProfileViewControllerProvider, elementUploadContentViewControllerProvider, elementTorroVelViewControllerProvider, elementCollectFavoriteCreatorsViewControllerProvider, elementGetLikesSubscribersViewControllerProvider, elementInviteFriendsViewControllerProvider, collectiveAnnounceViewControllerProvider, elementExplainCollectiveViewControllerProvider, topForSubscribeControllerProvider);
  }
}
