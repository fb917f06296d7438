/*
 * Dagger factory for AuthorHeaderTypeCriterion, which has a single dependency. create wraps the
 * gallery-fragment provider. get resolves it on each call and passes it to newInstance, which
 * calls the constructor directly.
 */
package mobi.garlavel.gallery.header;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.GalleryFragment;

@DaggerGenerated
public final class AuthorHeaderTypeCriterion_Factory implements Factory<AuthorHeaderTypeCriterion> {
  private final Provider<GalleryFragment> galleryFragmentProvider;

  public AuthorHeaderTypeCriterion_Factory(Provider<GalleryFragment> galleryFragmentProvider) {
    this.galleryFragmentProvider = galleryFragmentProvider;
  }

  @Override
  public AuthorHeaderTypeCriterion get() {
    // The fragment is fetched only here, so the criterion is tied to whichever fragment the
    // provider returns at that moment.
    return newInstance(galleryFragmentProvider.get());
  }

  public static AuthorHeaderTypeCriterion_Factory create(
      Provider<GalleryFragment> galleryFragmentProvider) {
    return new AuthorHeaderTypeCriterion_Factory(galleryFragmentProvider);
  }

  public static AuthorHeaderTypeCriterion newInstance(GalleryFragment fragment) {
    return new AuthorHeaderTypeCriterion(fragment);
  }
}
