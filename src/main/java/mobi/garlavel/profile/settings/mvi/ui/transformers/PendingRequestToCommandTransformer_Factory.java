/*
 * Supplies PendingRequestToCommandTransformer objects through Dagger's Factory interface, taking
 * the ResourcesProvider from the stored provider at each get() and passing it to newInstance,
 * which invokes the constructor.
 */
package mobi.garlavel.profile.settings.mvi.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PendingRequestToCommandTransformer_Factory implements Factory<PendingRequestToCommandTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public PendingRequestToCommandTransformer_Factory(
      Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PendingRequestToCommandTransformer get() {
    // A new transformer is built on each call; any sharing of the ResourcesProvider comes from
    // that provider's own scoping, not from this factory.
    return newInstance(resourcesProvider.get());
  }

  public static PendingRequestToCommandTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new PendingRequestToCommandTransformer_Factory(resourcesProvider);
  }

  public static PendingRequestToCommandTransformer newInstance(
      ResourcesProvider resourcesProvider) {
    return new PendingRequestToCommandTransformer(resourcesProvider);
  }
}
