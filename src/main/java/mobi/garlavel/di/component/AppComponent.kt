/*
 * Lists what the process-wide graph can inject and provide. Background works, services, broadcast
 * receivers, the application and a startup holder each get a named inject method. Properties hand
 * out shared objects to code that holds the component. Factory.create takes the application and a
 * ProcessLifecycleTracker, and createActivityComponent builds an ActivityComponent on top of this
 * graph for each ActivityScreenModule.
 */
package mobi.garlavel.di.component

import app.notifications.menu.CounterUpdater
import app.chat.ChatFeatures
import app.chat.criteria.ChatExperimentCriterion
import app.chat.unreads.ChatUnreadsCounter
import app.coroutines.DispatcherProvider
import app.di2.ActivityScreenModule
import app.experiments3.Experiments2
import app.experiments3.FeatureConfig
import app.monetization.AdsEligibility
import app.monetization.PurchaseNotifier
import app.network3.ApiClientFactory
import mobi.garlavel.studio.publish.description.di.activity.ContentDescriptionActivityDependencies
import app.startup.StartupProviders
import app.startup2.LaunchTracker
import ads.state.FrozenStateController
import content.save.SubscriptionChecker
import feed.elements.SurveyProjectElement
import lifecycle2.ProcessLifecycleTracker
import mainmenu.MainMenuItemsProvider
import mainmenu.MenuCriterion
import push.config.ExperimentsPushConfig
import share2.ExperimentFlagChecker
import shuffle.feed.ExperimentsWrapper
import store.StoreFactory
import subscription.FeaturedSubscriptionGate
import subscription.NicknameColorProvider
import subscription.SubscriptionCriterion
import toolbar2.ToolbarHeightHolder
import mobi.garlavel.app.GarlaVelApplication
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.flow.Flow
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.core.copy.CopyManager
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.onboarding.wallet.WalletOnboardingCriterion
import mobi.garlavel.premium.shared.PremiumProfileInAppRepository
import mobi.garlavel.premium.shared.PremiumProfileUpdater
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.profile.store.PremiumWeeklyBonusInfoCriterion
import co.`milavia`.bricks.nets.rest.RestDecorator
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.wallet.shared.ad.WalletRewardedAdApi
import mobi.garlavel.wallet.shared.ad.WalletRewardedStateProvider
import mobi.garlavel.app.controllers.VersionManager
import mobi.garlavel.app.icon.interactors.AppIconInteractor
import mobi.garlavel.core.resources.ResourcesProvider
import mobi.garlavel.attestation.AttestationWork
import mobi.garlavel.debugpanel.NotificationWork
import mobi.garlavel.forceupdate.PackageUpdateBroadcastReceiver
import mobi.garlavel.google.gcm.FcmService
import mobi.garlavel.jobs.work.CheckNativeCrashesWork
import mobi.garlavel.jobs.work.GAIDUpdateWork
import mobi.garlavel.jobs.work.LoadFileAPWork
import mobi.garlavel.jobs.work.PushRegisterWork
import mobi.garlavel.jobs.work.SendTimezoneWork
import mobi.garlavel.jobs.work.UnreadContentWork
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.notifications.NotificationClosedReceiver
import mobi.garlavel.notifications.handlers.featured.FeaturedNotificationService
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationService
import mobi.garlavel.notifications.handlers.thumb.LoadThumbNotificationWork
import mobi.garlavel.privacy.firebase.AnalyticsVendorRepositoryImpl
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.share.video.model.service.SaveContentService
import mobi.garlavel.studio.publish.PublishGifService
import mobi.garlavel.studio.publish.PublishService
import mobi.garlavel.studio.publish.PublishVideoService
import mobi.garlavel.studio.di.StudioDependencies
import mobi.garlavel.util.workmanager.AppBandmasterNeededBaseWork
import mobi.garlavel.util.workmanager.BaseWork

/**
 * Root graph for the whole process, created only through Factory. It also acts as
 * StudioDependencies and ContentDescriptionActivityDependencies, so those features can take this component
 * directly.
 */
interface AppComponent : StudioDependencies, ContentDescriptionActivityDependencies {

    /**
     * Each inject method has its own name, so the caller chooses the class whose members are
     * filled. injectBaseWork on a subclass instance fills only the members BaseWork declares or
     * inherits, so a work class with its own fields needs its dedicated method below.
     */
    fun injectBaseWork(baseJob: BaseWork)

    /**
     * Kept separate from injectBaseWork, so the members of this type are filled as this type.
     */
    fun injectAppBandmasterNeededBaseWork(work: AppBandmasterNeededBaseWork)

    fun injectUnreadContentWork(unreadContentJob: UnreadContentWork)

    /**
     * Written with full package names, as are RealmCacheClearingWork and
     * InAppsBackendTransactionWork, because those classes are not imported.
     */
    fun injectMediaCacheClearWork(work: mobi.garlavel.jobs.work.MediaCacheClearWork)

    fun injectRealmCacheClearingWork(work: mobi.garlavel.jobs.work.RealmCacheClearingWork)

    /**
     * This Retrofit is mobi.garlavel.rest.retrofit.Retrofit from the imports, not the Square
     * library class.
     */
    val retrofit: Retrofit

    /**
     * Takes the same GarlaVelApplication type that Factory.create receives. The component must be
     * created first, since this method is called on the created component.
     */
    fun injectApplication(application: GarlaVelApplication)

    fun injectPublishVideoService(publishVideoService: PublishVideoService)

