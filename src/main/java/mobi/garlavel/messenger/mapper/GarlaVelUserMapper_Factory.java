/*
 * Dagger factory that returns a new GarlaVelUserMapper on every get call.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

public final class GarlaVelUserMapper_Factory implements Factory<GarlaVelUserMapper> {
  @Override
  public GarlaVelUserMapper get() {
    return newInstance();
  }

  public static GarlaVelUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarlaVelUserMapper newInstance() {
    return new GarlaVelUserMapper();
  }

  /**
   * Single factory held here, built the first time create is called.
   */
  public static final class InstanceHolder {
    public static final GarlaVelUserMapper_Factory INSTANCE = new GarlaVelUserMapper_Factory();
  }
}
