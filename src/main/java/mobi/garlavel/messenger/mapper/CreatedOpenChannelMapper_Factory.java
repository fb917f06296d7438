/*
 * Dagger factory that creates a new CreatedOpenChannelMapper on every get call; create always
 * returns one shared, lazily built factory.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

public final class CreatedOpenChannelMapper_Factory implements Factory<CreatedOpenChannelMapper> {
  @Override
  public CreatedOpenChannelMapper get() {
    return newInstance();
  }

  public static CreatedOpenChannelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreatedOpenChannelMapper newInstance() {
    return new CreatedOpenChannelMapper();
  }

  public static final class InstanceHolder {
    public static final CreatedOpenChannelMapper_Factory INSTANCE = new CreatedOpenChannelMapper_Factory();
  }
}
