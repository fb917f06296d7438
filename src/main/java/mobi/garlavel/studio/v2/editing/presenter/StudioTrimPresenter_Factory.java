/*
 * Builds StudioTrimPresenter objects from a Context, two view models and the features helper.
 * get() resolves the Context and features helper at once but wraps the content-state and trim
 * view-model providers in DoubleCheck.lazy. It then hands all four to newInstance, which calls the
 * constructor. create() turns four providers into a factory, and newInstance builds directly from
 * ready values.
 */
package mobi.garlavel.studio.v2.editing.presenter;

import android.content.Context;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel;
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StudioTrimPresenter_Factory implements Factory<StudioTrimPresenter> {
  // The Context is obtained again on each get() call, so every presenter receives whatever the
  // context binding supplies at that moment.
  private final Provider<Context> contextProvider;

  private final Provider<StudioContentStateViewModel> contentStateViewModelProvider;

  private final Provider<StudioTrimViewModel> trimViewModelProvider;

  private final Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider;

  public StudioTrimPresenter_Factory(Provider<Context> contextProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioTrimViewModel> trimViewModelProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    this.contextProvider = contextProvider;
    this.contentStateViewModelProvider = contentStateViewModelProvider;
    this.trimViewModelProvider = trimViewModelProvider;
    this.featuresHelperProvider = featuresHelperProvider;
  }

  // Providers are read in constructor order. Only the first and last are called now; the two Lazy
  // wrappers defer their view models until the presenter first asks, and cache each one after
  // that.
  @Override
  public StudioTrimPresenter get() {
    return newInstance(contextProvider.get(), DoubleCheck.lazy(contentStateViewModelProvider), DoubleCheck.lazy(trimViewModelProvider), featuresHelperProvider.get());
  }

  public static StudioTrimPresenter_Factory create(Provider<Context> contextProvider,
      Provider<StudioContentStateViewModel> contentStateViewModelProvider,
      Provider<StudioTrimViewModel> trimViewModelProvider,
      Provider<GarlaVelAppFeaturesHelper> featuresHelperProvider) {
    return new StudioTrimPresenter_Factory(contextProvider, contentStateViewModelProvider, trimViewModelProvider, featuresHelperProvider);
  }

  public static StudioTrimPresenter newInstance(Context context,
      Lazy<StudioContentStateViewModel> contentStateViewModel,
      Lazy<StudioTrimViewModel> trimViewModel, GarlaVelAppFeaturesHelper featuresHelper) {
    return new StudioTrimPresenter(context, contentStateViewModel, trimViewModel, featuresHelper);
  }
}
