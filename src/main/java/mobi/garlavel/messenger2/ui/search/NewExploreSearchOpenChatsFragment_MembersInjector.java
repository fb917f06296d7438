/*
 * Fills the injectable fields of a NewExploreSearchOpenChatsFragment from thirteen providers
 * passed in through the constructor or create. injectMembers takes one value from each provider.
 * It first sets fields belonging to the toolbar, feed-adapter and content-adapter layers through
 * their own injectors, then sets the fragment's own fields through the static inject methods
 * below. The search view model is the exception: it is handed over as a Lazy, not fetched at once.
 * Whether a get returns a shared or a fresh object depends on the providers the caller supplies.
 */
package mobi.garlavel.messenger2.ui.search;

import app.chat.ChatNavigator;
import app.chat.ChatRouter;
import app.experiments3.Experiments2;
import app.results.ActivityResultDispatcher;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.gallery.ContentAdapterFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.messenger2.search.OpenChatsFeed;
import mobi.garlavel.rest.RequestErrorConsumer;
import mobi.garlavel.search.data.SearchRepository;
import mobi.garlavel.search.data.SearchViewModel;
import mobi.garlavel.social.auth.AuthSessionManager;

import navigation.commands.MainCoordinator;

@QualifierMetadata
@DaggerGenerated
public final class NewExploreSearchOpenChatsFragment_MembersInjector implements MembersInjector<NewExploreSearchOpenChatsFragment> {
  private final Provider<toolbar.ToolbarController> toolbarControllerProvider;

