/*
 * Creates StateToViewModelTransformer objects for dependency injection. It holds three providers,
 * and each get() call asks every provider for a value and hands the results to the constructor
 * through newInstance. create() only stores the providers, so no dependency is fetched until get()
 * runs. Nothing is cached here, so each get() builds a new transformer; any reuse must come from
 * the caller.
 */
package mobi.garlavel.wallet.ui.giveaway.mainpage.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.util.LegalData;
import mobi.garlavel.wallet.utils.CustomTagHandler;

/**
 * A {@link dagger.internal.Factory} for {@link StateToViewModelTransformer}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CustomTagHandler> customTagHandlerProvider;

  private final Provider<LegalData> legalDataProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<CustomTagHandler> customTagHandlerProvider, Provider<LegalData> legalDataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.customTagHandlerProvider = customTagHandlerProvider;
    this.legalDataProvider = legalDataProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    // The providers are asked in constructor-argument order, and each is asked again on every
    // call, so whether the same resources, tag handler or legal data come back depends on each
    // provider's own scoping.
    return newInstance(resourcesProvider.get(), customTagHandlerProvider.get(), legalDataProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CustomTagHandler> customTagHandlerProvider, Provider<LegalData> legalDataProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider, customTagHandlerProvider, legalDataProvider);
  }

  // Builds the transformer straight from already-resolved values, for callers that do not hold
  // providers; get() delegates here so construction happens in one place.
  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      CustomTagHandler customTagHandler, LegalData legalData) {
    return new StateToViewModelTransformer(resourcesProvider, customTagHandler, legalData);
  }
}
