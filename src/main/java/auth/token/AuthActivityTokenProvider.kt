/*
 * Supplies, as its reason, the auth reason that AuthReasonHelper reads from the given
 * AuthActivity's intent.
 */
package auth.token

import auth.reason.AuthReasonHelper
import auth.reason.AuthReasonProvider
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.social.auth.AuthActivity

class AuthActivityTokenProvider(activity: AuthActivity) : AuthReasonProvider {

    /**
     * The read goes through a fastLazy delegate, so the constructor itself does not touch the
     * activity's intent.
     */
    private val token: String by fastLazy { readTokenFromIntent(activity) }

    override fun getReason(): String = token

    private fun readTokenFromIntent(activity: AuthActivity) = AuthReasonHelper.readAuthReason(activity.intent)
}
