/*
 * Creates CommentReplyingController objects from a Context, a CommentsManager and a
 * KeyboardController. get() resolves the three providers in that order and passes them to
 * newInstance(), which calls the constructor. This factory takes an android Context, where the
 * attachment, mentions, mentions-list and sending factories take a Fragment.
 */
package mobi.garlavel.comments.controllers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentReplyingController_Factory implements Factory<CommentReplyingController> {
  /**
   * The Context is fetched again on each get(), so the controller receives whatever the provider
   * yields at that time.
   */
  private final Provider<Context> context;

  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CommentReplyingController_Factory(Provider<Context> context,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.context = context;
    this.commentsManagerProvider = commentsManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public CommentReplyingController get() {
    // Returns a new controller on every call; this factory keeps no reference to it.
    return newInstance(context.get(), commentsManagerProvider.get(), keyboardControllerProvider.get());
  }

  public static CommentReplyingController_Factory create(Provider<Context> context,
      Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CommentReplyingController_Factory(context, commentsManagerProvider, keyboardControllerProvider);
  }

  public static CommentReplyingController newInstance(Context context,
      CommentsManager commentsManager, KeyboardController keyboardController) {
    return new CommentReplyingController(context, commentsManager, keyboardController);
  }
}
