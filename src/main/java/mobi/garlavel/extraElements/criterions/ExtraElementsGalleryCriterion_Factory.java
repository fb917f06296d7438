/*
 * Dagger factory that builds an ExtraElementsGalleryCriterion around a GalleryFragment. get()
 * resolves the fragment provider on each call and passes the result to the constructor through
 * newInstance. Each criterion therefore gets whatever fragment the provider returns at that
 * moment, and none is cached here.
 */
package mobi.garlavel.extraElements.criterions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;

@DaggerGenerated
public final class ExtraElementsGalleryCriterion_Factory implements Factory<ExtraElementsGalleryCriterion> {
  private final Provider<GalleryFragment> fragmentProvider;

  public ExtraElementsGalleryCriterion_Factory(Provider<GalleryFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ExtraElementsGalleryCriterion get() {
    return newInstance(fragmentProvider.get());
  }

  public static ExtraElementsGalleryCriterion_Factory create(
      Provider<GalleryFragment> fragmentProvider) {
    return new ExtraElementsGalleryCriterion_Factory(fragmentProvider);
  }

  public static ExtraElementsGalleryCriterion newInstance(GalleryFragment fragment) {
    return new ExtraElementsGalleryCriterion(fragment);
  }
}
