/*
 * Dagger-style factory for a loader that has no dependencies; each get builds a new
 * OpenChannelHistoryLoader.
 */
package mobi.garlavel.messenger.backend.channels;

import dagger.internal.Factory;

public final class OpenChannelHistoryLoader_Factory implements Factory<OpenChannelHistoryLoader> {
  @Override
  public OpenChannelHistoryLoader get() {
    return newInstance();
  }

  /**
   * Every call returns the same shared factory, which is created the first time InstanceHolder is
   * used.
   */
  public static OpenChannelHistoryLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenChannelHistoryLoader newInstance() {
    return new OpenChannelHistoryLoader();
  }

  public static final class InstanceHolder {
    public static final OpenChannelHistoryLoader_Factory INSTANCE = new OpenChannelHistoryLoader_Factory();
  }
}
