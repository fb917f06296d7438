/*
 * Builds CommentForegroundBinder objects from a CommentsResourceManager: get() fetches the manager
 * from its provider and passes it to newInstance, which calls the constructor. This is the
 * foreground binder that CommentBinder_Factory takes. The common-package
 * CommentCommonForegroundBinder_Factory has the same shape but produces a different type.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentForegroundBinder_Factory implements Factory<CommentForegroundBinder> {
  private final Provider<CommentsResourceManager> resourceManagerProvider;

  public CommentForegroundBinder_Factory(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CommentForegroundBinder get() {
    // Each call builds a new binder from whatever manager the provider returns.
    return newInstance(resourceManagerProvider.get());
  }

  public static CommentForegroundBinder_Factory create(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    return new CommentForegroundBinder_Factory(resourceManagerProvider);
  }

  public static CommentForegroundBinder newInstance(CommentsResourceManager resourceManager) {
    return new CommentForegroundBinder(resourceManager);
  }
}
