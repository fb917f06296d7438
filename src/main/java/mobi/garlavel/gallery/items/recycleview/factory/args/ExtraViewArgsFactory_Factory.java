/*
 * Gives Dagger a way to build ExtraViewArgsFactory, which takes no dependencies. create() hands
 * out one shared factory object, while get() and newInstance() build a new ExtraViewArgsFactory on
 * each call.
 */
package mobi.garlavel.gallery.items.recycleview.factory.args;

import dagger.internal.Factory;

public final class ExtraViewArgsFactory_Factory implements Factory<ExtraViewArgsFactory> {
  @Override
  public ExtraViewArgsFactory get() {
    return newInstance();
  }

  public static ExtraViewArgsFactory_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static ExtraViewArgsFactory newInstance() {
    return new ExtraViewArgsFactory();
  }

  /**
   * Java initializes this nested class, and so INSTANCE, only when create() or getInstance() first
   * touches it.
   */
  public static final class InstanceHolder {
    public static final ExtraViewArgsFactory_Factory INSTANCE = new ExtraViewArgsFactory_Factory();

    public static ExtraViewArgsFactory_Factory getInstance() {
      return INSTANCE;
    }
  }
}
