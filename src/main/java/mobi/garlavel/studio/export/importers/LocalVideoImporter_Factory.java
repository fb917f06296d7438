/*
 * Creates LocalVideoImporter objects from an Activity, an ActivityResultManager and an
 * ImportStateController. Each is taken from its provider only when get() runs, so the factory can
 * be built before any of them exist.
 */
package mobi.garlavel.studio.export.importers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

public final class LocalVideoImporter_Factory implements Factory<LocalVideoImporter> {
  /**
   * Typed as plain Activity, unlike the FragmentActivity that PictureImporter_Factory asks for.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<ActivityResultManager> activityResultManagerProvider;

  public final Provider<ImportStateViewModel.ImportStateController> controllerProvider;

  public LocalVideoImporter_Factory(Provider<Activity> activityProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<ImportStateViewModel.ImportStateController> controllerProvider) {
    this.activityProvider = activityProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public LocalVideoImporter get() {
    // Resolves activity, result manager and controller in that order, once for each get() call.
    return newInstance(activityProvider.get(), activityResultManagerProvider.get(), controllerProvider.get());
  }

  public static LocalVideoImporter_Factory create(Provider<Activity> activityProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<ImportStateViewModel.ImportStateController> controllerProvider) {
    return new LocalVideoImporter_Factory(activityProvider, activityResultManagerProvider, controllerProvider);
  }

  /**
   * Builds from ready objects and skips the providers entirely.
   */
  public static LocalVideoImporter newInstance(Activity activity,
      ActivityResultManager activityResultManager, ImportStateViewModel.ImportStateController controller) {
    return new LocalVideoImporter(activity, activityResultManager, controller);
  }
}
