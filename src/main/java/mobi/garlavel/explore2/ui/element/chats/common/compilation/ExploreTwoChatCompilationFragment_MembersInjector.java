/*
 * Fills the injectable fields of an existing ExploreTwoChatCompilationFragment. Twelve providers
 * are stored at construction. injectMembers takes one value from each and assigns it, first
 * through the static injectors belonging to ToolbarFragment, CommonFeedAdapterComponent and
 * ExploreItemGridFragment, then through this class's four own injectors for the fields the
 * fragment declares itself. Each static inject method can also be called alone to set a single
 * field. Nothing is cached, so each injection pulls fresh values from the providers.
 */
package mobi.garlavel.explore2.ui.element.chats.common.compilation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.ui.element.chats.common.OpenChatInteraction;
import mobi.garlavel.explore2.ui.element.chats.common.compilation.repository.ExploreTwoChatsRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreTwoChatCompilationFragment_MembersInjector implements MembersInjector<ExploreTwoChatCompilationFragment> {
  // Feeds the toolbar controller set through ToolbarFragment's injector, which is the first
  // assignment injectMembers makes.
  private final Provider<ToolbarController> toolbarControllerProvider;

  // This provider and fragmentViewStatesHolderImplProvider share a type but feed different fields.
  // This one goes through ToolbarFragment's injector and the other through
  // CommonFeedAdapterComponent's. Whether both yield the same holder depends on the bindings
  // passed in.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  // Its value goes to the field set by injectMIFunnyContentFilter.
  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MenuController> menuControllerProvider;

  // This provider and the three below it feed fields the fragment declares itself, which this
  // class's own inject methods assign.
  private final Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<OpenChatInteraction> openChatInteractionProvider;

  private final Provider<ExploreTwoChatsRepository> exploreTwoChatsRepositoryProvider;

  // Parameter order must match create() and the field order above. Because the two
  // FragmentViewStatesHolderImpl providers share a type, swapping them would still compile, yet
  // each holder would be wired into the other's field.
  public ExploreTwoChatCompilationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<OpenChatInteraction> openChatInteractionProvider,
      Provider<ExploreTwoChatsRepository> exploreTwoChatsRepositoryProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharePopupViewControllerProvider = sharePopupViewControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.openChatInteractionProvider = openChatInteractionProvider;
    this.exploreTwoChatsRepositoryProvider = exploreTwoChatsRepositoryProvider;
  }

  // Returns the injector as its MembersInjector interface, so callers depend only on
  // injectMembers.
  public static MembersInjector<ExploreTwoChatCompilationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<NonContentSharePopupViewController> sharePopupViewControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<OpenChatInteraction> openChatInteractionProvider,
      Provider<ExploreTwoChatsRepository> exploreTwoChatsRepositoryProvider) {
    return new ExploreTwoChatCompilationFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider, sharePopupViewControllerProvider, shareControllerProvider, openChatInteractionProvider, exploreTwoChatsRepositoryProvider);
  }

  // Each call asks every provider once and overwrites all twelve fields, so injecting the same
  // fragment twice replaces the earlier values with new ones from the providers.
  @Override
  public void injectMembers(ExploreTwoChatCompilationFragment instance) {
    // Assignments run in a fixed order: ToolbarFragment fields, then CommonFeedAdapterComponent,
    // then ExploreItemGridFragment, then the fragment's own four. A provider that throws leaves
    // the later fields untouched.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // These are the four ExploreItemGridFragment fields: feed cache repository, menu cache
    // repository, content filter and menu controller.
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, contentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    // Fields declared on the fragment come last, through the static methods below.
    injectSharePopupController(instance, sharePopupViewControllerProvider.get());
    injectShareController(instance, shareControllerProvider.get());
    injectInteraction(instance, openChatInteractionProvider.get());
    injectRepository(instance, exploreTwoChatsRepositoryProvider.get());
  }

  // Assigns the field directly, so interaction must stay non-private and reachable from this
  // package. The annotation records which field this method fills.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.interaction")
  public static void injectInteraction(ExploreTwoChatCompilationFragment instance,
      OpenChatInteraction interaction) {
    instance.interaction = interaction;
  }

  // Repository gets the same direct assignment. A null repository is stored as is, since nothing
  // here checks it.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.repository")
  public static void injectRepository(ExploreTwoChatCompilationFragment instance,
      ExploreTwoChatsRepository repository) {
    instance.repository = repository;
  }

  // Like the others, this method can be called alone to replace only the share controller on an
  // existing fragment.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.shareController")
  public static void injectShareController(ExploreTwoChatCompilationFragment instance,
      ShareController shareController) {
    instance.shareController = shareController;
  }

  // Sets sharePopupController, which injectMembers assigns first among the fragment's own four
  // fields.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.chats.common.compilation.ExploreTwoChatCompilationFragment.sharePopupController")
  public static void injectSharePopupController(ExploreTwoChatCompilationFragment instance,
      NonContentSharePopupViewController sharePopupController) {
    instance.sharePopupController = sharePopupController;
  }
}
