/*
 * Turns a KeyboardController provider into new SearchViewController instances. get() reads the
 * controller once per call and passes it to the constructor through newInstance. FragmentScope is
 * declared as metadata only, so get() does no caching itself.
 */
package mobi.garlavel.messenger2.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata("mobi.garlavel.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class SearchViewController_Factory implements Factory<SearchViewController> {
  private final Provider<KeyboardController> keyboardControllerProvider;

  public SearchViewController_Factory(
      Provider<KeyboardController> keyboardControllerProvider) {
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  @Override
  public SearchViewController get() {
    return newInstance(keyboardControllerProvider.get());
  }

  public static SearchViewController_Factory create(
      javax.inject.Provider<KeyboardController> keyboardControllerProvider) {
    return new SearchViewController_Factory(keyboardControllerProvider);
  }

  // Callers that already have a KeyboardController can use this to build the view controller
  // without a provider.
  public static SearchViewController newInstance(KeyboardController keyboardController) {
    return new SearchViewController(keyboardController);
  }
}
