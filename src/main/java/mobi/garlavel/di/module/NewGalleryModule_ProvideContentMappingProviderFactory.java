/*
 * Supplies the ContentMappingProvider interface for the gallery by calling
 * NewGalleryModule.provideContentMappingProvider with an experiments helper and a lazily created
 * GalleryContentMappingProvider. The helper is resolved on each get(). The gallery mapping
 * provider is only wrapped, so its construction waits until the module's result first asks the
 * Lazy for it.
 */
package mobi.garlavel.di.module;

import co.milavia.bricks.ads.content.ContentMappingProvider;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.ads.content.GalleryContentMappingProvider;
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
public final class NewGalleryModule_ProvideContentMappingProviderFactory implements Factory<ContentMappingProvider> {
  private final NewGalleryModule module;

  private final Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider;

  /**
   * Provider of the concrete gallery implementation, reached only through the Lazy built in get().
   */
  private final Provider<GalleryContentMappingProvider> galleryContentMappingProvider;

  public NewGalleryModule_ProvideContentMappingProviderFactory(NewGalleryModule module,
      Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentMappingProvider> galleryContentMappingProvider) {
    this.module = module;
    this.experimentsHelperProvider = experimentsHelperProvider;
    this.galleryContentMappingProvider = galleryContentMappingProvider;
  }

  @Override
  public ContentMappingProvider get() {
    // Because only the Lazy is passed, the concrete provider is called at most once per built
    // ContentMappingProvider, and not at all if that value is never requested.
    return provideContentMappingProvider(module, experimentsHelperProvider.get(), DoubleCheck.lazy(galleryContentMappingProvider));
  }

  public static NewGalleryModule_ProvideContentMappingProviderFactory create(
      NewGalleryModule module, Provider<GarlaVelAppExperimentsHelper> experimentsHelperProvider,
      Provider<GalleryContentMappingProvider> galleryContentMappingProvider) {
    return new NewGalleryModule_ProvideContentMappingProviderFactory(module, experimentsHelperProvider, galleryContentMappingProvider);
  }

  public static ContentMappingProvider provideContentMappingProvider(NewGalleryModule instance,
      GarlaVelAppExperimentsHelper experimentsHelper,
      Lazy<GalleryContentMappingProvider> galleryContentMappingProvider) {
    // Throws NullPointerException instead of returning a null ContentMappingProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideContentMappingProvider(experimentsHelper, galleryContentMappingProvider));
  }
}
