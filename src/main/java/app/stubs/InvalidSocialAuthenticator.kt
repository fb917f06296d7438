package app.stubs

import android.app.Activity
import app.auth3.SocialAuthenticator
import app.auth3.SocialToken
import auth.resource.Resource
import auth.type.AuthType
import io.reactivex.Observable

class InvalidSocialAuthenticator : SocialAuthenticator {
    override val authSystem = AuthType.EMAIL

    /**
     * Never yields a token; every call returns a RuntimeException passed to Observable::h0.
     */
    override fun authenticate(activity: Activity): Observable<Resource<SocialToken>> {
        return RuntimeException("ProjectInvalidAuthenticator").let { Observable.error(it) }
    }
}
