/*
 * Forwards breadcrumb messages and custom keys to CrashesTrackers. The named log first writes each
 * value as a "key : value" line, then logs an Exception whose message is the name, so those lines
 * come before that exception.
 */
package mobi.garlavel.analytics.answers

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.util.crashlytics.CrashesTrackers

@Singleton
class CrashlyticsFacade @Inject constructor() {

    fun log(message: String) {
        CrashesTrackers.log(message)
    }

    fun log(
        name: String,
        numberValues: Map<String, Number>?,
        stringValues: Map<String, String>?
    ) {
        logValues(numberValues, stringValues)
        CrashesTrackers.logException(Exception(name))
    }

    private fun logValues(numberValues: Map<String, Number>?, stringValues: Map<String, String>?) {
        numberValues?.forEach { (key, value) ->
            val message = String.format("%s : %d", key, value.toInt())
            CrashesTrackers.log(message)
        }
        stringValues?.forEach { (key, value) ->
            val message = String.format("%s : %s", key, value)
            CrashesTrackers.log(message)
        }
    }

    fun setString(key: String, value: String?) {
        CrashesTrackers.setCustomParam(key, value)
    }
}
