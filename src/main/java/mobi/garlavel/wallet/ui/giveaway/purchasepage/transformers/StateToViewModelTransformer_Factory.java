/*
 * Builds StateToViewModelTransformer instances from a ResourcesProvider. create only stores the
 * provider. get() pulls a ResourcesProvider from it and hands it to newInstance, which calls the
 * constructor, so no transformer exists until get() is first called.
 */
package mobi.garlavel.wallet.ui.giveaway.purchasepage.transformers;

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
  /**
   * Queried once per get() call and never cached here.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    // There is no caching: every call constructs a new transformer around a freshly fetched
    // ResourcesProvider.
    return newInstance(resourcesProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider);
  }

  /**
   * Static path for callers that already hold a ResourcesProvider and have no Provider to wrap it
   * in.
   */
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new StateToViewModelTransformer(resourcesProvider);
  }
}
