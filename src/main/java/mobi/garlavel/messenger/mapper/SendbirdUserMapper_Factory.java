/*
 * Dagger factory for the dependency-free SendbirdUserMapper. Every create() call returns the one
 * shared InstanceHolder factory, while get() builds a new mapper each time.
 */
package mobi.garlavel.messenger.mapper;

import dagger.internal.Factory;

public final class SendbirdUserMapper_Factory implements Factory<SendbirdUserMapper> {
  @Override
  public SendbirdUserMapper get() {
    return newInstance();
  }

  public static SendbirdUserMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SendbirdUserMapper newInstance() {
    return new SendbirdUserMapper();
  }

  public static final class InstanceHolder {
    public static final SendbirdUserMapper_Factory INSTANCE = new SendbirdUserMapper_Factory();

    public static SendbirdUserMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
