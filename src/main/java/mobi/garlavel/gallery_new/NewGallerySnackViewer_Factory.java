/*
 * Builds NewGallerySnackViewer objects through Dagger's Factory interface from a SnackHelper
 * provider and a NewGalleryFragment provider. get() asks both providers for a value on every call
 * and passes them, helper first, to newInstance, which calls the constructor directly. create only
 * wraps the two providers in a new factory; nothing is cached here, so repeated get() calls each
 * return a new viewer.
 */
package mobi.garlavel.gallery_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.util.SnackHelper;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewGallerySnackViewer_Factory implements Factory<NewGallerySnackViewer> {
  private final Provider<SnackHelper> snackHelperProvider;

  private final Provider<NewGalleryFragment> fragmentProvider;

  public NewGallerySnackViewer_Factory(Provider<SnackHelper> snackHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider) {
    this.snackHelperProvider = snackHelperProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NewGallerySnackViewer get() {
    // The argument order must match the NewGallerySnackViewer constructor: helper, then fragment.
    return newInstance(snackHelperProvider.get(), fragmentProvider.get());
  }

  public static NewGallerySnackViewer_Factory create(Provider<SnackHelper> snackHelperProvider,
      Provider<NewGalleryFragment> fragmentProvider) {
    return new NewGallerySnackViewer_Factory(snackHelperProvider, fragmentProvider);
  }

  public static NewGallerySnackViewer newInstance(SnackHelper snackHelper,
      NewGalleryFragment fragment) {
    return new NewGallerySnackViewer(snackHelper, fragment);
  }
}
