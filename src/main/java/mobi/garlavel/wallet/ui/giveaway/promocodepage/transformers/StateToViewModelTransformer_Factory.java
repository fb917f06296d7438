/*
 * Builds StateToViewModelTransformer objects for dependency injection from one provider for
 * ResourcesProvider and one for LegalData. The create method only wraps the two providers and
 * builds nothing. Each call to get pulls fresh values from both providers and hands them to
 * newInstance, which calls the constructor directly.
 */
package mobi.garlavel.wallet.ui.giveaway.promocodepage.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.util.LegalData;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class StateToViewModelTransformer_Factory implements Factory<StateToViewModelTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<LegalData> legalDataProvider;

  public StateToViewModelTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<LegalData> legalDataProvider) {
    this.resourcesProvider = resourcesProvider;
    this.legalDataProvider = legalDataProvider;
  }

  @Override
  public StateToViewModelTransformer get() {
    // Both providers are read on every call, resources first, and nothing is cached here, so each
    // call builds a new transformer.
    return newInstance(resourcesProvider.get(), legalDataProvider.get());
  }

  public static StateToViewModelTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider, Provider<LegalData> legalDataProvider) {
    return new StateToViewModelTransformer_Factory(resourcesProvider, legalDataProvider);
  }

  public static StateToViewModelTransformer newInstance(ResourcesProvider resourcesProvider,
      LegalData legalData) {
    return new StateToViewModelTransformer(resourcesProvider, legalData);
  }
}
