/*
 * Dagger Factory for CommentBaseEditedBinder, which needs no inputs. create() returns one shared
 * factory, and every get() builds a fresh binder.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseEditedBinder_Factory implements Factory<CommentBaseEditedBinder> {
  @Override
  public CommentBaseEditedBinder get() {
    return newInstance();
  }

  public static CommentBaseEditedBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseEditedBinder newInstance() {
    return new CommentBaseEditedBinder();
  }

  /**
   * Lazy holder: the shared factory is built on the first create() call, with thread safety coming
   * from JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final CommentBaseEditedBinder_Factory INSTANCE = new CommentBaseEditedBinder_Factory();
  }
}
