/*
 * Supplies the gallery's NativeReportListener by handing a NativeAdReportWatcher to
 * NewGalleryAdModule.provideNativeReportListener. Each get() resolves the watcher and calls the
 * module again, keeping nothing between calls.
 */
package mobi.garlavel.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportWatcher;
import mobi.garlavel.ads.report.NativeReportListener;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
public final class NewGalleryAdModule_ProvideNativeReportListenerFactory implements Factory<NativeReportListener> {
  private final NewGalleryAdModule module;

  private final Provider<NativeAdReportWatcher> watcherProvider;

  public NewGalleryAdModule_ProvideNativeReportListenerFactory(NewGalleryAdModule module,
      Provider<NativeAdReportWatcher> watcherProvider) {
    this.module = module;
    this.watcherProvider = watcherProvider;
  }

  @Override
  public NativeReportListener get() {
    // The watcher provider is called eagerly on every request, before the module runs, even if the
    // listener it produces never uses the watcher.
    return provideNativeReportListener(module, watcherProvider.get());
  }

  public static NewGalleryAdModule_ProvideNativeReportListenerFactory create(
      NewGalleryAdModule module, Provider<NativeAdReportWatcher> watcherProvider) {
    return new NewGalleryAdModule_ProvideNativeReportListenerFactory(module, watcherProvider);
  }

  public static NativeReportListener provideNativeReportListener(NewGalleryAdModule instance,
      NativeAdReportWatcher watcher) {
    // A null listener from the module throws NullPointerException here, so a null is never
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeReportListener(watcher));
  }
}
