/*
 * Creates InfoStateToViewModelTransformer objects from a ResourcesProvider and a GdprTagHandler.
 * The constructor only stores the two providers, and get() resolves them at call time before
 * delegating to newInstance. newInstance makes the same constructor call for callers that already
 * hold both values.
 */
package mobi.garlavel.gdpr.ui.info.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.gdpr.utils.GdprTagHandler;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InfoStateToViewModelTransformer_Factory implements Factory<InfoStateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<GdprTagHandler> gdprTagHandlerProvider;

  public InfoStateToViewModelTransformer_Factory(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GdprTagHandler> gdprTagHandlerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.gdprTagHandlerProvider = gdprTagHandlerProvider;
  }

  @Override
  public InfoStateToViewModelTransformer get() {
    // Providers are read in constructor order, resources first and then the tag handler.
    return newInstance(resourcesProvider.get(), gdprTagHandlerProvider.get());
  }

  public static InfoStateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<GdprTagHandler> gdprTagHandlerProvider) {
    return new InfoStateToViewModelTransformer_Factory(resourcesProvider, gdprTagHandlerProvider);
  }

  public static InfoStateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      GdprTagHandler gdprTagHandler) {
    return new InfoStateToViewModelTransformer(resourcesProvider, gdprTagHandler);
  }
}
