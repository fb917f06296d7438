/*
 * Dagger Factory for CommentBaseNicknameBinder. The binder has no dependencies, so the factory has
 * no state and a single instance is shared through create().
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseNicknameBinder_Factory implements Factory<CommentBaseNicknameBinder> {
  @Override
  public CommentBaseNicknameBinder get() {
    return newInstance();
  }

  public static CommentBaseNicknameBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Both get() and direct callers land here. There is no caching, so two calls give two distinct
   * binders.
   */
  public static CommentBaseNicknameBinder newInstance() {
    return new CommentBaseNicknameBinder();
  }

  private static final class InstanceHolder {
    private static final CommentBaseNicknameBinder_Factory INSTANCE = new CommentBaseNicknameBinder_Factory();
  }
}
