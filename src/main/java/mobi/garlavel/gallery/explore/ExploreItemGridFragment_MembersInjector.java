/*
 * Dagger members injector that fills the injectable fields of the generic ExploreItemGridFragment
 * from eight providers. injectMembers() first sets the fields inherited from the toolbar fragment
 * and the common feed adapter component, by calling those classes' generated static injectors, and
 * then sets the fragment's own four fields through the static inject methods below. Each provider
 * is resolved once per injection, so the fragment receives whatever instance its provider returns
 * at that moment. Because the static methods assign the fields directly, those fields cannot be
 * private in ExploreItemGridFragment.
 */
package mobi.garlavel.gallery.explore;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import feeds.FeedHolder;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.helpers.ReportHelper;
import mainmenu.MainMenuPresenter2;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.rest.content.Feed;

@DaggerGenerated
@QualifierMetadata
public final class ExploreItemGridFragment_MembersInjector<D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedHolder<D>> implements MembersInjector<ExploreItemGridFragment<D, T, F, FP>> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * This provider and viewStatesHolderImplProvider supply two different types with the same simple
   * name, one from ui.viewstate and one from mobi.garlavel.arch.view.state.fragment, and they fill
   * different fields.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  /**
   * Typed as MainMenuPresenter2 but stored into the fragment's mMenuController field.
   */
  private final Provider<MainMenuPresenter2> menuControllerProvider;

  public ExploreItemGridFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainMenuPresenter2> menuControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.viewStatesHolderProvider = viewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.viewStatesHolderImplProvider = viewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
  }

  /**
   * Static entry point; the type parameters are inferred from the caller, and the providers are
   * only stored, not resolved.
   */
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedHolder<D>> MembersInjector<ExploreItemGridFragment<D, T, F, FP>> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> viewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> viewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainMenuPresenter2> menuControllerProvider) {
    return new ExploreItemGridFragment_MembersInjector<D, T, F, FP>(toolbarControllerProvider, viewStatesHolderProvider, reportHelperProvider, viewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider);
  }

  @Override
  public void injectMembers(ExploreItemGridFragment<D, T, F, FP> instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, this.toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, this.viewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, this.reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, this.viewStatesHolderImplProvider.get());
    // From here on, the targets are fields declared on ExploreItemGridFragment itself.
    injectMFeedCacheOrmRepository(instance, this.feedCacheOrmRepositoryProvider.get());
    injectMMenuCacheRepository(instance, this.menuCacheRepositoryProvider.get());
    // This method writes mGarlaVelContentFilter; its name differs from that field, which matters
    // when searching for where the filter is set.
    injectMIFunnyContentFilter(instance, this.contentFilterProvider.get());
    injectMMenuController(instance, this.menuControllerProvider.get());
  }

  /**
   * The annotation records the exact field that the static method assigns, and the method is
   * public so that injectors of subclasses can reuse it.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mFeedCacheOrmRepository")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedHolder<D>> void injectMFeedCacheOrmRepository(
      ExploreItemGridFragment<D, T, F, FP> instance,
      FeedCacheOrmRepository mFeedCacheOrmRepository) {
    instance.mFeedCacheOrmRepository = mFeedCacheOrmRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mGarlaVelContentFilter")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedHolder<D>> void injectMIFunnyContentFilter(
      ExploreItemGridFragment<D, T, F, FP> instance, GarlaVelContentFilter mGarlaVelContentFilter) {
    instance.mGarlaVelContentFilter = mGarlaVelContentFilter;
  }

  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mMenuCacheRepository")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedHolder<D>> void injectMMenuCacheRepository(
      ExploreItemGridFragment<D, T, F, FP> instance,
      MenuCacheRepository mMenuCacheRepository) {
    instance.mMenuCacheRepository = mMenuCacheRepository;
  }

  /**
   * Assigns directly with no null check, so a null from the provider leaves the field null.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.ExploreItemGridFragment.mMenuController")
  public static <D, T extends ExploreItemParams, F extends Feed<D>, FP extends FeedHolder<D>> void injectMMenuController(
      ExploreItemGridFragment<D, T, F, FP> instance, MainMenuPresenter2 mMenuController) {
    instance.mMenuController = mMenuController;
  }
}
