/*
 * Supplies CustomizeStateToViewModelTransformer objects built from a ResourcesProvider and a
 * GdprTagHandler. get resolves both providers on every call and passes them to newInstance, so
 * each call returns a new transformer. DaggerCustomizeComponent builds its transformer itself from
 * CustomizeDependencies instead of using this class.
 */
package mobi.garlavel.gdpr.ui.customize.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.gdpr.utils.GdprTagHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomizeStateToViewModelTransformer_Factory implements Factory<CustomizeStateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<GdprTagHandler> tagHandlerProvider;

  public CustomizeStateToViewModelTransformer_Factory(
      Provider<ResourcesProvider> resourcesProvider, Provider<GdprTagHandler> tagHandlerProvider) {
    // The providers are only stored; all lookups happen in get.
    this.resourcesProvider = resourcesProvider;
    this.tagHandlerProvider = tagHandlerProvider;
  }

  @Override
  public CustomizeStateToViewModelTransformer get() {
    // Resources are resolved before the tag handler, matching the constructor's parameter order.
    return newInstance(resourcesProvider.get(), tagHandlerProvider.get());
  }

  public static CustomizeStateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<GdprTagHandler> tagHandlerProvider) {
    return new CustomizeStateToViewModelTransformer_Factory(resourcesProvider, tagHandlerProvider);
  }

  // Constructs the transformer directly from values that are already resolved, with no provider
  // lookup.
  public static CustomizeStateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      GdprTagHandler tagHandler) {
    return new CustomizeStateToViewModelTransformer(resourcesProvider, tagHandler);
  }
}
