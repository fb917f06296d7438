/*
 * Hosts the main menu screen and ties injected controllers for navigation, banner and interstitial
 * ads, notifications, privacy and menu badges to the activity lifecycle, attaching them in
 * onCreate and releasing them in onDestroy. An incoming intent goes to the deep-link router once.
 * A flag that is kept in the saved state stops a recreated activity from routing its launch intent
 * again. Navigators are attached after fragments resume and detached on pause. An application-wide
 * lifecycle callback asks the banner display to try a full-screen ad whenever any activity
 * resumes. Back presses go first to the fragments, then to the auth home screen, then to the
 * router.
 */
package mobi.garlavel.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import ads.banner.report.AdReportOverlay
import ads.banner.report.AdReportSender
import ads.banner.report.BannerInfoTracker
import selverel.BannerAdDisplay
import ad.container.AdDisplayController
import app.actions.ContentKind
import app.adblock.AdBlockerAnalyticsController
import app.elnobex.DebugAdListener
import app.ads2.AdStateListener
import app.ads2.AdsLoader
import app.ads2.AdsReadyListener
import app.analytics.AnalyticsEventSender
import javax.inject.Provider
import app.telvolor.GalleryViewEvents
import app.fragment.components.Injector
import app.launch.LaunchTracker
import app.main.navigation.ContainerFragmentFactory
import app.main.navigation.RootDeepLinkRouter
import mobi.garlavel.messenger2.notifications.inapp.InAppInviteNotificationsController
import mobi.garlavel.menu.MenuItem
import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.privacy.common.PrivacyDialogController
import app.results.defaultErrorConsumer
import app.startup2.DeepLinkSessionTracker
import mobi.garlavel.gallery.items.ActivityResultManager
import app.lifecycle.ActivityLifecycleCallbacksAdapter
import com.americasbestpics.R
import com.miteza.native_ad.NativeAdMiteZaRepository
import experiment.AdCooldownConfig
import interstitial.onstart.cache.AdOnStartCacheLoader
import javax.inject.Inject
import kotlin.system.exitProcess
import logging3.AdsLogger
import mainmenu.BaseFragmentFinder
import mainmenu.MainMenuPresenter2
import menu.badge.MenuBadgeController
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.social.auth.home.ab.NewAuthHomeFragment
import mobi.garlavel.util.google.PlayServicesAvailabilityController
import mobi.garlavel.view.FrameLayoutEx
import navigation.commands.MainCoordinator
import notification.screen.NotificationPermissionRequester
import push.config.ExperimentsPushConfig
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import mobi.garlavel.main.menu.navigation.RootNavigationController
import rx.ext.disposeSafely
import ads5.AdCache
import ads5.AdMetadataCache

class MenuActivity : GarlaVelActivity() {

    /**
     * Attached to its navigator in onNewIntent and onResumeFragments and detached in onPause; it
     * also handles back navigation away from the auth home screen.
     */
    @Inject
    lateinit var rootNavigationController: MainCoordinator

    /**
     * Resumed in onResumeFragments and paused in onPause, in step with rootNavigationController.
     */
    @Inject
    lateinit var mRootNavigationController: RootNavigationController

    @Inject
    lateinit var privacyDialogController: PrivacyDialogController

    // Whether the current intent has already been handled
    private var hasProcessedIntent = false

    /**
     * The featured-tab listener is added to it in onCreate and removed in onDestroy.
     */
    @Inject
    lateinit var featuredController: DeepLinkSessionTracker

    @Inject
    lateinit var adOnStartCacheLoader: AdOnStartCacheLoader
    
    /**
     * Supplies the layout and menu selection; NewMenuFragment reads this field from its host
     * activity, so the fragments share this presenter.
     */
    @Inject
    lateinit var menuController: MainMenuPresenter2

    @Inject
    lateinit var playServicesAvailabilityController: PlayServicesAvailabilityController

    @Inject
    lateinit var innerEventsTracker: AnalyticsEventSender

    @Inject
    lateinit var inAppInviteNotificationsController: InAppInviteNotificationsController

    @Inject
    lateinit var adBlockerAnalyticsController: AdBlockerAnalyticsController

    @Inject
    lateinit var adHolder: Provider<DebugAdListener>

    @Inject
    lateinit var bannerAdController: AdDisplayController

    @Inject
    lateinit var fragmentFactory: ContainerFragmentFactory

    @Inject
    lateinit var adReportManager: AdReportSender

    @Inject
    lateinit var bannerAdReportController: AdReportOverlay

    @Inject
    lateinit var bannerAdReportWatcher: BannerInfoTracker

    @Inject
    lateinit var notificationsScreenPermissionHelper: NotificationPermissionRequester

    @Inject
    lateinit var notificationCounterManager: NotificationCounterManager

    @Inject
    lateinit var activityResultManager: ActivityResultManager

    @Inject
    lateinit var feedTelvoLorController: GalleryViewEvents

    /**
     * Called from the application lifecycle callback each time any activity resumes.
     */
    @Inject
    lateinit var needShowAdOnStartManager: BannerAdDisplay

