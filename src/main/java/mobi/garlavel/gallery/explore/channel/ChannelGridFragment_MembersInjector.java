/*
 * Fills the injectable fields of a ChannelGridFragment from nine providers it holds from
 * construction. injectMembers asks each provider for one value and hands it to the static setters
 * of the toolbar, common feed-adapter and explore-grid injectors, in that order, and sets the
 * fragment's own navigation proxy field last. The create factory and the constructor take the
 * providers in the same order, and each one is stored in a field of matching type.
 */
package mobi.garlavel.gallery.explore.channel;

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
public final class ChannelGridFragment_MembersInjector implements MembersInjector<ChannelGridFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Two different classes named FragmentViewStatesHolderImpl are injected. This one comes from the
  // ui.viewstate package. It is written fully qualified because the imported
  // arch.view.state.fragment class, held in fragmentViewStatesHolderImplProvider, already uses the
  // simple name.
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  // The content filter from this provider is written through
  // ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter, whose name does not match
  // the provider's name.
  private final Provider<GarlaVelContentFilter> contentFilterProvider;

  private final Provider<MainMenuPresenter2> menuControllerProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  // Only stores the providers. No get() call happens here, so nothing is resolved until
  // injectMembers runs.
  public ChannelGridFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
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

  // Static factory with the same parameter order as the constructor, returning a new injector on
  // every call. It performs no checks, so a null provider only fails with a NullPointerException
  // once injectMembers calls get() on it.
  public static MembersInjector<ChannelGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<GarlaVelContentFilter> contentFilterProvider,
      Provider<MainMenuPresenter2> menuControllerProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    return new ChannelGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, feedCacheOrmRepositoryProvider, menuCacheRepositoryProvider, contentFilterProvider, menuControllerProvider, navigationControllerProxyProvider);
  }

  // Calls get() once per provider on every injection, so whether the fragment receives a shared or
  // a fresh object depends on how each provider is bound. If a provider throws, the sequence stops
  // and every later field stays unset.
  @Override
  public void injectMembers(ChannelGridFragment instance) {
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMFeedCacheOrmRepository(instance, feedCacheOrmRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMIFunnyContentFilter(instance, contentFilterProvider.get());
    ExploreItemGridFragment_MembersInjector.injectMMenuController(instance, menuControllerProvider.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
  }

  // Assigns the field directly, so mNavigationControllerProxy must stay visible to this package.
  // The annotation string names that exact field and has to change if the field is renamed or
  // moved.
  @InjectedFieldSignature("mobi.garlavel.gallery.explore.channel.ChannelGridFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(ChannelGridFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }
}
