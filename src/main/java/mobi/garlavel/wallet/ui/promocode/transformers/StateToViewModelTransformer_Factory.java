/*
 * Builds StateToViewModelTransformer objects from a resources provider and a custom tag handler.
 * get asks both providers for a value on every call and passes them to newInstance, so each call
 * yields a new transformer. create and newInstance let wiring code use either the provider-based
 * form or the direct form.
 */
package mobi.garlavel.wallet.ui.promocode.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.wallet.utils.CustomTagHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CustomTagHandler> customTagHandlerProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    // Resources are fetched before the tag handler, in constructor argument order. If either
    // provider throws, no transformer is built.
    return newInstance(resourcesProvider.get(), customTagHandlerProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CustomTagHandler> customTagHandlerProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider, customTagHandlerProvider);
  }

  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      CustomTagHandler customTagHandler) {
    // Skips the providers, for callers that already hold both objects.
    return new StateToViewModelTransformer(resourcesProvider, customTagHandler);
  }
}