    fun injectPublishService(publishService: PublishService)

    fun injectPublishGifService(publishGifService: PublishGifService)

    fun injectSaveContentService(saveContentService: SaveContentService)

    fun injectCheckNativeCrashesWork(checkNativeCrashesJob: CheckNativeCrashesWork)

    fun injectLoadFileAPWork(timezoneWork: LoadFileAPWork)

    fun injectSendTimezoneWork(timezoneWork: SendTimezoneWork)

    fun injectNotificationClosedReceiver(receiver: NotificationClosedReceiver)

    fun injectLoadThumbNotificationWork(loadThumbNotificationWork: LoadThumbNotificationWork)

    fun injectLoadThumbNotificationService(loadThumbNotificationService: LoadThumbNotificationService)

    /**
     * Unlike its neighbours this method is named plain inject, and it is the only method of that
     * name in this interface, so its argument type alone selects it.
     */
    fun inject(featuredNotificationService: FeaturedNotificationService)

    fun injectAppStatusWork(appStatusWork: AppStatusWork)

    fun injectGAIDUpdateWork(job: GAIDUpdateWork)

    fun injectPushRegisterWork(pushRegisterJob: PushRegisterWork)

    /**
     * The receiver is a class nested in AppIconInteractor and is named through its outer class,
     * because only AppIconInteractor is imported.
     */
    fun injectAppIconResultReceiver(receiver: AppIconInteractor.AppIconResultReceiver)

    fun injectPackageUpdateBroadcastReceiver(receiver: PackageUpdateBroadcastReceiver)

    fun injectAttestationWork(work: AttestationWork)

    fun injectInAppsBackendTransactionWork(work: mobi.garlavel.jobs.work.InAppsBackendTransactionWork)

    fun injectFcmService(fcmService: FcmService)

    /**
     * Builds a new ActivityComponent for the given module. ActivityComponent.plus then builds
     * fragment graphs from it, so the app, activity and fragment graphs nest in that order.
     */
    fun createActivityComponent(activityModule: ActivityScreenModule): ActivityComponent

    /**
     * StartupProviders is filled here like the works: the graph fills the members of an existing
     * instance rather than creating it.
     */
    fun injectHolder(holder: StartupProviders)

    fun injectNotificationWork(notificationWork: NotificationWork)

    /**
     * Each property from here on hands out one object to holders of this component. A caller gets
     * the declared type, for example a SubscriptionChecker from deviceInfoProvider.
     */
    val coroutinesDispatchersProvider: DispatcherProvider

    val deviceInfoProvider: SubscriptionChecker

    val calendarProvider: LaunchTracker

    val feedProvider: ExperimentsWrapper

    val statsProvider: Experiments2

    val analyticsVendorRepository: AnalyticsVendorRepositoryImpl

    val webViewProvider: SurveyProjectElement

    val badgeProvider: FeaturedSubscriptionGate

    val privacyController: PrivacyController

    val countersStore: CounterUpdater

    val trackingProvider: FrozenStateController

    val pushRegistrar: AdsEligibility

    val bannerProvider: PurchaseNotifier

    val authenticator: Authenticator

    val menuStateProvider: MainMenuItemsProvider

    val configProvider: ChatFeatures

    val splashTimersRepository: ExperimentFlagChecker

    val themeProvider: ExperimentsPushConfig

    val htProvider: ChatExperimentCriterion

    val unreadCountMessagesUpdater: ChatUnreadsCounter

    val sessionProvider: ToolbarHeightHolder

    val appStatusProvider: FeatureConfig

    val innerAnalytic: InnerAnalytic

    val menuCriterion: MenuCriterion

    val paidSubscriptionCriterion: SubscriptionCriterion

    val nicknameColorManager: NicknameColorProvider
    val storageProvider: ApiClientFactory

    val resourcesProvider: ResourcesProvider

    val storeFactory: StoreFactory

    /**
     * The full name is needed because StoreFactory is already imported from the store package.
     * This one is MVIKotlin's StoreFactory.
     */
    val mviStoreFactory: com.arkivanov.mvikotlin.core.store.StoreFactory

    val versionManager: VersionManager

    /**
     * Exposed as a Flow, so callers collect it to follow UserPremiumStatus values over time
     * instead of reading a single value.
     */
    val userPremiumFlow: Flow<UserPremiumStatus>

    val premiumProfileUpdater: PremiumProfileUpdater

    val premiumProfileInAppRepository: PremiumProfileInAppRepository

    val premiumWeeklyBonusCriterion: PremiumWeeklyBonusInfoCriterion

    val appExperimentsHelper: GarlaVelAppExperimentsHelper

    val apiRestDecorator: RestDecorator

    val walletRewardedAdApi: WalletRewardedAdApi

    val walletRewardedStateProvider: WalletRewardedStateProvider

    val walletOnboardingCriterion: WalletOnboardingCriterion

    val copyManager: CopyManager

    /**
     * Hands out androidx NotificationManagerCompat, the compatibility wrapper around the platform
     * notification service.
     */
    val notificationManager: NotificationManagerCompat

    val rootMenuItemProvider: RootMenuItemProvider

    interface Factory {
        /**
         * Both arguments are fixed when the component is created. The application and the
         * ProcessLifecycleTracker passed as uiAppLifecycleOwner cannot be swapped later on the
         * same component.
         */
        fun create(
            application: GarlaVelApplication,
            uiAppLifecycleOwner: ProcessLifecycleTracker
        ): AppComponent
    }
}
