/*
 * A Dagger Factory for the dependency-free ChannelsMerger. create always returns the single
 * factory held by InstanceHolder, while every get() still builds a new merger through newInstance.
 */
package mobi.garlavel.messenger.repository.channels;

import dagger.internal.Factory;

public final class ChannelsMerger_Factory implements Factory<ChannelsMerger> {
  @Override
  public ChannelsMerger get() {
    return newInstance();
  }

  public static ChannelsMerger_Factory create() {
    return InstanceHolder.getInstance();
  }

  /** Proxies {@link ChannelsMerger#ChannelsMerger}. */
  public static ChannelsMerger newInstance() {
    return new ChannelsMerger();
  }

  /**
   * The nested holder class creates INSTANCE only when the holder is first used.
   */
  public static final class InstanceHolder {
    public static final ChannelsMerger_Factory INSTANCE = new ChannelsMerger_Factory();

    public static ChannelsMerger_Factory getInstance() {
      return INSTANCE;
    }
  }
}
