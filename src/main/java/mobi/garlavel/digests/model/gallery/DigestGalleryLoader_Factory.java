/*
 * Wires a DigestGalleryLoader from a GalleryFragment, the gallery reads view model and the digests
 * view model. Because the factory stores providers rather than values, the fragment and view
 * models are looked up only when get() is called, not when the factory is built. get() resolves
 * them in constructor order and passes them to newInstance, and every call makes a new loader.
 */
package mobi.garlavel.digests.model.gallery;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.digests.DigestGalleryReadsViewModel;
import mobi.garlavel.digests.DigestsViewModel;
import mobi.garlavel.gallery.GalleryFragment;

public final class DigestGalleryLoader_Factory implements Factory<DigestGalleryLoader> {
  public final Provider<GalleryFragment> galleryFragmentProvider;
  public final Provider<DigestGalleryReadsViewModel> digestGalleryReadsViewModelProvider;
  public final Provider<DigestsViewModel> digestsViewModelProvider;

  public DigestGalleryLoader_Factory(Provider<GalleryFragment> provider,
      Provider<DigestGalleryReadsViewModel> provider2, Provider<DigestsViewModel> provider3) {
    this.galleryFragmentProvider = provider;
    this.digestGalleryReadsViewModelProvider = provider2;
    this.digestsViewModelProvider = provider3;
  }

  public static DigestGalleryLoader_Factory create(Provider<GalleryFragment> provider,
      Provider<DigestGalleryReadsViewModel> provider2, Provider<DigestsViewModel> provider3) {
    return new DigestGalleryLoader_Factory(provider, provider2, provider3);
  }

  /**
   * Lets a caller that already holds the fragment and both view models build the loader without
   * going through providers.
   */
  public static DigestGalleryLoader newInstance(GalleryFragment galleryFragment,
      DigestGalleryReadsViewModel digestGalleryReadsViewModel, DigestsViewModel digestsViewModel) {
    return new DigestGalleryLoader(galleryFragment, digestGalleryReadsViewModel, digestsViewModel);
  }

  @Override // javax.inject.Provider
  public DigestGalleryLoader get() {
    return newInstance(this.galleryFragmentProvider.get(), this.digestGalleryReadsViewModelProvider.get(),
        this.digestsViewModelProvider.get());
  }
}
