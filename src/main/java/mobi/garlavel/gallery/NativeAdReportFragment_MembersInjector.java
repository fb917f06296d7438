/*
 * Dagger members injector for NativeAdReportFragment that sets its nativeAdReportController field.
 * injectMembers takes a controller from the provider at injection time and passes the write to the
 * static injectNativeAdReportController.
 */
package mobi.garlavel.gallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.report.NativeAdReportController;

@QualifierMetadata
@DaggerGenerated
public final class NativeAdReportFragment_MembersInjector implements MembersInjector<NativeAdReportFragment> {
  private final Provider<NativeAdReportController> nativeAdReportControllerProvider;

  public NativeAdReportFragment_MembersInjector(
      Provider<NativeAdReportController> nativeAdReportControllerProvider) {
    this.nativeAdReportControllerProvider = nativeAdReportControllerProvider;
  }

  public static MembersInjector<NativeAdReportFragment> create(
      Provider<NativeAdReportController> nativeAdReportControllerProvider) {
    return new NativeAdReportFragment_MembersInjector(nativeAdReportControllerProvider);
  }

  @Override
  public void injectMembers(NativeAdReportFragment instance) {
    // The provider is asked once for each fragment that is injected.
    injectNativeAdReportController(instance, nativeAdReportControllerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay accessible from this package and keep the
   * name recorded in the annotation.
   */
  @InjectedFieldSignature("mobi.garlavel.gallery.NativeAdReportFragment.nativeAdReportController")
  public static void injectNativeAdReportController(NativeAdReportFragment instance,
      NativeAdReportController nativeAdReportController) {
    instance.nativeAdReportController = nativeAdReportController;
  }
}
