/*
 * Wires the app's notification pipeline into Dagger, with some implementations picked when the
 * graph is built. The debug handler and the featured-notification manager are chosen by a
 * criterion or the API level. The notification builder is chosen by the current notification type.
 * Lazy wrappers mean only the dependencies of the chosen branch are ever constructed. Customizers
 * are gathered into multibound sets, so other modules can add their own elements. Singleton
 * providers run once per component, while unscoped ones run again on every injection.
 */
package mobi.garlavel.notifications.injection

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import co.`milavia`.bricks.utils.SdkUtil
import com.google.gson.Gson
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import mobi.garlavel.debugpanel.DebugPanelCriterion
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.notifications.NotificationCustomizer
import mobi.garlavel.notifications.badge.NotificationBadgeFacade
import mobi.garlavel.notifications.badge.SamsungOreoBadgeInteractor
import mobi.garlavel.notifications.builder.NotificationBuilder
import mobi.garlavel.notifications.builder.RegularNotificationBuilder
import mobi.garlavel.notifications.builder.custom.CustomDecoratedNotificationBuilder
import mobi.garlavel.notifications.builder.custom.CustomFullyNotificationBuilder
import mobi.garlavel.notifications.channels.NotificationChannelCreator
import mobi.garlavel.notifications.channels.decorators.NotificationChannelCustomizer
import mobi.garlavel.notifications.channels.decorators.sound.NotificationChannelSoundCustomizer
import mobi.garlavel.notifications.channels.decorators.vibrate.NotificationChannelVibrationCustomizer
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.decorators.CommonNotificationCustomizer
import mobi.garlavel.notifications.decorators.actions.NotificationActionsCustomizer
import mobi.garlavel.notifications.decorators.banner.NotificationBannerCustomizer
import mobi.garlavel.notifications.decorators.category.CategoryNotificationsCustomizer
import mobi.garlavel.notifications.decorators.chat_appearance.ChatAppearanceCustomizer
import mobi.garlavel.notifications.decorators.defaults.DefaultsNotificationCustomizer
import mobi.garlavel.notifications.decorators.group.NotificationGroupCustomizer
import mobi.garlavel.notifications.decorators.intent.content.ContentIntentCustomizer
import mobi.garlavel.notifications.decorators.intent.delete.DeleteIntentCustomizer
import mobi.garlavel.notifications.decorators.lights.LightsNotificationsCustomizer
import mobi.garlavel.notifications.decorators.progress.ProgressNotificationCustomizer
import mobi.garlavel.notifications.decorators.sound.SoundNotificationCustomizer
import mobi.garlavel.notifications.decorators.style.NotificationStyleCustomizer
import mobi.garlavel.notifications.decorators.wear.AndroidWearCustomizer
import mobi.garlavel.notifications.displayers.NotificationDisplayer
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy
import mobi.garlavel.notifications.displayers.NougatNotificationDisplayer
import mobi.garlavel.notifications.featured.BaseFeaturedNotificationsManager
import mobi.garlavel.notifications.featured.IFeaturedNotificationManager
import mobi.garlavel.notifications.featured.MarshmallowFeaturedNotificationsManager
import mobi.garlavel.notifications.handlers.debug.DebugNotificationHandler
import mobi.garlavel.notifications.handlers.debug.DebugNotificationsRepository
import mobi.garlavel.notifications.handlers.debug.FakeDebugNotificationHandler
import mobi.garlavel.notifications.handlers.debug.RealDebugNotificationHandler
import mobi.garlavel.notifications.handlers.featured.NotificationTypeCriterion
import mobi.garlavel.notifications.handlers.map.GeoRequestNotificationHandler
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler
import mobi.garlavel.notifications.handlers.map.IMapAnnounceNotificationHandler
import mobi.garlavel.notifications.handlers.map.MapAnnounceNotificationHandler

@Module
open class NotificationModule {
    /**
     * This is an open hook that the badge provider calls, so a subclass of this module can replace
     * the badge interactors without redeclaring the provider. The facade is built here with a list
     * holding one interactor.
     */
    open fun createBadgeFacade(context: Context): NotificationBadgeFacade {
        val notificationBadgeFacade =
            NotificationBadgeFacade(
                listOf(
                    SamsungOreoBadgeInteractor(context)
                )
            )
        return notificationBadgeFacade
    }

    @Provides
    @Singleton
    fun provideBadgeInteractors(context: Context): NotificationBadgeFacade {
        return createBadgeFacade(context)
    }

    /**
     * The Lazy parameters keep the repository, manager and channel creator from being built unless
     * the real handler is chosen. The criterion is read only once, because the result is cached as
     * a singleton. Toggling the debug panel later does not swap the handler until the component is
     * recreated.
     */
    @Provides
    @Singleton
    fun provideDebugNotificationHandler(
        context: Lazy<Context>,
        notificationsRepository: Lazy<DebugNotificationsRepository>,
        notificationManager: Lazy<NotificationManagerCompat>,
        notificationChannelCreator: Lazy<NotificationChannelCreator>,
        debugPanelCriterion: DebugPanelCriterion
    ): DebugNotificationHandler {
        return if (debugPanelCriterion.isDebugPanelEnabled()) {
            RealDebugNotificationHandler(
                context.get(),
                notificationsRepository.get(),
                notificationManager.get(),
                notificationChannelCreator.get(),
                debugPanelCriterion
            )
        } else {
            // The fake handler takes no dependencies, so none of the Lazy values are resolved on
            // this branch.
            FakeDebugNotificationHandler()
        }
    }

