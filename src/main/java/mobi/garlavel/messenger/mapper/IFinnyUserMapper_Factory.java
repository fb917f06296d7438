/*
 * Dagger factory that gives a new IFinnyUserMapper on each get call.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

public final class IFinnyUserMapper_Factory implements Factory<IFinnyUserMapper> {
  @Override
  public IFinnyUserMapper get() {
    return newInstance();
  }

  public static IFinnyUserMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IFinnyUserMapper newInstance() {
    return new IFinnyUserMapper();
  }

  /**
   * Shared factory instance, created on first use of create.
   */
  public static final class InstanceHolder {
    public static final IFinnyUserMapper_Factory INSTANCE = new IFinnyUserMapper_Factory();
  }
}
