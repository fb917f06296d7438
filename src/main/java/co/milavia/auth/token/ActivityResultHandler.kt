/*
 * Sends activity results for the login request code to the authenticator: data goes to the
 * Facebook callback manager, and a missing result starts a fresh login through resolveLoginError.
 */
package co.`milavia`.auth.token

import android.app.Activity
import co.`milavia`.bricks.rx.ActivityResult

internal class ActivityResultHandler(private val authenticator: FacebookAuthenticator,
                                     private val activity: Activity) : (ActivityResult) -> Unit {

    override operator fun invoke(result: ActivityResult) {
        when (result) {
            is ActivityResult.Data -> authenticator.callbackManager.onActivityResult(authenticator.getRequestCode(), result.resultCode, result.data)
            is ActivityResult.None -> authenticator.resolveLoginError(activity)
        }
    }

}
