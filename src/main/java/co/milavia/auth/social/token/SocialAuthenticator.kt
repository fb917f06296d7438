/*
 * Contract for a social sign-in source: from an Activity it emits results wrapping a SocialToken,
 * tagged by AuthSystem.
 */
package co.`milavia`.auth.social.token

import android.app.Activity
import co.`milavia`.auth.status.AuthResource
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable

interface SocialAuthenticator {
    fun getUser(activity: Activity): Observable<AuthResource<SocialToken>>

    val authSystem: AuthSystem
}
