/*
 * Supplies NotificationSettingsViewModel by passing the current FragmentActivity and a
 * NotificationsSettingsRepository to SettingsActivityModule.provideNotificationSettingsViewModel.
 * Both inputs are fetched eagerly on every get(), unlike the Lazy inputs used by the groups and
 * repository factories, and a null result from the module is rejected.
 */
package mobi.garlavel.profile.settings.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.notifications.NotificationSettingsViewModel;
import mobi.garlavel.profile.settings.notifications.repository.NotificationsSettingsRepository;

@DaggerGenerated
public final class SettingsActivityModule_ProvideNotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
    private final SettingsActivityModule module;
    private final Provider<FragmentActivity> activityProvider;
    private final Provider<NotificationsSettingsRepository> repositoryProvider;

    public SettingsActivityModule_ProvideNotificationSettingsViewModelFactory(SettingsActivityModule module, Provider<FragmentActivity> activityProvider, Provider<NotificationsSettingsRepository> repositoryProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public NotificationSettingsViewModel get() {
        // Java evaluates arguments left to right, so the activity is fetched before the
        // repository, and an exception from either provider stops the call before the module runs.
        return provideNotificationSettingsViewModel(this.module, this.activityProvider.get(), this.repositoryProvider.get());
    }

    public static SettingsActivityModule_ProvideNotificationSettingsViewModelFactory create(SettingsActivityModule module, Provider<FragmentActivity> activityProvider, Provider<NotificationsSettingsRepository> repositoryProvider) {
        return new SettingsActivityModule_ProvideNotificationSettingsViewModelFactory(module, activityProvider, repositoryProvider);
    }

    public static NotificationSettingsViewModel provideNotificationSettingsViewModel(SettingsActivityModule module, FragmentActivity activity, NotificationsSettingsRepository repository) {
        // Throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationSettingsViewModel(activity, repository));
    }
}
