/*
 * Builds NativeAdReportWatcher from a NativeAdReportInfoHolder that is resolved through its
 * provider on each get() call. The info holder's factory carries activity scope metadata, while
 * this watcher carries fragment scope. Watchers built in different fragments receive the same
 * holder only if the component caches the holder at activity level.
 */
package mobi.garlavel.ads.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NativeAdReportWatcher_Factory implements Factory<NativeAdReportWatcher> {
  private final Provider<NativeAdReportInfoHolder> infoHolderProvider;

  public NativeAdReportWatcher_Factory(Provider<NativeAdReportInfoHolder> infoHolderProvider) {
    this.infoHolderProvider = infoHolderProvider;
  }

  @Override
  public NativeAdReportWatcher get() {
    return newInstance(infoHolderProvider.get());
  }

  public static NativeAdReportWatcher_Factory create(
      Provider<NativeAdReportInfoHolder> infoHolderProvider) {
    return new NativeAdReportWatcher_Factory(infoHolderProvider);
  }

  public static NativeAdReportWatcher newInstance(NativeAdReportInfoHolder infoHolder) {
    return new NativeAdReportWatcher(infoHolder);
  }
}
