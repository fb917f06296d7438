/*
 * Creates CommentBaseGiphyBinder objects, which need no dependencies: create() hands out one
 * shared factory, while get() and newInstance() build a fresh binder on every call.
 */
package mobi.garlavel.comments.binders.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class CommentBaseGiphyBinder_Factory implements Factory<CommentBaseGiphyBinder> {
  @Override
  public CommentBaseGiphyBinder get() {
    return newInstance();
  }

  public static CommentBaseGiphyBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommentBaseGiphyBinder newInstance() {
    return new CommentBaseGiphyBinder();
  }

  /**
   * Loaded only when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CommentBaseGiphyBinder_Factory INSTANCE = new CommentBaseGiphyBinder_Factory();
  }
}
