/*
 * Fills the dependency fields of a GuestsFragment from twelve providers. The constructor or the
 * static create method stores the providers. injectMembers then calls get on each provider once
 * per fragment and hands each result to a field setter. The first seven values go through the
 * setters of ToolbarFragment_MembersInjector, CommonFeedAdapterComponent_MembersInjector and
 * ProfileFeedGridFragment_MembersInjector, in that order. The last five go through this class's
 * own static setters, which assign the fragment's fields directly.
 */
package mobi.garlavel.profile.guests;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.cache.orm.ProfileGuestsOrmRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector;
import mobi.garlavel.profile.guests.lastguest.LastGuestRepository;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;

@DaggerGenerated
@QualifierMetadata
public final class GuestsFragment_MembersInjector implements MembersInjector<GuestsFragment> {
  /**
   * Each provider is kept for the injector's lifetime. Whether get returns a shared object or a
   * fresh one is decided by the provider, not here.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * This type is fully qualified because a second FragmentViewStatesHolderImpl, from
   * mobi.garlavel.arch.view.state.fragment, is imported under the short name and injected through
   * its own provider below.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> mReportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider;

  private final Provider<UserProvider> mProfileProvider;

  private final Provider<MenuCacheRepository> mMenuCacheRepositoryProvider;

  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<ResourceStorage> resourceStorageProvider;

  private final Provider<InnerEventsTracker> innerEventsTrackerProvider;

  private final Provider<LastGuestRepository> lastGuestRepositoryProvider;

  private final Provider<ProfileGuestsOrmRepository> repositoryProvider;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  /**
   * Every parameter has a distinct Provider type, so passing any two in swapped order fails to
   * compile. The order must still match create, which forwards its arguments positionally.
   */
  public GuestsFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<ReportHelper> mReportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider,
      Provider<UserProvider> mProfileProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<ResourceStorage> resourceStorageProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<LastGuestRepository> lastGuestRepositoryProvider,
      Provider<ProfileGuestsOrmRepository> repositoryProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.mFragmentViewStatesHolderProvider = mFragmentViewStatesHolderProvider;
    this.mReportHelperProvider = mReportHelperProvider;
    this.mFragmentViewStatesHolderImplProvider = mFragmentViewStatesHolderImplProvider;
    this.mProfileProvider = mProfileProvider;
    this.mMenuCacheRepositoryProvider = mMenuCacheRepositoryProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.resourceStorageProvider = resourceStorageProvider;
    this.innerEventsTrackerProvider = innerEventsTrackerProvider;
    this.lastGuestRepositoryProvider = lastGuestRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  /**
   * Only forwards its twelve providers, in the same order, to the constructor. Nothing is checked,
   * so a null provider shows up later as a NullPointerException inside injectMembers.
   */
  public static MembersInjector<GuestsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> mFragmentViewStatesHolderProvider,
      Provider<ReportHelper> mReportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> mFragmentViewStatesHolderImplProvider,
      Provider<UserProvider> mProfileProvider,
      Provider<MenuCacheRepository> mMenuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<ResourceStorage> resourceStorageProvider,
      Provider<InnerEventsTracker> innerEventsTrackerProvider,
      Provider<LastGuestRepository> lastGuestRepositoryProvider,
      Provider<ProfileGuestsOrmRepository> repositoryProvider,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new GuestsFragment_MembersInjector(toolbarControllerProvider, mFragmentViewStatesHolderProvider, mReportHelperProvider, mFragmentViewStatesHolderImplProvider, mProfileProvider, mMenuCacheRepositoryProvider, mNavigationControllerProxyProvider, resourceStorageProvider, innerEventsTrackerProvider, lastGuestRepositoryProvider, repositoryProvider, avatarUrlProvider);
  }

  @Override
  public void injectMembers(GuestsFragment instance) {
    // Each value is fetched right before it is set. If a provider throws, injection stops part way
    // and every field after that point stays unset.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, mFragmentViewStatesHolderProvider.get());
    // The CommonFeedAdapterComponent setter receives the arch-package
    // FragmentViewStatesHolderImpl, while the ToolbarFragment setter above receives the
    // ui.viewstate one.
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, mReportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, mFragmentViewStatesHolderImplProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(instance, mProfileProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(instance, mMenuCacheRepositoryProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    // From here on the setters belong to this class and write fields declared on GuestsFragment
    // itself.
    injectResourceStorage(instance, resourceStorageProvider.get());
    injectInnerEventsTracker(instance, innerEventsTrackerProvider.get());
    injectLastGuestRepository(instance, lastGuestRepositoryProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectAvatarUrlProvider(instance, avatarUrlProvider.get());
  }

  /**
   * The annotation records the exact field this setter writes. Like the other four setters, it
   * assigns without a null check. Because it writes the field directly, the field must be visible
   * from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.guests.GuestsFragment.resourceStorage")
  public static void injectResourceStorage(GuestsFragment instance,
      ResourceStorage resourceStorage) {
    instance.resourceStorage = resourceStorage;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.guests.GuestsFragment.innerEventsTracker")
  public static void injectInnerEventsTracker(GuestsFragment instance,
      InnerEventsTracker innerEventsTracker) {
    instance.innerEventsTracker = innerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.guests.GuestsFragment.lastGuestRepository")
  public static void injectLastGuestRepository(GuestsFragment instance,
      LastGuestRepository lastGuestRepository) {
    instance.lastGuestRepository = lastGuestRepository;
  }

  /**
   * The field is named repository but holds the ORM-backed guests repository, a separate object
   * from the LastGuestRepository set just before it.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.guests.GuestsFragment.repository")
  public static void injectRepository(GuestsFragment instance,
      ProfileGuestsOrmRepository repository) {
    instance.repository = repository;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.guests.GuestsFragment.avatarUrlProvider")
  public static void injectAvatarUrlProvider(GuestsFragment instance,
      AvatarUrlProvider avatarUrlProvider) {
    instance.avatarUrlProvider = avatarUrlProvider;
  }
}
