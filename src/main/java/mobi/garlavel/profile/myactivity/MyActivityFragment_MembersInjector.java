/*
 * Fills the dependency fields of a MyActivityFragment under Dagger's MembersInjector contract. The
 * constructor, or the static create method, only stores fifteen Providers, and nothing is resolved
 * until injectMembers runs. That method calls get() on each Provider and passes the result to a
 * field setter. The first seven values go through static helpers of
 * ToolbarFragment_MembersInjector, CommonFeedAdapterComponent_MembersInjector and
 * ProfileFeedGridFragment_MembersInjector. The remaining eight go through this class's own static
 * inject methods, which write the fragment's fields directly.
 */
package mobi.garlavel.profile.myactivity;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.bans.user.BanPopupController;
import mobi.garlavel.comments.binders.base.BaseThumbBinder;
import mobi.garlavel.comments.resources.ThumbResourceHelper;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import cache.NewsFeedCacheRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector;
import mobi.garlavel.profile.wizard.AvatarUrlProvider;
import mobi.garlavel.util.SnackHelper;

/**
 * The empty QualifierMetadata means no injected field here carries a qualifier annotation, so each
 * dependency is matched by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyActivityFragment_MembersInjector implements MembersInjector<MyActivityFragment> {
  private final Provider<ToolbarController> toolbarController;

  /**
   * This type is written fully qualified because a different FragmentViewStatesHolderImpl, from
   * mobi.garlavel.arch.view.state.fragment, is imported and held in fragmentViewStatesHolderImpl
   * below. They are separate types that go to separate fields and cannot stand in for each other.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<ReportHelper> reportHelper;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl;

  private final Provider<UserProvider> profileProvider;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<MyActivityResourceHelper> myActivityResourceHelper;

  private final Provider<BanPopupController> banPopupController;

  private final Provider<BaseThumbBinder> thumbBinder;

  private final Provider<ThumbResourceHelper> thumbResourceHelper;

  private final Provider<RootNavigationController> rootNavigationController;

  /**
   * The field name follows the fragment field it feeds, mNewsFeedOrmRepository, while the provided
   * type is NewsFeedCacheRepository.
   */
  private final Provider<NewsFeedCacheRepository> newsFeedOrmRepository;

  private final Provider<SnackHelper> snackHelper;

  private final Provider<AvatarUrlProvider> avatarUrlProvider;

  /**
   * The constructor only stores the Providers, so building the injector creates no dependency. All
   * fifteen parameter types differ, so passing them in the wrong order fails to compile rather
   * than wiring a wrong object into a field.
   */
  public MyActivityFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<ReportHelper> reportHelper,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl,
      Provider<UserProvider> profileProvider,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<MyActivityResourceHelper> myActivityResourceHelper,
      Provider<BanPopupController> banPopupController, Provider<BaseThumbBinder> thumbBinder,
      Provider<ThumbResourceHelper> thumbResourceHelper,
      Provider<RootNavigationController> rootNavigationController,
      Provider<NewsFeedCacheRepository> newsFeedOrmRepository, Provider<SnackHelper> snackHelper,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.reportHelper = reportHelper;
    this.fragmentViewStatesHolderImpl = fragmentViewStatesHolderImpl;
    this.profileProvider = profileProvider;
    this.menuCacheRepository = menuCacheRepository;
    this.navigationControllerProxy = navigationControllerProxy;
    this.myActivityResourceHelper = myActivityResourceHelper;
    this.banPopupController = banPopupController;
    this.thumbBinder = thumbBinder;
    this.thumbResourceHelper = thumbResourceHelper;
    this.rootNavigationController = rootNavigationController;
    this.newsFeedOrmRepository = newsFeedOrmRepository;
    this.snackHelper = snackHelper;
    this.avatarUrlProvider = avatarUrlProvider;
  }

  /**
   * This static entry point is used instead of the constructor. It forwards the arguments in the
   * same order and returns the injector typed as MembersInjector<MyActivityFragment>.
   */
  public static MembersInjector<MyActivityFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<ReportHelper> reportHelper,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl,
      Provider<UserProvider> profileProvider,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<MyActivityResourceHelper> myActivityResourceHelper,
      Provider<BanPopupController> banPopupController, Provider<BaseThumbBinder> thumbBinder,
      Provider<ThumbResourceHelper> thumbResourceHelper,
      Provider<RootNavigationController> rootNavigationController,
      Provider<NewsFeedCacheRepository> newsFeedOrmRepository, Provider<SnackHelper> snackHelper,
      Provider<AvatarUrlProvider> avatarUrlProvider) {
    return new MyActivityFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, reportHelper, fragmentViewStatesHolderImpl, profileProvider, menuCacheRepository, navigationControllerProxy, myActivityResourceHelper, banPopupController, thumbBinder, thumbResourceHelper, rootNavigationController, newsFeedOrmRepository, snackHelper, avatarUrlProvider);
  }

  /**
   * Every call resolves each Provider again and overwrites all fifteen fields. Each value is
   * stored as get() returns it, with no check here. Whether a later injection receives the same
   * object depends on how each binding is scoped, not on this class.
   */
  @Override
  public void injectMembers(MyActivityFragment instance) {
    // The first seven fields are set through the static helpers of the three other injectors, in
    // this order: ToolbarFragment_MembersInjector, then
    // CommonFeedAdapterComponent_MembersInjector, then ProfileFeedGridFragment_MembersInjector.
    // Each helper is given the same fragment instance.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelper.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImpl.get());
    ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(instance, profileProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    // The last eight fields are set through this class's own static methods below, after all the
    // helper calls.
    injectMMyActivityResourceHelper(instance, myActivityResourceHelper.get());
    injectMBanPopupController(instance, banPopupController.get());
    injectMThumbBinder(instance, thumbBinder.get());
    injectMThumbResourceHelper(instance, thumbResourceHelper.get());
    injectMRootNavigationController(instance, rootNavigationController.get());
    injectMNewsFeedOrmRepository(instance, newsFeedOrmRepository.get());
    injectMSnackHelper(instance, snackHelper.get());
    injectMAvatarUrlProvider(instance, avatarUrlProvider.get());
  }

  /**
   * InjectedFieldSignature records the exact field each static method writes. Because the
   * assignment is direct, that field must not be private and must be visible from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mMyActivityResourceHelper")
  public static void injectMMyActivityResourceHelper(MyActivityFragment instance,
      MyActivityResourceHelper mMyActivityResourceHelper) {
    instance.mMyActivityResourceHelper = mMyActivityResourceHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mBanPopupController")
  public static void injectMBanPopupController(MyActivityFragment instance,
      BanPopupController mBanPopupController) {
    instance.mBanPopupController = mBanPopupController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mThumbBinder")
  public static void injectMThumbBinder(MyActivityFragment instance, BaseThumbBinder mThumbBinder) {
    instance.mThumbBinder = mThumbBinder;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mThumbResourceHelper")
  public static void injectMThumbResourceHelper(MyActivityFragment instance,
      ThumbResourceHelper mThumbResourceHelper) {
    instance.mThumbResourceHelper = mThumbResourceHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mRootNavigationController")
  public static void injectMRootNavigationController(MyActivityFragment instance,
      RootNavigationController mRootNavigationController) {
    instance.mRootNavigationController = mRootNavigationController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mNewsFeedOrmRepository")
  public static void injectMNewsFeedOrmRepository(MyActivityFragment instance,
      NewsFeedCacheRepository mNewsFeedOrmRepository) {
    instance.mNewsFeedOrmRepository = mNewsFeedOrmRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mSnackHelper")
  public static void injectMSnackHelper(MyActivityFragment instance, SnackHelper mSnackHelper) {
    instance.mSnackHelper = mSnackHelper;
  }

  /**
   * The parameter is named avatarUrlProvider, but the field written is mAvatarUrlProvider, as the
   * signature above records.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.myactivity.MyActivityFragment.mAvatarUrlProvider")
  public static void injectMAvatarUrlProvider(MyActivityFragment instance, AvatarUrlProvider avatarUrlProvider) {
    instance.mAvatarUrlProvider = avatarUrlProvider;
  }
}
