/*
 * Sends activity lifecycle and result callbacks from the base controller hooks to the result
 * managers, the view-state holder, the captcha and ban observers and the social token provider. On
 * create, resume, save and result the base class runs first and the helpers after it. On pause and
 * stop the helpers act first and the base class last. Both the Rx manager and the dispatcher
 * receive each activity result.
 */
package mobi.garlavel.app.controllers

import android.app.KeyguardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import app.fragment.components.Injector
import app.results.ActivityResultDispatcher
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.bricks.rx.RxActivityResultManager
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.KeyguardManagerProvider
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl
import mobi.garlavel.bans.user.BanPopupController
import mobi.garlavel.captcha.presentation.view.CaptchaRequester

/**
 * Routes GarlaVelActivity callbacks to its helpers. Each helper is fetched from the activity on
 * first use, not when the controller is built.
 */
class GarlaVelActivityController(private val activity: GarlaVelActivity) : ActivityAppInitAwaitController() {
    private val banPopupController: BanPopupController by lazy { activity.banPopupController.get() }
    private val captchaRequester: CaptchaRequester by lazy { activity.captchaRequester.get() }
    private val keyguardManager: KeyguardManager by lazy { activity.keyguardManager.get() }
    private val rxActivityResultManager: RxActivityResultManager by lazy { activity.rxActivityResultManagerLazy.get() }
    /**
     * Unlike the lazy fields, this is looked up through the Injector on every access, so it
     * follows the current activity component. When there is no component it is null, and the
     * publish, pause and resume calls are skipped.
     */
    private val activityResultDispatcher: ActivityResultDispatcher?
        get() = Injector.getActivityComponent(activity)?.rxActivityResultManager
    private val socialTokenProvider: SocialTokenProvider by lazy { activity.socialTokenProvider.get() }
    private val viewStatesHolder: ActivityViewStatesHolderImpl by lazy { activity.activityViewStatesHolderLazy.get() }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.handleActivityResult(requestCode, resultCode, data)
        rxActivityResultManager.onActivityResult(requestCode, resultCode, data)
        activityResultDispatcher?.publishResult(requestCode, resultCode, data)
    }

    override fun handleCreate(state: Bundle?) {
        super.handleCreate(state)
        // Portrait is locked only when the device_is_small resource is true. Otherwise the
        // activity keeps the orientation it already has.
        if (activity.resources.getBoolean(R.bool.device_is_small)) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // A null state is passed through as it is, which on a fresh start means no saved view
        // states.
        viewStatesHolder.onCreate(state)
        // Both helpers are added as observers during onCreate, so they receive this activity's
        // lifecycle events from here on.
        activity.lifecycle.addObserver(captchaRequester)
        activity.lifecycle.addObserver(banPopupController)
    }

    override fun handlePause() {
        rxActivityResultManager.onPause()
        activityResultDispatcher?.pause()
        super.handlePause()
    }

    override fun handleResume() {
        super.handleResume()
        rxActivityResultManager.onResume()
        activityResultDispatcher?.resume()
        // The activity is attached again on every resume, so the provider always holds the
        // activity that is currently in the foreground.
        socialTokenProvider.attachActivity(activity)
    }

    override fun handleSaveState(outState: Bundle) {
        super.handleSaveState(outState)
        viewStatesHolder.onSaveInstanceState(outState)
    }

    override fun handleStop() {
        // The lock state is captured before the base stop logic runs and is kept in a shared
        // static flag.
        KeyguardManagerProvider.isBlockedScreenFromApp = keyguardManager.isKeyguardLocked
        super.handleStop()
    }
}
