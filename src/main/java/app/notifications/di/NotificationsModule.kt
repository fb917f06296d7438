/*
 * Dependency injection provider methods for notifications: the launcher badge handler, a debug or
 * no-op push payload handler, the notification factory chosen by notification type, the channel
 * decorators for vibration and sound, and the full set of notification customizers. Methods that
 * receive Provider arguments resolve only the implementation they return, so unused alternatives
 * are never built. The class and createBaseHandler are open, so a subclass can replace the badge
 * handler while provideBaseHandler stays as it is.
 */
package app.notifications.di

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.debug.BaseDebugFlags
import app.notifications.badge2.BadgeNotificationModifier
import app.notifications.builder.DefaultNotificationFactory
import app.notifications.builder.NotificationFactory
import app.notifications.builders.BaseNotificationFactory
import app.notifications.builders.PictureNotificationFactory
import app.notifications.content.ContentIntentCustomizer
import app.notifications.decorators.NotificationChannelDecorator
import app.notifications.fullscreen.FullscreenNotificationCustomizer
import app.notifications.sound.NotificationChannelSoundApplier
import app.chat.notification.ChatNotificationRenderer
import app.notification.bitmap.BitmapBackgroundExtender
import badge.count.BadgeInteractors
import badge.count.LauncherBadgeInteractor
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.channels.NotificationChannelResolver
import mobi.garlavel.notifications.handlers.debug.DebugPushHandler
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import notifications.actions.ActionsNotificationFactory
import notifications.appearance.ChatAppearanceNotifier
import notifications.channel.ChannelBuilderCustomizer
import notifications.debug.DebugNotificationsRepository
import notifications.debug.NoOpPayloadHandler
import notifications.debug.PayloadHandler
import notifications.featured.FeaturedTextExtender
import notifications.progress.ProgressNotificationCustomizer
import notification.fullscreen2.FullscreenNotificationStyler
import notification.sound.NotificationSoundApplier
import push.notify.PriorityNotificationCustomizer
import javax.inject.Provider
import vibration.VibrationChannelConfigurator
import mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer

open class NotificationsModule {


    /**
     * Wraps one launcher badge interactor in BadgeInteractors; a subclass can override this to
     * supply different interactors.
     */
    open fun createBaseHandler(context: Context): BadgeInteractors {
        return BadgeInteractors(listOf(LauncherBadgeInteractor(context)))
    }

    /**
     * This delegates to the open createBaseHandler, so an override changes what is provided here.
     */
    fun provideBaseHandler(context: Context) : BadgeInteractors = createBaseHandler(context)

    fun provideNotificationHandler(
        context: Provider<Context>,
        notificationsRepository: Provider<DebugNotificationsRepository>,
        notificationManager: Provider<NotificationManagerCompat>,
        notificationChannelCreator: Provider<NotificationChannelResolver>,
        debugPanelCriterion: BaseDebugFlags
    ): PayloadHandler {
        // The dependencies arrive as Providers, so none of them is created unless isEnabled is
        // true. Otherwise a no-op handler is returned.
        return if (debugPanelCriterion.isEnabled) {
            // The flags object itself is also passed on to the debug handler, along with the four
            // resolved dependencies.
            DebugPushHandler(
                context.get(),
                notificationsRepository.get(),
                notificationManager.get(),
                notificationChannelCreator.get(),
                debugPanelCriterion
            )
        } else {
            NoOpPayloadHandler()
        }
    }

    fun provideFeaturedNotificationBuilder(
        notificationTypeCriterion: NotificationTypeCriterion,
        customFullyNotificationBuilder: Provider<BaseNotificationFactory>,
        regularNotificationBuilder: Provider<DefaultNotificationFactory>,
        customDecoratedNotificationBuilder: Provider<PictureNotificationFactory>
    ): NotificationFactory {
        // Only the matching provider is resolved. For example, CUSTOM_DECORATED yields
        // PictureNotificationFactory, and any type not listed here falls back to
        // DefaultNotificationFactory.
        return when (notificationTypeCriterion.notificationType) {
            // CUSTOM_FULLY maps to BaseNotificationFactory.
            NotificationTypeCriterion.NotificationType.CUSTOM_FULLY -> customFullyNotificationBuilder.get()
            NotificationTypeCriterion.NotificationType.CUSTOM_DECORATED -> customDecoratedNotificationBuilder.get()
            else -> regularNotificationBuilder.get()
        }
    }

    fun provideSoundCustomizers(
        soundCustomizer: NotificationChannelSoundApplier
    ): Set<NotificationChannelDecorator> {
        // The vibration configurator is built here rather than injected, so each call creates a
        // new instance alongside the injected sound applier.
        return setOf(
            VibrationChannelConfigurator(),
            soundCustomizer
        )
    }

    fun provideCustomizers(
        defaultsNotificationCustomizer: PriorityNotificationCustomizer,
        commonsNotificationCustomizer: FullscreenNotificationCustomizer,
        lightsNotificationsCustomizer: LightsNotificationsCustomizer,
        contentIntentCustomizer: ContentIntentCustomizer,
        deleteIntentCustomizer: BadgeNotificationModifier,
        androidWearCustomizer: BitmapBackgroundExtender,
        progressNotificationCustomizer: ProgressNotificationCustomizer,
        notificationStyleCustomizer: ChatNotificationRenderer,
        categoryNotificationsCustomizer: ChannelBuilderCustomizer,
        soundNotificationCustomizer: NotificationSoundApplier,
        notificationGroupCustomizer: FeaturedTextExtender,
        notificationActionsCustomizer: ActionsNotificationFactory,
        notificationBannerCustomizer: FullscreenNotificationStyler,
        chatAppearanceCustomizer: ChatAppearanceNotifier
    ): Set<NotificationCustomizer> {
        // All fourteen injected customizers are collected. setOf iterates in the order listed
        // here, which is not the parameter order; for example, lights comes after category.
        // Anything that walks the set in order sees that sequence.
        return setOf(
            defaultsNotificationCustomizer,
            commonsNotificationCustomizer,
            contentIntentCustomizer,
            deleteIntentCustomizer,
            progressNotificationCustomizer,
            androidWearCustomizer,
            notificationStyleCustomizer,
            categoryNotificationsCustomizer,
            lightsNotificationsCustomizer,
            soundNotificationCustomizer,
            notificationGroupCustomizer,
            notificationActionsCustomizer,
            notificationBannerCustomizer,
            chatAppearanceCustomizer
        )
    }
}
