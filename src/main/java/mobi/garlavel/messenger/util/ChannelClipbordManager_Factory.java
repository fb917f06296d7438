/*
 * Dagger factory for ChannelClipbordManager. get() asks the Context provider for a context and
 * constructs a new manager each time, with no caching here. The static create and newInstance
 * build the factory or the manager directly.
 */
package mobi.garlavel.messenger.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelClipbordManager_Factory implements Factory<ChannelClipbordManager> {
  public final Provider<Context> contextProvider;

  public ChannelClipbordManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelClipbordManager get() {
    return newInstance(contextProvider.get());
  }

  public static ChannelClipbordManager_Factory create(Provider<Context> contextProvider) {
    return new ChannelClipbordManager_Factory(contextProvider);
  }

  public static ChannelClipbordManager newInstance(Context context) {
    return new ChannelClipbordManager(context);
  }
}
