/*
 * Builds CommentCommonBackgroundBinder objects from a CommentsResourceManager. The factory stores
 * a provider of the manager, and get() fetches a manager and passes it to newInstance, which calls
 * the constructor. create wraps a provider in a new factory. CommentBinder_Factory takes this
 * binder as its background input.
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
public final class CommentCommonBackgroundBinder_Factory implements Factory<CommentCommonBackgroundBinder> {
  private final Provider<CommentsResourceManager> resourceManagerProvider;

  public CommentCommonBackgroundBinder_Factory(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CommentCommonBackgroundBinder get() {
    // The provider is queried on every call and no binder is kept, so each get() yields a new
    // instance.
    return newInstance(resourceManagerProvider.get());
  }

  public static CommentCommonBackgroundBinder_Factory create(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    return new CommentCommonBackgroundBinder_Factory(resourceManagerProvider);
  }

  public static CommentCommonBackgroundBinder newInstance(CommentsResourceManager resourceManager) {
    return new CommentCommonBackgroundBinder(resourceManager);
  }
}
