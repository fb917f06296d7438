/*
 * Dagger Factory for the input-free CommentBaseHotBinder: create() returns one shared factory, and
 * each get() returns a new binder.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseHotBinder_Factory implements Factory<CommentBaseHotBinder> {
  @Override
  public CommentBaseHotBinder get() {
    return newInstance();
  }

  public static CommentBaseHotBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseHotBinder newInstance() {
    return new CommentBaseHotBinder();
  }

  /**
   * Initialized only when create() first loads this nested class. The JVM runs that initialization
   * once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final CommentBaseHotBinder_Factory INSTANCE = new CommentBaseHotBinder_Factory();
  }
}
