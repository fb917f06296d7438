package mobi.garlavel.app

import android.app.KeyguardManager
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.assertion.Assert
import app.auth3.SocialLoginManager
import app.bans.popup.BanPopupController
import app.captcha.model.CaptchaLifecycleObserver
import mobi.garlavel.os.MonitorActivity
import app.results.ActivityResultDispatcher
import app.startup2.ActivityLifecycleDelegate
import app.startup2.BaseActivityLifecycle
import app.viewstate.ActivityViewStatesBridge
import yy.a_2

/**
 * Forwards lifecycle callbacks to a delegate that exists only from onCreate to onDestroy. Any
 * callback outside that window throws on the !! access.
 */
abstract class GarlaVelActivity : MonitorActivity() {

    lateinit var activityViewStatesHolderLazy: a_2<ActivityViewStatesBridge>
    lateinit var rxActivityResultManagerLazy: a_2<ActivityResultDispatcher>
    lateinit var socialTokenProvider: a_2<SocialLoginManager>
    lateinit var captchaRequester: a_2<CaptchaLifecycleObserver>
    lateinit var keyguardManager: a_2<KeyguardManager>
    lateinit var banPopupController: a_2<BanPopupController>

    private var customKeyCallback: KeyEvent.Callback? = null

    private var activityDelegate: BaseActivityLifecycle? = null

    fun setCustomKeyCallback(callback: KeyEvent.Callback?) {
        customKeyCallback = callback
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityDelegate!!.dispatchActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Touching the decor view makes the window install it before the delegate attaches
        window.decorView
        // The delegate is attached before super.onCreate runs, but it only receives dispatchCreate
        // after super.onCreate returns.
        activityDelegate = ActivityLifecycleDelegate(this).also { delegate ->
            delegate.onStop()
        }
        super.onCreate(savedInstanceState)
        activityDelegate!!.dispatchCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // The delegate is torn down before the base class, then cleared. Later calls to
        // onActivityResult or other callbacks would throw NullPointerException.
        activityDelegate!!.dispatchDestroy()
        activityDelegate!!.onStart()
        activityDelegate = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The custom callback gets the key first. The base handler runs only when there is no
        // callback or it returns false.
        return customKeyCallback != null && customKeyCallback!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pause and stop reach the delegate before super; start and resume reach it after,
        // mirroring each other.
        activityDelegate!!.dispatchPause()
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val actionBar = supportActionBar
        actionBar?.setHomeButtonEnabled(true)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A ban queued before recreation is shown once the state is back.
        banPopupController.get().showPendingBan()
    }

    override fun onResume() {
        super.onResume()
        activityDelegate!!.dispatchResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        activityDelegate!!.dispatchSaveState(outState)
    }

    override fun onStart() {
        super.onStart()
        activityDelegate!!.dispatchStart()
    }

    override fun onStop() {
        activityDelegate!!.dispatchStop()
        super.onStop()
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // IllegalStateException is caught here and passed to Assert.fail.
        try {
            super.setRequestedOrientation(requestedOrientation)
        } catch (ise: IllegalStateException) {
            Assert.fail(ise)
        }
    }

    override fun consumeBackPressInFragments(): Boolean {
        // Back is consumed whenever a queued ban gets shown.
        return banPopupController.get().tryShowNextBan() || super.consumeBackPressInFragments()
    }
}
