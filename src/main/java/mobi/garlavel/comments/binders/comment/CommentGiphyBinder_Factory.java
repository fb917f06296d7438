/*
 * Supplies CommentGiphyBinder objects with no constructor arguments; every create() call returns
 * the same factory, and each get() returns a new binder.
 */
package mobi.garlavel.comments.binders.comment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentGiphyBinder_Factory implements Factory<CommentGiphyBinder> {
  @Override
  public CommentGiphyBinder get() {
    return newInstance();
  }

  public static CommentGiphyBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentGiphyBinder newInstance() {
    return new CommentGiphyBinder();
  }

  /**
   * The holder class delays building the single factory until its first use.
   */
  private static final class InstanceHolder {
    private static final CommentGiphyBinder_Factory INSTANCE = new CommentGiphyBinder_Factory();
  }
}
