/*
 * Dagger module for the settings activity that chooses between anonymous and user notification
 * settings implementations, builds the notification settings view model, and adds both profile
 * settings fragment builders to a set. NotificationSettingsCriterion decides the repository and
 * the groups factory. Both candidates arrive as dagger.Lazy and only the chosen one's get() is
 * called, so the other is not created. All bindings are activity-scoped, and the view model comes
 * from ViewModelProvider, so it lives in the activity's view model store.
 */
package mobi.garlavel.profile.settings.common.di

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import mobi.garlavel.arch.di.ViewModelHelper
import mobi.garlavel.core.navigation.FragmentBuilder
import mobi.garlavel.di.component.ActivityComponent
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsCriterion
import mobi.garlavel.profile.settings.common.notifications.NotificationSettingsViewModel
import mobi.garlavel.profile.settings.common.notifications.factory.AnonNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.common.notifications.factory.BaseNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.common.notifications.factory.UserNotificationSettingsGroupsFactory
import mobi.garlavel.profile.settings.common.notifications.repository.AnonNotificationsSettingsRepository
import mobi.garlavel.profile.settings.common.notifications.repository.NotificationsSettingsRepository
import mobi.garlavel.profile.settings.common.notifications.repository.UserNotificationsSettingsRepository
import mobi.garlavel.profile.settings.mvi.ui.platform.ProfileSettingsFragment2
import mobi.garlavel.profile.settings.vanilla.ProfileSettingsFragment

@Module
open class SettingsActivityModule {

    @Provides
    @ActivityScope
    open fun provideNotificationSettingsRepository(
        notificationSettingsCriterion: NotificationSettingsCriterion,
        anonNotificationsSettingsRepository: dagger.Lazy<AnonNotificationsSettingsRepository>,
        userNotificationsSettingsRepository: dagger.Lazy<UserNotificationsSettingsRepository>
    ): NotificationsSettingsRepository {
        val notificationsRepositoryFactory = if (!notificationSettingsCriterion.shouldUseAnonNotificationSettings()) {
            userNotificationsSettingsRepository
        } else {
            anonNotificationsSettingsRepository
        }
        // Because the binding is activity-scoped, the criterion is read when the repository is
        // first requested, and later changes to it do not swap the repository for this activity's
        // component.
        return notificationsRepositoryFactory.get()
    }

    @Provides
    @ActivityScope
    open fun provideNotificationSettingsViewModel(
        appCompatActivity: AppCompatActivity,
        notificationsSettingsRepository: NotificationsSettingsRepository
    ): NotificationSettingsViewModel {
        // The factory lambda runs only when the activity's store has no
        // NotificationSettingsViewModel yet. Otherwise the stored view model is returned, with the
        // repository it was first built with.
        return ViewModelProvider(
            appCompatActivity,
            ViewModelHelper.ProviderBaseFactory { NotificationSettingsViewModel(notificationsSettingsRepository) }
        )[NotificationSettingsViewModel::class.java]
    }

    @Provides
    @ActivityScope
    open fun provideNotificationSettingsGroupsFactory(
        notificationSettingsCriterion: NotificationSettingsCriterion,
        anonNotificationSettingsGroupsFactory: dagger.Lazy<AnonNotificationSettingsGroupsFactory>,
        userNotificationSettingsGroupsFactory: dagger.Lazy<UserNotificationSettingsGroupsFactory>
    ): BaseNotificationSettingsGroupsFactory {
        // Mirrors the repository choice, so the groups factory uses the same anonymous or user
        // variant whenever the criterion gives the same answer both times.
        val notificationSettingsGroupsFactory = if (!notificationSettingsCriterion.shouldUseAnonNotificationSettings()) {
            userNotificationSettingsGroupsFactory
        } else {
            anonNotificationSettingsGroupsFactory
        }
        return notificationSettingsGroupsFactory.get()
    }

    @Provides
    @IntoSet
    @ActivityScope
    open fun provideProfileSettingsFragmentBuilder(): FragmentBuilder<*> {
        return ProfileSettingsFragment.createBuilder()
    }

    /**
     * Profile Settings MVI fragment builder
     */
    @Provides
    @IntoSet
    @ActivityScope
    open fun provideProfileSettingsFragmentBuilder2(
        activityComponent: ActivityComponent
    ): FragmentBuilder<*> = ProfileSettingsFragment2.createBuilder(activityComponent)
}
