/*
 * Fills the dependency fields of a NewCommentsFragment from a fixed set of 36 javax.inject
 * Providers. The create factory and the constructor take the providers in one positional order and
 * keep them in final fields. injectMembers later calls get() on each provider once and hands the
 * value to a static inject method, which assigns it straight into the fragment field of the same
 * name. Four of those assignments go through static methods of ToolbarFragment_MembersInjector and
 * CommonFeedAdapterComponent_MembersInjector instead. The injector keeps no state besides the
 * providers, so one instance can inject any number of fragments, asking every provider again on
 * each call.
 */
package mobi.garlavel.comments;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Named;
import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.analytics.inner.InnerAnalyticsMapper;
import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.arch.view.state.fragment.FragmentViewStatesHolderImpl;
import mobi.garlavel.comments.binders.DefaultCommentViewHolderFactory;
import mobi.garlavel.comments.controllers.CommentAttachmentContentController;
import mobi.garlavel.comments.controllers.CommentEditingController;
import mobi.garlavel.comments.controllers.CommentHintController;
import mobi.garlavel.comments.controllers.CommentReplyingController;
import mobi.garlavel.comments.controllers.CommentSendingController;
import mobi.garlavel.comments.controllers.CommentTextController;
import mobi.garlavel.comments.controllers.CommentsInputFocusController;
import mobi.garlavel.comments.controllers.visuals.DefaultCommentsInputVisualsController;
import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController;
import mobi.garlavel.comments.dialogs.CommentsBottomSheetDialogController;
import mobi.garlavel.comments.dialogs.CommentsDeleteDialogController;
import mobi.garlavel.comments.nativeads.nativeplacer.NativeAdsPlacer;
import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.common.CommonFeedAdapterComponent_MembersInjector;
import mobi.garlavel.common.viewmodel.LastActionViewModel;
import mobi.garlavel.data.cache.orm.CommentOrmRepository;
import mobi.garlavel.data.cache.orm.CommentsFeedOrmRepository;
import mobi.garlavel.data.cache.orm.RepliesFeedRepository;
import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.main.NavigationControllerProxy;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import toolbar.ToolbarController;
import mobi.garlavel.main.toolbar.ToolbarFragment_MembersInjector;
import mobi.garlavel.profile.ProfileUpdateHelper;
import mobi.garlavel.rest.content.Comment;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.social.share.ShareController;
import mobi.garlavel.social.share.view.comments.CommentsSharePopupViewController;

