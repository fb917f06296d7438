/*
 * Creates NativeAdViewReportProvider objects without arguments. Because the factory is stateless,
 * create() always returns one shared factory from the lazily initialized holder class below. get()
 * and newInstance make a new object on every call.
 */
package mobi.garlavel.ads.report;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class NativeAdViewReportProvider_Factory implements Factory<NativeAdViewReportProvider> {
  @Override
  public NativeAdViewReportProvider get() {
    return newInstance();
  }

  public static NativeAdViewReportProvider_Factory create() {
    return ViewReportProviderFactoryHolder.INSTANCE;
  }

  public static NativeAdViewReportProvider newInstance() {
    return new NativeAdViewReportProvider();
  }

  private static final class ViewReportProviderFactoryHolder {
    private static final NativeAdViewReportProvider_Factory INSTANCE = new NativeAdViewReportProvider_Factory();
  }
}
