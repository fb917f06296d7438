/*
 * Creates AfterAcceptedInstallationStartup.InstallationInitializer objects, each given the
 * OkHttpClient that the provider returns when get runs. create builds a new factory per call, and
 * newInstance lets callers skip the provider and pass a client directly.
 */
package mobi.garlavel.app.start.regular;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AfterAcceptedInstallationStartup_Init_Factory implements Factory<AfterAcceptedInstallationStartup.InstallationInitializer> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public AfterAcceptedInstallationStartup_Init_Factory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public AfterAcceptedInstallationStartup.InstallationInitializer get() {
    return newInstance(okHttpClientProvider.get());
  }

  public static AfterAcceptedInstallationStartup_Init_Factory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new AfterAcceptedInstallationStartup_Init_Factory(okHttpClientProvider);
  }

  public static AfterAcceptedInstallationStartup.InstallationInitializer newInstance(
      OkHttpClient okHttpClient) {
    return new AfterAcceptedInstallationStartup.InstallationInitializer(okHttpClient);
  }
}
