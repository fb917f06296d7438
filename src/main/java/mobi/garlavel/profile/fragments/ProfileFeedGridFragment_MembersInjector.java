/*
 * Injects the fields of the generic ProfileFeedGridFragment, with D as the item type, T as a feed
 * of D, and FP as a feed holder of D. injectMembers runs in three stages, from the top of the
 * hierarchy down. First come the toolbar controller and view-state holder through
 * ToolbarFragment_MembersInjector, then the report helper and the second view-state holder through
 * CommonFeedAdapterComponent_MembersInjector. Last come this class's own user provider, menu cache
 * repository and navigation proxy. All seven providers are resolved eagerly with get, so every
 * dependency exists before injection returns. The three static setters are public, and subclass
 * injectors call them to fill the fields this fragment declares.
 */
package mobi.garlavel.profile.fragments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import feeds.FeedHolder;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.rest.content.Feed;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFeedGridFragment_MembersInjector<D, T extends Feed<D>, FP extends FeedHolder<D>> implements MembersInjector<ProfileFeedGridFragment<D, T, FP>> {
  // Field order matches the injection order: toolbar level first, then feed-adapter level, then
  // this fragment's own fields.
  private final Provider<ToolbarController> toolbarControllerProvider;

  // Two different FragmentViewStatesHolderImpl types are involved. This one is from the
  // ui.viewstate package and goes to the toolbar-level field.
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  // The imported mobi.garlavel.arch holder type, which goes to the feed-adapter-level field and is
  // separate from the one above.
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<UserProvider> profileProviderProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  // Argument order must match create and injectMembers, because the two holder providers are easy
  // to mix up when their simple names are the same.
  public ProfileFeedGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProviderProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
  }

  // Generic factory method; D, T and FP are inferred at the call site and do not change how
  // injection works.
  public static <D, T extends Feed<D>, FP extends FeedHolder<D>> MembersInjector<ProfileFeedGridFragment<D, T, FP>> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProviderProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider) {
    return new ProfileFeedGridFragment_MembersInjector<D, T, FP>(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, profileProviderProvider, menuCacheRepositoryProvider, navigationControllerProxyProvider);
  }

  @Override
  public void injectMembers(ProfileFeedGridFragment<D, T, FP> instance) {
    // Superclass fields are set before subclass fields, the same order the fields are declared in
    // down the hierarchy.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // From here on the fields are the ones ProfileFeedGridFragment declares itself.
    injectMProfileProvider(instance, profileProviderProvider.get());
    injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
  }

  // Public static so that subclass injectors can set this superclass field without going through
  // this injector.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileFeedGridFragment.mProfileProvider")
  public static <D, T extends Feed<D>, FP extends FeedHolder<D>> void injectMProfileProvider(
      ProfileFeedGridFragment<D, T, FP> instance, UserProvider mProfileProvider) {
    // Plain field write, so the field must be visible from this package.
    instance.mProfileProvider = mProfileProvider;
  }

  // Sets the field declared on ProfileFeedGridFragment. A subclass that declares a field of the
  // same name needs its own setter.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileFeedGridFragment.mMenuCacheRepository")
  public static <D, T extends Feed<D>, FP extends FeedHolder<D>> void injectMMenuCacheRepository(
      ProfileFeedGridFragment<D, T, FP> instance, MenuCacheRepository mMenuCacheRepository) {
    instance.mMenuCacheRepository = mMenuCacheRepository;
  }

  // Also used by subclass injectors for the superclass copy of this field.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileFeedGridFragment.mNavigationControllerProxy")
  public static <D, T extends Feed<D>, FP extends FeedHolder<D>> void injectMNavigationControllerProxy(
      ProfileFeedGridFragment<D, T, FP> instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }
}
