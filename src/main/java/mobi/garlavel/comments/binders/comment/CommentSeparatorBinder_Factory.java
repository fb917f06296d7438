/*
 * Supplies CommentSeparatorBinder objects, whose constructor takes no arguments, through one
 * shared factory.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentSeparatorBinder_Factory implements Factory<CommentSeparatorBinder> {
  @Override
  public CommentSeparatorBinder get() {
    // Each call builds a new binder, even though the factory itself is shared.
    return newInstance();
  }

  public static CommentSeparatorBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentSeparatorBinder newInstance() {
    return new CommentSeparatorBinder();
  }

  /**
   * The JVM initializes this holder once, when create() first touches it, so all callers of
   * create() get this same object.
   */
  private static final class InstanceHolder {
    private static final CommentSeparatorBinder_Factory INSTANCE = new CommentSeparatorBinder_Factory();
  }
}
