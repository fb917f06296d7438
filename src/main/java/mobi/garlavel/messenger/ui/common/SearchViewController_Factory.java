/*
 * Creates SearchViewController instances by pulling a context, a search field animation
 * controller, a keyboard controller and a toolbar helper from providers. Its empty ScopeMetadata
 * marks the binding as unscoped, so nothing is cached here and each get yields a new controller.
 */
package mobi.garlavel.messenger.ui.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.messenger.ui.MessengerToolbarHelper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewController_Factory implements Factory<SearchViewController> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchFieldAnimationController> searchFieldAnimationControllerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<MessengerToolbarHelper> toolbarHelperProvider;

  /**
   * Stores the four providers; none is called until get.
   */
  public SearchViewController_Factory(Provider<Context> contextProvider,
      Provider<SearchFieldAnimationController> searchFieldAnimationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<MessengerToolbarHelper> toolbarHelperProvider) {
    this.contextProvider = contextProvider;
    this.searchFieldAnimationControllerProvider = searchFieldAnimationControllerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.toolbarHelperProvider = toolbarHelperProvider;
  }

  @Override
  public SearchViewController get() {
    // All four providers are called on every get. Whether each returns a shared or a fresh object
    // is decided by that provider, not here.
    return newInstance(contextProvider.get(), searchFieldAnimationControllerProvider.get(), keyboardControllerProvider.get(), toolbarHelperProvider.get());
  }

  /**
   * Static way to build the factory, equivalent to calling the constructor.
   */
  public static SearchViewController_Factory create(Provider<Context> contextProvider,
      Provider<SearchFieldAnimationController> searchFieldAnimationControllerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<MessengerToolbarHelper> toolbarHelperProvider) {
    return new SearchViewController_Factory(contextProvider, searchFieldAnimationControllerProvider, keyboardControllerProvider, toolbarHelperProvider);
  }

  /**
   * Builds a controller from ready instances, skipping the providers.
   */
  public static SearchViewController newInstance(Context context,
      SearchFieldAnimationController searchFieldAnimationController,
      KeyboardController keyboardController, MessengerToolbarHelper toolbarHelper) {
    return new SearchViewController(context, searchFieldAnimationController, keyboardController, toolbarHelper);
  }
}
