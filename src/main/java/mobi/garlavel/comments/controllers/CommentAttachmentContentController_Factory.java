/*
 * Builds CommentAttachmentContentController objects for Dagger. The constructor and create() store
 * six providers without calling any of them. Each get() then takes one value from every provider,
 * in a fixed order: fragment, auth session, comments manager, root navigation, auth screen,
 * attachment dialog controller. It hands these to newInstance(), which calls the controller
 * constructor directly. The factory keeps no other state and no created instance.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.dialogs.AttachmentBottomSheetDialogController;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.main.menu.navigation.RootNavigationController;
import mobi.garlavel.social.auth.AuthScreenManager;
import mobi.garlavel.social.auth.AuthSessionManager;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentAttachmentContentController_Factory implements Factory<CommentAttachmentContentController> {
  private final Provider<Fragment> fragment;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<RootNavigationController> rootNavigationControllerProvider;

  private final Provider<AuthScreenManager> authScreenManagerProvider;

  private final Provider<AttachmentBottomSheetDialogController> attachmentBottomSheetDialogControllerProvider;

  public CommentAttachmentContentController_Factory(Provider<Fragment> fragment,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AuthScreenManager> authScreenManagerProvider,
      Provider<AttachmentBottomSheetDialogController> attachmentBottomSheetDialogControllerProvider) {
    // Providers are kept without being checked or called. A null provider only shows up as a
    // NullPointerException on the first get().
    this.fragment = fragment;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.commentsManagerProvider = commentsManagerProvider;
    this.rootNavigationControllerProvider = rootNavigationControllerProvider;
    this.authScreenManagerProvider = authScreenManagerProvider;
    this.attachmentBottomSheetDialogControllerProvider = attachmentBottomSheetDialogControllerProvider;
  }

  @Override
  public CommentAttachmentContentController get() {
    // Every provider is asked again on each call, so two calls give two separate controllers.
    return newInstance(fragment.get(), authSessionManagerProvider.get(), commentsManagerProvider.get(), rootNavigationControllerProvider.get(), authScreenManagerProvider.get(), attachmentBottomSheetDialogControllerProvider.get());
  }

  public static CommentAttachmentContentController_Factory create(
      Provider<Fragment> fragment,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<RootNavigationController> rootNavigationControllerProvider,
      Provider<AuthScreenManager> authScreenManagerProvider,
      Provider<AttachmentBottomSheetDialogController> attachmentBottomSheetDialogControllerProvider) {
    return new CommentAttachmentContentController_Factory(fragment, authSessionManagerProvider, commentsManagerProvider, rootNavigationControllerProvider, authScreenManagerProvider, attachmentBottomSheetDialogControllerProvider);
  }

  /**
   * Arguments are forwarded to the constructor by position, so their order must match its
   * parameter list.
   */
  public static CommentAttachmentContentController newInstance(Fragment fragment,
      AuthSessionManager authSessionManager, CommentsManager commentsManager,
      RootNavigationController rootNavigationController, AuthScreenManager authScreenManager,
      AttachmentBottomSheetDialogController attachmentBottomSheetDialogController) {
    return new CommentAttachmentContentController(fragment, authSessionManager, commentsManager, rootNavigationController, authScreenManager, attachmentBottomSheetDialogController);
  }
}