/**
 * QualifierMetadata lists javax.inject.Named as the qualifier used on injection points of this
 * class. Here that is the two NativeAdsPlacer<Comment> methods, which the qualifier tells apart.
 */
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NewCommentsFragment_MembersInjector implements MembersInjector<NewCommentsFragment> {
  /**
   * There is one final Provider field per injected dependency, each set once in the constructor
   * and read only in injectMembers. The field order, the constructor parameter order and the
   * create parameter order are identical, and that keeps the positional call in create lined up.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * This type is fully qualified because a second FragmentViewStatesHolderImpl, the one imported
   * from mobi.garlavel.arch.view.state.fragment, is injected too. The two are distinct types, so a
   * changed import would silently change which field receives which object.
   */
  private final Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  /**
   * This is the imported mobi.garlavel.arch FragmentViewStatesHolderImpl. It is handed to
   * CommonFeedAdapterComponent_MembersInjector, while the ui.viewstate holder goes to
   * ToolbarFragment_MembersInjector.
   */
  private final Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider;

  private final Provider<InnerAnalyticsMapper> mInnerAnalyticsMapperProvider;

  private final Provider<CommentsManager> mCommentsManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider;

  private final Provider<CommentsBottomSheetDialogController> mCommentsBottomSheetDialogControllerProvider;

  private final Provider<AttachmentBottomSheetDialogController> mAttachmentBottomSheetDialogControllerProvider;

  private final Provider<CommentsDeleteDialogController> mCommentsDeleteDialogControllerProvider;

  private final Provider<ShareController> mShareControllerProvider;

  private final Provider<CommentsSharePopupViewController> mSharePopupViewControllerProvider;

  private final Provider<NavigationControllerProxy> mNavigationControllerProxyProvider;

  private final Provider<RootNavigationController> mRootNavigationControllerProvider;

  private final Provider<CommentsResourceManager> mCommentsResourceManagerProvider;

  private final Provider<CommentAttachmentContentController> mAttachmentContentControllerProvider;

  private final Provider<CommentTextController> mCommentTextControllerProvider;

  private final Provider<CommentHintController> mCommentHintControllerProvider;

  private final Provider<CommentEditingController> mCommentEditingControllerProvider;

  private final Provider<CommentReplyingController> mCommentReplyingControllerProvider;

  private final Provider<CommentSendingController> mCommentSendingControllerProvider;

  private final Provider<CommentsEventsManager> mCommentsEventsManagerProvider;

  private final Provider<InnerEventsTracker> mInnerEventsTrackerProvider;

  private final Provider<AuthSessionManager> mAuthSessionManagerProvider;

  /**
   * Despite lacking the Provider suffix, this field is a Provider<CommentContentProvider>.
   * injectMembers calls get() on it and stores the result in the fragment's
   * mCommentContentProvider field.
   */
  private final Provider<CommentContentProvider> mCommentContentProvider;

  private final Provider<DefaultCommentViewHolderFactory> mCommentViewHolderFactoryProvider;

  private final Provider<CommentsInputFocusController> mCommentsInputFocusControllerProvider;

  /**
   * The field type is the concrete DefaultCommentsInputVisualsController, so the binding behind
   * this provider must yield that class or a subclass of it.
   */
  private final Provider<DefaultCommentsInputVisualsController> mCommentsInputVisualsControllerProvider;

  private final Provider<CommentsFadingController> fadingControllerProvider;

  private final Provider<CommentsFeedOrmRepository> commentsFeedOrmRepositoryProvider;

  private final Provider<CommentOrmRepository> mCommentOrmRepositoryProvider;

  private final Provider<RepliesFeedRepository> mRepliesFeedRepositoryProvider;

  private final Provider<LastActionViewModel> mLastActionViewModelProvider;

  /**
   * Both native ads placer providers have the same type, NativeAdsPlacer<Comment>, and only their
   * position separates them here. The Named qualifiers on injectMNativeAdsCommentsPlacer
   * ("NativeComments") and injectMNativeAdsRepliesPlacer ("NativeCommentsReplies") record which
   * binding each one stands for.
   */
  private final Provider<NativeAdsPlacer<Comment>> mNativeAdsCommentsPlacerProvider;

  /**
   * This provider belongs to the "NativeCommentsReplies" binding. Swapping it with the previous
   * argument in a constructor or create call still compiles, since the types match, but each
   * placer would then land in the other field.
   */
  private final Provider<NativeAdsPlacer<Comment>> mNativeAdsRepliesPlacerProvider;

  /**
   * Injects in field-declaration order, with one get() per provider per call. Each value is
   * fetched right before it is stored, so if a get() throws, every earlier field is already
   * assigned and every later one keeps its old value; nothing is rolled back. A second call on the
   * same fragment overwrites all 36 fields with whatever the providers return that time.
   */
  @Override
  public void injectMembers(NewCommentsFragment instance) {
    // The first two values go to fields set by ToolbarFragment_MembersInjector's static helpers:
    // the ToolbarController and the ui.viewstate FragmentViewStatesHolderImpl.
    ToolbarFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    ToolbarFragment_MembersInjector.injectMFragmentViewStatesHolder(instance, fragmentViewStatesHolderProvider.get());
    // The next two go through CommonFeedAdapterComponent_MembersInjector: the ReportHelper and the
    // mobi.garlavel.arch FragmentViewStatesHolderImpl.
    CommonFeedAdapterComponent_MembersInjector.injectMReportHelper(instance, reportHelperProvider.get());
    CommonFeedAdapterComponent_MembersInjector.injectMFragmentViewStatesHolderImpl(instance, fragmentViewStatesHolderImplProvider.get());
    // From here on, each value is stored by one of this class's own static inject methods, and
    // each of those is a single field assignment.
    injectMInnerAnalyticsMapper(instance, mInnerAnalyticsMapperProvider.get());
    injectMCommentsManager(instance, mCommentsManagerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectMProfileUpdateHelper(instance, mProfileUpdateHelperProvider.get());
    injectMCommentsBottomSheetDialogController(instance, mCommentsBottomSheetDialogControllerProvider.get());
    injectMAttachmentBottomSheetDialogController(instance, mAttachmentBottomSheetDialogControllerProvider.get());
    injectMCommentsDeleteDialogController(instance, mCommentsDeleteDialogControllerProvider.get());
    injectMShareController(instance, mShareControllerProvider.get());
    injectMSharePopupViewController(instance, mSharePopupViewControllerProvider.get());
    injectMNavigationControllerProxy(instance, mNavigationControllerProxyProvider.get());
    injectMRootNavigationController(instance, mRootNavigationControllerProvider.get());
    injectMCommentsResourceManager(instance, mCommentsResourceManagerProvider.get());
    injectMAttachmentContentController(instance, mAttachmentContentControllerProvider.get());
    injectMCommentTextController(instance, mCommentTextControllerProvider.get());
    injectMCommentHintController(instance, mCommentHintControllerProvider.get());
    injectMCommentEditingController(instance, mCommentEditingControllerProvider.get());
    injectMCommentReplyingController(instance, mCommentReplyingControllerProvider.get());
    injectMCommentSendingController(instance, mCommentSendingControllerProvider.get());
    injectMCommentsEventsManager(instance, mCommentsEventsManagerProvider.get());
    injectMInnerEventsTracker(instance, mInnerEventsTrackerProvider.get());
    injectMAuthSessionManager(instance, mAuthSessionManagerProvider.get());
    // mCommentContentProvider is the Provider field itself, so get() here yields the
    // CommentContentProvider instance that the fragment stores.
    injectMCommentContentProvider(instance, mCommentContentProvider.get());
    injectMCommentViewHolderFactory(instance, mCommentViewHolderFactoryProvider.get());
    injectMCommentsInputFocusController(instance, mCommentsInputFocusControllerProvider.get());
    injectMCommentsInputVisualsController(instance, mCommentsInputVisualsControllerProvider.get());
    injectFadingController(instance, fadingControllerProvider.get());
    // The three repository fields are filled back to back: the comments feed repository, then the
    // single-comment repository, then the replies feed repository.
    injectCommentsFeedOrmRepository(instance, commentsFeedOrmRepositoryProvider.get());
    injectMCommentOrmRepository(instance, mCommentOrmRepositoryProvider.get());
    injectMRepliesFeedRepository(instance, mRepliesFeedRepositoryProvider.get());
    injectMLastActionViewModel(instance, mLastActionViewModelProvider.get());
    // Each placer comes from its own provider, so the fragment holds two separate
    // NativeAdsPlacer<Comment> references. They are the same object only if both bindings return
    // the same instance.
    injectMNativeAdsCommentsPlacer(instance, mNativeAdsCommentsPlacerProvider.get());
    injectMNativeAdsRepliesPlacer(instance, mNativeAdsRepliesPlacerProvider.get());
  }

  /**
   * Stores the providers without calling them or checking them for null. Nothing is resolved until
   * injectMembers runs, and a null provider only surfaces there, as a NullPointerException when
   * its get() is reached.
   */
  public NewCommentsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<InnerAnalyticsMapper> mInnerAnalyticsMapperProvider,
      Provider<CommentsManager> mCommentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<CommentsBottomSheetDialogController> mCommentsBottomSheetDialogControllerProvider,
      Provider<AttachmentBottomSheetDialogController> mAttachmentBottomSheetDialogControllerProvider,
      Provider<CommentsDeleteDialogController> mCommentsDeleteDialogControllerProvider,
      Provider<ShareController> mShareControllerProvider,
      Provider<CommentsSharePopupViewController> mSharePopupViewControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<CommentsResourceManager> mCommentsResourceManagerProvider,
      Provider<CommentAttachmentContentController> mAttachmentContentControllerProvider,
      Provider<CommentTextController> mCommentTextControllerProvider,
      Provider<CommentHintController> mCommentHintControllerProvider,
      Provider<CommentEditingController> mCommentEditingControllerProvider,
      Provider<CommentReplyingController> mCommentReplyingControllerProvider,
      Provider<CommentSendingController> mCommentSendingControllerProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<InnerEventsTracker> mInnerEventsTrackerProvider,
      Provider<AuthSessionManager> mAuthSessionManagerProvider,
      Provider<CommentContentProvider> mCommentContentProvider,
      Provider<DefaultCommentViewHolderFactory> mCommentViewHolderFactoryProvider,
      Provider<CommentsInputFocusController> mCommentsInputFocusControllerProvider,
      Provider<DefaultCommentsInputVisualsController> mCommentsInputVisualsControllerProvider,
      Provider<CommentsFadingController> fadingControllerProvider,
      Provider<CommentsFeedOrmRepository> commentsFeedOrmRepositoryProvider,
      Provider<CommentOrmRepository> mCommentOrmRepositoryProvider,
      Provider<RepliesFeedRepository> mRepliesFeedRepositoryProvider,
      Provider<LastActionViewModel> mLastActionViewModelProvider,
      Provider<NativeAdsPlacer<Comment>> mNativeAdsCommentsPlacerProvider,
      Provider<NativeAdsPlacer<Comment>> mNativeAdsRepliesPlacerProvider) {
    // The assignments follow the parameter list one to one. An added dependency needs a field, a
    // parameter here and in create, an assignment and a line in injectMembers, all in matching
    // positions.
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.fragmentViewStatesHolderProvider = fragmentViewStatesHolderProvider;
    this.reportHelperProvider = reportHelperProvider;
    this.fragmentViewStatesHolderImplProvider = fragmentViewStatesHolderImplProvider;
    this.mInnerAnalyticsMapperProvider = mInnerAnalyticsMapperProvider;
    this.mCommentsManagerProvider = mCommentsManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.mProfileUpdateHelperProvider = mProfileUpdateHelperProvider;
    this.mCommentsBottomSheetDialogControllerProvider = mCommentsBottomSheetDialogControllerProvider;
    this.mAttachmentBottomSheetDialogControllerProvider = mAttachmentBottomSheetDialogControllerProvider;
    this.mCommentsDeleteDialogControllerProvider = mCommentsDeleteDialogControllerProvider;
    this.mShareControllerProvider = mShareControllerProvider;
    this.mSharePopupViewControllerProvider = mSharePopupViewControllerProvider;
    this.mNavigationControllerProxyProvider = mNavigationControllerProxyProvider;
    this.mRootNavigationControllerProvider = mRootNavigationControllerProvider;
    this.mCommentsResourceManagerProvider = mCommentsResourceManagerProvider;
    this.mAttachmentContentControllerProvider = mAttachmentContentControllerProvider;
    this.mCommentTextControllerProvider = mCommentTextControllerProvider;
    this.mCommentHintControllerProvider = mCommentHintControllerProvider;
    this.mCommentEditingControllerProvider = mCommentEditingControllerProvider;
    this.mCommentReplyingControllerProvider = mCommentReplyingControllerProvider;
    this.mCommentSendingControllerProvider = mCommentSendingControllerProvider;
    this.mCommentsEventsManagerProvider = mCommentsEventsManagerProvider;
    this.mInnerEventsTrackerProvider = mInnerEventsTrackerProvider;
    this.mAuthSessionManagerProvider = mAuthSessionManagerProvider;
    this.mCommentContentProvider = mCommentContentProvider;
    this.mCommentViewHolderFactoryProvider = mCommentViewHolderFactoryProvider;
    this.mCommentsInputFocusControllerProvider = mCommentsInputFocusControllerProvider;
    this.mCommentsInputVisualsControllerProvider = mCommentsInputVisualsControllerProvider;
    this.fadingControllerProvider = fadingControllerProvider;
    this.commentsFeedOrmRepositoryProvider = commentsFeedOrmRepositoryProvider;
    this.mCommentOrmRepositoryProvider = mCommentOrmRepositoryProvider;
    this.mRepliesFeedRepositoryProvider = mRepliesFeedRepositoryProvider;
    this.mLastActionViewModelProvider = mLastActionViewModelProvider;
    this.mNativeAdsCommentsPlacerProvider = mNativeAdsCommentsPlacerProvider;
    this.mNativeAdsRepliesPlacerProvider = mNativeAdsRepliesPlacerProvider;
  }

  /**
   * Static factory that returns the injector typed as MembersInjector<NewCommentsFragment>. It
   * only forwards its 36 arguments, in the same order, to the constructor.
   */
  public static MembersInjector<NewCommentsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<ui.viewstate.FragmentViewStatesHolderImpl> fragmentViewStatesHolderProvider,
      Provider<ReportHelper> reportHelperProvider,
      Provider<FragmentViewStatesHolderImpl> fragmentViewStatesHolderImplProvider,
      Provider<InnerAnalyticsMapper> mInnerAnalyticsMapperProvider,
      Provider<CommentsManager> mCommentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<ProfileUpdateHelper> mProfileUpdateHelperProvider,
      Provider<CommentsBottomSheetDialogController> mCommentsBottomSheetDialogControllerProvider,
      Provider<AttachmentBottomSheetDialogController> mAttachmentBottomSheetDialogControllerProvider,
      Provider<CommentsDeleteDialogController> mCommentsDeleteDialogControllerProvider,
      Provider<ShareController> mShareControllerProvider,
      Provider<CommentsSharePopupViewController> mSharePopupViewControllerProvider,
      Provider<NavigationControllerProxy> mNavigationControllerProxyProvider,
      Provider<RootNavigationController> mRootNavigationControllerProvider,
      Provider<CommentsResourceManager> mCommentsResourceManagerProvider,
      Provider<CommentAttachmentContentController> mAttachmentContentControllerProvider,
      Provider<CommentTextController> mCommentTextControllerProvider,
      Provider<CommentHintController> mCommentHintControllerProvider,
      Provider<CommentEditingController> mCommentEditingControllerProvider,
      Provider<CommentReplyingController> mCommentReplyingControllerProvider,
      Provider<CommentSendingController> mCommentSendingControllerProvider,
      Provider<CommentsEventsManager> mCommentsEventsManagerProvider,
      Provider<InnerEventsTracker> mInnerEventsTrackerProvider,
      Provider<AuthSessionManager> mAuthSessionManagerProvider,
      Provider<CommentContentProvider> mCommentContentProvider,
      Provider<DefaultCommentViewHolderFactory> mCommentViewHolderFactoryProvider,
      Provider<CommentsInputFocusController> mCommentsInputFocusControllerProvider,
      Provider<DefaultCommentsInputVisualsController> mCommentsInputVisualsControllerProvider,
      Provider<CommentsFadingController> fadingControllerProvider,
      Provider<CommentsFeedOrmRepository> commentsFeedOrmRepositoryProvider,
      Provider<CommentOrmRepository> mCommentOrmRepositoryProvider,
      Provider<RepliesFeedRepository> mRepliesFeedRepositoryProvider,
      Provider<LastActionViewModel> mLastActionViewModelProvider,
      Provider<NativeAdsPlacer<Comment>> mNativeAdsCommentsPlacerProvider,
      Provider<NativeAdsPlacer<Comment>> mNativeAdsRepliesPlacerProvider) {
    // The argument order must match the constructor's parameter list exactly. Most of the types
    // differ, so a mismatch fails to compile, but the two NativeAdsPlacer<Comment> providers share
    // a type and would be swapped silently.
    return new NewCommentsFragment_MembersInjector(toolbarControllerProvider, fragmentViewStatesHolderProvider, reportHelperProvider, fragmentViewStatesHolderImplProvider, mInnerAnalyticsMapperProvider, mCommentsManagerProvider, keyboardControllerProvider, mProfileUpdateHelperProvider, mCommentsBottomSheetDialogControllerProvider, mAttachmentBottomSheetDialogControllerProvider, mCommentsDeleteDialogControllerProvider, mShareControllerProvider, mSharePopupViewControllerProvider, mNavigationControllerProxyProvider, mRootNavigationControllerProvider, mCommentsResourceManagerProvider, mAttachmentContentControllerProvider, mCommentTextControllerProvider, mCommentHintControllerProvider, mCommentEditingControllerProvider, mCommentReplyingControllerProvider, mCommentSendingControllerProvider, mCommentsEventsManagerProvider, mInnerEventsTrackerProvider, mAuthSessionManagerProvider, mCommentContentProvider, mCommentViewHolderFactoryProvider, mCommentsInputFocusControllerProvider, mCommentsInputVisualsControllerProvider, fadingControllerProvider, commentsFeedOrmRepositoryProvider, mCommentOrmRepositoryProvider, mRepliesFeedRepositoryProvider, mLastActionViewModelProvider, mNativeAdsCommentsPlacerProvider, mNativeAdsRepliesPlacerProvider);
  }

  /**
   * The static inject methods are listed alphabetically by field name, not in the order
   * injectMembers calls them. Each one writes straight into the named field, which therefore is
   * reachable from this class in the same package. InjectedFieldSignature spells that field's
   * fully qualified name, so renaming the field means changing both the assignment and this
   * string. Being public and static, each method can also set one field on its own without
   * building the whole injector.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.commentsFeedOrmRepository")
  public static void injectCommentsFeedOrmRepository(NewCommentsFragment instance,
      CommentsFeedOrmRepository commentsFeedOrmRepository) {
    // There is no null check: whatever the provider returned, including null, is stored as is.
    instance.commentsFeedOrmRepository = commentsFeedOrmRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.fadingController")
  public static void injectFadingController(NewCommentsFragment instance,
      CommentsFadingController fadingController) {
    instance.fadingController = fadingController;
  }

  /**
   * keyboardController has no m prefix, like fadingController and commentsFeedOrmRepository. The
   * method names follow the field names exactly, whatever their prefix.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.keyboardController")
  public static void injectKeyboardController(NewCommentsFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mAttachmentBottomSheetDialogController")
  public static void injectMAttachmentBottomSheetDialogController(NewCommentsFragment instance,
      AttachmentBottomSheetDialogController mAttachmentBottomSheetDialogController) {
    instance.mAttachmentBottomSheetDialogController = mAttachmentBottomSheetDialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mAttachmentContentController")
  public static void injectMAttachmentContentController(NewCommentsFragment instance,
      CommentAttachmentContentController mAttachmentContentController) {
    instance.mAttachmentContentController = mAttachmentContentController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mAuthSessionManager")
  public static void injectMAuthSessionManager(NewCommentsFragment instance,
      AuthSessionManager mAuthSessionManager) {
    instance.mAuthSessionManager = mAuthSessionManager;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentContentProvider")
  public static void injectMCommentContentProvider(NewCommentsFragment instance,
      CommentContentProvider mCommentContentProvider) {
    instance.mCommentContentProvider = mCommentContentProvider;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentEditingController")
  public static void injectMCommentEditingController(NewCommentsFragment instance,
      CommentEditingController mCommentEditingController) {
    instance.mCommentEditingController = mCommentEditingController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentHintController")
  public static void injectMCommentHintController(NewCommentsFragment instance,
      CommentHintController mCommentHintController) {
    instance.mCommentHintController = mCommentHintController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentOrmRepository")
  public static void injectMCommentOrmRepository(NewCommentsFragment instance,
      CommentOrmRepository mCommentOrmRepository) {
    instance.mCommentOrmRepository = mCommentOrmRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentReplyingController")
  public static void injectMCommentReplyingController(NewCommentsFragment instance,
      CommentReplyingController mCommentReplyingController) {
    instance.mCommentReplyingController = mCommentReplyingController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentSendingController")
  public static void injectMCommentSendingController(NewCommentsFragment instance,
      CommentSendingController mCommentSendingController) {
    instance.mCommentSendingController = mCommentSendingController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentTextController")
  public static void injectMCommentTextController(NewCommentsFragment instance,
      CommentTextController mCommentTextController) {
    instance.mCommentTextController = mCommentTextController;
  }

  /**
   * The field type is the concrete DefaultCommentViewHolderFactory, so the bound value must be
   * that class or a subclass of it.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentViewHolderFactory")
  public static void injectMCommentViewHolderFactory(NewCommentsFragment instance,
      DefaultCommentViewHolderFactory mCommentViewHolderFactory) {
    instance.mCommentViewHolderFactory = mCommentViewHolderFactory;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsBottomSheetDialogController")
  public static void injectMCommentsBottomSheetDialogController(NewCommentsFragment instance,
      CommentsBottomSheetDialogController mCommentsBottomSheetDialogController) {
    instance.mCommentsBottomSheetDialogController = mCommentsBottomSheetDialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsDeleteDialogController")
  public static void injectMCommentsDeleteDialogController(NewCommentsFragment instance,
      CommentsDeleteDialogController mCommentsDeleteDialogController) {
    instance.mCommentsDeleteDialogController = mCommentsDeleteDialogController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsEventsManager")
  public static void injectMCommentsEventsManager(NewCommentsFragment instance,
      CommentsEventsManager mCommentsEventsManager) {
    instance.mCommentsEventsManager = mCommentsEventsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsInputFocusController")
  public static void injectMCommentsInputFocusController(NewCommentsFragment instance,
      CommentsInputFocusController mCommentsInputFocusController) {
    instance.mCommentsInputFocusController = mCommentsInputFocusController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsInputVisualsController")
  public static void injectMCommentsInputVisualsController(NewCommentsFragment instance,
      DefaultCommentsInputVisualsController mCommentsInputVisualsController) {
    instance.mCommentsInputVisualsController = mCommentsInputVisualsController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsManager")
  public static void injectMCommentsManager(NewCommentsFragment instance,
      CommentsManager mCommentsManager) {
    instance.mCommentsManager = mCommentsManager;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mCommentsResourceManager")
  public static void injectMCommentsResourceManager(NewCommentsFragment instance,
      CommentsResourceManager mCommentsResourceManager) {
    instance.mCommentsResourceManager = mCommentsResourceManager;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mInnerAnalyticsMapper")
  public static void injectMInnerAnalyticsMapper(NewCommentsFragment instance,
      InnerAnalyticsMapper mInnerAnalyticsMapper) {
    instance.mInnerAnalyticsMapper = mInnerAnalyticsMapper;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mInnerEventsTracker")
  public static void injectMInnerEventsTracker(NewCommentsFragment instance,
      InnerEventsTracker mInnerEventsTracker) {
    instance.mInnerEventsTracker = mInnerEventsTracker;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mLastActionViewModel")
  public static void injectMLastActionViewModel(NewCommentsFragment instance,
      LastActionViewModel mLastActionViewModel) {
    instance.mLastActionViewModel = mLastActionViewModel;
  }

  /**
   * Named("NativeComments") marks which NativeAdsPlacer<Comment> binding belongs to this field. It
   * pairs with mNativeAdsCommentsPlacerProvider, because injectMembers feeds that provider's value
   * here.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mNativeAdsCommentsPlacer")
  @Named("NativeComments")
  public static void injectMNativeAdsCommentsPlacer(NewCommentsFragment instance,
      NativeAdsPlacer<Comment> mNativeAdsCommentsPlacer) {
    instance.mNativeAdsCommentsPlacer = mNativeAdsCommentsPlacer;
  }

  /**
   * The replies placer carries the "NativeCommentsReplies" qualifier and is fed from
   * mNativeAdsRepliesPlacerProvider. The two placer methods differ only in their qualifier and
   * their target field.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mNativeAdsRepliesPlacer")
  @Named("NativeCommentsReplies")
  public static void injectMNativeAdsRepliesPlacer(NewCommentsFragment instance,
      NativeAdsPlacer<Comment> mNativeAdsRepliesPlacer) {
    instance.mNativeAdsRepliesPlacer = mNativeAdsRepliesPlacer;
  }

  /**
   * The proxy and mRootNavigationController are separate fields with separate providers, injected
   * one after the other in injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mNavigationControllerProxy")
  public static void injectMNavigationControllerProxy(NewCommentsFragment instance,
      NavigationControllerProxy mNavigationControllerProxy) {
    instance.mNavigationControllerProxy = mNavigationControllerProxy;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mProfileUpdateHelper")
  public static void injectMProfileUpdateHelper(NewCommentsFragment instance,
      ProfileUpdateHelper mProfileUpdateHelper) {
    instance.mProfileUpdateHelper = mProfileUpdateHelper;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mRepliesFeedRepository")
  public static void injectMRepliesFeedRepository(NewCommentsFragment instance,
      RepliesFeedRepository mRepliesFeedRepository) {
    instance.mRepliesFeedRepository = mRepliesFeedRepository;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mRootNavigationController")
  public static void injectMRootNavigationController(NewCommentsFragment instance,
      RootNavigationController mRootNavigationController) {
    instance.mRootNavigationController = mRootNavigationController;
  }

  /**
   * mShareController holds a ShareController, while mSharePopupViewController holds a
   * CommentsSharePopupViewController. Each is filled from its own provider at consecutive steps of
   * injectMembers.
   */
  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mShareController")
  public static void injectMShareController(NewCommentsFragment instance,
      ShareController mShareController) {
    instance.mShareController = mShareController;
  }

  @InjectedFieldSignature("mobi.garlavel.comments.NewCommentsFragment.mSharePopupViewController")
  public static void injectMSharePopupViewController(NewCommentsFragment instance,
      CommentsSharePopupViewController mSharePopupViewController) {
    instance.mSharePopupViewController = mSharePopupViewController;
  }
}
