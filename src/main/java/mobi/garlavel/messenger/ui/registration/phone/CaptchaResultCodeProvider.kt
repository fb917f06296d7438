/*
 * Returns the constant code 377 on every call. Its empty injectable constructor lets Dagger supply
 * it.
 */
package mobi.garlavel.messenger.ui.registration.phone

import javax.inject.Inject

class CaptchaResultCodeProvider @Inject constructor() {

    fun provideResultCode() = 377
}
