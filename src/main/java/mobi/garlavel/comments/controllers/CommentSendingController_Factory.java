/*
 * Creates CommentSendingController objects from five providers: a Fragment, a CommentsManager, a
 * KeyboardController, an AuthScreenManager and an AuthSessionManager. get() resolves them in that
 * order and forwards them to newInstance(), which calls the constructor. The two auth managers
 * appear here in the opposite order from CommentAttachmentContentController_Factory. Each
 * factory's argument order follows only its own controller's constructor.
 */
package mobi.garlavel.comments.controllers;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;
import mobi.garlavel.social.auth.AuthScreenManager;
import mobi.garlavel.social.auth.AuthSessionManager;

/**
 * FragmentScope is recorded as metadata only; this class creates a new controller on each get().
 */
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentSendingController_Factory implements Factory<CommentSendingController> {
  private final Provider<Fragment> fragment;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<AuthScreenManager> authScreenManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * The five providers are stored without being called, so no dependency is resolved until get().
   */
  public CommentSendingController_Factory(Provider<Fragment> fragment,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<AuthScreenManager> authScreenManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    this.fragment = fragment;
    this.commentsManagerProvider = commentsManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.authScreenManagerProvider = authScreenManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
  }

  @Override
  public CommentSendingController get() {
    // All five providers are queried on every call. A provider that throws aborts the call before
    // any controller exists.
    return newInstance(fragment.get(), commentsManagerProvider.get(), keyboardControllerProvider.get(), authScreenManagerProvider.get(), authSessionManagerProvider.get());
  }

  public static CommentSendingController_Factory create(Provider<Fragment> fragment,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<AuthScreenManager> authScreenManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider) {
    return new CommentSendingController_Factory(fragment, commentsManagerProvider, keyboardControllerProvider, authScreenManagerProvider, authSessionManagerProvider);
  }

  /**
   * Takes ready dependencies and calls the constructor directly, skipping every provider.
   */
  public static CommentSendingController newInstance(Fragment fragment,
      CommentsManager commentsManager, KeyboardController keyboardController,
      AuthScreenManager authScreenManager, AuthSessionManager authSessionManager) {
    return new CommentSendingController(fragment, commentsManager, keyboardController, authScreenManager, authSessionManager);
  }
}
