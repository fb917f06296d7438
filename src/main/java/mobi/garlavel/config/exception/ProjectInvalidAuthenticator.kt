/*
 * A SocialAuthenticator that reports the EMAIL auth system but never supplies a user: getUser
 * ignores the activity and returns an Observable that errors at once with a RuntimeException
 * naming the class.
 */
package mobi.garlavel.config.exception

import android.app.Activity
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialToken
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

class ProjectInvalidAuthenticator : SocialAuthenticator {

    override val authSystem: AuthSystem
        get() = AuthSystem.EMAIL

    override fun getUser(activity: Activity): Observable<AuthResource<SocialToken>> =
        Observable.error(RuntimeException("ProjectInvalidAuthenticator"))
}
