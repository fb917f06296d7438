/*
 * Produces OnAppCreatedStartup.Init by gathering five dependencies: the installation manager, the
 * inner analytics object, two REST request types and a PrivacyRetrofit instance. Each dependency
 * stays behind its own provider until get() is called. At that point all five are resolved and
 * forwarded to newInstance(), which calls the Init constructor. The parameter order is the same
 * across the constructor, create(), newInstance() and the Init constructor, so a change to one
 * must be carried through all of them.
 */
package mobi.garlavel.app.start.regular;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.analytics.inner.InnerAnalytic;
import mobi.garlavel.app.installation.AppInstallationManager;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx;
import mobi.garlavel.rest.retrofit.PrivacyRetrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OnAppCreatedStartup_Init_Factory implements Factory<OnAppCreatedStartup.Init> {
  private final Provider<AppInstallationManager> appInstallationManagerProvider;

  private final Provider<InnerAnalytic> innerAnalyticProvider;

  private final Provider<GarlaVelRestRequest> restRequestProvider;

  /**
   * Held separately from restRequestProvider; get() resolves both, and Init receives the two
   * request objects side by side.
   */
  private final Provider<GarlaVelRestRequestRx> restRequestRxProvider;

  private final Provider<PrivacyRetrofit> privacyRetrofitProvider;

  public OnAppCreatedStartup_Init_Factory(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<GarlaVelRestRequest> restRequestProvider,
      Provider<GarlaVelRestRequestRx> restRequestRxProvider,
      Provider<PrivacyRetrofit> privacyRetrofitProvider) {
    this.appInstallationManagerProvider = appInstallationManagerProvider;
    this.innerAnalyticProvider = innerAnalyticProvider;
    this.restRequestProvider = restRequestProvider;
    this.restRequestRxProvider = restRequestRxProvider;
    this.privacyRetrofitProvider = privacyRetrofitProvider;
  }

  @Override
  public OnAppCreatedStartup.Init get() {
    // Resolution follows argument order, so the installation manager is obtained first and
    // PrivacyRetrofit last. A failure in any provider ends the call before an Init exists.
    return newInstance(appInstallationManagerProvider.get(), innerAnalyticProvider.get(), restRequestProvider.get(), restRequestRxProvider.get(), privacyRetrofitProvider.get());
  }

  public static OnAppCreatedStartup_Init_Factory create(
      Provider<AppInstallationManager> appInstallationManagerProvider,
      Provider<InnerAnalytic> innerAnalyticProvider,
      Provider<GarlaVelRestRequest> restRequestProvider,
      Provider<GarlaVelRestRequestRx> restRequestRxProvider,
      Provider<PrivacyRetrofit> privacyRetrofitProvider) {
    return new OnAppCreatedStartup_Init_Factory(appInstallationManagerProvider, innerAnalyticProvider, restRequestProvider, restRequestRxProvider, privacyRetrofitProvider);
  }

  public static OnAppCreatedStartup.Init newInstance(AppInstallationManager appInstallationManager,
      InnerAnalytic innerAnalytic, GarlaVelRestRequest restRequest,
      GarlaVelRestRequestRx restRequestRx, PrivacyRetrofit privacyRetrofit) {
    return new OnAppCreatedStartup.Init(appInstallationManager, innerAnalytic, restRequest, restRequestRx, privacyRetrofit);
  }
}
