/*
 * Builds StateToViewModelTransformer objects for the giveaway success page. get() asks
 * resourcesProvider for a ResourcesProvider on every call and passes it to newInstance, so no
 * instance is cached and each get() returns a new transformer.
 */
package mobi.garlavel.wallet.ui.giveaway.successpage.transformers;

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
   * Lets a caller that already holds a ResourcesProvider build a transformer without going through
   * any Provider.
   */
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new StateToViewModelTransformer(resourcesProvider);
  }
}
