/*
 * Supplies a NotificationsSettingsRepository by passing a freshly fetched criterion and Lazy
 * handles to the anonymous and user repositories into
 * SettingsActivityModule.provideNotificationSettingsRepository. Because both repositories arrive
 * as DoubleCheck Lazy wrappers, neither is constructed until the module calls get() on it. The
 * static provide method carries the null check, so the same rule holds whether the factory or
 * another caller goes through it.
 */
package mobi.garlavel.profile.settings.di;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import mobi.garlavel.profile.settings.notifications.NotificationSettingsCriterion;
import mobi.garlavel.profile.settings.notifications.repository.AnonNotificationsSettingsRepository;
import mobi.garlavel.profile.settings.notifications.repository.NotificationsSettingsRepository;
import mobi.garlavel.profile.settings.notifications.repository.UserNotificationsSettingsRepository;

@DaggerGenerated
public final class SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory implements Factory<NotificationsSettingsRepository> {
    private final SettingsActivityModule module;
    private final Provider<NotificationSettingsCriterion> criterionProvider;
    private final Provider<AnonNotificationsSettingsRepository> anonNotificationsSettingsRepositoryProvider;
    private final Provider<UserNotificationsSettingsRepository> userNotificationsSettingsRepositoryProvider;

    public SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory(SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider, Provider<AnonNotificationsSettingsRepository> anonNotificationsSettingsRepositoryProvider, Provider<UserNotificationsSettingsRepository> userNotificationsSettingsRepositoryProvider) {
        this.module = module;
        this.criterionProvider = criterionProvider;
        this.anonNotificationsSettingsRepositoryProvider = anonNotificationsSettingsRepositoryProvider;
        this.userNotificationsSettingsRepositoryProvider = userNotificationsSettingsRepositoryProvider;
    }

    @Override
    public NotificationsSettingsRepository get() {
        // The criterion is resolved eagerly on every call, while each repository provider is
        // wrapped anew. A repeat get() therefore creates new Lazy objects, and whether it gets the
        // same repository instance depends only on how those providers are bound.
        return provideNotificationSettingsRepository(this.module, this.criterionProvider.get(), DoubleCheck.lazy(this.anonNotificationsSettingsRepositoryProvider), DoubleCheck.lazy(this.userNotificationsSettingsRepositoryProvider));
    }

    public static SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory create(SettingsActivityModule module, Provider<NotificationSettingsCriterion> criterionProvider, Provider<AnonNotificationsSettingsRepository> anonProvider, Provider<UserNotificationsSettingsRepository> userProvider) {
        return new SettingsActivityModule_ProvideNotificationSettingsRepositoryFactory(module, criterionProvider, anonProvider, userProvider);
    }

    /**
     * Static, so the component can call the module directly with values it already holds, without
     * creating this factory.
     */
    public static NotificationsSettingsRepository provideNotificationSettingsRepository(SettingsActivityModule module, NotificationSettingsCriterion criterion, Lazy<AnonNotificationsSettingsRepository> anonRepository, Lazy<UserNotificationsSettingsRepository> userRepository) {
        // A null from the module becomes a NullPointerException here rather than a null repository
        // handed to the view model.
        return Preconditions.checkNotNullFromProvides(module.provideNotificationSettingsRepository(criterion, anonRepository, userRepository));
    }
}
