/*
 * Builds LocalParserViewController objects from an ImportViewController, an Activity and an
 * ImportStateViewModel, each drawn from a provider when get() runs. LocalParser_Factory passes
 * LocalParser a Provider of this type, so these objects are created only when the parser asks.
 */
package mobi.garlavel.studio.export.view;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.studio.export.ImportViewController;
import mobi.garlavel.studio.export.importers.ImportStateViewModel;

public final class LocalParserViewController_Factory implements Factory<LocalParserViewController> {
  /**
   * Listed before the activity, unlike the other factories here, which put the activity first.
   */
  public final Provider<ImportViewController> importViewControllerProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<ImportStateViewModel> modelProvider;

  public LocalParserViewController_Factory(
      Provider<ImportViewController> importViewControllerProvider,
      Provider<Activity> activityProvider, Provider<ImportStateViewModel> modelProvider) {
    this.importViewControllerProvider = importViewControllerProvider;
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocalParserViewController get() {
    // Resolves the import view controller, the activity and the model in that order, once per
    // call.
    return newInstance(importViewControllerProvider.get(), activityProvider.get(), modelProvider.get());
  }

  public static LocalParserViewController_Factory create(
      Provider<ImportViewController> importViewControllerProvider,
      Provider<Activity> activityProvider, Provider<ImportStateViewModel> modelProvider) {
    return new LocalParserViewController_Factory(importViewControllerProvider, activityProvider, modelProvider);
  }

  /**
   * The argument order must match the LocalParserViewController constructor, which takes the
   * import view controller first.
   */
  public static LocalParserViewController newInstance(ImportViewController importViewController,
      Activity activity, ImportStateViewModel model) {
    return new LocalParserViewController(importViewController, activity, model);
  }
}
