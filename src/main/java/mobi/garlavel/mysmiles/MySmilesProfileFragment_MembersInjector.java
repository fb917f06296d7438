/*
 * Fills the injectable fields of a MySmilesProfileFragment from nine providers passed to create or
 * to the constructor. injectMembers works from the outermost superclass inward: toolbar fields
 * first, then the common feed adapter fields, then the profile feed grid fields, and last the two
 * fields declared on this fragment, through the static helpers below. Each provider's get is
 * called once per injectMembers, so repeated injection shares an object only where that provider
 * caches. The static helpers write fields directly and can also be called on their own.
 */
package mobi.garlavel.mysmiles;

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
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector;
import app.navigation3.UserActionRouting;

@DaggerGenerated
@QualifierMetadata
public final class MySmilesProfileFragment_MembersInjector implements MembersInjector<MySmilesProfileFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * This is the fully qualified ui.viewstate.FragmentViewStatesHolderImpl, a different type from
   * the imported FragmentViewStatesHolderImpl in fragmentViewStatesHolderImplProvider. The first
   * fills the toolbar fragment's field and the second fills the common feed adapter's field, so
   * the two must not be swapped.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  /**
   * Typed UserProvider despite its name; it fills the profile feed grid's mProfileProvider field.
   */
  private final Provider<UserProvider> profileProviderProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  private final Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

  /**
   * The argument order must match create, which passes its arguments straight through; all nine
   * are stored as given, with no null check here.
   */
  public MySmilesProfileFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProviderProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.garlaVelContentFilterProvider = garlaVelContentFilterProvider;
  }

  public static MembersInjector<MySmilesProfileFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProviderProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider) {
    return new MySmilesProfileFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, profileProviderProvider, menuCacheRepositoryProvider, navigationControllerProxyProvider, feedCacheOrmRepositoryProvider, garlaVelContentFilterProvider);
  }

  @Override
  public void injectMembers(MySmilesProfileFragment instance) {
    // Superclass helpers run before the fragment's own fields, so by the time mRepository is set,
    // the toolbar, feed adapter and profile grid fields already hold values.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(instance, profileProviderProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    injectMRepository(instance, feedCacheOrmRepositoryProvider.get());
    // This helper writes mGarlaVelContentFilter, as its field signature annotation records.
    injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
  }

  /**
   * The annotation records the field this helper writes; the plain assignment means mRepository
   * must be reachable from this package and cannot be private.
   */
  @InjectedFieldSignature("mobi.garlavel.mysmiles.MySmilesProfileFragment.mRepository")
  public static void injectMRepository(MySmilesProfileFragment instance,
      FeedCacheOrmRepository mRepository) {
    instance.mRepository = mRepository;
  }

  /**
   * This is a direct field write, like injectMRepository, so mGarlaVelContentFilter must also stay
   * non-private.
   */
  @InjectedFieldSignature("mobi.garlavel.mysmiles.MySmilesProfileFragment.mGarlaVelContentFilter")
  public static void injectMIFunnyContentFilter(MySmilesProfileFragment instance,
      GarlaVelContentFilter mGarlaVelContentFilter) {
    instance.mGarlaVelContentFilter = mGarlaVelContentFilter;
  }

  public static void injectTracker(MySmilesProfileFragment instance, UserActionRouting tracker) {
    instance.tracker = tracker;
  }
}
