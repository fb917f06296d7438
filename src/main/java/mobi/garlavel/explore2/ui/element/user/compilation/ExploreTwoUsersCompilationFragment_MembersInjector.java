/*
 * Sets the dependency fields of ExploreTwoUsersCompilationFragment from thirteen Dagger providers.
 * The constructor and create only store the providers. injectMembers then calls get() on each
 * provider once, in order, and hands each value to a static setter. Setters for inherited fields
 * live on the supertypes' injector classes, and the five fields this fragment declares are set by
 * static methods here. Because each field is set by a static method, other code can call it
 * directly. DaggerExploreTwoUsersCompilationComponent does this instead of building the injector.
 */
package mobi.garlavel.explore2.ui.element.user.compilation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.explore2.ui.element.user.compilation.repository.ExploreTwoUsersRepository;
import mobi.garlavel.explore2.ui.element.user.navigator.UserNavigator;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.gallery.items.elements.users.UserAvatarLoader;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.menu.regular.MenuController;
import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController;

/**
 * Holds no state beyond the provider references fixed at construction, so one instance can inject
 * any number of fragments; each call pulls fresh values from the providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExploreTwoUsersCompilationFragment_MembersInjector implements MembersInjector<ExploreTwoUsersCompilationFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Feeds the view-state holder field declared through ToolbarFragment_MembersInjector, while
  // fragmentViewStatesHolderImplProvider below feeds the one set through
  // CommonFeedAdapterComponent_MembersInjector; the two fields receive the same object only if
  // both providers return it.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MenuController> menuControllerProvider;

  private final Provider<NonContentSharePopupViewController> sharePopupControllerProvider;

  private final Provider<ShareController> shareControllerProvider;

  private final Provider<UserNavigator> navigatorProvider;

  private final Provider<ExploreTwoUsersRepository> repositoryProvider;

  private final Provider<UserAvatarLoader> userAvatarLoaderProvider;

  // Parameter order here matches the order of the setter calls in injectMembers: inherited fields
  // first, then this fragment's own fields.
  public ExploreTwoUsersCompilationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<NonContentSharePopupViewController> sharePopupControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<UserNavigator> navigatorProvider,
      Provider<ExploreTwoUsersRepository> repositoryProvider,
      Provider<UserAvatarLoader> userAvatarLoaderProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.sharePopupControllerProvider = sharePopupControllerProvider;
    this.shareControllerProvider = shareControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.repositoryProvider = repositoryProvider;
    this.userAvatarLoaderProvider = userAvatarLoaderProvider;
  }

  // Static entry point with the same parameters as the constructor; it adds no checks, so a null
  // provider is stored as is and fails only when injectMembers calls get() on it.
  public static MembersInjector<ExploreTwoUsersCompilationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MenuController> menuControllerProvider,
      Provider<NonContentSharePopupViewController> sharePopupControllerProvider,
      Provider<ShareController> shareControllerProvider,
      Provider<UserNavigator> navigatorProvider,
      Provider<ExploreTwoUsersRepository> repositoryProvider,
      Provider<UserAvatarLoader> userAvatarLoaderProvider) {
    return new ExploreTwoUsersCompilationFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider, sharePopupControllerProvider, shareControllerProvider, navigatorProvider, repositoryProvider, userAvatarLoaderProvider);
  }

  // Follows Dagger's rule that inherited fields are injected before the class's own fields, so by
  // the time sharePopupController through userAvatarLoader are set, the toolbar, feed-adapter and
  // grid fields already hold values.
  @Override
  public void injectMembers(ExploreTwoUsersCompilationFragment instance) {
    // The fragment is passed to ToolbarFragment_MembersInjector, which accepts it only because the
    // fragment's type is compatible with the parameter type those setters take.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // The four ExploreItemGridFragment_MembersInjector setters fill the cache repositories,
    // content filter and menu controller; the content filter setter's name is used as declared
    // there.
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, contentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    // From here on the setters are the static methods of this class, each writing one field
    // declared on ExploreTwoUsersCompilationFragment.
    injectSharePopupController(instance, sharePopupControllerProvider.get());
    injectShareController(instance, shareControllerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectUserAvatarLoader(instance, userAvatarLoaderProvider.get());
  }

  // Assigns the field directly. The field must therefore not be private, since this class reads
  // and writes it from the same package. The annotation records which field the setter targets.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment.sharePopupController")
  public static void injectSharePopupController(ExploreTwoUsersCompilationFragment instance,
      NonContentSharePopupViewController sharePopupController) {
    instance.sharePopupController = sharePopupController;
  }

  // Plain field assignment with no null check; a null from the caller is stored unchanged.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment.shareController")
  public static void injectShareController(ExploreTwoUsersCompilationFragment instance,
      ShareController shareController) {
    instance.shareController = shareController;
  }

  // Stores the navigator exactly as given. This setter does no checking or wrapping of its own.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment.navigator")
  public static void injectNavigator(ExploreTwoUsersCompilationFragment instance,
      UserNavigator navigator) {
    instance.navigator = navigator;
  }

  // In the component, the value passed here is a new repository built for each injection, not a
  // shared one.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment.repository")
  public static void injectRepository(ExploreTwoUsersCompilationFragment instance,
      ExploreTwoUsersRepository repository) {
    instance.repository = repository;
  }

  // Same direct assignment pattern as the other setters; ordering among these own-field setters
  // does not affect the result because none reads another field.
  @InjectedFieldSignature("mobi.garlavel.explore2.ui.element.user.compilation.ExploreTwoUsersCompilationFragment.userAvatarLoader")
  public static void injectUserAvatarLoader(ExploreTwoUsersCompilationFragment instance,
      UserAvatarLoader userAvatarLoader) {
    instance.userAvatarLoader = userAvatarLoader;
  }
}
