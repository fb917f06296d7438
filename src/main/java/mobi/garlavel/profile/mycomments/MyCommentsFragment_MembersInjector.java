/*
 * Fills the dependency fields of a MyCommentsFragment under Dagger's MembersInjector contract. The
 * constructor or create stores fourteen Providers without resolving them. injectMembers then calls
 * get() on each one and hands the value to a setter. The first seven values go through the static
 * helpers of the toolbar, common-feed and profile-grid injectors. The last seven are written
 * directly into the fragment by this class's static methods.
 */
package mobi.garlavel.profile.mycomments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.CommentsEventsManager;
import mobi.garlavel.comments.binders.mycomment.MyCommentBinder;
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController;
import mobi.garlavel.comments.dialogs.CommentsDeleteDialogController;
import mobi.garlavel.comments.resources.ThumbResourceHelper;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import cache.MyCommentedCacheRepository;
import mobi.garlavel.gallery.cache.MenuCacheRepository;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import app.profile2.UserProvider;
import mobi.garlavel.profile.fragments.ProfileFeedGridFragment_MembersInjector;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * The empty QualifierMetadata means none of these fields is qualified, so each dependency is
 * looked up by its type alone.
 */
@QualifierMetadata
@DaggerGenerated
public final class MyCommentsFragment_MembersInjector implements MembersInjector<MyCommentsFragment> {
  private final Provider<ToolbarController> toolbarController;

  /**
   * This type is written fully qualified because another FragmentViewStatesHolderImpl, from
   * mobi.garlavel.arch.view.state.fragment, is imported and kept in fragmentViewStatesHolderImpl.
   * The two are distinct types feeding distinct fields.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolder;

  private final Provider<ReportHelper> reportHelper;

  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl;

  private final Provider<UserProvider> profileProvider;

  private final Provider<MenuCacheRepository> menuCacheRepository;

  private final Provider<NavigationControllerProxy> navigationControllerProxy;

  private final Provider<CommentsBottomSheetDialogController>
      commentsBottomSheetDialogController;

  private final Provider<CommentsDeleteDialogController> commentsDeleteDialogController;

  /**
   * This provider's value goes into the fragment field mRepository, not into a field matching this
   * provider's name; see injectMRepository below.
   */
  private final Provider<MyCommentedCacheRepository> myCommentedOrmRepository;

  private final Provider<ThumbResourceHelper> thumbResourceHelper;

  private final Provider<MyCommentBinder> myCommentBinder;

  private final Provider<CommentsEventsManager> commentsEventsManager;

  private final Provider<AuthSessionManager> authSessionManager;

  /**
   * Nothing is created here, because every dependency waits inside its Provider until
   * injectMembers runs. The fourteen parameter types are all different, so a misordered argument
   * is a compile error rather than a wrong wiring.
   */
  public MyCommentsFragment_MembersInjector(Provider<ToolbarController> toolbarController,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<ReportHelper> reportHelper,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl,
      Provider<UserProvider> profileProvider,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<CommentsBottomSheetDialogController> commentsBottomSheetDialogController,
      Provider<CommentsDeleteDialogController> commentsDeleteDialogController,
      Provider<MyCommentedCacheRepository> myCommentedOrmRepository,
      Provider<ThumbResourceHelper> thumbResourceHelper,
      Provider<MyCommentBinder> myCommentBinder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<AuthSessionManager> authSessionManager) {
    this.toolbarController = toolbarController;
    this.fragmentViewStatesHolder = fragmentViewStatesHolder;
    this.reportHelper = reportHelper;
    this.fragmentViewStatesHolderImpl = fragmentViewStatesHolderImpl;
    this.profileProvider = profileProvider;
    this.menuCacheRepository = menuCacheRepository;
    this.navigationControllerProxy = navigationControllerProxy;
    this.commentsBottomSheetDialogController = commentsBottomSheetDialogController;
    this.commentsDeleteDialogController = commentsDeleteDialogController;
    this.myCommentedOrmRepository = myCommentedOrmRepository;
    this.thumbResourceHelper = thumbResourceHelper;
    this.myCommentBinder = myCommentBinder;
    this.commentsEventsManager = commentsEventsManager;
    this.authSessionManager = authSessionManager;
  }

