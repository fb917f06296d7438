/*
 * Assembles an ExploreTwoElementsPresenter from eighteen collaborators: the hosting fragment,
 * three objects resolved lazily (tabs data provider, elements view model, search view model), and
 * fourteen resolved eagerly, among them navigators, the player holder and diller, the requester,
 * the validator, the events tracker and the list transformer. The factory holds one provider per
 * collaborator. get() resolves the eager ones and wraps the lazy ones with DoubleCheck, then
 * newInstance forwards everything to the presenter constructor in the same fixed order. Nothing is
 * cached, so each get() yields a new presenter.
 */
package mobi.garlavel.explore2.ui.fragment.element;

import androidx.fragment.app.Fragment;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.explore2.navigator.deeplink.ExploreDeeplinkNavigator;
import mobi.garlavel.explore2.ui.element.ContentListTransformer;
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction;
import mobi.garlavel.explore2.ui.element.content.navigator.ContentTailsNavigator;
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator;
import mobi.garlavel.explore2.ui.fragment.base.ExploreTwoReportHelper;
import mobi.garlavel.explore2.ui.fragment.element.request.ExploreTwoRequester;
import mobi.garlavel.explore2.ui.fragment.search.recent.ExploreTwoSearchTextGrabber;
import mobi.garlavel.explore2.ui.fragment.search.viewmodel.ExploreTwoSearchViewModel;
import mobi.garlavel.explore2.ui.player.ExploreSinglePlayerHolder;
import mobi.garlavel.explore2.ui.player.diller.ActivePlayerDiller;
import mobi.garlavel.explore2.validator.ExploreTwoElementsValidator;
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader;
import mobi.garlavel.main.NavigationControllerProxy;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExploreTwoElementsPresenter_Factory implements Factory<ExploreTwoElementsPresenter> {
  // Passed through as a plain Fragment, already resolved when the presenter is constructed.
  private final Provider<Fragment> fragmentProvider;

  // Holds a Provider of TabsDataProvider, not the data provider itself; get() never calls it
  // directly but wraps it with DoubleCheck.lazy. That Lazy calls the provider on its first get()
  // and returns the cached result afterwards, and its double-checked locking makes concurrent
  // first calls still see one value.
  private final Provider<TabsDataProvider> tabsDataProvider;

  // Also handed over only as a Lazy, so the elements view model is not requested until the
  // presenter first calls get() on that Lazy; the filter-and-sort presenter factory receives the
  // same kind of deferred handle.
  private final Provider<ExploreTwoElementsViewModel> elementsViewModelProvider;

  // Deferred like the elements view model, so a search view model that cannot yet be obtained
  // causes no failure when the presenter is built, only at first use.
  private final Provider<ExploreTwoSearchViewModel> searchViewModelProvider;

  private final Provider<ExploreTwoReportHelper> reportHelperProvider;

  private final Provider<ExploreTwoElementsValidator> validatorProvider;

  private final Provider<ExploreTwoRequester> requesterProvider;

  // The fragment members injector takes a provider of the same type; whether the fragment and the
  // presenter end up sharing one holder depends on how that provider is scoped, not on this class.
  private final Provider<ExploreSinglePlayerHolder> playerHolderProvider;

  private final Provider<ActivePlayerDiller> dillerProvider;

  private final Provider<ContentTailsNavigator> contentTailsNavigatorProvider;

  private final Provider<UserNavigator> userNavigatorProvider;

  private final Provider<UserAvatarLoader> avatarLoaderProvider;

  private final Provider<InnerEventsTracker> eventsTrackerProvider;

  private final Provider<ExploreTwoSearchTextGrabber> searchTextGrabberProvider;

  private final Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider;

  // The user navigator built by its own factory also takes a NavigationControllerProxy, so the
  // presenter may reach the navigation controller both directly and through that navigator.
  private final Provider<NavigationControllerProxy> navigationControllerProvider;

  private final Provider<OpenChatInteraction> openChatInteractionProvider;

  private final Provider<ContentListTransformer> contentListTransformerProvider;

  // Stores the providers without calling them, so building the factory creates no objects; a
  // missing or failing dependency shows up only when get() runs.
  public ExploreTwoElementsPresenter_Factory(Provider<Fragment> fragmentProvider,
      Provider<TabsDataProvider> tabsDataProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<ExploreTwoElementsValidator> validatorProvider,
      Provider<ExploreTwoRequester> requesterProvider,
      Provider<ExploreSinglePlayerHolder> playerHolderProvider,
      Provider<ActivePlayerDiller> dillerProvider,
      Provider<ContentTailsNavigator> contentTailsNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<UserAvatarLoader> avatarLoaderProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<ExploreTwoSearchTextGrabber> searchTextGrabberProvider,
      Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider,
      Provider<OpenChatInteraction> openChatInteractionProvider,
      Provider<ContentListTransformer> contentListTransformerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.tabsDataProvider = tabsDataProvider;
    this.elementsViewModelProvider = elementsViewModelProvider;
    this.searchViewModelProvider = searchViewModelProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.validatorProvider = validatorProvider;
    this.requesterProvider = requesterProvider;
    this.playerHolderProvider = playerHolderProvider;
    this.dillerProvider = dillerProvider;
    this.contentTailsNavigatorProvider = contentTailsNavigatorProvider;
    this.userNavigatorProvider = userNavigatorProvider;
    this.avatarLoaderProvider = avatarLoaderProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.searchTextGrabberProvider = searchTextGrabberProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.openChatInteractionProvider = openChatInteractionProvider;
    this.contentListTransformerProvider = contentListTransformerProvider;
  }

  @Override
  public ExploreTwoElementsPresenter get() {
    // Arguments are evaluated left to right: the fragment is resolved first, then three Lazy
    // wrappers are made without touching their providers, then the remaining fourteen providers
    // are called in parameter order. If one throws, the later ones are not called and no presenter
    // is created. Each call makes new Lazy wrappers, so two presenters never share a cached value
    // through them, though a scoped provider may still give both the same object.
    return newInstance(fragmentProvider.get(), DoubleCheck.lazy(tabsDataProvider), DoubleCheck.lazy(elementsViewModelProvider), DoubleCheck.lazy(searchViewModelProvider), reportHelperProvider.get(), validatorProvider.get(), requesterProvider.get(), playerHolderProvider.get(), dillerProvider.get(), contentTailsNavigatorProvider.get(), userNavigatorProvider.get(), avatarLoaderProvider.get(), eventsTrackerProvider.get(), searchTextGrabberProvider.get(), deeplinkNavigatorProvider.get(), navigationControllerProvider.get(), openChatInteractionProvider.get(), contentListTransformerProvider.get());
  }

  // Static counterpart of the constructor, taking the same eighteen providers in the same order.
  public static ExploreTwoElementsPresenter_Factory create(Provider<Fragment> fragmentProvider,
      Provider<TabsDataProvider> tabsDataProvider,
      Provider<ExploreTwoElementsViewModel> elementsViewModelProvider,
      Provider<ExploreTwoSearchViewModel> searchViewModelProvider,
      Provider<ExploreTwoReportHelper> reportHelperProvider,
      Provider<ExploreTwoElementsValidator> validatorProvider,
      Provider<ExploreTwoRequester> requesterProvider,
      Provider<ExploreSinglePlayerHolder> playerHolderProvider,
      Provider<ActivePlayerDiller> dillerProvider,
      Provider<ContentTailsNavigator> contentTailsNavigatorProvider,
      Provider<UserNavigator> userNavigatorProvider,
      Provider<UserAvatarLoader> avatarLoaderProvider,
      Provider<InnerEventsTracker> eventsTrackerProvider,
      Provider<ExploreTwoSearchTextGrabber> searchTextGrabberProvider,
      Provider<ExploreDeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<NavigationControllerProxy> navigationControllerProvider,
      Provider<OpenChatInteraction> openChatInteractionProvider,
      Provider<ContentListTransformer> contentListTransformerProvider) {
    return new ExploreTwoElementsPresenter_Factory(fragmentProvider, tabsDataProvider, elementsViewModelProvider, searchViewModelProvider, reportHelperProvider, validatorProvider, requesterProvider, playerHolderProvider, dillerProvider, contentTailsNavigatorProvider, userNavigatorProvider, avatarLoaderProvider, eventsTrackerProvider, searchTextGrabberProvider, deeplinkNavigatorProvider, navigationControllerProvider, openChatInteractionProvider, contentListTransformerProvider);
  }

  // Skips the providers entirely for callers that already hold the collaborators; the three Lazy
  // arguments must be supplied already wrapped.
  public static ExploreTwoElementsPresenter newInstance(Fragment fragment,
      Lazy<TabsDataProvider> tabsDataProviderLazy,
      Lazy<ExploreTwoElementsViewModel> elementsViewModelLazy,
      Lazy<ExploreTwoSearchViewModel> searchViewModelLazy, ExploreTwoReportHelper reportHelper,
      ExploreTwoElementsValidator validator, ExploreTwoRequester requester,
      ExploreSinglePlayerHolder playerHolder, ActivePlayerDiller diller,
      ContentTailsNavigator contentTailsNavigator, UserNavigator userNavigator,
      UserAvatarLoader avatarLoader, InnerEventsTracker eventsTracker,
      ExploreTwoSearchTextGrabber searchTextGrabber, ExploreDeeplinkNavigator deeplinkNavigator,
      NavigationControllerProxy navigationController, OpenChatInteraction openChatInteraction,
      ContentListTransformer contentListTransformer) {
    return new ExploreTwoElementsPresenter(fragment, tabsDataProviderLazy, elementsViewModelLazy, searchViewModelLazy, reportHelper, validator, requester, playerHolder, diller, contentTailsNavigator, userNavigator, avatarLoader, eventsTracker, searchTextGrabber, deeplinkNavigator, navigationController, openChatInteraction, contentListTransformer);
  }
}
