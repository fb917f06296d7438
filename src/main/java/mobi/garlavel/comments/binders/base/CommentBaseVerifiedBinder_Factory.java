/*
 * Dagger Factory for CommentBaseVerifiedBinder, which takes no constructor arguments. create()
 * always returns the same factory, while get() and newInstance() construct a new binder on each
 * call.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseVerifiedBinder_Factory implements Factory<CommentBaseVerifiedBinder> {
  @Override
  public CommentBaseVerifiedBinder get() {
    return newInstance();
  }

  public static CommentBaseVerifiedBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseVerifiedBinder newInstance() {
    return new CommentBaseVerifiedBinder();
  }

  /**
   * The holder class defers creating INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final CommentBaseVerifiedBinder_Factory INSTANCE = new CommentBaseVerifiedBinder_Factory();
  }
}
