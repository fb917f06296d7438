/*
 * Builds ImportStateViewModel.ImportStateController objects by taking an ImportStateViewModel from
 * the stored provider and passing it to the controller's constructor.
 */
package mobi.garlavel.studio.export.importers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImportStateViewModel_ImportStateController_Factory implements Factory<ImportStateViewModel.ImportStateController> {
  public final Provider<ImportStateViewModel> modelProvider;

  public ImportStateViewModel_ImportStateController_Factory(Provider<ImportStateViewModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ImportStateViewModel.ImportStateController get() {
    // The provider is queried on every get(), so controllers share a model only if that provider
    // returns the same instance each time.
    return newInstance(modelProvider.get());
  }

  public static ImportStateViewModel_ImportStateController_Factory create(
      Provider<ImportStateViewModel> modelProvider) {
    return new ImportStateViewModel_ImportStateController_Factory(modelProvider);
  }

  /**
   * Lets a caller that already holds a model build a controller without a provider.
   */
  public static ImportStateViewModel.ImportStateController newInstance(ImportStateViewModel model) {
    return new ImportStateViewModel.ImportStateController(model);
  }
}
