/*
 * Hands out ErrorToStringTransformer objects, each built from the ResourcesProvider that the
 * stored provider returns when get() runs; create and newInstance are static entry points for
 * building the factory or the transformer directly.
 */
package mobi.garlavel.profile.settings.mvi.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.core.resources.ResourcesProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ErrorToStringTransformer_Factory implements Factory<ErrorToStringTransformer> {
  /**
   * Resolved in get() rather than in the constructor, so the resource dependency need not exist
   * yet when the factory itself is made.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public ErrorToStringTransformer_Factory(Provider<ResourcesProvider> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ErrorToStringTransformer get() {
    return newInstance(resourcesProvider.get());
  }

  public static ErrorToStringTransformer_Factory create(
      Provider<ResourcesProvider> resourcesProvider) {
    return new ErrorToStringTransformer_Factory(resourcesProvider);
  }

  public static ErrorToStringTransformer newInstance(ResourcesProvider resourcesProvider) {
    return new ErrorToStringTransformer(resourcesProvider);
  }
}
