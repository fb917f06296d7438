/*
 * Produces LabelToCommandTransformer objects. Each one is built around a ResourcesProvider taken
 * from the stored Provider at the moment get is called.
 */
package mobi.garlavel.badge.ui.transformers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LabelToCommandTransformer_Factory implements Factory<LabelToCommandTransformer> {
  private final Provider<ResourcesProvider> resourcesProvider;

  public LabelToCommandTransformer_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public LabelToCommandTransformer get() {
    // A new transformer is built on every call and this class keeps no reference to it. Any reuse
    // depends on how callers hold the result.
    return newInstance(resourcesProvider.get());
  }

  public static LabelToCommandTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new LabelToCommandTransformer_Factory(resourcesProvider);
  }

  public static LabelToCommandTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new LabelToCommandTransformer(resourcesProvider);
  }
}
