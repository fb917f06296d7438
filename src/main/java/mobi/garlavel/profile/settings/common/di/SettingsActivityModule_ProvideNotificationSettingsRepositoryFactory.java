/*
 * Provides the NotificationsSettingsRepository through
 * SettingsActivityModule.provideNotificationSettingsRepository, which receives the current
 * NotificationSettingsCriterion plus lazy handles to the anonymous and user repositories. Only the
 * criterion is fetched eagerly. The two repository providers are wrapped with DoubleCheck.lazy, so
 * a repository is built only if the module method asks for it, and at most once per wrapper. A
 * null from the module is rejected before return. The class holds only the module and its
 * providers, so every get() runs the module method again.
 */
package mobi.garlavel.profile.settings.common.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.common.notifications.repository.AnonNotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository;
import mobi.garlavel.profile.settings.common.notifications.repository.UserNotificationsSettingsRepository;

@ScopeMetadata("mobi.garlavel.di.scope.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory implements Factory<NotificationsSettingsRepository> {
  private final SettingsActivityModule module;

  private final Provider<NotificationSettingsCriterion> criterionProvider;

  private final Provider<AnonNotificationsSettingsRepository> anonRepositoryProvider;

  private final Provider<UserNotificationsSettingsRepository> userRepositoryProvider;

  public SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory(
      SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationsSettingsRepository> anonRepositoryProvider,
      Provider<UserNotificationsSettingsRepository> userRepositoryProvider) {
    this.module = module;
    this.criterionProvider = criterionProvider;
    this.anonRepositoryProvider = anonRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public NotificationsSettingsRepository get() {
    // Fresh Lazy wrappers are made per call, so each holds its memoized repository only for the
    // result of this one call, not across get() calls.
    return provideNotificationSettingsRepository(module, criterionProvider.get(), DoubleCheck.lazy(anonRepositoryProvider), DoubleCheck.lazy(userRepositoryProvider));
  }

  public static SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory create(
      SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider,
      Provider<AnonNotificationsSettingsRepository> anonRepositoryProvider,
      Provider<UserNotificationsSettingsRepository> userRepositoryProvider) {
    return new SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory(module, criterionProvider, anonRepositoryProvider, userRepositoryProvider);
  }

  public static NotificationsSettingsRepository provideNotificationSettingsRepository(
      SettingsActivityModule instance, NotificationSettingsCriterion criterion,
      Lazy<AnonNotificationsSettingsRepository> anonRepository,
      Lazy<UserNotificationsSettingsRepository> userRepository) {
    // Fails fast with a NullPointerException when the module returns null, rather than passing a
    // null repository on to whoever injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationSettingsRepository(criterion, anonRepository, userRepository));
  }
}
