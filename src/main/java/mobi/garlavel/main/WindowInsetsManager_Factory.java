/*
 * Dagger factory that builds WindowInsetsManager. The constructor stores providers for the
 * GalleryViewProvider, KeyboardController, Activity and WindowManager. Each get call takes one
 * value from every provider and passes the four values to newInstance, which calls the injected
 * constructor. create is the static entry point for wiring code, and newInstance can also be
 * called directly with values already in hand.
 */
package mobi.garlavel.main;

import android.app.Activity;
import android.view.WindowManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.KeyboardController;
import mobi.garlavel.gallery.GalleryViewProvider;

@DaggerGenerated
public final class WindowInsetsManager_Factory implements Factory<WindowInsetsManager> {
  private final Provider<GalleryViewProvider> galleryViewProviderProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<Activity> activityProvider;

  private final Provider<WindowManager> windowManagerProvider;

  public WindowInsetsManager_Factory(Provider<GalleryViewProvider> galleryViewProviderProvider,
      Provider<KeyboardController> keyboardControllerProvider, Provider<Activity> activityProvider,
      Provider<WindowManager> windowManagerProvider) {
    this.galleryViewProviderProvider = galleryViewProviderProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.activityProvider = activityProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  @Override
  public WindowInsetsManager get() {
    // The providers are queried on every call and nothing is cached in this class, so each get
    // builds a new manager from whatever values the providers return at that moment.
    return newInstance(galleryViewProviderProvider.get(), keyboardControllerProvider.get(), activityProvider.get(), windowManagerProvider.get());
  }

  public static WindowInsetsManager_Factory create(
      Provider<GalleryViewProvider> galleryViewProviderProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<Activity> activityProvider, Provider<WindowManager> windowManagerProvider) {
    return new WindowInsetsManager_Factory(galleryViewProviderProvider, keyboardControllerProvider, activityProvider, windowManagerProvider);
  }

  public static WindowInsetsManager newInstance(GalleryViewProvider galleryViewProvider,
      KeyboardController keyboardController, Activity activity, WindowManager windowManager) {
    return new WindowInsetsManager(galleryViewProvider, keyboardController, activity, windowManager);
  }
}
