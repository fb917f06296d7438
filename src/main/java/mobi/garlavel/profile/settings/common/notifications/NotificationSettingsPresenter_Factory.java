/*
 * Assembles a NotificationSettingsPresenter from the groups factory, the activity, the adapter,
 * the interactions object, the view model and a ReportHelper. get() fetches every provider
 * eagerly, left to right, and passes the results to newInstance in the constructor's parameter
 * order. Both the interactions object and the presenter take a NotificationSettingsViewModel, so
 * they hold the same one only if the view-model provider returns the same instance on each call.
 * No instance is kept, so each get() builds a new presenter.
 */
package mobi.garlavel.profile.settings.common.notifications;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.settings.common.notifications.adapter.NotificationSettingsAdapter;
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
  private final Provider<BaseNotificationSettingsGroupsFactory> factoryProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NotificationSettingsAdapter> adapterProvider;

  private final Provider<NotificationSettingsInteractions> interactionsProvider;

  private final Provider<NotificationSettingsViewModel> viewModelProvider;

  private final Provider<ReportHelper> reportHelperProvider;

  public NotificationSettingsPresenter_Factory(
      Provider<BaseNotificationSettingsGroupsFactory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<NotificationSettingsAdapter> adapterProvider,
      Provider<NotificationSettingsInteractions> interactionsProvider,
      Provider<NotificationSettingsViewModel> viewModelProvider,
      Provider<ReportHelper> reportHelperProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
    this.adapterProvider = adapterProvider;
    this.interactionsProvider = interactionsProvider;
    this.viewModelProvider = viewModelProvider;
    this.reportHelperProvider = reportHelperProvider;
  }

  @Override
  public NotificationSettingsPresenter get() {
    // No dependency is wrapped in Lazy, so all six are built before the presenter exists. An
    // exception from any provider aborts creation, and the providers after it are not asked.
    return newInstance(factoryProvider.get(), activityProvider.get(), adapterProvider.get(), interactionsProvider.get(), viewModelProvider.get(), reportHelperProvider.get());
  }

  public static NotificationSettingsPresenter_Factory create(
      Provider<BaseNotificationSettingsGroupsFactory> factoryProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<NotificationSettingsAdapter> adapterProvider,
      Provider<NotificationSettingsInteractions> interactionsProvider,
      Provider<NotificationSettingsViewModel> viewModelProvider,
      Provider<ReportHelper> reportHelperProvider) {
    return new NotificationSettingsPresenter_Factory(factoryProvider, activityProvider, adapterProvider, interactionsProvider, viewModelProvider, reportHelperProvider);
  }

  // Builds a presenter directly from ready-made dependencies in the same order as the constructor.
  // None of the arguments is checked for null.
  public static NotificationSettingsPresenter newInstance(
      BaseNotificationSettingsGroupsFactory factory, AppCompatActivity activity,
      NotificationSettingsAdapter adapter, NotificationSettingsInteractions interactions,
      NotificationSettingsViewModel viewModel, ReportHelper reportHelper) {
    return new NotificationSettingsPresenter(factory, activity, adapter, interactions, viewModel, reportHelper);
  }
}