  /**
   * This type is the fully qualified ui.viewstate FragmentViewStatesHolderImpl, a different class
   * from the imported one used for the feed holder below. The two fields cannot be swapped.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> toolbarFragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> feedFragmentViewStatesHolderProvider;

  private final Provider<RequestErrorConsumer> requestErrorConsumerProvider;

  private final Provider<MainCoordinator> rootNavigationControllerProvider;

  private final Provider<ChatRouter> chatScreenNavigatorProvider;

  private final Provider<ActivityResultDispatcher> rxActivityResultManagerProvider;

  private final Provider<ChatNavigator> messengerNavigatorProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<SearchRepository<OpenChatsFeed>> repoProvider;

  private final Provider<SearchViewModel> searchUserViewModelProvider;

  private final Provider<Experiments2> appFeaturesHelperProvider;

  /**
   * Only stores the providers: nothing is requested and nothing is checked for null until
   * injectMembers runs.
   */
  public NewExploreSearchOpenChatsFragment_MembersInjector(
      Provider<toolbar.ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> toolbarFragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> feedFragmentViewStatesHolderProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<ChatRouter> chatScreenNavigatorProvider,
      Provider<ActivityResultDispatcher> rxActivityResultManagerProvider,
      Provider<ChatNavigator> messengerNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SearchRepository<OpenChatsFeed>> repoProvider,
      Provider<SearchViewModel> searchUserViewModelProvider,
      Provider<Experiments2> appFeaturesHelperProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toolbarFragmentViewStatesHolderProvider = toolbarFragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.feedFragmentViewStatesHolderProvider = feedFragmentViewStatesHolderProvider;
    this.requestErrorConsumerProvider = requestErrorConsumerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.chatScreenNavigatorProvider = chatScreenNavigatorProvider;
    this.rxActivityResultManagerProvider = rxActivityResultManagerProvider;
    this.messengerNavigatorProvider = messengerNavigatorProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.repoProvider = repoProvider;
    this.searchUserViewModelProvider = searchUserViewModelProvider;
    this.appFeaturesHelperProvider = appFeaturesHelperProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and just forwards them. Since
   * every parameter type differs, passing arguments in the wrong order fails to compile.
   */
  public static MembersInjector<NewExploreSearchOpenChatsFragment> create(
      Provider<toolbar.ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> toolbarFragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> feedFragmentViewStatesHolderProvider,
      Provider<RequestErrorConsumer> requestErrorConsumerProvider,
      Provider<MainCoordinator> rootNavigationControllerProvider,
      Provider<ChatRouter> chatScreenNavigatorProvider,
      Provider<ActivityResultDispatcher> rxActivityResultManagerProvider,
      Provider<ChatNavigator> messengerNavigatorProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<SearchRepository<OpenChatsFeed>> repoProvider,
      Provider<SearchViewModel> searchUserViewModelProvider,
      Provider<Experiments2> appFeaturesHelperProvider) {
    return new NewExploreSearchOpenChatsFragment_MembersInjector(toolbarControllerProvider, toolbarFragmentViewStatesHolderProvider, reportHelperProvider, feedFragmentViewStatesHolderProvider, requestErrorConsumerProvider, rootNavigationControllerProvider, chatScreenNavigatorProvider, rxActivityResultManagerProvider, messengerNavigatorProvider, authSessionManagerProvider, repoProvider, searchUserViewModelProvider, appFeaturesHelperProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice replaces each field
   * with whatever the providers return the second time. The order runs from the base layers to the
   * fragment's own fields.
   */
  @Override
  public void injectMembers(NewExploreSearchOpenChatsFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, toolbarFragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, feedFragmentViewStatesHolderProvider.get());
    ContentAdapterFragment_MembersInjector.injectMRequestErrorConsumer(instance, requestErrorConsumerProvider.get());
    injectRootNavigationController(instance, rootNavigationControllerProvider.get());
    injectChatScreenNavigator(instance, chatScreenNavigatorProvider.get());
    injectRxActivityResultManager(instance, rxActivityResultManagerProvider.get());
    injectMessengerNavigator(instance, messengerNavigatorProvider.get());
    injectAuthSessionManager(instance, authSessionManagerProvider.get());
    injectRepo(instance, repoProvider.get());
    // DoubleCheck.lazy delays building the view model until the fragment first calls get on the
    // Lazy. After that it returns the cached result on every call.
    injectSearchUserViewModel(instance, DoubleCheck.lazy(searchUserViewModelProvider));
    injectAppFeaturesHelper(instance, appFeaturesHelperProvider.get());
  }

  /**
   * Each static setter writes one field directly, so the field must be reachable from this
   * package. There is no null check, and a second call overwrites the earlier value.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.rootNavigationController")
  public static void injectRootNavigationController(NewExploreSearchOpenChatsFragment instance,
      MainCoordinator rootNavigationController) {
    instance.rootNavigationController = rootNavigationController;
  }

  /**
   * Being public static, this setter can be called without an injector instance, with any
   * ChatRouter the caller has.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.chatScreenNavigator")
  public static void injectChatScreenNavigator(NewExploreSearchOpenChatsFragment instance,
      ChatRouter chatScreenNavigator) {
    instance.chatScreenNavigator = chatScreenNavigator;
  }

  /**
   * Stores the dispatcher as given; this injector never reads it back.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.rxActivityResultManager")
  public static void injectRxActivityResultManager(NewExploreSearchOpenChatsFragment instance,
      ActivityResultDispatcher rxActivityResultManager) {
    instance.rxActivityResultManager = rxActivityResultManager;
  }

  /**
   * Writes the messenger navigator field named in the annotation string, which must match the real
   * field name.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.messengerNavigator")
  public static void injectMessengerNavigator(NewExploreSearchOpenChatsFragment instance,
      ChatNavigator messengerNavigator) {
    instance.messengerNavigator = messengerNavigator;
  }

  /**
   * Writes the auth session manager taken from its provider during injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.authSessionManager")
  public static void injectAuthSessionManager(NewExploreSearchOpenChatsFragment instance,
      AuthSessionManager authSessionManager) {
    instance.authSessionManager = authSessionManager;
  }

  /**
   * The repository must be typed for OpenChatsFeed; a SearchRepository of another feed type does
   * not fit this field.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.repo")
  public static void injectRepo(NewExploreSearchOpenChatsFragment instance,
      SearchRepository<OpenChatsFeed> repo) {
    instance.repo = repo;
  }

  /**
   * The field receives the Lazy wrapper itself, not a SearchViewModel, so the fragment reads it
   * through get.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.searchUserViewModel")
  public static void injectSearchUserViewModel(NewExploreSearchOpenChatsFragment instance,
      Lazy<SearchViewModel> searchUserViewModel) {
    instance.searchUserViewModel = searchUserViewModel;
  }

  /**
   * The setter name differs from the field it fills: it writes appExperimentsHelper, the name
   * given in the annotation string.
   */
  @InjectedFieldSignature("mobi.garlavel.messenger2.ui.search.NewExploreSearchOpenChatsFragment.appExperimentsHelper")
  public static void injectAppFeaturesHelper(NewExploreSearchOpenChatsFragment instance,
      Experiments2 appExperimentsHelper) {
    instance.appExperimentsHelper = appExperimentsHelper;
  }
}
