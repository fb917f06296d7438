/*
 * Produces EmptyListItemBinder objects, which take no dependencies, so one stateless factory can
 * serve every caller.
 */
package mobi.garlavel.gallery.items.elements.invite.recycler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class EmptyListItemBinder_Factory implements Factory<EmptyListItemBinder> {
  @Override
  public EmptyListItemBinder get() {
    return newInstance();
  }

  /**
   * The holder class is initialized only on first access, which yields one shared factory created
   * lazily under the JVM's class-initialization locking.
   */
  public static EmptyListItemBinder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyListItemBinder newInstance() {
    return new EmptyListItemBinder();
  }

  private static final class InstanceHolder {
    private static final EmptyListItemBinder_Factory INSTANCE = new EmptyListItemBinder_Factory();
  }
}
