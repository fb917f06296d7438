/*
 * Builds ReplySeparatorBinder objects for Dagger from a single CommentsResourceManager provider.
 * The constructor and create() store the provider; get() resolves it at call time and passes it to
 * newInstance(), which constructs a new ReplySeparatorBinder each time.
 */
package mobi.garlavel.comments.binders.reply;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.comments.resources.CommentsResourceManager;

/**
 * The activity scope is metadata only; get() still returns a new object per call.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ReplySeparatorBinder_Factory implements Factory<ReplySeparatorBinder> {
  private final Provider<CommentsResourceManager> resourcesManagerProvider;

  public ReplySeparatorBinder_Factory(Provider<CommentsResourceManager> resourcesManagerProvider) {
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public ReplySeparatorBinder get() {
    // The resource manager is fetched on each call, so the binder receives whatever instance the
    // provider returns at that moment.
    return newInstance(resourcesManagerProvider.get());
  }

  public static ReplySeparatorBinder_Factory create(
      Provider<CommentsResourceManager> resourcesManagerProvider) {
    // Unlike ReplyDotsBinder_Factory.create(), this returns a new factory on every call, because
    // each one wraps its own provider.
    return new ReplySeparatorBinder_Factory(resourcesManagerProvider);
  }

  public static ReplySeparatorBinder newInstance(CommentsResourceManager resourcesManager) {
    return new ReplySeparatorBinder(resourcesManager);
  }
}
