/*
 * Password field for login, fixed to LOGIN so no type-in-started event is sent. It has no
 * applyError override, so errors are only tracked and never change the view's state or message.
 */
package auth.field

import app.analytics.AnalyticsEventSender
import auth.reason.AuthReasonProvider
import mobi.garlavel.view.MultifunctionalEditText

class LoginPasswordField(
    private val authReasonProvider: AuthReasonProvider,
    multifunctionalEditText: MultifunctionalEditText,
    listener: AuthFieldController.FieldListener,
    fieldFiledChecker: AuthFieldController.FieldChecker,
    innerEventsTracker: AnalyticsEventSender
) : PasswordField(
    multifunctionalEditText,
    AuthType.LOGIN,
    listener,
    fieldFiledChecker,
    innerEventsTracker
) {
    override fun getAuthReason() = authReasonProvider.getReason()
}
