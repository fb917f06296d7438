/*
 * Builds AdReportManager for activity-scoped injection. Each get() call resolves the activity, the
 * banner report watcher and the native report info holder from their three providers, in that
 * order. It hands them to newInstance, which passes them to the constructor in the same order.
 * Nothing is cached here, so every get() returns a new manager and asks each provider again.
 */
package mobi.garlavel.ads.report;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scope is metadata only. Sharing one manager per activity depends on the component
 * wrapping this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AdReportManager_Factory implements Factory<AdReportManager> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BannerAdReportWatcher> bannerWatcherProvider;

  private final Provider<NativeAdReportInfoHolder> infoHolderProvider;

  public AdReportManager_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BannerAdReportWatcher> bannerWatcherProvider,
      Provider<NativeAdReportInfoHolder> infoHolderProvider) {
    this.activityProvider = activityProvider;
    this.bannerWatcherProvider = bannerWatcherProvider;
    this.infoHolderProvider = infoHolderProvider;
  }

  @Override
  public AdReportManager get() {
    return newInstance(activityProvider.get(), bannerWatcherProvider.get(), infoHolderProvider.get());
  }

  public static AdReportManager_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<BannerAdReportWatcher> bannerWatcherProvider,
      Provider<NativeAdReportInfoHolder> infoHolderProvider) {
    return new AdReportManager_Factory(activityProvider, bannerWatcherProvider, infoHolderProvider);
  }

  public static AdReportManager newInstance(AppCompatActivity activity,
      BannerAdReportWatcher bannerWatcher, NativeAdReportInfoHolder infoHolder) {
    return new AdReportManager(activity, bannerWatcher, infoHolder);
  }
}
