/*
 * Always reports AuthReason.UNKNOWN, a value fixed when the object is constructed.
 */
package mobi.garlavel.social.auth.anlytics.impl

import mobi.garlavel.social.auth.anlytics.AuthReason
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider

class UnknownAuthReasonProvider : AuthReasonProvider {
    @get:AuthReason
    override val authReason: String = AuthReason.UNKNOWN
}
