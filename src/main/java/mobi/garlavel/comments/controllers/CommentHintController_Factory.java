/*
 * Creates CommentHintController objects. get() resolves the CommentsManager provider, then the
 * CommentsResourceManager provider, and hands both to newInstance(), which passes them to the
 * controller constructor in that order.
 */
package mobi.garlavel.comments.controllers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;
import mobi.garlavel.comments.viewmodels.CommentsManager;

@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@DaggerGenerated
public final class CommentHintController_Factory implements Factory<CommentHintController> {
  private final Provider<CommentsManager> commentsManagerProvider;

  private final Provider<CommentsResourceManager> commentsResourceManagerProvider;

  /**
   * Both providers are stored without being called, so nothing is looked up until get().
   */
  public CommentHintController_Factory(Provider<CommentsManager> commentsManagerProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider) {
    this.commentsManagerProvider = commentsManagerProvider;
    this.commentsResourceManagerProvider = commentsResourceManagerProvider;
  }

  @Override
  public CommentHintController get() {
    // Each call yields a new controller built from what the two providers return at that moment.
    // The recorded FragmentScope is not applied here.
    return newInstance(commentsManagerProvider.get(), commentsResourceManagerProvider.get());
  }

  public static CommentHintController_Factory create(
      Provider<CommentsManager> commentsManagerProvider,
      Provider<CommentsResourceManager> commentsResourceManagerProvider) {
    return new CommentHintController_Factory(commentsManagerProvider, commentsResourceManagerProvider);
  }

  /**
   * Builds a controller straight from ready objects, with no provider involved.
   */
  public static CommentHintController newInstance(CommentsManager commentsManager,
      CommentsResourceManager commentsResourceManager) {
    return new CommentHintController(commentsManager, commentsResourceManager);
  }
}
