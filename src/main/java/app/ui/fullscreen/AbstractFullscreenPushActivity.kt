/*
 * Drives a fullscreen push notification activity; subclasses supply layout, data binding,
 * listeners, animations and cleanup. onCreated and onNewIntent run a fixed sequence. They record
 * the intent with the analytics and app-open trackers, read FullscreenNotificationParams from the
 * intent, bind, cancel the posted notification by id, and animate. finishActivity reposts the
 * notification silently as a regular featured one carrying the overlay bitmap, clears tracker
 * state and finishes. The PushFullscreenTracker presenter is built lazily from the activity's
 * providers.
 */
package app.ui.fullscreen

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import app.assertion.Assert
import app.notifications.dispatch.PushNotificationHandler
import app.notifications.fullscreen2.FullscreenNotificationParams
import app.notifications.fullscreen2.readParams
import app.startup2.BaseActivityLifecycle
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.getId
import mobi.garlavel.notifications.fullscreen.BaseFullscreenNotificationActivity
import mobi.garlavel.splash.StartActivity
import lazyvalue.LazyFactory

abstract class AbstractFullscreenPushActivity(
    private val activity: BaseFullscreenNotificationActivity
) : BaseActivityLifecycle() {
    /**
     * createPresenter runs on the first getPresenter call; later calls reuse that tracker.
     */
    private val dependencies = LazyFactory.create(::createPresenter)
    private var overlayBitmap: Bitmap? = null
    private var fullscreenParams: FullscreenNotificationParams? = null
    protected open val shouldShowWhenLocked: Boolean = true
    protected open val shouldFinishTaskOnExit: Boolean = false

    protected open fun setOverlayBitmap(bitmap: Bitmap?) {
        overlayBitmap = bitmap
    }

    open fun clearOverlayBitmap() {
        setOverlayBitmap(null)
    }

    abstract fun setupLayout()

    abstract fun bindData()

    abstract fun startAnimations()

    abstract fun releaseResources()

    abstract fun setupListeners()

    /**
     * Needs the params read by readIntentParams; when they are missing it only reports through
     * Assert.fail and cancels nothing.
     */
    private fun cancelNotification() {
        val fullscreenParams = fullscreenParams?.notificationParams
            ?: return Assert.fail("Cancel notification is error")
        cancelNotificationById(fullscreenParams.getId())
    }

    /**
     * readIntentParams must come before bindData and cancelNotification, which both use the
     * params; window flags are applied first, before any layout work.
     */
    override fun onCreated(savedState: Bundle?) {
        super.onCreated(savedState)
        applyWindowFlags()
        handleIntent()
        setupLayout()
        readIntentParams()
        bindData()
        cancelNotification()
        setupListeners()
        startAnimations()
    }

    override fun onDestroyed() {
        releaseResources()
        clearOverlayBitmap()
        fullscreenParams = null
        super.onDestroyed()
    }

    /**
     * A new intent repeats the data steps; layout and listeners from onCreated are kept, not
     * rebuilt.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent()
        readIntentParams()
        bindData()
        cancelNotification()
        startAnimations()
    }

    fun close() {
        finishActivity()
    }

    protected open fun getOverlayBitmap() = overlayBitmap

    protected fun getFullscreenParams() = fullscreenParams

    protected fun getPresenter() = dependencies.value

    /**
     * labelRes is 0 when the label is not a string resource, so the raw nonLocalizedLabel is used
     * instead.
     */
    protected fun Context.getAppName(): String {
        val labelResId = applicationInfo.labelRes
        return if (labelResId == 0) applicationInfo.nonLocalizedLabel.toString()
        else getString(labelResId)
    }

    protected fun launchStartActivity() {
        // Copies the current intent, extras included, and only redirects it to StartActivity.
        val newIntent = Intent(activity.intent).apply {
            setClass(activity.applicationContext, StartActivity::class.java)
        }
        activity.startActivity(newIntent)

        if (shouldFinishTaskOnExit) {
            activity.finishAndRemoveTask()
        } else {
            activity.finish()
        }
    }

    /**
     * Must run before onDestroyed, because dismissNotification reads fullscreenParams and the
     * overlay bitmap that onDestroyed clears.
     */
    protected fun finishActivity() {
        fun finishOrFinishAndRemoveTask() {
            if (activity.isTaskRoot) activity.finishAndRemoveTask()
            else activity.finish()
        }
        dismissNotification()
        getEventsTracker().clearFullScreenNotification(activity.intent)
        getNotificationsTracker().resolveSource(activity.intent)
        finishOrFinishAndRemoveTask()
    }

    private fun applyWindowFlags() {
        if (!shouldShowWhenLocked) return
        activity.apply {
            // API 27 and later use the activity methods; the window flags are added on every
            // version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setShowWhenLocked(true)
                setTurnScreenOn(true)
            }
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    private fun handleIntent() {
        getEventsTracker().setFullScreenNotification(activity.intent)
        getNotificationsTracker().resolveSource(activity.intent)
    }

    private fun getNotificationsTracker() = activity.appOpenSourceController.get()

    private fun getEventsTracker() = activity.innerAnalyticsHelper.get()

    private fun dismissNotification() {
        val notificationParams = fullscreenParams?.notificationParams ?: return
        val handler = getNotificationHandler()

        val notificationWithCover = withOverlayBitmap(notificationParams)

        handler.showNotificationSilently(notificationWithCover)
    }

    /**
     * The copy keeps all other fields but moves to the regular featured channel, attaches the
     * current overlay bitmap and drops the fullscreen data, so it shows as an ordinary
     * notification.
     */
    private fun withOverlayBitmap(oldParams: NotificationParams) = oldParams.copy(
        channel = Channel.Featured.Regular(),
        bitmap = getOverlayBitmap(),
        isFullscreen = false,
        fullscreenContextData = null
    )

    private fun getNotificationHandler(): PushNotificationHandler {
        return activity.notificationDisplayer.get() as PushNotificationHandler
    }

    private fun getNotificationManager() = activity.pushNotificationsManager.get()

    private fun cancelNotificationById(id: Int) {
        getNotificationManager().cancelMatching { it.id == id }
    }

    /**
     * On missing params it asserts, starts StartActivity and finishes; the early return skips the
     * assignment, so fullscreenParams keeps its previous value, which is null on first create.
     */
    private fun readIntentParams() {
        fullscreenParams = activity.intent?.readParams()
            ?: return Assert.fail("Full screen push fullscreenNotificationParams is null")
                .also { launchStartActivity() }
    }

    private fun createPresenter(): PushFullscreenTracker {
        return PushFullscreenTracker(
            innerEventsTracker = activity.innerEventsTracker.get(),
            pushTokenProvider = activity.pushRegisterManager.get(),
            notificationBadgeCriterion = activity.notificationBadgeCriterion.get(),
            audioController = activity.audioController.get(),
            appFeaturesHelper = activity.appFeaturesHelper.get()
        )
    }
}
