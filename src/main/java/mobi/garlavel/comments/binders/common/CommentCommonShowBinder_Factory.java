/*
 * Supplies CommentCommonShowBinder objects, whose constructor takes no arguments, so one shared
 * factory serves all callers. CommentBinder_Factory takes this binder as its show input.
 */
package mobi.garlavel.comments.binders.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentCommonShowBinder_Factory implements Factory<CommentCommonShowBinder> {
  @Override
  public CommentCommonShowBinder get() {
    // Only the factory is shared; each get() builds a new binder.
    return newInstance();
  }

  public static CommentCommonShowBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentCommonShowBinder newInstance() {
    return new CommentCommonShowBinder();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so create() always returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final CommentCommonShowBinder_Factory INSTANCE = new CommentCommonShowBinder_Factory();
  }
}
