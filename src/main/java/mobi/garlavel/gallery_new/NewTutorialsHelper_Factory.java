/*
 * Builds NewTutorialsHelper objects through Dagger's Factory interface from a plain androidx
 * Fragment provider and a TutorialViewParentProvider provider. get() takes a value from each on
 * every call and passes them, fragment first, to newInstance, which calls the constructor; create
 * wraps the two providers in a new factory. Nothing is cached here, so each get() returns a
 * separate helper with its own notification state.
 */
package mobi.garlavel.gallery_new;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.gallery.TutorialViewParentProvider;

@ScopeMetadata("mobi.garlavel.di.scope.GalleryScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewTutorialsHelper_Factory implements Factory<NewTutorialsHelper> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<TutorialViewParentProvider> viewParentProvider;

  public NewTutorialsHelper_Factory(Provider<Fragment> fragmentProvider,
      Provider<TutorialViewParentProvider> viewParentProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewParentProvider = viewParentProvider;
  }

  @Override
  public NewTutorialsHelper get() {
    return newInstance(fragmentProvider.get(), viewParentProvider.get());
  }

  public static NewTutorialsHelper_Factory create(Provider<Fragment> fragmentProvider,
      Provider<TutorialViewParentProvider> viewParentProvider) {
    return new NewTutorialsHelper_Factory(fragmentProvider, viewParentProvider);
  }

  public static NewTutorialsHelper newInstance(Fragment fragment,
      TutorialViewParentProvider viewParentProvider) {
    return new NewTutorialsHelper(fragment, viewParentProvider);
  }
}
