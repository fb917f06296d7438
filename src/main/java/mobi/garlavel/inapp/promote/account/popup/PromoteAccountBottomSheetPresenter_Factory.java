/*
 * Builds a PromoteAccountBottomSheetPresenter from six collaborators: the hosting BaseActivity, an
 * ElementTopUserViewModel, an InAppAnalyticsManager, a PromoteAccountStatusDialogController, a
 * BaseBottomSheetInteractions and an InAppManager. get resolves every provider on each call and
 * passes the results in constructor order through newInstance, so repeated calls give separate
 * presenters. create only stores the providers and resolves nothing.
 */
package mobi.garlavel.inapp.promote.account.popup;

import co.milavia.bricks.extras.activity.BaseActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.fragment.bottomsheet.BaseBottomSheetInteractions;
import mobi.garlavel.gallery.items.elements.users.top.users.ElementTopUserViewModel;
import mobi.garlavel.inapp.InAppAnalyticsManager;
import mobi.garlavel.inapp.InAppManager;
import mobi.garlavel.inapp.promote.account.PromoteAccountStatusDialogController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromoteAccountBottomSheetPresenter_Factory implements Factory<PromoteAccountBottomSheetPresenter> {
  // The activity is typed as BaseActivity here, unlike the FragmentActivity used to build the view
  // model, so the graph needs a binding for this type as a separate key.
  private final Provider<BaseActivity> activityProvider;

  private final Provider<ElementTopUserViewModel> modelProvider;

  private final Provider<InAppAnalyticsManager> analyticsManagerProvider;

  private final Provider<PromoteAccountStatusDialogController> controllerProvider;

  private final Provider<BaseBottomSheetInteractions> interactionsProvider;

  private final Provider<InAppManager> inAppManagerProvider;

  public PromoteAccountBottomSheetPresenter_Factory(Provider<BaseActivity> activityProvider,
      Provider<ElementTopUserViewModel> modelProvider,
      Provider<InAppAnalyticsManager> analyticsManagerProvider,
      Provider<PromoteAccountStatusDialogController> controllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider,
      Provider<InAppManager> inAppManagerProvider) {
    this.activityProvider = activityProvider;
    this.modelProvider = modelProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.controllerProvider = controllerProvider;
    this.interactionsProvider = interactionsProvider;
    this.inAppManagerProvider = inAppManagerProvider;
  }

  @Override
  public PromoteAccountBottomSheetPresenter get() {
    // All six providers are called in declaration order on every get; if one throws, the rest are
    // not resolved, and no result is checked for null before it reaches the constructor.
    return newInstance(activityProvider.get(), modelProvider.get(), analyticsManagerProvider.get(), controllerProvider.get(), interactionsProvider.get(), inAppManagerProvider.get());
  }

  public static PromoteAccountBottomSheetPresenter_Factory create(
      Provider<BaseActivity> activityProvider, Provider<ElementTopUserViewModel> modelProvider,
      Provider<InAppAnalyticsManager> analyticsManagerProvider,
      Provider<PromoteAccountStatusDialogController> controllerProvider,
      Provider<BaseBottomSheetInteractions> interactionsProvider,
      Provider<InAppManager> inAppManagerProvider) {
    return new PromoteAccountBottomSheetPresenter_Factory(activityProvider, modelProvider, analyticsManagerProvider, controllerProvider, interactionsProvider, inAppManagerProvider);
  }

  // newInstance lets a caller that already holds the six objects build the presenter without any
  // providers, adding no caching or checks.
  public static PromoteAccountBottomSheetPresenter newInstance(BaseActivity activity,
      ElementTopUserViewModel model, InAppAnalyticsManager analyticsManager,
      PromoteAccountStatusDialogController controller, BaseBottomSheetInteractions interactions,
      InAppManager inAppManager) {
    return new PromoteAccountBottomSheetPresenter(activity, model, analyticsManager, controller, interactions, inAppManager);
  }
}
