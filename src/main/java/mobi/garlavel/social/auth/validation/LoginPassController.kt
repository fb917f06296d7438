/*
 * Password field controller for login: passes AuthType.LOGIN to PassController along with the
 * given view, listener, checker and tracker, and reads the tracking auth reason from the
 * AuthReasonProvider on each call.
 */
package mobi.garlavel.social.auth.validation

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.social.auth.anlytics.AuthReasonProvider
import mobi.garlavel.view.MultifunctionalEditText

class LoginPassController(
    private val authReasonProvider: AuthReasonProvider,
    multifunctionalEditText: MultifunctionalEditText,
    listener: AuthViewController.AuthViewListener,
    fieldFiledChecker: AuthViewController.AuthViewFiledChecker,
    innerEventsTracker: InnerEventsTracker
) : PassController(
    multifunctionalEditText,
    AuthType.LOGIN, listener, fieldFiledChecker, innerEventsTracker
) {
    override fun getAuthReason(): String {
        return authReasonProvider.authReason
    }
}