  /**
   * This static factory forwards its arguments unchanged, in the same order, and exposes the
   * result as MembersInjector<MyCommentsFragment>.
   */
  public static MembersInjector<MyCommentsFragment> create(
      Provider<ToolbarController> toolbarController,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolder,
      Provider<ReportHelper> reportHelper,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImpl,
      Provider<UserProvider> profileProvider,
      Provider<MenuCacheRepository> menuCacheRepository,
      Provider<NavigationControllerProxy> navigationControllerProxy,
      Provider<CommentsBottomSheetDialogController> commentsBottomSheetDialogController,
      Provider<CommentsDeleteDialogController> commentsDeleteDialogController,
      Provider<MyCommentedCacheRepository> myCommentedOrmRepository,
      Provider<ThumbResourceHelper> thumbResourceHelper,
      Provider<MyCommentBinder> myCommentBinder,
      Provider<CommentsEventsManager> commentsEventsManager,
      Provider<AuthSessionManager> authSessionManager) {
    return new MyCommentsFragment_MembersInjector(toolbarController, fragmentViewStatesHolder, reportHelper, fragmentViewStatesHolderImpl, profileProvider, menuCacheRepository, navigationControllerProxy, commentsBottomSheetDialogController, commentsDeleteDialogController, myCommentedOrmRepository, thumbResourceHelper, myCommentBinder, commentsEventsManager, authSessionManager);
  }

  /**
   * Each call resolves all fourteen Providers anew and replaces every field, storing whatever
   * get() returns without a check here. Reuse of objects across calls is decided by the bindings'
   * scopes.
   */
  @Override
  public void injectMembers(MyCommentsFragment instance) {
    // The fields handled by the other injectors come first, in this order:
    // ToolbarFragment_MembersInjector, CommonFeedAdapterComponent_MembersInjector, then
    // ProfileFeedGridFragment_MembersInjector, all receiving this same instance.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarController.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolder.get());
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelper.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImpl.get());
    ProfileFeedGridFragment_MembersInjector.injectMProfileProvider(instance, profileProvider.get());
    ProfileFeedGridFragment_MembersInjector.injectMMenuCacheRepository(instance, menuCacheRepository.get());
    ProfileFeedGridFragment_MembersInjector.injectMNavigationControllerProxy(instance, navigationControllerProxy.get());
    // The remaining seven assignments target fields of MyCommentsFragment itself and run after the
    // helper calls.
    injectMCommentsBottomSheetDialogController(instance, commentsBottomSheetDialogController.get());
    injectMCommentsDeleteDialogController(instance, commentsDeleteDialogController.get());
    injectMRepository(instance, myCommentedOrmRepository.get());
    injectMThumbResourceHelper(instance, thumbResourceHelper.get());
    injectMMyCommentBinder(instance, myCommentBinder.get());
    injectMCommentsEventsManager(instance, commentsEventsManager.get());
    injectMAuthSessionManager(instance, authSessionManager.get());
  }

  /**
   * Each InjectedFieldSignature names the exact field its method assigns. Since the write is
   * direct, that field has to be non-private and reachable from this package.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mCommentsBottomSheetDialogController")
  public static void injectMCommentsBottomSheetDialogController(MyCommentsFragment instance,
      CommentsBottomSheetDialogController mCommentsBottomSheetDialogController) {
    instance.mCommentsBottomSheetDialogController = mCommentsBottomSheetDialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mCommentsDeleteDialogController")
  public static void injectMCommentsDeleteDialogController(MyCommentsFragment instance,
      CommentsDeleteDialogController mCommentsDeleteDialogController) {
    instance.mCommentsDeleteDialogController = mCommentsDeleteDialogController;
  }

  /**
   * The signature records mRepository as the target field, which is where the value of the
   * myCommentedOrmRepository provider ends up.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mRepository")
  public static void injectMRepository(MyCommentsFragment instance,
      MyCommentedCacheRepository mRepository) {
    instance.mRepository = mRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mThumbResourceHelper")
  public static void injectMThumbResourceHelper(MyCommentsFragment instance,
      ThumbResourceHelper mThumbResourceHelper) {
    instance.mThumbResourceHelper = mThumbResourceHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mMyCommentBinder")
  public static void injectMMyCommentBinder(MyCommentsFragment instance,
      MyCommentBinder mMyCommentBinder) {
    instance.mMyCommentBinder = mMyCommentBinder;
  }

  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mCommentsEventsManager")
  public static void injectMCommentsEventsManager(MyCommentsFragment instance,
      CommentsEventsManager mCommentsEventsManager) {
    instance.mCommentsEventsManager = mCommentsEventsManager;
  }

  /**
   * This is the last assignment made by injectMembers, so mAuthSessionManager is set only after
   * every other field.
   */
  @InjectedFieldSignature("mobi.garlavel.profile.mycomments.MyCommentsFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(MyCommentsFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.mAuthSessionManager = mAuthSessionManager;
  }
}
