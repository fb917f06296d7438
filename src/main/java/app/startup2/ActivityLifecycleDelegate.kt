/*
 * Routes the activity's lifecycle callbacks, as delivered by BaseActivityLifecycle, to the
 * collaborators the activity holds. Activity results go to the result dispatcher, view state is
 * restored on create and saved on save, and two lifecycle observers are attached on create. Each
 * collaborator is read through its getter with get() on every access, so nothing is fetched before
 * the callback that needs it runs.
 */
package app.startup2

import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.auth3.SocialLoginManager
import app.bans.popup.BanPopupController
import app.captcha.model.CaptchaLifecycleObserver
import mobi.garlavel.app.KeyguardManagerProvider
import app.results.ActivityResultDispatcher
import app.viewstate.ActivityViewStatesBridge
import com.americasbestpics.R
import mobi.garlavel.app.GarlaVelActivity

class ActivityLifecycleDelegate(
    private val activity: GarlaVelActivity
) : BaseActivityLifecycle() {

    private val lifecycleObserver: CaptchaLifecycleObserver
        get() = activity.captchaRequester.get()
    private val keyguardManager: KeyguardManager
        get() = activity.keyguardManager.get()
    private val resultHandler: ActivityResultDispatcher
        get() = activity.rxActivityResultManagerLazy.get()
    private val analyticsTracker: SocialLoginManager
        get() = activity.socialTokenProvider.get()
    private val stateController: ActivityViewStatesBridge
        get() = activity.activityViewStatesHolderLazy.get()
    private val banPopupController: BanPopupController
        get() = activity.banPopupController.get()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultHandler.publishResult(requestCode, resultCode, data)
    }

    override fun onCreated(state: Bundle?) {
        super.onCreated(state)
        // Small devices are locked to portrait before any state is restored or observers are
        // attached.
        if (activity.resources.getBoolean(R.bool.device_is_small)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        stateController.restoreState(state)
        activity.lifecycle.addObserver(lifecycleObserver)
        activity.lifecycle.addObserver(banPopupController)
    }

    override fun onPaused() {
        // Results are paused before the base pause handling runs, mirroring onResumed, which
        // resumes them only after the base resume handling.
        resultHandler.pause()
        super.onPaused()
    }

    override fun onResumed() {
        super.onResumed()
        resultHandler.resume()
        analyticsTracker.setActivity(activity)
    }

    override fun onSaveState(outState: Bundle) {
        super.onSaveState(outState)
        stateController.saveState(outState)
    }

    override fun onStopped() {
        // The keyguard state is copied into a shared static flag at stop time, before the base
        // stop handling runs.
        KeyguardManagerProvider.isBlockedScreenFromApp = keyguardManager.isKeyguardLocked
        super.onStopped()
    }
}
