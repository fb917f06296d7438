/*
 * Dagger factory that hands out a new OpenChannelLinkVerificator on each get call, since it needs
 * no constructor arguments.
 */
package mobi.garlavel.messenger.link;

import dagger.internal.Factory;

public final class OpenChannelLinkVerificator_Factory implements Factory<OpenChannelLinkVerificator> {
  @Override
  public OpenChannelLinkVerificator get() {
    return newInstance();
  }

  public static OpenChannelLinkVerificator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenChannelLinkVerificator newInstance() {
    return new OpenChannelLinkVerificator();
  }

  /**
   * Holds the single factory instance, which is created on first access and returned by every
   * create call.
   */
  public static final class InstanceHolder {
    public static final OpenChannelLinkVerificator_Factory INSTANCE = new OpenChannelLinkVerificator_Factory();
  }
}