    /**
     * This provider is unscoped, so each injection creates a new manager around the same
     * NotificationManager. For example, a device on API 22 gets the base manager and one on API 23
     * or higher gets the Marshmallow one.
     */
    @Provides
    fun provideFeaturedNotificationManager(notificationManager: NotificationManager): IFeaturedNotificationManager {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            MarshmallowFeaturedNotificationsManager(notificationManager)
        } else {
            BaseFeaturedNotificationsManager(notificationManager)
        }
    }

    /**
     * Each Lazy is resolved at once inside the provider. The laziness only delays building these
     * dependencies until this singleton is first requested. Note that the constructor takes
     * geoCriterion last, unlike the parameter order here.
     */
    @Provides
    @Singleton
    fun provideIGeoRequestNotificationHandler(
        geoCriterion: GeoCriterion,
        notificationDisplayer: Lazy<NotificationDisplayerProxy>,
        gson: Lazy<Gson>,
        fcmDataParser: Lazy<FcmDataParser>
    ): IGeoRequestNotificationHandler {
        return GeoRequestNotificationHandler(
            notificationDisplayer.get(),
            gson.get(),
            fcmDataParser.get(),
            geoCriterion
        )
    }

    /**
     * This follows the same pattern as the geo request handler, except that geoCriterion is the
     * first constructor argument here.
     */
    @Provides
    @Singleton
    fun provideIMapAnnounceNotificationHandler(
        geoCriterion: GeoCriterion,
        notificationDisplayer: Lazy<NotificationDisplayerProxy>,
        fcmDataParser: Lazy<FcmDataParser>
    ): IMapAnnounceNotificationHandler {
        return MapAnnounceNotificationHandler(
            geoCriterion,
            notificationDisplayer.get(),
            fcmDataParser.get()
        )
    }

    /**
     * This provider is unscoped, so the notification type is read again on every injection, and a
     * change in the criterion yields a different builder next time. Only the matching builder's
     * Lazy is resolved.
     */
    @Provides
    fun provideNotificationBuilder(
        notificationTypeCriterion: NotificationTypeCriterion,
        customFullyNotificationBuilder: Lazy<CustomFullyNotificationBuilder>,
        regularNotificationBuilder: Lazy<RegularNotificationBuilder>,
        customDecoratedNotificationBuilder: Lazy<CustomDecoratedNotificationBuilder>
    ): NotificationBuilder = when (notificationTypeCriterion.notificationType) {
        // Any notification type other than the two custom ones falls through to the regular
        // builder.
        NotificationTypeCriterion.NotificationType.CUSTOM_FULLY -> customFullyNotificationBuilder.get()
        NotificationTypeCriterion.NotificationType.CUSTOM_DECORATED -> customDecoratedNotificationBuilder.get()
        else -> regularNotificationBuilder.get()
    }

    @Provides
    @ElementsIntoSet
    fun provideNotificationChannelCustomizer(
        soundCustomizer: Lazy<NotificationChannelSoundCustomizer>
    ): Set<NotificationChannelCustomizer> {
        return if (SdkUtil.geOreo()) {
            setOf(
                NotificationChannelVibrationCustomizer(),
                soundCustomizer.get()
            )
        } else {
            emptySet<NotificationChannelCustomizer>()
        }
    }

    /**
     * This contributes 14 customizers to the shared Set<NotificationCustomizer>. The setOf call
     * keeps its listed order within this contribution, and that order differs from the parameter
     * order. If two parameters resolved to the same instance, the set would hold it only once.
     */
    @Provides
    @ElementsIntoSet
    fun provideNotificationCustomizers(
        defaultsNotificationCustomizer: DefaultsNotificationCustomizer,
        commonsNotificationCustomizer: CommonNotificationCustomizer,
        lightsNotificationsCustomizer: LightsNotificationsCustomizer,
        contentIntentCustomizer: ContentIntentCustomizer,
        deleteIntentCustomizer: DeleteIntentCustomizer,
        androidWearCustomizer: AndroidWearCustomizer,
        progressNotificationCustomizer: ProgressNotificationCustomizer,
        notificationStyleCustomizer: NotificationStyleCustomizer,
        categoryNotificationsCustomizer: CategoryNotificationsCustomizer,
        soundNotificationCustomizer: SoundNotificationCustomizer,
        notificationGroupCustomizer: NotificationGroupCustomizer,
        notificationActionsCustomizer: NotificationActionsCustomizer,
        notificationBannerCustomizer: NotificationBannerCustomizer,
        chatAppearanceCustomizer: ChatAppearanceCustomizer
    ): Set<NotificationCustomizer> {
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

    /**
     * NotificationDisplayer is bound to the Nougat displayer on every API level. This provider
     * adds no scope, so instance reuse depends on how NougatNotificationDisplayer itself is
     * scoped.
     */
    @Provides
    fun provideNotificationShower(
        nougatDisplayer: NougatNotificationDisplayer
    ): NotificationDisplayer {
        return nougatDisplayer
    }
}
