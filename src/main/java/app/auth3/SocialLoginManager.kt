package app.auth3

import android.app.Activity
import io.reactivex.Observable
import java.lang.ref.WeakReference

/**
 * The central helper for authentication on different systems
 */
class SocialLoginManager {

    /**
     * A weak reference, so the manager does not keep a finished activity alive. It is empty until
     * setActivity is called.
     */
    private var activityRef: WeakReference<Activity> = WeakReference(null)
    private var authenticator: SocialAuthenticator? = null

    /**
     * Sets the host activity. This method should call whenever the host activity has created
     */
    fun setActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    /**
     * Returns the currently handled authentication stream by `SocialLoginManager`. Returns null if no [SocialAuthenticator]
     * is processing
     */
    fun getCurrentAuthentication(): Pair<auth.type.AuthType, Observable<auth.resource.Resource<SocialToken>>>? {
        return authenticator?.let {
            // Builds a new stream from the stored authenticator rather than returning the one
            // already running.
            Pair(it.authSystem, authenticate(it))
        }
    }

    /**
     * Authenticates the available activity with given [authenticator]
     */
    fun authenticate(authenticator: SocialAuthenticator): Observable<auth.resource.Resource<SocialToken>> {
        // With no live activity this returns early, and the stored authenticator is left
        // unchanged.
        val activity = activityRef.get() ?: return Observable.empty()
        this.authenticator = authenticator
        return authenticator.authenticate(activity)
                .doFinally {
                    clearAuthenticator()
                }
    }

    /**
     * This method is a java compatible wrapper for [authenticate] method
     */
    fun authenticateForToken(authenticator: SocialAuthenticator): Observable<SocialToken> {
        return authenticate(authenticator)
                .map { resource ->
                    return@map extractSocialToken(resource)
                }
    }

    private fun extractSocialToken(resource: auth.resource.Resource<SocialToken>): SocialToken {
        // The data is returned when present. Otherwise the resource's error is thrown, or
        // IllegalArgumentException if it has no error.
        return resource.data ?: throw resource.error ?: IllegalArgumentException("Social token is null")
    }

    private fun clearAuthenticator() {
        authenticator = null
    }
}
