/*
 * Supplies the Facebook SDK's login request code, used as FacebookAuthenticator's lazy
 * initializer.
 */
package co.`milavia`.auth.token

import com.facebook.internal.CallbackManagerImpl

internal object RequestCodeProvider : () -> Int {

    override fun invoke(): Int = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()

}
