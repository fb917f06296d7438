/*
 * Creates CommentEditingController objects from a CommentsManager provider and a
 * KeyboardController provider. get() resolves the manager first, then the keyboard controller, and
 * passes both to newInstance(), which calls the constructor.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.comments.viewmodels.CommentsManager;

/**
 * FragmentScope is only recorded here. get() returns a new controller on every call, so sharing
 * one within a fragment depends on how the graph wraps this factory.
 */
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentEditingController_Factory implements Factory<CommentEditingController> {
  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CommentEditingController_Factory(Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.commentsManagerProvider = commentsManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public CommentEditingController get() {
    // Both providers are queried when this runs, not when the factory is built.
    return newInstance(commentsManagerProvider.get(), keyboardControllerProvider.get());
  }

  public static CommentEditingController_Factory create(
      Provider<CommentsManager> commentsManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CommentEditingController_Factory(commentsManagerProvider, keyboardControllerProvider);
  }

  public static CommentEditingController newInstance(CommentsManager commentsManager,
      KeyboardController keyboardController) {
    return new CommentEditingController(commentsManager, keyboardController);
  }
}
