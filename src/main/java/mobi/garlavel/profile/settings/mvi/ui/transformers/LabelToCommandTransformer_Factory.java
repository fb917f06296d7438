/*
 * Builds LabelToCommandTransformer instances for Dagger: the factory keeps one provider per
 * constructor dependency, and each get() call pulls a ResourcesProvider and an
 * ErrorToStringTransformer from those providers and passes them to the static newInstance, which
 * calls the constructor. create wraps the providers into a factory, and newInstance lets code that
 * already holds both dependencies build the transformer without providers.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;
import mobi.garlavel.profile.settings.mvi.utils.ErrorToStringTransformer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<ErrorToStringTransformer> errorToStringTransformerProvider;

  public LabelToCommandTransformer_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    this.resourcesProvider = resourcesProvider;
    this.errorToStringTransformerProvider = errorToStringTransformerProvider;
  }

  @Override
  public LabelToCommandTransformer get() {
    // Both providers are asked on every call and nothing is cached here, so whether two
    // transformers share dependencies depends only on how those providers are scoped.
    return newInstance(resourcesProvider.get(), errorToStringTransformerProvider.get());
  }

  public static LabelToCommandTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<ErrorToStringTransformer> errorToStringTransformerProvider) {
    return new LabelToCommandTransformer_Factory(resourcesProvider, errorToStringTransformerProvider);
  }

  public static LabelToCommandTransformer newInstance(ResourcesProvider resourcesProvider,
      ErrorToStringTransformer errorToStringTransformer) {
    return new LabelToCommandTransformer(resourcesProvider, errorToStringTransformer);
  }
}
