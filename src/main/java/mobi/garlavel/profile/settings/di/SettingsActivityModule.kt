/*
 * Provides the view models and data sources for the notification and digest settings screens, each
 * scoped to one activity. Both view models come from a ViewModelProvider keyed to the activity, so
 * the factory lambda runs only when the activity's store holds no instance of that class yet. The
 * repository and the groups factory are each chosen by NotificationSettingsCriterion: the
 * anonymous implementation when no user is logged in, otherwise the user one. Both use dagger
 * Lazy, so only the chosen implementation is built.
 */
package mobi.garlavel.profile.settings.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Lazy
import dagger.Module
import dagger.Provides
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.digests.terms.model.DigestsUserPrefsRepository
import mobi.garlavel.profile.settings.DigestsUserPrefsViewModel
import mobi.garlavel.profile.settings.notifications.NotificationSettingsCriterion
import mobi.garlavel.profile.settings.notifications.NotificationSettingsViewModel
import mobi.garlavel.profile.settings.notifications.factory.AnonNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.notifications.factory.BaseNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.notifications.factory.UserNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.notifications.repository.AnonNotificationsSettingsRepository
import mobi.garlavel.profile.settings.notifications.repository.NotificationsSettingsRepository
import mobi.garlavel.profile.settings.notifications.repository.UserNotificationsSettingsRepository

@Module
class SettingsActivityModule {

    /**
     * If a NotificationSettingsViewModel already exists for this activity, for example after a
     * configuration change, it is returned and the repository passed here is not used.
     */
    @Provides
    @ActivityScope
    fun provideNotificationSettingsViewModel(
        activity: FragmentActivity,
        repository: NotificationsSettingsRepository
    ): NotificationSettingsViewModel = ViewModelProvider(
        activity,
        ViewModelHelper.ProviderBaseFactory { NotificationSettingsViewModel(repository) }
    ).get(NotificationSettingsViewModel::class.java)

    /**
     * Same pattern as above: an existing DigestsUserPrefsViewModel in the activity's store is
     * reused, and the factory runs only on the first request.
     */
    @Provides
    @ActivityScope
    fun provideSmsSettingsViewModel(
        activity: FragmentActivity,
        repository: DigestsUserPrefsRepository
    ): DigestsUserPrefsViewModel = ViewModelProvider(
        activity,
        ViewModelHelper.ProviderBaseFactory { DigestsUserPrefsViewModel(repository) }
    ).get(DigestsUserPrefsViewModel::class.java)

    @Provides
    @ActivityScope
    fun provideNotificationSettingsRepository(
        criterion: NotificationSettingsCriterion,
        anonNotificationsSettingsRepository: Lazy<AnonNotificationsSettingsRepository>,
        userNotificationsSettingsRepository: Lazy<UserNotificationsSettingsRepository>
    ): NotificationsSettingsRepository {

        // The criterion is read once per activity scope, so logging in or out while the activity
        // lives does not switch repositories; only the Lazy picked here is ever resolved.
        val notificationSettingsRepository = if (criterion.shouldUseAnonNotificationSettings()) {
            anonNotificationsSettingsRepository
        } else {
            userNotificationsSettingsRepository
        }
        return notificationSettingsRepository.get()
    }

    @Provides
    @ActivityScope
    fun provideNotificationSettingsGroupsFactory(
        criterion: NotificationSettingsCriterion,
        anonNotificationSettingsGroupsFactory: Lazy<AnonNotificationSettingsGroupsFactory>,
        userNotificationSettingsGroupsFactory: Lazy<UserNotificationSettingsGroupsFactory>
    ): BaseNotificationSettingsGroupsFactory {

        // This makes its own criterion check, separate from the repository choice, but both read
        // the same login state when the activity graph is built.
        val factory = if (criterion.shouldUseAnonNotificationSettings()) {
            anonNotificationSettingsGroupsFactory
        } else {
            userNotificationSettingsGroupsFactory
        }
        return factory.get()
    }
}
