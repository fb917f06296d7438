/*
 * Shared base for password fields that names the field "password" for analytics, blocks whitespace
 * and resets the typeface to Typeface.DEFAULT. The auth reason and any applyError override are
 * left to subclasses.
 */
package auth.field

import android.graphics.Typeface
import android.text.InputFilter
import app.analytics.AnalyticsEventSender
import app.logging2.TextFilters
import mobi.garlavel.view.MultifunctionalEditText

abstract class PasswordField(
    multifunctionalEditText: MultifunctionalEditText,
    authType: AuthType,
    listener: AuthFieldController.FieldListener,
    fieldFiledChecker: AuthFieldController.FieldChecker,
    innerEventsTracker: AnalyticsEventSender
) : AuthFieldController(multifunctionalEditText, authType, listener, fieldFiledChecker, innerEventsTracker) {

    private val fieldName = "password"

    init {
        getView().setFilters(arrayOf<InputFilter>(TextFilters.NonWhitespaceFilter()))
        getView().setTypeface(Typeface.DEFAULT)
    }

    override fun getFieldName(): String = fieldName
}
