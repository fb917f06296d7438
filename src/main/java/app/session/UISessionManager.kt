/*
 * Tracks a UI session across app visibility and auth changes and broadcasts its start and end to
 * the provided listeners. A process-lifecycle observer drives it. On each start, if there is no
 * timer or the timer reports expiry, the old session is ended and a new InactivityTimer begins. On
 * each stop, the timer is started. While the app is visible, an auth listener also restarts the
 * session, marked fromAuth. start() must be called once to attach the observer.
 */
package app.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.telvolor.GalleryFeatureFlags
import app.telvolor.GalleryViewEvents
import ads.fullscreen.FullscreenAdPolicy
import javax.inject.Provider
import mobi.garlavel.security.HardcodeFeedController
import app.util6.LifecycleObserverUtils
import logging3.AdsLogger
import app.mainthread.MainThread
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager
import app.threads.ThreadPoolTrimResultSender

class UISessionManager(private val processLifecycle: Lifecycle,
                       private val authSessionManager: AuthSessionManager,
                       uiSessionDataManagersProvider: UISessionListenersProvider,
                       private val adOnStartCooldownManager: FullscreenAdPolicy,
                       private val feedFeaturedCriterion: GalleryFeatureFlags,
                       private val feedTelvoLorController: Provider<GalleryViewEvents>,
                       private val threadPoolTrimResultSender: ThreadPoolTrimResultSender,
                       private val hardcodeFeedController: HardcodeFeedController) {

    /**
     * Read once at construction, so the set of listeners is fixed for this manager's lifetime.
     */
    private val uiSessionListeners: List<UISessionListener> = uiSessionDataManagersProvider.getSessionListeners()

    private val lifecycleObserver: AppVisibilityObserver = AppVisibilityObserver()
    /**
     * Null until the first session begins. Its presence is what separates a restart from the very
     * first session.
     */
    var sessionState: InactivityTimer? = null
        private set
    private var isStarted: Boolean = false

    private fun dispatchSessionChange(fromAuth: Boolean) {
        // The first dispatch has no previous session, so it sends only start callbacks and skips
        // onSessionEnded.
        if (sessionState != null) {
            // The hidden-screen event is sent only for inactivity restarts with tracking enabled,
            // never for auth-driven ones.
            if (feedFeaturedCriterion.isTrackingEnabled() && !fromAuth) {
                feedTelvoLorController.get().onScreenHidden()
            }
            uiSessionListeners.forEach { l -> l.onSessionEnded(fromAuth) }
        }
        // A fresh timer replaces the old one before any start callback runs, so listeners already
        // see the new sessionState.
        sessionState = InactivityTimer()
        uiSessionListeners.forEach{ l -> l.onSessionStarted(fromAuth) }
    }

    fun start() {
        // Guards against attaching the same observer twice if start() is called repeatedly.
        if (isStarted) {
            return
        }
        isStarted = true
        LifecycleObserverUtils.addObserverIfMain(processLifecycle, lifecycleObserver)
    }


    internal inner class AppVisibilityObserver : DefaultLifecycleObserver {

        private var authListener: AbstractAuthSession.AuthListener? = null

        private fun registerAuthListener() {
            // Registers at most one listener at a time, since onStart may run many times.
            if (authListener == null) {
                val listener = object : AbstractAuthSession.AuthListener {
                    override fun onSessionUpdate(authSessionBase: AbstractAuthSession) {
                        // Auth updates can arrive on any thread, and dispatch touches sessionState
                        // and listeners, so it is moved to the main thread.
                        MainThread.runOnMainThread {
                            dispatchSessionChange(true)
                        }
                    }
                }
                authListener = listener
                authSessionManager.sessionController.addListener(listener)
            }
        }

        private fun unregisterAuthListener() {
            authListener?.let {
                authSessionManager.sessionController.removeListener(it)
                authListener = null
            }
        }

        override fun onStart(owner: LifecycleOwner) {
            AdsLogger.logAdOnStart("App show")
            threadPoolTrimResultSender.startEventJobIfNeeded()
            adOnStartCooldownManager.onStarted()
            registerAuthListener()
            // The timer started in onStop gets its expiry checked here. SessionValidity.isValid
            // then returns true for a null timer or an expired one, and that triggers a new
            // session.
            sessionState?.checkExpired()
            if (SessionValidity.isValid(sessionState)) {
                dispatchSessionChange(false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            AdsLogger.logAdOnStart("App hide")
            threadPoolTrimResultSender.stop()
            adOnStartCooldownManager.onStopped()
            // The timer starts counting while the app is hidden, and the next onStart measures
            // against it.
            sessionState?.start()
            AdsLogger.logHardcodeFeed("updateHardcodeFeatureFeedState = call onStop")
            hardcodeFeedController.updateState(false)
            // Removing the listener here means auth changes while hidden do not restart the
            // session.
            unregisterAuthListener()
        }
    }
}
