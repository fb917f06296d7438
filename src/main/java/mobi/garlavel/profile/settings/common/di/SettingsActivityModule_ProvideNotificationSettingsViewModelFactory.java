/*
 * Creates the NotificationSettingsViewModel by passing the current AppCompatActivity and a
 * NotificationsSettingsRepository to SettingsActivityModule.provideNotificationSettingsViewModel.
 * Both dependencies are fetched eagerly on every get(), activity first and then repository, and
 * the module's result is checked for null. Nothing is cached here, so repeated get() calls run the
 * module method again. Whether the same view model comes back is up to what the module does with
 * the activity.
 */
package mobi.garlavel.profile.settings.common.di;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsViewModel;
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivityModule_ProvideNotificationSettingsViewModelFactory implements Factory<NotificationSettingsViewModel> {
  private final SettingsActivityModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<NotificationsSettingsRepository> repositoryProvider;

  public SettingsActivityModule_ProvideNotificationSettingsViewModelFactory(
      SettingsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<NotificationsSettingsRepository> repositoryProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NotificationSettingsViewModel get() {
    // Unlike the groups-factory and repository paths, nothing is wrapped in Lazy here, so both
    // providers are asked on every call, even before the module method runs.
    return provideNotificationSettingsViewModel(module, activityProvider.get(), repositoryProvider.get());
  }

  public static SettingsActivityModule_ProvideNotificationSettingsViewModelFactory create(
      SettingsActivityModule module, Provider<AppCompatActivity> activityProvider,
      Provider<NotificationsSettingsRepository> repositoryProvider) {
    return new SettingsActivityModule_ProvideNotificationSettingsViewModelFactory(module, activityProvider, repositoryProvider);
  }

  public static NotificationSettingsViewModel provideNotificationSettingsViewModel(
      SettingsActivityModule instance, AppCompatActivity activity,
      NotificationsSettingsRepository repository) {
    // A null return from the module method triggers a NullPointerException here instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsViewModel(activity, repository));
  }
}
