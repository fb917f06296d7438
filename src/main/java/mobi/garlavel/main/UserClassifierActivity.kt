/*
 * Screen that asks whether the user is new, reports the answer, and then continues to the next
 * screen carried in the launching intent. On creation it marks the app as waiting for
 * classification and logs a view only on a fresh start. A tap on either button records the choice
 * and sends it on a network thread. It then marks classification as done and forwards the stored
 * intent.
 */
package mobi.garlavel.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import co.`milavia`.bricks.extras.threads.BricksExecutors

import javax.inject.Inject

import kotlin.jvm.JvmField

import mobi.garlavel.R
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.splash.ClassifyNewUserManager
import mobi.garlavel.splash.StartIntentHandler

/**
 * Activity that asks user if he is new in the app.
 */
class UserClassifierActivity : GarlaVelActivity() {

    @BindView(R.id.button_i_had_app_before)
    @JvmField
    var buttonIHadAppBefore: TextView? = null

    @BindView(R.id.button_first_time_in_app)
    @JvmField
    var buttonFirstTimeInApp: TextView? = null

    @Inject
    lateinit var classifyNewUserManager: ClassifyNewUserManager

    @Inject
    lateinit var startIntentHandler: StartIntentHandler

    private lateinit var unbinder: Unbinder
    @Inject
    lateinit var innerAnalytic: InnerAnalytic

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //mark that the app is waiting for the user to be classified
        classifyNewUserManager.onWaitingForClassifyNewUser()

        @LayoutRes val layout: Int = R.layout.activity_user_classifier
        setContentView(layout)
        unbinder = ButterKnife.bind(this)

        // This runs only on first creation, so recreating the activity with saved state does not
        // log the view again.
        if (savedInstanceState == null) {
            innerAnalytic.innerEvents().trackIsNewViewed()
        }
    }

    @OnClick(R.id.button_i_had_app_before, R.id.button_first_time_in_app)
    internal fun onButtonClick(view: View) {
        // The identity of the tapped button decides the answer: the first-time button means a new
        // user, and the other bound button means not new.
        val isNewUser = view == buttonFirstTimeInApp

        innerAnalytic.innerEvents().trackIsNewTapped(isNewUser)
        sendIsNewUser(isNewUser)

        // Empty listeners replace the bound click handlers, so later taps are ignored and the
        // answer is sent and forwarded only once.
        buttonIHadAppBefore?.setOnClickListener { v -> }
        buttonFirstTimeInApp?.setOnClickListener { v -> }
        classifyNewUserManager.onClassifyShown()
        classifyNewUserManager.onWaitedForClassifyNewUser()

        forwardIntent()
    }

    private fun forwardIntent() {
        val intent = intent.getParcelableExtra<Intent>(NEXT_ACTIVITY_INTENT)
        startIntentHandler.processIntent(intent)
    }

    override fun onDestroy() {
        // Releases the view bindings before the activity is torn down.
        unbinder.unbind()
        super.onDestroy()
    }

    private fun sendIsNewUser(isNewUser: Boolean) {
        // The request runs on the network pool, so the tap handler returns without waiting for it.
        BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(SendIsNewUserRunnable(isNewUser))
    }

    private class SendIsNewUserRunnable(private val isNewUser: Boolean) : Runnable {

        override fun run() {
            GarlaVelRestRequest.Users.sendIsNewUser(isNewUser).subscribe({}, {})
        }
    }

    companion object {
        const val NEXT_ACTIVITY_INTENT: String = "NEXT_ACTIVITY_INTENT"
    }
}
