/*
 * Base for password field controllers: it passes every constructor argument unchanged to
 * AuthViewController and fixes the reported field name to "password".
 */
package mobi.garlavel.social.auth.validation

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.view.MultifunctionalEditText

abstract class PassController(
    multifunctionalEditText: MultifunctionalEditText,
    authType: AuthType,
    listener: AuthViewController.AuthViewListener,
    fieldFiledChecker: AuthViewController.AuthViewFiledChecker,
    innerEventsTracker: InnerEventsTracker
) : AuthViewController(multifunctionalEditText, authType, listener, fieldFiledChecker, innerEventsTracker) {

    override fun getFieldName(): String = "password"
}
