/*
 * Produces StateToViewModelTransformer objects from a ResourcesProvider: the provider is stored at
 * construction and resolved only when get() runs, then handed to newInstance.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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

  /**
   * Static so code that already holds a ResourcesProvider can build the transformer without
   * wrapping it in a Provider; get() also goes through this method.
   */
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new StateToViewModelTransformer(resourcesProvider);
  }
}
