/*
 * Dagger factory that builds WebViewLockFileCleaner from the Application and the features helper.
 * get() resolves both providers on each call and delegates to newInstance.
 */
package mobi.garlavel.app.webview;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

/**
 * The Singleton scope is only recorded as metadata. get() itself creates a new cleaner on every
 * call, so sharing one instance depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebViewLockFileCleaner_Factory implements Factory<WebViewLockFileCleaner> {
  private final Provider<Application> applicationProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public WebViewLockFileCleaner_Factory(Provider<Application> applicationProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.applicationProvider = applicationProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public WebViewLockFileCleaner get() {
    return newInstance(applicationProvider.get(), featuresHelperProvider.get());
  }

  public static WebViewLockFileCleaner_Factory create(Provider<Application> applicationProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new WebViewLockFileCleaner_Factory(applicationProvider, featuresHelperProvider);
  }

  /**
   * Builds the cleaner directly from resolved dependencies, for generated code that already holds
   * them.
   */
  public static WebViewLockFileCleaner newInstance(Application application,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new WebViewLockFileCleaner(application, featuresHelper);
  }
}
