/*
 * Builds StateToViewModelTransformer objects from a ResourcesProvider. get asks the stored
 * provider for a resources provider on every call and passes it to newInstance, so each get yields
 * a new transformer with no caching here. newInstance lets a caller that already holds a
 * ResourcesProvider build one without a factory object.
 */
package mobi.garlavel.wallet.ui.filteredorders.transformer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    return newInstance(resourcesProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider);
  }

  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new StateToViewModelTransformer(resourcesProvider);
  }
}
