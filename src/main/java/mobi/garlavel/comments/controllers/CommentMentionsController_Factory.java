/*
 * Creates CommentMentionsController objects from five providers: a Fragment, a CommentsManager, an
 * AuthSessionManager, a CommentMentionsListController and a KeyboardController. get() resolves
 * them in that order and passes the values to newInstance(), which calls the constructor. The list
 * controller provider can be backed by CommentMentionsListController_Factory. In that case,
 * resolving it builds a further controller with its own fragment, criterion and avatar
 * dependencies.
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
import mobi.garlavel.social.auth.AuthSessionManager;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentMentionsController_Factory implements Factory<CommentMentionsController> {
  private final Provider<Fragment> fragment;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<AuthSessionManager> authSessionManagerProvider;

  /**
   * This provider is asked on every get(). If it builds a new list controller each time, each
   * mentions controller gets its own list controller rather than a shared one.
   */
  private final Provider<CommentMentionsListController> mentionsListControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * The providers are stored as given and none is called, so building the factory does not touch
   * the fragment, the session or the keyboard.
   */
  public CommentMentionsController_Factory(Provider<Fragment> fragment,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CommentMentionsListController> mentionsListControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.fragment = fragment;
    this.commentsManagerProvider = commentsManagerProvider;
    this.authSessionManagerProvider = authSessionManagerProvider;
    this.mentionsListControllerProvider = mentionsListControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public CommentMentionsController get() {
    // All five providers are resolved on every call and a new controller is returned; nothing is
    // cached between calls. If any provider throws, the exception propagates before the controller
    // is built.
    return newInstance(fragment.get(), commentsManagerProvider.get(), authSessionManagerProvider.get(), mentionsListControllerProvider.get(), keyboardControllerProvider.get());
  }

  public static CommentMentionsController_Factory create(Provider<Fragment> fragment,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<AuthSessionManager> authSessionManagerProvider,
      Provider<CommentMentionsListController> mentionsListControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CommentMentionsController_Factory(fragment, commentsManagerProvider, authSessionManagerProvider, mentionsListControllerProvider, keyboardControllerProvider);
  }

  public static CommentMentionsController newInstance(Fragment fragment,
      CommentsManager commentsManager, AuthSessionManager authSessionManager,
      CommentMentionsListController mentionsListController,
      KeyboardController keyboardController) {
    return new CommentMentionsController(fragment, commentsManager, authSessionManager, mentionsListController, keyboardController);
  }
}
