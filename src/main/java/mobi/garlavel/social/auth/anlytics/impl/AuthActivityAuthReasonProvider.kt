/*
 * Supplies the reason from the AuthActivity's intent. It is read once on first access and then
 * cached by lazy, so later changes to the intent are not seen.
 */
package mobi.garlavel.social.auth.anlytics.impl

import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.anlytics.AuthReason
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.social.auth.anlytics.AuthReasonUtils

class AuthActivityAuthReasonProvider(activity: AuthActivity) : AuthReasonProvider {

    private val reasonLazy = lazy {
        AuthReasonUtils.getReasonFromIntent(activity.intent)
    }

    @get:AuthReason
    override val authReason: String
        get() = reasonLazy.value
}
