/*
 * Dagger Factory for the dependency-free CommentBaseDeleteBinder: create() returns one shared
 * factory, and get() builds a new binder on each call.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaseDeleteBinder_Factory implements Factory<CommentBaseDeleteBinder> {
  @Override
  public CommentBaseDeleteBinder get() {
    return newInstance();
  }

  public static CommentBaseDeleteBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseDeleteBinder newInstance() {
    return new CommentBaseDeleteBinder();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialization makes that creation happen once and thread-safely.
   */
  private static final class InstanceHolder {
    private static final CommentBaseDeleteBinder_Factory INSTANCE = new CommentBaseDeleteBinder_Factory();
  }
}
