/*
 * Populates the injectable fields of a TagGridFragment from nine providers passed in at
 * construction. injectMembers draws one value from each provider and forwards it to the static
 * setters of the toolbar, common feed-adapter and explore-grid injectors, then assigns the
 * fragment's own navigation proxy field. create and the constructor share one parameter order, and
 * both must be extended together when a dependency is added.
 */
package mobi.garlavel.gallery.explore.tag;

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
import mobi.garlavel.gallery.explore.ExploreItemGridFragment_MembersInjector;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mainmenu.MainMenuPresenter2;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TagGridFragment_MembersInjector implements MembersInjector<TagGridFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Fully qualified because a second FragmentViewStatesHolderImpl, from arch.view.state.fragment,
  // is imported and held by fragmentViewStatesHolderImplProvider. The two are separate types
  // feeding separate fields.
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MainMenuPresenter2> menuControllerProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  // Keeps references to the providers without calling them. Resolution is deferred until
  // injectMembers.
  public TagGridFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.contentFilterProvider = contentFilterProvider;
    this.menuControllerProvider = menuControllerProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
  }

  // Returns a new injector for each call, wired with the given providers in the same order as the
  // constructor. Nulls are not rejected here and only surface as a NullPointerException during
  // injection.
  public static MembersInjector<TagGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    return new TagGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider, navigationControllerProxyProvider);
  }

  // Each injection calls get() once on every provider, in the listed order. A second injection of
  // the same fragment therefore receives whatever the providers yield then, and a provider that
  // throws leaves every field after it unset.
  @Override
  public void injectMembers(TagGridFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    // The value from contentFilterProvider is stored through injectMIFunnyContentFilter.
    ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, contentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
  }

  // Direct field assignment requires mNavigationControllerProxy to stay accessible from this
  // package. The annotation string must name that exact field.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.tag.TagGridFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(TagGridFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }
}