    @Inject
    lateinit var appOpenSourceController: LaunchTracker

    @Inject
    lateinit var interstitialInActionAdController: AdsLoader

    @Inject
    lateinit var interstitialActionLoadingController: AdStateListener

    /**
     * The three native-ad repositories are injected as separate fields of the same type, and
     * onDestroy releases all three.
     */
    @Inject
    lateinit var mitezaRepository: NativeAdMiteZaRepository

    @Inject
    lateinit var mitezaCommentsRepository: NativeAdMiteZaRepository

    @Inject
    lateinit var mitezaRepliesRepository: NativeAdMiteZaRepository

    @Inject
    lateinit var menuIntentHandler: RootDeepLinkRouter

    @Inject
    lateinit var restartAfterBackgroundCriterion: AdCooldownConfig

    @Inject
    lateinit var notificationsScreenCriterion: ExperimentsPushConfig

    @Inject
    lateinit var menuBadgeController: MenuBadgeController

    /**
     * Created in onResume and disposed in onPause, so each resume holds at most one availability
     * subscription.
     */
    private var mainSubscription: Disposable? = null

    /**
     * Registered on the Application, so it fires when any activity of the app resumes, not only
     * this one. The cache flag comes from that resumed activity's own intent and is false when the
     * extra is absent.
     */
    private val activityLifecycleCallbacks: ActivityLifecycleCallbacksAdapter = object : ActivityLifecycleCallbacksAdapter() {
        override fun onActivityResumed(activity: Activity) {
            AdsLogger.logAdOnStart("${activity.localClassName} resumed, trying show FullScreen Ad (menu = ${this@MenuActivity})")
            needShowAdOnStartManager.showBannerAd(
                supportFragmentManager,
                activity,
                bannerAdController,
                activity.intent.getBooleanExtra(
                    TRY_SHOW_FROM_CACHE_KEY,
                    DEFAULT_CAN_SHOW_FROM_CACHE
                )
            )
        }
    }

    private val adsReadyListener: AdsReadyListener = object : AdsReadyListener {
        override fun onAdsReady() {
            consumeBackPressInFragments()
        }
    }

    /**
     * Forwards each session check to refreshFeaturedIfNeeded.
     */
    private val featuredTabListener: DeepLinkSessionTracker.SessionListener =
        object : DeepLinkSessionTracker.SessionListener {
            override fun onCheck() = refreshFeaturedIfNeeded()
        }

    /**
     * This does nothing unless the activity is resumed and the criterion is off. Then it
     * re-selects FEATURED only if FEATURED is already the current item.
     */
    private fun refreshFeaturedIfNeeded() {
        if (!isFragmentsResumed) return
        if (!restartAfterBackgroundCriterion.isFeatureEnabled()) {
            val currentItem = menuController.currentItem
            if (currentItem === MenuItem.FEATURED) {
                menuController.onItemSelected(currentItem)
            }
        }
    }

