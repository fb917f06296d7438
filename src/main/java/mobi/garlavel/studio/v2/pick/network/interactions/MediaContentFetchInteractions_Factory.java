/*
 * Builds MediaContentFetchInteractions objects for dependency injection: get() pulls a
 * StudioRestrictionsController from the stored provider and hands it to newInstance, which calls
 * the constructor. create wraps a provider in a new factory, and newInstance lets callers build
 * the object directly from a controller they already hold.
 */
package mobi.garlavel.studio.v2.pick.network.interactions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MediaContentFetchInteractions_Factory implements Factory<MediaContentFetchInteractions> {
  private final Provider<StudioRestrictionsController> restrictionsControllerProvider;

  public MediaContentFetchInteractions_Factory(
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    this.restrictionsControllerProvider = restrictionsControllerProvider;
  }

  @Override
  public MediaContentFetchInteractions get() {
    // Each call resolves the provider again and builds a fresh instance, and the factory caches
    // nothing, so whether instances share a controller depends only on the provider passed in.
    return newInstance(restrictionsControllerProvider.get());
  }

  public static MediaContentFetchInteractions_Factory create(
      Provider<StudioRestrictionsController> restrictionsControllerProvider) {
    return new MediaContentFetchInteractions_Factory(restrictionsControllerProvider);
  }

  public static MediaContentFetchInteractions newInstance(
      StudioRestrictionsController restrictionsController) {
    return new MediaContentFetchInteractions(restrictionsController);
  }
}
