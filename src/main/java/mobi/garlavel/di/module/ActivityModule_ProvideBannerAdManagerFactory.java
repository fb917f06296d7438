/*
 * Builds the banner ad manager by handing an AdFactory and the current Activity to
 * ActivityModule.provideBannerAdManager. On each get() both providers are resolved, and the static
 * helper then checks the module's return value, throwing a NullPointerException if it is null. No
 * instance is stored here, so every get() asks the module again, and activity-scoped reuse depends
 * on the component wrapping this factory.
 */
package mobi.garlavel.di.module;

import android.app.Activity;

import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.AdFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
public final class ActivityModule_ProvideBannerAdManagerFactory implements Factory<BannerAdManagerBase> {
  private final ActivityModule module;

  private final Provider<AdFactory> adFactoryProvider;

  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideBannerAdManagerFactory(ActivityModule module,
      Provider<AdFactory> adFactoryProvider, Provider<Activity> activityProvider) {
    this.module = module;
    this.adFactoryProvider = adFactoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public BannerAdManagerBase get() {
    // Java evaluates arguments left to right, so the AdFactory provider always runs before the
    // Activity provider, and a failure in it stops the call before the Activity is requested.
    return provideBannerAdManager(module, adFactoryProvider.get(), activityProvider.get());
  }

  public static ActivityModule_ProvideBannerAdManagerFactory create(ActivityModule module,
      Provider<AdFactory> adFactoryProvider, Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideBannerAdManagerFactory(module, adFactoryProvider, activityProvider);
  }

  public static BannerAdManagerBase provideBannerAdManager(ActivityModule instance,
      AdFactory adFactory, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideBannerAdManager(adFactory, activity));
  }
}
