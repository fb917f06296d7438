/*
 * Dagger factory that builds ExoPlayerFactory from an Android Context and a
 * RenderAnalyticsTrackerImpl. Both providers are resolved again on every get, and newInstance
 * passes the results to the constructor. Singleton scope is only recorded as metadata; get itself
 * does not cache.
 */
package mobi.garlavel.gallery.items.exoplayer;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerFactory_Factory implements Factory<ExoPlayerFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<RenderAnalyticsTrackerImpl> trackerProvider;

  public ExoPlayerFactory_Factory(Provider<Context> contextProvider,
      Provider<RenderAnalyticsTrackerImpl> trackerProvider) {
    this.contextProvider = contextProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ExoPlayerFactory get() {
    // Context is fetched before the tracker, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), trackerProvider.get());
  }

  public static ExoPlayerFactory_Factory create(Provider<Context> contextProvider,
      Provider<RenderAnalyticsTrackerImpl> trackerProvider) {
    return new ExoPlayerFactory_Factory(contextProvider, trackerProvider);
  }

  public static ExoPlayerFactory newInstance(Context context,
      RenderAnalyticsTrackerImpl tracker) {
    return new ExoPlayerFactory(context, tracker);
  }
}
