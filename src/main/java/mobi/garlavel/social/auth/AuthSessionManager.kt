/*
 * Wraps a lazily built SessionStore as the app's auth manager. The boolean checks all delegate to
 * its session validity, and requestAuth launches AuthActivity through the activity result registry
 * and emits one outcome. Two listener-backed flows, shared in a private scope, publish login state
 * and premium parameters. init must run before anything reaches sessionController, because the
 * store is built from the application context that init saves. init also registers this instance
 * for the static getSession accessors.
 */
package mobi.garlavel.social.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import co.telralio.subscription.common.UserPremiumParams
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.core.coroutines.CoroutinesDispatchersProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import mobi.garlavel.model.UserInfo
import mobi.garlavel.rest.content.User
import mobi.garlavel.wallet.shared.UserPremiumStatus
import mobi.garlavel.social.auth.UserPremiumMapper.toPremiumParams
import app.auth2.SessionStore
import mobi.garlavel.core.auth.AuthManager

/**
 * Holds the current auth session and exposes login and premium state as shared flows.
 */
@Singleton
class AuthSessionManager @Inject constructor(
    dispatchersProvider: CoroutinesDispatchersProvider,
) : AuthManager {
    /**
     * Set only by init; reading sessionController before that throws because this property is
     * still uninitialized.
     */
    private lateinit var application: Context

    /**
     * SupervisorJob keeps a failure in one shared flow from cancelling the scope the other shared
     * flow runs in.
     */
    private val coroutineScope =
        CoroutineScope(dispatchersProvider.defaultDispatcher + SupervisorJob())

    fun isCurrentUser(userId: String): Boolean {
        return TextUtils.equals(userId, sessionController.userId)
    }

    fun hasValidSession(): Boolean = sessionController.isSessionValid()

    override fun isUserLoggedIn(): Boolean = hasValidSession()

    /**
     * Without the JvmName, this getter would compile to isUserLoggedIn() and clash on the JVM with
     * the overridden function above.
     */
    @get:JvmName("userLoggedIn")
    val isUserLoggedIn: Boolean
        get() = hasValidSession()

    override fun startAuth(reason: String, activity: FragmentActivity): Flow<Pair<Boolean, String>> =
        requestAuth(reason, activity)

    fun isAuthorized(): Boolean = hasValidSession()

    /**
     * A cold flow: each collection registers a fresh launcher under the key "auth", starts
     * AuthActivity, emits a single (success, reason) pair and completes. Cancelling the collector
     * unregisters the launcher.
     */
    fun requestAuth(reason: String, activity: FragmentActivity): Flow<Pair<Boolean, String>> =
        callbackFlow {
            val launcher = activity.activityResultRegistry.register("auth", ActivityResultContracts.StartActivityForResult()) { result ->
                handleAuthResult(reason, result)
            }
            launcher.launch(
                AuthActivity.createIntent(activity, reason)
            )
            awaitClose {
                launcher.cancelAuth()
            }
        }

    /**
     * Any result code other than RESULT_OK, such as a cancelled activity, emits false. The reason
     * passed in is echoed back unchanged, and close ends the flow after that one value.
     */
    private fun ProducerScope<Pair<Boolean, String>>.handleAuthResult(reason: String, result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            trySend(true to reason)
        } else {
            trySend(false to reason)
        }
        close()
    }

    private fun ActivityResultLauncher<Intent>.cancelAuth() = unregister()

    /**
     * Shared from the first collector on, after init, with replay = 1, so one listener serves all
     * collectors and a late collector immediately gets the latest login state.
     */
    private val isUserLoggedInFlow: Flow<Boolean> = callbackFlow<Boolean> {
        val listener: AbstractAuthSession.AuthListener = object : AbstractAuthSession.AuthListener {
            override fun onAuthInfoUpdate(session: AbstractAuthSession?) {
                synchronized(this) {
                    trySend(hasValidSession())
                }
            }

            override fun onSessionUpdate(session: AbstractAuthSession) {
                trySend(hasValidSession())
            }
        }
        // The listener is added before the current state is sent, so changes after that first
        // value still arrive. With replay = 1, a collector that joins later gets the latest value.
        sessionController.addListener(listener)
        trySend(hasValidSession())
        awaitClose {
            sessionController.removeListener(listener)
        }
    }.shareIn(coroutineScope, SharingStarted.Lazily, replay = 1)

    val loggedInFlow: Flow<Boolean>
        get() = isUserLoggedInFlow

    override val userSessionValidFlow: Flow<Boolean>
        get() = isUserLoggedInFlow

    /**
     * Built on first access rather than at construction; the shared flows only touch it once
     * something collects them.
     */
    val sessionController: SessionStore by lazy { SessionStore(application) }

    val authSession: SessionStore
        get() = sessionController

    fun register() {
        // Replaces any previously registered instance. sharedSession and getSession read the last
        // one registered and throw if register has never run.
        sAuthSessionManager = this
    }

    fun init(context: Context) {
        application = context.applicationContext
        register()
    }

    val userPremiumParamsFlow: Flow<UserPremiumParams> = callbackFlow<UserPremiumParams> {
        val listener = object : AbstractAuthSession.AuthListener {
            override fun onSessionUpdate(session: AbstractAuthSession) {
                trySend(session.toPremiumParams())
            }

            override fun onUserInfoUpdate(userInfo: UserInfo?) {
                trySend(sessionController.toPremiumParams())
            }

            override fun onProfileInfoUpdate(profile: User?) {
                trySend(sessionController.toPremiumParams())
            }
        }
        sessionController.addListener(listener)
        // Sends the current params at once, so the first collector does not wait for a session or
        // profile update.
        trySend(sessionController.toPremiumParams())
        awaitClose {
            sessionController.removeListener(listener)
        }
    }.shareIn(coroutineScope, SharingStarted.Lazily, replay = 1)

    /**
     * Each params emission rereads sessionController.isPremium rather than using the emitted
     * params. distinctUntilChanged then drops consecutive equal statuses.
     */
    fun isPremiumActiveFlow(): Flow<UserPremiumStatus> =
        userPremiumParamsFlow.map { UserPremiumStatus(sessionController.isPremium) }.distinctUntilChanged()

    companion object {
        private lateinit var sAuthSessionManager: AuthSessionManager

        @JvmStatic
        val sharedSession: SessionStore
            get() = sAuthSessionManager.sessionController

        @JvmStatic
        fun getSession(): SessionStore = sharedSession
    }
}
