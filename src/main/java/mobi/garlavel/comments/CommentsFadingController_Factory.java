/*
 * Supplies CommentsFadingController objects for the fragment scope named in its metadata, passing
 * in the CommentsManager and KeyboardController its providers return.
 */
package mobi.garlavel.comments;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentsFadingController_Factory implements Factory<CommentsFadingController> {
  private final Provider<CommentsManager> managerProvider;

  private final Provider<KeyboardController> controllerProvider;

  public CommentsFadingController_Factory(Provider<CommentsManager> managerProvider,
      Provider<KeyboardController> controllerProvider) {
    this.managerProvider = managerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public CommentsFadingController get() {
    // Each call builds a new controller and reads both providers at that moment, so every
    // controller gets whatever manager and keyboard controller they hand out then.
    return newInstance(managerProvider.get(), controllerProvider.get());
  }

  public static CommentsFadingController_Factory create(
      Provider<CommentsManager> managerProvider, Provider<KeyboardController> controllerProvider) {
    return new CommentsFadingController_Factory(managerProvider, controllerProvider);
  }

  /**
   * Direct construction without providers; the arguments go to the controller's constructor in the
   * same order.
   */
  public static CommentsFadingController newInstance(CommentsManager commentsManager,
      KeyboardController keyboardController) {
    return new CommentsFadingController(commentsManager, keyboardController);
  }
}
