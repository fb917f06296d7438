/*
 * Injects every field of ProfileGridFragment and its ancestors from thirteen providers.
 * injectMembers walks the hierarchy from the top: toolbar-level fields, then feed-adapter-level
 * fields, then the three ProfileFeedGridFragment fields through that class's static setters, and
 * then this fragment's own six fields. ProfileGridFragment declares its own mMenuCacheRepository
 * and mNavigationControllerProxy, with the same names as fields in its superclass. Each copy gets
 * its own provider, so the superclass and subclass fields are filled separately and can hold
 * different objects. Only the schedule-content intent factory is injected lazily. The other twelve
 * providers are resolved with get during injection.
 */
package mobi.garlavel.profile.fragments;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.data.orm.room.feed.FeedCacheOrmRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.gallery.content.GarlaVelContentFilter;
import mobi.garlavel.gallery.recommended.RecommendedFeedCriterion;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.profile.schedule.ScheduleContentIntentFactory;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileGridFragment_MembersInjector implements MembersInjector<ProfileGridFragment> {
  // The first seven providers feed the inherited fields, in the same order as
  // ProfileFeedGridFragment_MembersInjector.
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<UserProvider> profileProviderProvider;

  private final Provider<MenuCacheRepository> menuCacheRepositoryProvider;

  private final Provider<NavigationControllerProxy> navigationControllerProxyProvider;

  // The remaining six providers feed fields declared on ProfileGridFragment itself.
  private final Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider;

  // A second MenuCacheRepository provider, separate from menuCacheRepositoryProvider; this one
  // sets the subclass's field of the same name.
  private final Provider<MenuCacheRepository> profileMenuCacheRepositoryProvider;

  // Likewise a second navigation proxy provider, for the subclass's own field rather than the
  // inherited one.
  private final Provider<NavigationControllerProxy> profileNavigationControllerProxyProvider;

  // Injected through the setter injectMIFunnyContentFilter.
  private final Provider<GarlaVelContentFilter> garlaVelContentFilterProvider;

  // The one provider that injectMembers wraps in DoubleCheck.lazy rather than resolving right
  // away.
  private final Provider<ScheduleContentIntentFactory> scheduleContentIntentFactoryProvider;

  private final Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider;

  // Thirteen providers in a fixed order. Two pairs share a type, so swapping either pair here
  // would still compile but would send objects to the wrong fields.
  public ProfileGridFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProviderProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> profileMenuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> profileNavigationControllerProxyProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider,
      Provider<ScheduleContentIntentFactory> scheduleContentIntentFactoryProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.profileProviderProvider = profileProviderProvider;
    this.menuCacheRepositoryProvider = menuCacheRepositoryProvider;
    this.navigationControllerProxyProvider = navigationControllerProxyProvider;
    this.feedCacheOrmRepositoryProvider = feedCacheOrmRepositoryProvider;
    this.profileMenuCacheRepositoryProvider = profileMenuCacheRepositoryProvider;
    this.profileNavigationControllerProxyProvider = profileNavigationControllerProxyProvider;
    this.garlaVelContentFilterProvider = garlaVelContentFilterProvider;
    this.scheduleContentIntentFactoryProvider = scheduleContentIntentFactoryProvider;
    this.recommendedFeedCriterionProvider = recommendedFeedCriterionProvider;
  }

  // Static entry point, identical to the constructor.
  public static MembersInjector<ProfileGridFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<UserProvider> profileProviderProvider,
      Provider<MenuCacheRepository> menuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> navigationControllerProxyProvider,
      Provider<FeedCacheOrmRepository> feedCacheOrmRepositoryProvider,
      Provider<MenuCacheRepository> profileMenuCacheRepositoryProvider,
      Provider<NavigationControllerProxy> profileNavigationControllerProxyProvider,
      Provider<GarlaVelContentFilter> garlaVelContentFilterProvider,
      Provider<ScheduleContentIntentFactory> scheduleContentIntentFactoryProvider,
      Provider<RecommendedFeedCriterion> recommendedFeedCriterionProvider) {
    return new ProfileGridFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, profileProviderProvider, menuCacheRepositoryProvider, navigationControllerProxyProvider, feedCacheOrmRepositoryProvider, profileMenuCacheRepositoryProvider, profileNavigationControllerProxyProvider, garlaVelContentFilterProvider, scheduleContentIntentFactoryProvider, recommendedFeedCriterionProvider);
  }

  @Override
  public void injectMembers(ProfileGridFragment instance) {
    // The first two stages reuse the toolbar and feed-adapter injectors' setters unchanged.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // These three lines fill the fields declared on ProfileFeedGridFragment, using that injector's
    // public setters.
    ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(instance, profileProviderProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepositoryProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxyProvider.get());
    // From here on the targets are ProfileGridFragment's own fields.
    injectMRepository(instance, feedCacheOrmRepositoryProvider.get());
    // Writes the subclass's mMenuCacheRepository; the superclass copy was already set above from
    // the other provider.
    injectMMenuCacheRepository(instance, profileMenuCacheRepositoryProvider.get());
    // Same for the navigation proxy: this writes the subclass field, and the inherited one keeps
    // its earlier value.
    injectMNavigationControllerProxy(instance, profileNavigationControllerProxyProvider.get());
    injectMIFunnyContentFilter(instance, garlaVelContentFilterProvider.get());
    // Wrapped so the factory is built only when the fragment first calls get on the Lazy, and then
    // reused.
    injectMScheduleContentSettingsIntentFactory(instance, DoubleCheck.lazy(scheduleContentIntentFactoryProvider));
    // Resolved eagerly like the other non-Lazy fields.
    injectMRecommendedFeedCriterion(instance, recommendedFeedCriterionProvider.get());
  }

  // Each setter below writes one field directly, so the fields must be visible from this package.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileGridFragment.mRepository")
  public static void injectMRepository(ProfileGridFragment instance,
      FeedCacheOrmRepository mRepository) {
    instance.mRepository = mRepository;
  }

  // Takes a ProfileGridFragment, so it writes the subclass's field of this name, not the one
  // ProfileFeedGridFragment declares.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileGridFragment.mMenuCacheRepository")
  public static void injectMMenuCacheRepository(ProfileGridFragment instance,
      MenuCacheRepository mMenuCacheRepository) {
    instance.mMenuCacheRepository = mMenuCacheRepository;
  }

  // Targets the subclass field as well; the superclass field is set only through
  // ProfileFeedGridFragment_MembersInjector.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileGridFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(ProfileGridFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  // Receives the Lazy itself, so the fragment decides when, or whether, the factory gets built.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileGridFragment.mScheduleContentSettingsIntentFactory")
  public static void injectMScheduleContentSettingsIntentFactory(ProfileGridFragment instance,
      Lazy<ScheduleContentIntentFactory> mScheduleContentSettingsIntentFactory) {
    instance.mScheduleContentSettingsIntentFactory = mScheduleContentSettingsIntentFactory;
  }

  // The method name and the field name differ, but this setter always writes
  // mGarlaVelContentFilter.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileGridFragment.mGarlaVelContentFilter")
  public static void injectMIFunnyContentFilter(ProfileGridFragment instance,
      GarlaVelContentFilter mGarlaVelContentFilter) {
    instance.mGarlaVelContentFilter = mGarlaVelContentFilter;
  }

  // Last field in the injection order; nothing runs after it within injectMembers.
  @InjectedFieldSignature("mobi.garlavel.profile.fragments.ProfileGridFragment.mRecommendedFeedCriterion")
  public static void injectMRecommendedFeedCriterion(ProfileGridFragment instance,
      RecommendedFeedCriterion mRecommendedFeedCriterion) {
    instance.mRecommendedFeedCriterion = mRecommendedFeedCriterion;
  }
}
