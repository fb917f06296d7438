/*
 * Creates StateToViewModelTransformer objects that each hold a ResourcesProvider. The factory
 * keeps a Provider of that ResourcesProvider and reads it inside get, not at construction. It then
 * passes the value to newInstance, which constructs a new transformer each time. Because the type
 * and the field share a name, resourcesProvider here is the javax Provider, not the
 * ResourcesProvider itself.
 */
package mobi.garlavel.support.datadeletion.mvi.ui.transformers;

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
  // A javax Provider wrapping the ResourcesProvider. Its get is called once per transformer built.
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

  // The parameter is the resolved ResourcesProvider, not the Provider stored in the field.
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new StateToViewModelTransformer(resourcesProvider);
  }
}
