/*
 * Supplies CommentBaloonBinder objects, whose constructor takes no arguments, so one shared
 * factory serves every caller.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CommentBaloonBinder_Factory implements Factory<CommentBaloonBinder> {
  @Override
  public CommentBaloonBinder get() {
    // Only the factory is shared; each get() still constructs a new binder.
    return newInstance();
  }

  public static CommentBaloonBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaloonBinder newInstance() {
    return new CommentBaloonBinder();
  }

  /**
   * The JVM initializes this holder once, when create() first uses it, so every create() call
   * returns the same factory object.
   */
  private static final class InstanceHolder {
    private static final CommentBaloonBinder_Factory INSTANCE = new CommentBaloonBinder_Factory();
  }
}
