/*
 * Creates CommentsInputFocusController objects from a KeyboardController provider and a
 * CommentsManager provider. get() resolves the keyboard controller first, then the manager, and
 * forwards both to newInstance(), which calls the constructor. The same two types reach
 * CommentEditingController_Factory in the reverse order.
 */
package mobi.garlavel.comments.controllers;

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
public final class CommentsInputFocusController_Factory implements Factory<CommentsInputFocusController> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<CommentsManager> commentsManagerProvider;

  /**
   * Both providers are stored without being called. A null provider fails only when get() runs.
   */
  public CommentsInputFocusController_Factory(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<CommentsManager> commentsManagerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.commentsManagerProvider = commentsManagerProvider;
  }

  @Override
  public CommentsInputFocusController get() {
    // Each call builds a new controller from fresh provider results.
    return newInstance(keyboardControllerProvider.get(), commentsManagerProvider.get());
  }

  public static CommentsInputFocusController_Factory create(
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<CommentsManager> commentsManagerProvider) {
    return new CommentsInputFocusController_Factory(keyboardControllerProvider, commentsManagerProvider);
  }

  /**
   * Arguments are forwarded to the constructor by position, so their order must match its
   * parameter list.
   */
  public static CommentsInputFocusController newInstance(KeyboardController keyboardController,
      CommentsManager commentsManager) {
    return new CommentsInputFocusController(keyboardController, commentsManager);
  }
}
