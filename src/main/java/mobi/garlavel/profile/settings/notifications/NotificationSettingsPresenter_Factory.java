/*
 * Supplies NotificationSettingsPresenter by fetching six dependencies from their providers and
 * passing them to the presenter constructor in a fixed order. The presenter receives a view model
 * directly and also receives the interactions object, which is built around a view model from its
 * own provider. Whether those two are the same instance depends on how the view model is bound,
 * not on this class. No instance is cached, so every get() produces a new presenter.
 */
package mobi.garlavel.profile.settings.notifications;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import mobi.garlavel.helpers.ReportHelper;
import mobi.garlavel.profile.settings.notifications.adapter.NotificationSettingsAdapter;
import mobi.garlavel.profile.settings.notifications.factory.BaseNotificationSettingsGroupsFactory;

@DaggerGenerated
public final class NotificationSettingsPresenter_Factory implements Factory<NotificationSettingsPresenter> {
    private final Provider<BaseNotificationSettingsGroupsFactory> groupsFactoryProvider;
    /**
     * Typed as AppCompatActivity, a subclass of the FragmentActivity that the view model factory
     * receives.
     */
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<NotificationSettingsAdapter> adapterProvider;
    private final Provider<NotificationSettingsInteractions> interactionsProvider;
    private final Provider<NotificationSettingsViewModel> viewModelProvider;
    private final Provider<ReportHelper> reportHelperProvider;

    public NotificationSettingsPresenter_Factory(Provider<BaseNotificationSettingsGroupsFactory> groupsFactoryProvider, Provider<AppCompatActivity> activityProvider, Provider<NotificationSettingsAdapter> adapterProvider, Provider<NotificationSettingsInteractions> interactionsProvider, Provider<NotificationSettingsViewModel> viewModelProvider, Provider<ReportHelper> reportHelperProvider) {
        this.groupsFactoryProvider = groupsFactoryProvider;
        this.activityProvider = activityProvider;
        this.adapterProvider = adapterProvider;
        this.interactionsProvider = interactionsProvider;
        this.viewModelProvider = viewModelProvider;
        this.reportHelperProvider = reportHelperProvider;
    }

    @Override
    public NotificationSettingsPresenter get() {
        // Providers are called left to right, so the groups factory, and whatever it resolves such
        // as the criterion, is obtained first and the report helper last. An exception from any
        // provider aborts before the constructor runs.
        return newInstance(this.groupsFactoryProvider.get(), this.activityProvider.get(), this.adapterProvider.get(), this.interactionsProvider.get(), this.viewModelProvider.get(), this.reportHelperProvider.get());
    }

    public static NotificationSettingsPresenter_Factory create(Provider<BaseNotificationSettingsGroupsFactory> groupsFactoryProvider, Provider<AppCompatActivity> activityProvider, Provider<NotificationSettingsAdapter> adapterProvider, Provider<NotificationSettingsInteractions> interactionsProvider, Provider<NotificationSettingsViewModel> viewModelProvider, Provider<ReportHelper> reportHelperProvider) {
        return new NotificationSettingsPresenter_Factory(groupsFactoryProvider, activityProvider, adapterProvider, interactionsProvider, viewModelProvider, reportHelperProvider);
    }

    /**
     * Lets code outside the graph build a presenter from parts it already has, using the same
     * argument order that get() passes.
     */
    public static NotificationSettingsPresenter newInstance(BaseNotificationSettingsGroupsFactory groupsFactory, AppCompatActivity activity, NotificationSettingsAdapter adapter, NotificationSettingsInteractions interactions, NotificationSettingsViewModel viewModel, ReportHelper reportHelper) {
        return new NotificationSettingsPresenter(groupsFactory, activity, adapter, interactions, viewModel, reportHelper);
    }
}
