/*
 * Dagger factory that builds DownloadMediaTaskCreator from an OkHttpClient provider and a
 * GarlaVelAppFeaturesHelper provider. The Named entry in QualifierMetadata means at least one
 * injected dependency carries a Named qualifier.
 */
package mobi.garlavel.gallery.cache;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadMediaTaskCreator_Factory implements Factory<DownloadMediaTaskCreator> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public DownloadMediaTaskCreator_Factory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  @Override
  public DownloadMediaTaskCreator get() {
    // DoubleCheck.lazy wraps the client provider. The OkHttpClient is not requested until the
    // creator first calls Lazy.get, and that instance is then reused. The features helper, by
    // contrast, is fetched right away.
    return newInstance(DoubleCheck.lazy(okHttpClientProvider), featuresHelperProvider.get());
  }

  public static DownloadMediaTaskCreator_Factory create(
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new DownloadMediaTaskCreator_Factory(okHttpClientProvider, featuresHelperProvider);
  }

  // Expects a Lazy for the client, so direct callers must wrap their own client themselves.
  public static DownloadMediaTaskCreator newInstance(Lazy<OkHttpClient> okHttpClient,
      GarlaVelAppFeaturesHelper featuresHelper) {
    return new DownloadMediaTaskCreator(okHttpClient, featuresHelper);
  }
}
