/*
 * Builds ExternalParserViewController objects from six dependencies: the host FragmentActivity,
 * the external-source view model, the import view controller, the import-state model, a publish
 * controller and a toolbar controller. The factory only stores providers, and each get() resolves
 * all six before calling the constructor. ExternalParser_Factory passes ExternalParser a Provider
 * of this type, so this factory's get() runs only when that parser requests a view controller.
 */
package mobi.garlavel.studio.export.view;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.main.toolbar.ToolbarController;
import mobi.garlavel.studio.export.ImportViewController;
import mobi.garlavel.studio.export.importers.ImportStateViewModel;
import mobi.garlavel.studio.export.parsers.ExternalSourceViewModel;
import mobi.garlavel.studio.publish.PublishController;

public final class ExternalParserViewController_Factory implements Factory<ExternalParserViewController> {
  public final Provider<FragmentActivity> activityProvider;

  public final Provider<ExternalSourceViewModel> viewModelProvider;

  public final Provider<ImportViewController> importViewControllerProvider;

  /**
   * Takes the ImportStateViewModel itself, not the ImportStateController the importers receive.
   */
  public final Provider<ImportStateViewModel> importStateViewModelProvider;

  public final Provider<PublishController> publishControllerProvider;

  public final Provider<ToolbarController> toolbarControllerProvider;

  public ExternalParserViewController_Factory(Provider<FragmentActivity> activityProvider,
      Provider<ExternalSourceViewModel> viewModelProvider,
      Provider<ImportViewController> importViewControllerProvider,
      Provider<ImportStateViewModel> importStateViewModelProvider,
      Provider<PublishController> publishControllerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.activityProvider = activityProvider;
    this.viewModelProvider = viewModelProvider;
    this.importViewControllerProvider = importViewControllerProvider;
    this.importStateViewModelProvider = importStateViewModelProvider;
    this.publishControllerProvider = publishControllerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  @Override
  public ExternalParserViewController get() {
    // Resolves the six providers in constructor order, each once per call, so every view
    // controller receives whatever those providers return at that moment.
    return newInstance(activityProvider.get(), viewModelProvider.get(), importViewControllerProvider.get(), importStateViewModelProvider.get(), publishControllerProvider.get(), toolbarControllerProvider.get());
  }

  public static ExternalParserViewController_Factory create(
      Provider<FragmentActivity> activityProvider,
      Provider<ExternalSourceViewModel> viewModelProvider,
      Provider<ImportViewController> importViewControllerProvider,
      Provider<ImportStateViewModel> importStateViewModelProvider,
      Provider<PublishController> publishControllerProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ExternalParserViewController_Factory(activityProvider, viewModelProvider, importViewControllerProvider, importStateViewModelProvider, publishControllerProvider, toolbarControllerProvider);
  }

  /**
   * Builds from ready objects. The argument order (activity, view model, import view controller,
   * import-state model, publish controller, toolbar controller) must match the constructor.
   */
  public static ExternalParserViewController newInstance(FragmentActivity activity,
      ExternalSourceViewModel viewModel, ImportViewController importViewController,
      ImportStateViewModel importStateViewModel, PublishController publishController,
      ToolbarController toolbarController) {
    return new ExternalParserViewController(activity, viewModel, importViewController, importStateViewModel, publishController, toolbarController);
  }
}
