/*
 * Activity that hosts the authentication flow and builds the intents that open it, carrying the
 * reason and optional callback params. Navigation is attached in onResume, detached in onPause and
 * attached again on each new intent. The start screen opens only on a fresh creation. Each resume
 * tracks a registration view, destruction tracks a close, and back presses always go to the
 * coordinator.
 */
package mobi.garlavel.social.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.util.Consumer
import co.`milavia`.bricks.utils.bundle.createBundle
import app.launch.IntentFactory
import auth.reason.AuthReasonHelper
import com.americasbestpics.R
import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelActivity
import navigation.commands.MainCoordinator

class AuthActivity : GarlaVelActivity() {
    companion object {
        private const val AUTH_REASON = "mobi.garlavel.social.auth.AuthActivity.AUTH_REASON"

        @JvmStatic
        fun createIntent(context: Context, reason: String): Intent =
            buildAuthIntent(context, reason)

        @JvmStatic
        fun buildAuthIntent(context: Context, reason: String, params: Bundle? = null) : Intent {
            return IntentFactory.createAuthIntent(context, createBundle {
                withString(AUTH_REASON, reason)
                if (null != params) {
                    withParcelable("intent.callback.params", params)
                }
            })
        }
    }

    @Inject
    lateinit var rootNavigationController: MainCoordinator

    @Inject
    lateinit var innerAnalytic: InnerAnalytic

    /**
     * Held in a field so the same listener instance stays registered, and it reattaches navigation
     * when a new intent arrives.
     */
    private val newIntentListener = Consumer<Intent> { rootNavigationController.attachNavigator() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        addOnNewIntentListener(newIntentListener)
        // After recreation the saved navigation state is reused instead of opening the start
        // screen again.
        if (savedInstanceState == null) {
            rootNavigationController.openStartScreen()
        }
    }

    override fun onDestroy() {
        // The reason is read from the launching intent.
        innerAnalytic.eventsTracker.trackRegistrationClosed(AuthReasonHelper.readAuthReason(intent))
        super.onDestroy()
    }

    override fun onPause() {
        rootNavigationController.detachNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        rootNavigationController.attachNavigator()
        innerAnalytic.eventsTracker.trackRegistrationViewed(AuthReasonHelper.readAuthReason(intent))
    }

    override fun consumeBackPressInFragments(): Boolean {
        // Always returns true, so the coordinator handles every back press.
        rootNavigationController.navigateBack()
        return true
    }
}
