/*
 * Creates NativeAdReportInfoHolder with no arguments. The factory therefore holds no state, and
 * one shared factory object is enough.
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
public final class NativeAdReportInfoHolder_Factory implements Factory<NativeAdReportInfoHolder> {
  @Override
  public NativeAdReportInfoHolder get() {
    return newInstance();
  }

  public static NativeAdReportInfoHolder_Factory create() {
    // The nested holder class is initialized on first access, so the shared factory is built
    // lazily and only once. JVM class initialization guards concurrent first calls. get() still
    // makes a new info holder on every call.
    return InfoHolderFactoryHolder.INSTANCE;
  }

  public static NativeAdReportInfoHolder newInstance() {
    return new NativeAdReportInfoHolder();
  }

  private static final class InfoHolderFactoryHolder {
    private static final NativeAdReportInfoHolder_Factory INSTANCE = new NativeAdReportInfoHolder_Factory();
  }
}
