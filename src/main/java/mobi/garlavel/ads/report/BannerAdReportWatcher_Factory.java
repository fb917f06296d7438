/*
 * Creates a BannerAdReportWatcher around a BannerAdManagerBase taken from its provider. get()
 * resolves the manager again on each call and passes it to newInstance. Two get() calls therefore
 * give two watchers, which share a manager only if that provider returns the same one. The
 * activity scope below is recorded but not enforced here.
 */
package mobi.garlavel.ads.report;

import co.milavia.bricks.ads.BannerAdManagerBase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class BannerAdReportWatcher_Factory implements Factory<BannerAdReportWatcher> {
  private final Provider<BannerAdManagerBase> bannerAdManagerProvider;

  public BannerAdReportWatcher_Factory(Provider<BannerAdManagerBase> bannerAdManagerProvider) {
    this.bannerAdManagerProvider = bannerAdManagerProvider;
  }

  @Override
  public BannerAdReportWatcher get() {
    return newInstance(bannerAdManagerProvider.get());
  }

  public static BannerAdReportWatcher_Factory create(
      Provider<BannerAdManagerBase> bannerAdManagerProvider) {
    return new BannerAdReportWatcher_Factory(bannerAdManagerProvider);
  }

  public static BannerAdReportWatcher newInstance(BannerAdManagerBase bannerAdManager) {
    return new BannerAdReportWatcher(bannerAdManager);
  }
}
