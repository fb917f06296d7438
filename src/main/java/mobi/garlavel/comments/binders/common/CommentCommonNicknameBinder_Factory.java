/*
 * Builds CommentCommonNicknameBinder objects from a CommentsResourceManager: get() pulls a manager
 * from the stored provider and passes it to newInstance, which calls the constructor. create wraps
 * a provider in a new factory. CommentBinder_Factory receives this binder as its nickname input.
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
public final class CommentCommonNicknameBinder_Factory implements Factory<CommentCommonNicknameBinder> {
  private final Provider<CommentsResourceManager> resourceManagerProvider;

  public CommentCommonNicknameBinder_Factory(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public CommentCommonNicknameBinder get() {
    // No instance is cached, so each call returns a new binder built from the manager the provider
    // returns at that moment.
    return newInstance(resourceManagerProvider.get());
  }

  public static CommentCommonNicknameBinder_Factory create(
      Provider<CommentsResourceManager> resourceManagerProvider) {
    return new CommentCommonNicknameBinder_Factory(resourceManagerProvider);
  }

  public static CommentCommonNicknameBinder newInstance(CommentsResourceManager resourceManager) {
    return new CommentCommonNicknameBinder(resourceManager);
  }
}
