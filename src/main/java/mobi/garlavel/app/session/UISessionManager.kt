/*
 * Tracks the app's foreground UI sessions: once start() has run, the process lifecycle's onStart
 * and onStop drive everything. Each foreground entry resumes the current session, attaches an
 * auth-session listener and, when DebugEventNames.shouldNotifySession allows, replaces the
 * session. Each background exit pauses the session, sets the hardcode feed state to false and
 * detaches the listener. An auth-session update also replaces the session, flagged as restored.
 * Replacing a session first tells every listener gathered in start() that the old one ended, then
 * that a new one started.
 */
package mobi.garlavel.app.session

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import logging.Logger
import featured.FeedFeaturedActivityController
import featured.FeedFeaturedCriterion
import mobi.garlavel.security.HardcodeFeedController
import threadpool.ThreadPoolTrimResultSender
import cooldown.AdOnStartCooldownManager
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.AbstractAuthSession
import threads.Observables

class UISessionManager(
    private val processLifecycle: Lifecycle,
    private val authSessionManager: AuthSessionManager,
    private val uiSessionDataManagersProvider: UISessionDataManagersProvider,
    private val mAdOnStartCooldownManager: AdOnStartCooldownManager,
    private val feedFeaturedCriterion: FeedFeaturedCriterion,
    private val feedTelvoLorController: FeedFeaturedActivityController,
    private val threadPoolTrimResultSender: ThreadPoolTrimResultSender,
    private val hardcodeFeedController: HardcodeFeedController
) {
    /**
     * Null until the first notifySessionChanged call, so until then resume and pause are skipped
     * and no end events fire.
     */
    private var currentSession: UISession? = null
    private val sessionListeners: MutableList<UISessionListener> = arrayListOf()
    private val lifecycleObserver = AppLifecycleObserver()
    /**
     * Makes start idempotent: a repeated call returns early instead of adding the listeners twice
     * and registering a second observer.
     */
    private var sessionStarted = false

    fun start() {
        if (sessionStarted) {
            return
        }

        // Listeners are gathered before the observer is added, because AndroidX delivers the
        // current lifecycle state on addObserver, so onStart may run at once if the process is
        // already started.
        sessionListeners.addAll(uiSessionDataManagersProvider.getListeners())

        processLifecycle.addObserver(lifecycleObserver)
        sessionStarted = true
    }

    private inner class AppLifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            Logger.info("App show")
            threadPoolTrimResultSender.onStart()
            mAdOnStartCooldownManager.start()
            // Registered on each foreground entry and removed in onStop, so auth updates are
            // listened to only between onStart and onStop.
            registerSessionListener()

            currentSession?.resume()

            // A session replaced here is never flagged as restored, unlike the one replaced from
            // an auth update.
            if (DebugEventNames.shouldNotifySession(currentSession)) {
                notifySessionChanged(false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            Logger.info("App hide")
            threadPoolTrimResultSender.onStop()
            mAdOnStartCooldownManager.onStopped()
            currentSession?.pause()
            Logger.debug("updateHardcodeFeatureFeedState = call onStop")
            hardcodeFeedController.updateState(false)
            unregisterSessionListener()
        }

        /**
         * Keeps the registered instance so onStop can remove exactly that object; null means
         * nothing is registered.
         */
        private var sessionListener: AbstractAuthSession.AuthListener? = null

        private fun registerSessionListener() {
            // This check stops a second onStart without an onStop in between from adding a
            // duplicate listener.
            if (sessionListener == null) {
                val listener = SessionUpdateListener(this@UISessionManager)
                sessionListener = listener
                authSessionManager.authSession.addListener(listener)
            }
        }

        private fun unregisterSessionListener() {
            sessionListener?.let {
                authSessionManager.authSession.removeListener(it)
                sessionListener = null
            }
        }

        private inner class SessionUpdateListener(
            private val manager: UISessionManager
        ) : AbstractAuthSession.AuthListener {
            override fun onSessionUpdate(authSessionBase: AbstractAuthSession) {
                // The session change is not run inside the auth callback; it is deferred through
                // Observables.post.
                Observables.post {
                    notifySessionRestored(manager)
                }
            }

            private fun notifySessionRestored(manager: UISessionManager) {
                manager.notifySessionChanged(true)
            }
        }
    }

    /**
     * End events fire only when a session exists. For example, the first call with false creates a
     * session and calls onSessionStarted(false) on each listener; a later auth update calls
     * onSessionEnded(true) and then onSessionStarted(true).
     */
    private fun notifySessionChanged(isRestored: Boolean) {
        currentSession?.run {
            // The featured activity controller is reset only on a normal renewal, never on an
            // auth-driven restore, and only while the criterion reports availability.
            if (feedFeaturedCriterion.isAvailable && !isRestored) {
                feedTelvoLorController.reset()
            }
            sessionListeners.forEach { listener ->
                listener.onSessionEnded(isRestored)
            }
        }

        currentSession = UISession()

        sessionListeners.forEach { listener ->
            listener.onSessionStarted(isRestored)
        }
    }
}
