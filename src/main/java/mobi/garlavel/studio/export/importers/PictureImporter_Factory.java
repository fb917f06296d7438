/*
 * Creates PictureImporter objects from a FragmentActivity and an ImportStateController. Both are
 * resolved from providers at each get().
 */
package mobi.garlavel.studio.export.importers;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PictureImporter_Factory implements Factory<PictureImporter> {
  /**
   * Needs a FragmentActivity, not the plain Activity the video importers take.
   */
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<ImportStateViewModel.ImportStateController> controllerProvider;

  public PictureImporter_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ImportStateViewModel.ImportStateController> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public PictureImporter get() {
    // Asks both providers afresh on every call and keeps no cached importer.
    return newInstance(activityProvider.get(), controllerProvider.get());
  }

  public static PictureImporter_Factory create(Provider<FragmentActivity> activityProvider,
      Provider<ImportStateViewModel.ImportStateController> controllerProvider) {
    return new PictureImporter_Factory(activityProvider, controllerProvider);
  }

  public static PictureImporter newInstance(FragmentActivity activity,
      ImportStateViewModel.ImportStateController controller) {
    return new PictureImporter(activity, controller);
  }
}
