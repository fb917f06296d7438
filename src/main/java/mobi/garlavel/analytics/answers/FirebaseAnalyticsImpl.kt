/*
 * Sends events and user properties to Firebase Analytics. setup has to run first, because it
 * assigns the lateinit analytics instance and turns collection on; calling log or setUserProperty
 * earlier throws. Before handing an event to logEvent, log checks the event name and each
 * parameter key one character at a time and reports any bad name through Assert.fail.
 */
package mobi.garlavel.analytics.answers

import android.app.Application

import co.`milavia`.bricks.Assert

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsImpl : Analytics {
    private lateinit var analytics: FirebaseAnalytics

    private fun validateEvent(event: Event) {
        if (!event.name.isValidName()) {
            Assert.fail("Invalid event name=`${event.name}`")
        }
        event.params.keySet().forEach { key ->
            if (!key.isValidName()) {
                Assert.fail("Invalid parameter name=`$key`")
            }
        }
    }

    /**
     * An empty string passes because all returns true when there are no characters;
     * isLetterOrDigit also accepts non-ASCII letters.
     */
    private fun String.isValidName(): Boolean {
        return all {
            VALID_CHAR_PREDICATE(it)
        }
    }

    override fun log(event: Event) {
        validateEvent(event)
        analytics.logEvent(event.name, event.params)
    }

    override fun setUserProperty(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }

    override fun setup(application: Application) {
        analytics = FirebaseAnalytics.getInstance(application)
        analytics.setAnalyticsCollectionEnabled(true)
    }

    companion object {
        // Firebase names may only contain letters, digits and underscores
        val VALID_CHAR_PREDICATE: (Char) -> Boolean = { it.isLetterOrDigit() || it == '_' }
    }
}
