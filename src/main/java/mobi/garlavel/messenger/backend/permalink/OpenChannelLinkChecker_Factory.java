/*
 * Dagger factory for OpenChannelLinkChecker; create always returns one shared factory, while get
 * and newInstance build a new checker on every call.
 */
package mobi.garlavel.messenger.backend.permalink;

import dagger.internal.Factory;

public final class OpenChannelLinkChecker_Factory implements Factory<OpenChannelLinkChecker> {
  @Override
  public OpenChannelLinkChecker get() {
    return newInstance();
  }

  public static OpenChannelLinkChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenChannelLinkChecker newInstance() {
    return new OpenChannelLinkChecker();
  }

  /**
   * Holder class that creates INSTANCE only when it is first accessed.
   */
  public static final class InstanceHolder {
    public static final OpenChannelLinkChecker_Factory INSTANCE = new OpenChannelLinkChecker_Factory();
  }
}
