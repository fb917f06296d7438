/*
 * Runs social sign-in against the Activity most recently passed to attachActivity, held weakly so
 * the Activity can still be collected. Without one, startAuth returns an empty stream. While an
 * auth stream is live, its authenticator is remembered so continueAuth can start it again; the
 * reference is dropped when that stream terminates or is disposed.
 */
package co.`milavia`.auth.social.token

import android.app.Activity
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialTokenProvider @Inject constructor() {

    private var activityRef: WeakReference<Activity> = WeakReference(null)

    private var authenticator: SocialAuthenticator? = null

    fun attachActivity(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    fun continueAuth(): Pair<AuthSystem, Observable<AuthResource<SocialToken>>>? {
        return authenticator?.let { it.authSystem to startAuth(it) }
    }

    private object TokenExtractor : Function1<AuthResource<SocialToken>, SocialToken> {
        override fun invoke(result: AuthResource<SocialToken>): SocialToken {
            // A null payload rethrows the resource's own error, or IllegalArgumentException if it
            // has none, so the legacy stream fails instead of emitting null.
            return result.data ?: throw (result.error ?: IllegalArgumentException("Social token is null"))
        }
    }

    @Deprecated("Use startAuth instead", ReplaceWith("startAuth(authenticator)"))
    fun startAuthLegacy(authenticator: SocialAuthenticator): Observable<SocialToken> {
        return startAuth(authenticator).map(TokenExtractor)
    }

    fun startAuth(authenticator: SocialAuthenticator): Observable<AuthResource<SocialToken>> {
        val activity = activityRef.get()
        if (activity == null) {
            return Observable.empty()
        }
        // Stored before anyone subscribes, so continueAuth can find it during the flow; doFinally
        // clears it afterwards.
        this.authenticator = authenticator
        return authenticator.getUser(activity)
                .doFinally { clearAuthenticator() }
    }

    private fun clearAuthenticator() {
        authenticator = null
    }
}
