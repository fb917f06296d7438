/*
 * Base activity that forwards each lifecycle callback to a GarlaVelActivityController, which is
 * created in onCreate and dropped in onDestroy. It also lets a caller intercept key presses and
 * routes restore and back-press handling through the ban popup controller. The delegate hears
 * create, start, resume, result and save events after the framework does, and pause, stop and
 * destroy before it.
 */
package mobi.garlavel.app

import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.assertion.Assert
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.bricks.rx.RxActivityResultManager
import dagger.Lazy
import mobi.garlavel.app.controllers.GarlaVelActivityController
import mobi.garlavel.arch.view.state.activity.ActivityViewStatesHolderImpl
import mobi.garlavel.bans.user.BanPopupController
import mobi.garlavel.captcha.presentation.view.CaptchaRequester
import mobi.garlavel.os.MonitorActivity

abstract class GarlaVelActivity : MonitorActivity() {

    /**
     * These lateinit Lazy holders must be assigned before use. For example, banPopupController is
     * read on restore and on back press, and throws UninitializedPropertyAccessException if it is
     * still unset.
     */
    lateinit var activityViewStatesHolderLazy: Lazy<ActivityViewStatesHolderImpl>
    lateinit var rxActivityResultManagerLazy: Lazy<RxActivityResultManager>
    lateinit var socialTokenProvider: Lazy<SocialTokenProvider>
    lateinit var captchaRequester: Lazy<CaptchaRequester>
    lateinit var keyguardManager: Lazy<KeyguardManager>
    lateinit var banPopupController: Lazy<BanPopupController>

    private var customKeyCallback: KeyEvent.Callback? = null

    private var activityDelegate: GarlaVelActivityController? = null

    open fun isDrawerLocked(): Boolean = false

    fun setCustomKeyCallback(callback: KeyEvent.Callback?) {
        customKeyCallback = callback
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The !! calls here and in the other callbacks assume the delegate exists, which holds
        // only after onCreate and before onDestroy.
        activityDelegate!!.activityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touching the decor view makes the window install it before the delegate attaches
        window.decorView
        // The delegate is attached before super.onCreate runs, but it only receives activityCreate
        // after super.onCreate returns.
        activityDelegate = GarlaVelActivityController(this).also { delegate ->
            delegate.attach()
        }
        super.onCreate(savedInstanceState)
        activityDelegate!!.activityCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The delegate is told to destroy, then detached and nulled before super.onDestroy, so any
        // later callback on this instance would fail the !! check.
        activityDelegate!!.activityDestroy()
        activityDelegate!!.detach()
        activityDelegate = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A custom callback that returns true consumes the key, and the framework's onKeyDown is
        // skipped. If it returns false, or no callback is set, the key falls through to super.
        return customKeyCallback != null && customKeyCallback!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        activityDelegate!!.activityPause()
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // After state is restored, the ban popup is forced to show again.
        banPopupController.get().forceShowBan()
    }

    override fun onResume() {
        super.onResume()
        activityDelegate!!.activityResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activityDelegate!!.activitySaveInstantState(outState)
    }

    override fun onStart() {
        super.onStart()
        activityDelegate!!.activityStart()
    }

    override fun onStop() {
        activityDelegate!!.activityStop()
        super.onStop()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (ise: IllegalStateException) {
            // The framework's IllegalStateException is caught and handed to Assert.fail, whose
            // handler GarlaVelApplication installs.
            Assert.fail(ise)
        }
    }

    override fun consumeBackPressInFragments(): Boolean {
        // While a ban can be shown, the back press counts as consumed and super is not consulted.
        return banPopupController.get().canShowBan() || super.consumeBackPressInFragments()
    }
}
