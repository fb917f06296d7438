/*
 * Callback pair for registration ending with a RegisterError or completing.
 */
package auth.registration

import co.`milavia`.auth.entities.RegisterError

interface RegisterResultListener {
    fun onError(registerError: RegisterError)
    fun onComplete()
}
