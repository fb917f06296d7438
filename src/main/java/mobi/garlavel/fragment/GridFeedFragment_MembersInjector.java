/*
 * Fills the injectable fields of a GridFeedFragment from seven providers. injectMembers hands the
 * toolbar controller and one view-state holder to ToolbarFragment_MembersInjector, and the report
 * helper and a second view-state holder to CommonFeedAdapterComponent_MembersInjector. It then
 * writes the fragment's own repository, menu cache and content filter fields through the static
 * inject methods below. Each of the seven providers is asked for a value once per injectMembers
 * call, in the order listed there.
 */
package mobi.garlavel.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import navigation.commands.MainCoordinator;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GridFeedFragment_MembersInjector implements MembersInjector<GridFeedFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  // This field and fragmentViewStatesHolderImplProvider supply two distinct classes that share the
  // simple name FragmentViewStatesHolderImpl. This one is written fully qualified as ui.viewstate
  // so that it does not clash with the imported type.
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

  public GridFeedFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.garlaVelContentFilterProvider = garlaVelContentFilterProvider;
  }

  // Static entry point that only forwards to the constructor; no provider is resolved until
  // injectMembers runs.
  public static MembersInjector<GridFeedFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider) {
    return new GridFeedFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, garlaVelContentFilterProvider);
  }

  @Override
  public void injectMembers(GridFeedFragment instance) {
    // The helper injectors run before this class's own three fields are set. Each provider's get()
    // runs at this point, so a binding that cannot be built fails during injection rather than
    // later.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    injectRepository(instance, feedCacheOrmRepositoryProvider.get());
    injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
  }

  // Writes the field directly, so GridFeedFragment.repository must stay visible to this package,
  // and making it private stops this from compiling. The annotation names the field that each such
  // method writes.
  @InjectedFieldSignature("mobi.garlavel.fragment.GridFeedFragment.repository")
  public static void injectRepository(GridFeedFragment instance,
      FeedCacheOrmRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("mobi.garlavel.fragment.GridFeedFragment.mMenuCacheRepository")
  public static void injectMMenuCacheRepository(GridFeedFragment instance,
      MenuCacheRepository mMenuCacheRepository) {
    instance.mMenuCacheRepository = mMenuCacheRepository;
  }

  // The method name differs from the field it sets; it assigns mGarlaVelContentFilter, as the
  // annotation states.
  @InjectedFieldSignature("mobi.garlavel.fragment.GridFeedFragment.mGarlaVelContentFilter")
  public static void injectMIFunnyContentFilter(GridFeedFragment instance,
      GarlaVelContentFilter mGarlaVelContentFilter) {
    instance.mGarlaVelContentFilter = mGarlaVelContentFilter;
  }

  // Assigns feedRouter from a MainCoordinator supplied by the caller; this class keeps no provider
  // for that type.
  public static void injectFeedRouter(GridFeedFragment instance, MainCoordinator feedRouter) {
    instance.feedRouter = feedRouter;
  }
}
