/*
 * Drives a fullscreen push activity's lifecycle for BaseFullscreenNotificationActivity, with
 * subclasses supplying views, listeners, extra data and image loading. On create and on each new
 * intent, it marks the launch for analytics, reads FullscreenNotificationParams from the activity
 * intent and cancels the matching notification. The loaded params and the current bitmap are the
 * shared state that subclasses read through getFullscreenParams and getImage. Closing through
 * finishActivity re-posts the push as a regular featured notification with the current image,
 * removes the fullscreen mark and finishes the activity.
 */
package mobi.garlavel.notifications.fullscreen

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.annotation.CallSuper
import co.`milavia`.bricks.Assert
import mobi.garlavel.analytics.inner.InnerAnalyticsHelper
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.controllers.ActivityAppInitAwaitController
import mobi.garlavel.notifications.NotificationParams
import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.featured.PushNotificationsManager
import mobi.garlavel.notifications.fullscreen.entity.FullscreenNotificationParams
import mobi.garlavel.notifications.fullscreen.entity.getFullscreenNotificationParams
import mobi.garlavel.notifications.getId
import mobi.garlavel.splash.StartActivity

abstract class FullscreenNotificationController(private val activity: BaseFullscreenNotificationActivity) :
        ActivityAppInitAwaitController() {

    /**
     * Built on first use from the activity's lazily injected dependencies, so the activity's
     * injections must be done before subclasses track anything.
     */
    protected val analytics by lazy {
        FullscreenNotificationAnalytics(activity.innerEventsTracker.get(),
                activity.pushRegisterManager.get(),
                activity.notificationBadgeCriterion.get(),
                activity.audioController.get(),
                activity.appFeaturesHelper.get())
    }

    private val pushNotificationsManager: PushNotificationsManager by lazy { activity.pushNotificationsManager.get() }

    private val appOpenSourceController: AppOpenSourceController by lazy { activity.appOpenSourceController.get() }

    private val innerAnalyticsHelper: InnerAnalyticsHelper by lazy { activity.innerAnalyticsHelper.get() }

    private var fullscreenParams: FullscreenNotificationParams? = null
    private var image: Bitmap? = null

    /**
     * taskRoot only affects openStartActivity, while finishActivity checks activity.isTaskRoot
     * instead. showWhenLocked gates setupLockScreenWindow.
     */
    protected open val taskRoot: Boolean = false
    protected open val showWhenLocked: Boolean = true


    @CallSuper
    override fun handleCreate(state: Bundle?) {
        super.handleCreate(state)
        // Window flags are set before the views are created. Params must be loaded before
        // initExtraData, cancelNotification and setImage, which all depend on them.
        setupLockScreenWindow()
        markFullscreenLaunch()
        initViews()
        // If the intent carries no params, this starts StartActivity and finishes the activity.
        // The later steps still run and see null params.
        loadFullscreenParams()
        initExtraData()
        cancelNotification()
        setListeners()
        setImage()
    }

    @CallSuper
    override fun handleDestroy() {
        clearListeners()
        clearViews()
        fullscreenParams = null
        super.handleDestroy()
    }

    @CallSuper
    override fun handleNewIntent(intent: Intent) {
        // Repeats only the param-dependent steps of handleCreate. Window setup, initViews and
        // setListeners from the first creation are kept.
        super.handleNewIntent(intent)
        markFullscreenLaunch()
        loadFullscreenParams()
        initExtraData()
        cancelNotification()
        setImage()
    }

    abstract fun initViews()

    abstract fun clearListeners()

    open fun clearViews() {
        setImageBitmap(null)
    }

    abstract fun initExtraData()

    abstract fun setListeners()

    abstract fun setImage()

    fun backPressed() {
        finishActivity()
    }

    /**
     * The push is re-shown before the activity closes, so it stays available in the notification
     * shade. When the activity is the task root, finishAndRemoveTask also drops the task from
     * recents.
     */
    protected fun finishActivity() {
        showNoticesWithoutAnalytics()
        activity.innerAnalyticsHelper.get().removeMarkFullScreenNotification(activity.intent)
        activity.appOpenSourceController.get().defineLaunchType(activity.intent)
        if (activity.isTaskRoot) {
            activity.finishAndRemoveTask()
        } else {
            activity.finish()
        }
    }

    protected fun getFullscreenParams(): FullscreenNotificationParams? {
        return fullscreenParams
    }

    protected fun getAppName(context: Context): String {
        return context.applicationInfo.run {
            // A labelRes of 0 means the label has no string resource, so the raw nonLocalizedLabel
            // is used instead.
            if (labelRes == 0) nonLocalizedLabel.toString() else context.getString(labelRes)
        }
    }

    protected open fun getImage(): Bitmap? {
        return image
    }

    protected open fun setImageBitmap(bitmap: Bitmap?) {
        image = bitmap
    }

    /**
     * Removes every notification whose id matches the one derived from the params. With no params,
     * nothing is cancelled and only Assert.fail runs.
     */
    private fun cancelNotification() {
        val notificationParams = fullscreenParams?.notificationParams
        if (notificationParams != null) {
            cancelNotificationById(getId(notificationParams))
        } else {
            Assert.fail("Cancel notification is error")
        }
    }

    private fun cancelNotificationById(id: Int) {
        pushNotificationsManager.cancelAllNotifications { it.id == id }
    }

    private fun showNoticesWithoutAnalytics() {
        fullscreenParams?.notificationParams
                ?.let { copyWithBitmap(it) }
                ?.let { activity.notificationDisplayer.get().showNoticesWithoutAnalytics(it) }
    }

    // Re-shown as a regular featured notification carrying the current image
    private fun copyWithBitmap(oldParams: NotificationParams): NotificationParams {
        // getImage is open, so the re-posted notification carries whatever bitmap a subclass
        // returns.
        return oldParams.copy(
                bitmap = getImage(),
                channel = Channel.Featured.Regular(),
                isFullscreen = false,
                fullscreenContextData = null
        )
    }

    private fun loadFullscreenParams() {
        fullscreenParams = activity.intent?.getFullscreenNotificationParams() ?: run {
            Assert.fail("Full screen push fullscreenNotificationParams is null")
            openStartActivity()
            return
        }
    }

    private fun setupLockScreenWindow() {
        if (!showWhenLocked) return
        // setShowWhenLocked and setTurnScreenOn exist from API 27. The window flags are added on
        // every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            activity.setShowWhenLocked(true)
            activity.setTurnScreenOn(true)
        }
        activity.window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
        )
    }

    protected fun openStartActivity() {
        // Copying the current intent passes its extras and flags on to StartActivity.
        val newIntent = Intent(activity.intent).also {
            it.setClass(activity.applicationContext, StartActivity::class.java)
        }
        activity.startActivity(newIntent)
        if (taskRoot) {
            activity.finishAndRemoveTask()
        } else {
            activity.finish()
        }
    }

    private fun markFullscreenLaunch() {
        innerAnalyticsHelper.markFullScreenNotification(activity.intent)
        appOpenSourceController.defineLaunchType(activity.intent)
    }
}
