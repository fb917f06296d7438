/*
 * Dagger factory that builds a DebugWebViewCrashManager from three providers: the Activity, the
 * debug parameters and the banner ad manager. get reads each provider and passes the values to
 * newInstance, which calls the constructor directly.
 */
package mobi.garlavel.debugpanel.view;

import android.app.Activity;

import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.debugpanel.DebugParams;

/**
 * Records the activity scope. This class does no caching itself, so reuse within an activity
 * depends on how the component wraps this factory.
 */
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class DebugWebViewCrashManager_Factory implements Factory<DebugWebViewCrashManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<DebugParams> debugParamsProvider;

  private final Provider<BannerAdManagerBase> bannerAdManagerProvider;

  public DebugWebViewCrashManager_Factory(Provider<Activity> activityProvider,
      Provider<DebugParams> debugParamsProvider,
      Provider<BannerAdManagerBase> bannerAdManagerProvider) {
    this.activityProvider = activityProvider;
    this.debugParamsProvider = debugParamsProvider;
    this.bannerAdManagerProvider = bannerAdManagerProvider;
  }

  @Override
  public DebugWebViewCrashManager get() {
    // Reads the three providers in constructor order and returns a new manager on each call.
    return newInstance(activityProvider.get(), debugParamsProvider.get(), bannerAdManagerProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is read from them until get is called.
   */
  public static DebugWebViewCrashManager_Factory create(Provider<Activity> activityProvider,
      Provider<DebugParams> debugParamsProvider,
      Provider<BannerAdManagerBase> bannerAdManagerProvider) {
    return new DebugWebViewCrashManager_Factory(activityProvider, debugParamsProvider, bannerAdManagerProvider);
  }

  public static DebugWebViewCrashManager newInstance(Activity activity, DebugParams debugParams,
      BannerAdManagerBase bannerAdManager) {
    return new DebugWebViewCrashManager(activity, debugParams, bannerAdManager);
  }
}
