/*
 * Builds CommentCommonForegroundBinder objects from a CommentsResourceManager: get() fetches a
 * manager from the stored provider and passes it to newInstance, which calls the constructor. It
 * has the same shape as CommentForegroundBinder_Factory in the comment package, but its product is
 * a different type. CommentBinder_Factory takes the comment-package binder, not this one.
 */
package mobi.garlavel.comments.binders.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentCommonForegroundBinder_Factory implements Factory<CommentCommonForegroundBinder> {
  private final Provider<CommentsResourceManager> resourceManagerProvider;

  public CommentCommonForegroundBinder_Factory(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CommentCommonForegroundBinder get() {
    // Each call makes a new binder; the factory holds only the provider.
    return newInstance(resourceManagerProvider.get());
  }

  public static CommentCommonForegroundBinder_Factory create(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    return new CommentCommonForegroundBinder_Factory(resourceManagerProvider);
  }

  public static CommentCommonForegroundBinder newInstance(CommentsResourceManager resourceManager) {
    return new CommentCommonForegroundBinder(resourceManager);
  }
}
