package app.auth3

import android.app.Activity
import io.reactivex.Observable

/**
 * An object that provides authentication mechanism for system
 */
interface SocialAuthenticator {

    /**
     * The authentication system this instance handles
     */
    val authSystem: auth.type.AuthType

    /**
     * Starts authentication upon given [activity]
     *
     * @param activity The activity used to authenticate
     * @return An observable of [auth.resource.Resource] which contains [SocialToken]
     */
    fun authenticate(activity: Activity): Observable<auth.resource.Resource<SocialToken>>
}
