/*
 * Builds ActiveBoostStateToViewModelTransformer instances, each from a ResourcesProvider taken
 * from a held Provider; get() keeps no instance, so every call constructs a new transformer.
 */
package mobi.garlavel.boost.ui.active.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ActiveBoostStateToViewModelTransformer_Factory implements Factory<ActiveBoostStateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public ActiveBoostStateToViewModelTransformer_Factory(
      Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ActiveBoostStateToViewModelTransformer get() {
    return newInstance(resourcesProvider.get());
  }

  public static ActiveBoostStateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ActiveBoostStateToViewModelTransformer_Factory(resourcesProvider);
  }

  /**
   * Constructs the transformer from a ResourcesProvider already in hand, bypassing the provider.
   * get() routes through here, so both paths build it the same way.
   */
  public static ActiveBoostStateToViewModelTransformer newInstance(
      ResourcesProvider resourcesProvider) {
    return new ActiveBoostStateToViewModelTransformer(resourcesProvider);
  }
}
