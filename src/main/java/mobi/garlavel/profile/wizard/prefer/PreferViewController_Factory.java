/*
 * Builds PreferViewController instances from six providers for reporting, content-preference
 * state, criteria, actions and list binding. get resolves all six on each call and passes them to
 * newInstance, which forwards them positionally to the controller constructor.
 */
package mobi.garlavel.profile.wizard.prefer;

import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.settings.content.binders.ContentPreferenceListViewBinder;
import mobi.garlavel.profile.settings.content.criterions.ContentPreferenceCriterion;
import mobi.garlavel.profile.settings.content.viewmodel.ContentPreferenceViewModel;
import mobi.garlavel.profile.wizard.common.NotificationCriterion;

public final class PreferViewController_Factory implements Factory<PreferViewController> {
  public final Provider<ReportHelper> reportHelperProvider;

  /**
   * PreferActionsHolder_Factory builds its holders from this same view model type; whether the
   * controller and its holder share one instance depends on how both providers are scoped.
   */
  public final Provider<ContentPreferenceViewModel> contentPreferenceViewModelProvider;

  public final Provider<ContentPreferenceCriterion> contentPreferenceCriterionProvider;

  public final Provider<NotificationCriterion> notificationCriterionProvider;

  /**
   * Resolving this provider may in turn resolve a ContentPreferenceViewModel, since
   * PreferActionsHolder_Factory builds each holder from one.
   */
  public final Provider<PreferActionsHolder> preferActionsHolderProvider;

  public final Provider<ContentPreferenceListViewBinder> contentPreferenceListViewBinderProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs, so a failing provider surfaces
   * there.
   */
  public PreferViewController_Factory(Provider<ReportHelper> reportHelperProvider,
      Provider<ContentPreferenceViewModel> contentPreferenceViewModelProvider,
      Provider<ContentPreferenceCriterion> contentPreferenceCriterionProvider,
      Provider<NotificationCriterion> notificationCriterionProvider,
      Provider<PreferActionsHolder> preferActionsHolderProvider,
      Provider<ContentPreferenceListViewBinder> contentPreferenceListViewBinderProvider) {
    this.reportHelperProvider = reportHelperProvider;
    this.contentPreferenceViewModelProvider = contentPreferenceViewModelProvider;
    this.contentPreferenceCriterionProvider = contentPreferenceCriterionProvider;
    this.notificationCriterionProvider = notificationCriterionProvider;
    this.preferActionsHolderProvider = preferActionsHolderProvider;
    this.contentPreferenceListViewBinderProvider = contentPreferenceListViewBinderProvider;
  }

  @Override
  public PreferViewController get() {
    // Calls the providers left to right; every call produces a new controller, and a throw from
    // any provider stops construction before the controller exists.
    return newInstance(reportHelperProvider.get(), contentPreferenceViewModelProvider.get(), contentPreferenceCriterionProvider.get(), notificationCriterionProvider.get(), preferActionsHolderProvider.get(), contentPreferenceListViewBinderProvider.get());
  }

  public static PreferViewController_Factory create(Provider<ReportHelper> reportHelperProvider,
      Provider<ContentPreferenceViewModel> contentPreferenceViewModelProvider,
      Provider<ContentPreferenceCriterion> contentPreferenceCriterionProvider,
      Provider<NotificationCriterion> notificationCriterionProvider,
      Provider<PreferActionsHolder> preferActionsHolderProvider,
      Provider<ContentPreferenceListViewBinder> contentPreferenceListViewBinderProvider) {
    // Static counterpart of the constructor, taking the same arguments in the same order.
    return new PreferViewController_Factory(reportHelperProvider, contentPreferenceViewModelProvider, contentPreferenceCriterionProvider, notificationCriterionProvider, preferActionsHolderProvider, contentPreferenceListViewBinderProvider);
  }

  /**
   * Takes already-resolved dependencies in the controller constructor's order; get relies on this,
   * so both creation paths build the controller identically.
   */
  public static PreferViewController newInstance(ReportHelper reportHelper,
      ContentPreferenceViewModel contentPreferenceViewModel,
      ContentPreferenceCriterion contentPreferenceCriterion,
      NotificationCriterion notificationCriterion, PreferActionsHolder preferActionsHolder,
      ContentPreferenceListViewBinder contentPreferenceListViewBinder) {
    return new PreferViewController(reportHelper, contentPreferenceViewModel, contentPreferenceCriterion, notificationCriterion, preferActionsHolder, contentPreferenceListViewBinder);
  }
}
