/*
 * Supplies SmileResourcesProvider objects from Android Resources and the experiments helper. Both
 * are resolved on each get(), and the ActivityScope metadata marks the result for one instance per
 * activity component.
 */
package mobi.garlavel.gallery.smile;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SmileResourcesProvider_Factory implements Factory<SmileResourcesProvider> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  public SmileResourcesProvider_Factory(Provider<Resources> resourcesProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.experimentsHelperProvider = experimentsHelperProvider;
  }

  @Override
  public SmileResourcesProvider get() {
    // Resources is resolved before the experiments helper, in the order of the constructor's
    // parameters.
    return newInstance(resourcesProvider.get(), experimentsHelperProvider.get());
  }

  public static SmileResourcesProvider_Factory create(Provider<Resources> resourcesProvider,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider) {
    return new SmileResourcesProvider_Factory(resourcesProvider, experimentsHelperProvider);
  }

  // Constructs the provider directly from values the caller already holds, bypassing the injected
  // providers.
  public static SmileResourcesProvider newInstance(Resources resources,
      GarlaVelAppExperimentsHelper experimentsHelper) {
    return new SmileResourcesProvider(resources, experimentsHelper);
  }
}