    /**
     * BaseFragmentFinder's extension finds the base fragment in the support fragment manager; the
     * result is true only for the new auth home screen.
     */
    private fun isNewAuthHomeShown(): Boolean {
        val baseFragment = with(BaseFragmentFinder) { supportFragmentManager.findBaseFragment() }
        return baseFragment is NewAuthHomeFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to both the gallery result manager and the ad report sender, whatever
        // its request code.
        activityResultManager.onActivityResult(requestCode, resultCode, data)
        adReportManager.onActivityResult2(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory come before super.onCreate, because super.onCreate
        // may restore fragments and the FragmentManager creates them through its factory.
        Injector.injectActivity(this)
        supportFragmentManager.setFragmentFactory(fragmentFactory)
        super.onCreate(savedInstanceState)
        // A fresh start registers the callbacks here, and a recreated activity registers them in
        // onRestoreInstanceState, so each instance registers once.
        if (savedInstanceState == null) {
            application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        }
        feedTelvoLorController.onScreenShown()
        // The presenter supplies the layout, so it is inflated before attach hands the presenter
        // this activity and the saved state.
        setContentView(menuController.layoutRes)
        // The adFrame container holds both the banner and its report overlay.
        val coordinatorLayout: FrameLayoutEx = findViewById(R.id.adFrame)
        val root: ViewGroup = findViewById(R.id.root)
        menuController.attach(savedInstanceState, this)
        featuredController.addListener(featuredTabListener)
        bannerAdController.attachToContainer(coordinatorLayout)
        bannerAdReportController.attach(coordinatorLayout)
        inAppInviteNotificationsController.attach()
        bannerAdReportWatcher.register()
        interstitialInActionAdController.bindActivity(this)
        interstitialInActionAdController.removeListener(adsReadyListener)
        menuBadgeController.onStart()
        notificationCounterManager.register()
        adBlockerAnalyticsController.start(lifecycleScope)
        // Set up here with the screen id from the push experiment config; launchPermissionRequest
        // is then called from onResumeFragments.
        notificationsScreenPermissionHelper.requestNotificationPermission(
            this,
            innerEventsTracker,
            notificationsScreenCriterion.screenId()
        )
        // Once the window stops fitting system windows, content draws under the system bars, so
        // root gets its inset padding from Insetter instead.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        Insetter.builder().padding(windowInsetTypesOf(true, true)).applyToView(root)
    }

    override fun onDestroy() {
        interstitialInActionAdController.addListener(adsReadyListener)
        interstitialInActionAdController.load()
        // Unregistered without condition, which matches either registration path.
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
        mitezaRepository.release()
        mitezaCommentsRepository.release()
        mitezaRepliesRepository.release()
        menuBadgeController.onStop()
        inAppInviteNotificationsController.detach()
        bannerAdController.release()
        bannerAdReportController.detach()
        featuredController.removeListener(featuredTabListener)
        menuController.detach()
        bannerAdReportWatcher.unregister()
        adBlockerAnalyticsController.cancel()
        // These caches are reached statically rather than through injection, so clearing them
        // affects every user of AdMetadataCache and AdCache, not just this screen.
        AdMetadataCache.clearMetadata()
        AdCache.clearAds()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as checkShortcut in onResume, see the new
        // intent. Setting the flag stops onResume from routing the same intent a second time.
        setIntent(intent)
        rootNavigationController.attachNavigator()
        menuIntentHandler.handleNewIntent(intent)
        hasProcessedIntent = true
    }

    override fun onPause() {
        interstitialActionLoadingController.onDisplayStateChanged(ContentKind.Image)
        // The subscription is disposed before super.onPause. Navigation is detached after it and
        // stays detached until onResumeFragments or onNewIntent attaches it again.
        mainSubscription.disposeSafely()
        super.onPause()
        menuController.cancelSubscription()
        rootNavigationController.detachNavigator()
        mRootNavigationController.pause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        menuController.onRestoreState(savedInstanceState)
        menuIntentHandler.restoreState(savedInstanceState)
        // A missing key gives false. With a saved true value, for example after a rotation,
        // onResume skips the launch intent that was already routed.
        hasProcessedIntent = savedInstanceState.getBoolean(HAS_PROCESSED_INTENT_KEY, false)
    }

    override fun onResume() {
        super.onResume()
        feedTelvoLorController.onGalleryStarted()
        // Only the first resume of an intent routes it; later resumes see the flag set.
        if (!hasProcessedIntent) {
            menuIntentHandler.handleNewIntent(intent)
            hasProcessedIntent = true
        }
        // Emitted values are ignored and errors go to defaultErrorConsumer; the only effect is
        // that availability is being observed while resumed.
        mainSubscription = playServicesAvailabilityController
                .observeAvailability(this)
                .subscribe(Functions.emptyConsumer(), defaultErrorConsumer)
        appOpenSourceController.checkShortcut(intent)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Done here rather than in onResume so that the fragments have resumed before the
        // navigator is attached.
        rootNavigationController.attachNavigator()
        mRootNavigationController.resume()
        menuController.subscribeCounters()
        adOnStartCacheLoader.loadAdWithDelay(this)
        // The content kind switches to Video while fragments are resumed and back to Image in
        // onPause.
        interstitialActionLoadingController.onDisplayStateChanged(ContentKind.Video)
        notificationsScreenPermissionHelper.launchPermissionRequest()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        menuController.onSaveState(outState)
        menuIntentHandler.saveState(outState)
        // Saved so that onRestoreInstanceState can bring back whether the intent was handled.
        outState.putBoolean(HAS_PROCESSED_INTENT_KEY, hasProcessedIntent)
    }

    override fun onStart() {
        super.onStart()
        menuController.enableUnreadUpdates()
        // Bound for the started period and unbound in onStop.
        privacyDialogController.bind()
    }

    override fun onStop() {
        feedTelvoLorController.onGalleryClosed()
        privacyDialogController.unbind()
        super.onStop()
        if (interstitialInActionAdController.isLoaded()) {
            finishAffinity()
            exitProcess(0)
        }
    }

    override fun consumeBackPressInFragments(): Boolean {
        if (super.consumeBackPressInFragments()) {
            return true
        }
        // the new auth home screen is closed through root navigation
        if (isNewAuthHomeShown()) {
            // Returning true after navigateBack means the router is not consulted.
            rootNavigationController.navigateBack()
            return true
        }

        // When neither fragments nor the auth home consumed the press, the router's answer is the
        // result.
        return menuIntentHandler.onBackPressed()
    }

    companion object {
        /**
         * Read as a boolean extra from whichever activity resumes; when it is absent,
         * DEFAULT_CAN_SHOW_FROM_CACHE applies.
         */
        const val TRY_SHOW_FROM_CACHE_KEY =
            "mobi.garlavel.main.MenuActivity.TRY_SHOW_FROM_CACHE"
        const val DEFAULT_CAN_SHOW_FROM_CACHE = false

        /**
         * Bundle key under which hasProcessedIntent is saved and restored.
         */
        private const val HAS_PROCESSED_INTENT_KEY =
            "mobi.garlavel.main.MenuActivity.HAS_PROCESSED_INTENT_KEY"
    }
}
