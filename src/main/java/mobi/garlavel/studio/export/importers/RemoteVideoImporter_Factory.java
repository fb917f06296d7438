/*
 * Creates RemoteVideoImporter objects from an Activity, an ActivityResultManager and an
 * ImportStateController. It takes the same three inputs as LocalVideoImporter_Factory, and each is
 * drawn from its provider only when get() runs.
 */
package mobi.garlavel.studio.export.importers;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.gallery.items.ActivityResultManager;

public final class RemoteVideoImporter_Factory implements Factory<RemoteVideoImporter> {
  /**
   * Typed as plain Activity, so any Activity binding satisfies it.
   */
  public final Provider<Activity> activityProvider;

  public final Provider<ActivityResultManager> activityResultManagerProvider;

  public final Provider<ImportStateViewModel.ImportStateController> controllerProvider;

  public RemoteVideoImporter_Factory(Provider<Activity> activityProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<ImportStateViewModel.ImportStateController> controllerProvider) {
    this.activityProvider = activityProvider;
    this.activityResultManagerProvider = activityResultManagerProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public RemoteVideoImporter get() {
    // Resolves activity, result manager and controller in that order, once for each get() call.
    return newInstance(activityProvider.get(), activityResultManagerProvider.get(), controllerProvider.get());
  }

  public static RemoteVideoImporter_Factory create(Provider<Activity> activityProvider,
      Provider<ActivityResultManager> activityResultManagerProvider,
      Provider<ImportStateViewModel.ImportStateController> controllerProvider) {
    return new RemoteVideoImporter_Factory(activityProvider, activityResultManagerProvider, controllerProvider);
  }

  /**
   * Builds from ready objects and skips the providers entirely.
   */
  public static RemoteVideoImporter newInstance(Activity activity,
      ActivityResultManager activityResultManager, ImportStateViewModel.ImportStateController controller) {
    return new RemoteVideoImporter(activity, activityResultManager, controller);
  }
}
