/*
 * Dagger factory that constructs a new NativeAdLogger on each get() call, from the AdsInfoWatcher
 * its provider yields at that moment. The GalleryScope annotation on NativeAdLogger is not applied
 * inside this factory.
 */
package mobi.garlavel.ads;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.analytics.logs.ads.AdsInfoWatcher;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NativeAdLogger_Factory implements Factory<NativeAdLogger> {
  private final Provider<AdsInfoWatcher> infoWatcherProvider;

  public NativeAdLogger_Factory(Provider<AdsInfoWatcher> infoWatcherProvider) {
    this.infoWatcherProvider = infoWatcherProvider;
  }

  @Override
  public NativeAdLogger get() {
    // Resolves the watcher on every call; this factory caches no logger.
    return newInstance(infoWatcherProvider.get());
  }

  public static NativeAdLogger_Factory create(Provider<AdsInfoWatcher> infoWatcherProvider) {
    return new NativeAdLogger_Factory(infoWatcherProvider);
  }

  public static NativeAdLogger newInstance(AdsInfoWatcher infoWatcher) {
    return new NativeAdLogger(infoWatcher);
  }
}
