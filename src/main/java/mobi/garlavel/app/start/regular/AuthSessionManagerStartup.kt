/*
 * Registers the auth session manager once dependency injection is ready, and keeps the logger's
 * user id in step with the session. Init.run registers the manager, attaches a listener to its
 * session controller and then pushes the current id. Later updates that carry a nickname show a
 * sign-in toast and push the new id. Both paths go through setUserId.
 */
package mobi.garlavel.app.start.regular

import android.content.Context
import app.common.actions.SuspendAction
import javax.inject.Provider
import logging.CompositeLogger
import mobi.garlavel.app.start.commons.LazyMainProcessOnlyStartup
import mobi.garlavel.social.auth.AbstractAuthSession
import mobi.garlavel.social.auth.AuthSessionManager
import app.auth2.SignInNotifier
import startup.StartupTask

public class AuthSessionManagerStartup(
        context: Context,
        init: () -> Init,
) : LazyMainProcessOnlyStartup(context, init) {

    override fun dependencies(): List<Class<out StartupTask>> = listOf(DIStartup::class.java)

    override fun priority(): Int = 1

    public class Init(
            private val authSessionManager: AuthSessionManager,
            private val welcomeToastController: Provider<SignInNotifier>,
    ) : SuspendAction {

        override suspend fun run() {
            authSessionManager.register()
            // sessionController is read only after register has run.
            val session = authSessionManager.sessionController
            session.addListener(SessionUpdateListener(welcomeToastController))
            // Pushing the current id directly means an already signed-in session reaches the
            // logger without waiting for an update.
            setUserId(session.getUserId())
        }

        private class SessionUpdateListener(
                private val welcomeToastController: Provider<SignInNotifier>,
        ) : AbstractAuthSession.AuthListener {

            override fun onSessionUpdate(session: AbstractAuthSession) {
                if (session.getNick() != null) {
                    // The notifier comes from a Provider and is fetched on each update that has a
                    // nickname, not when Init is built.
                    welcomeToastController.get().showSignInSuccess(session.getNick())
                    setUserId(session.getUserId())
                }
            }
        }

        public companion object {

            private fun setUserId(uid: String?) {
                // A null or empty id leaves the logger's user id as it was.
                if (!uid.isNullOrEmpty()) {
                    CompositeLogger.setUserId2(uid)
                }
            }
        }
    }
}
