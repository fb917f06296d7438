/*
 * Sends hub calls to Firebase Analytics, checking event and parameter names before logging and
 * turning a string-keyed consent map into Firebase consent statuses. The Firebase instance is
 * fetched lazily on first use, and initialize does no work.
 */
package app.analytics4

import app.assertion.Assert
import com.google.firebase.Firebase
import com.google.firebase.analytics.ConsentBuilder
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import xd.lazyNone

class FirebaseAnalyticsTracker : AnalyticsTracker {

    private val firebaseAnalytics by lazyNone {
        Firebase.analytics
    }

    override fun initialize() {
        // nothing to do
    }

    override fun setUserProperty(key: String, value: String) {
        firebaseAnalytics.setUserProperty(key, value)
    }

    override fun logEvent(event: Event) {
        validateEvent(event)
        firebaseAnalytics.logEvent(event.name, event.params)
    }

    override fun setConsent(consent: Map<String, Boolean>) {
        firebaseAnalytics.setConsent(
            ConsentBuilder().apply {
                analyticsStorage = consent.mapConsent("firebase_analytics_storage")
                adStorage = consent.mapConsent("firebase_ad_storage")
                adUserData = consent.mapConsent("firebase_ad_user_data")
                adPersonalization = consent.mapConsent("firebase_ad_personalization")
            }.asMap()
        )
    }

    /**
     * Checks the name and every parameter key; a name is valid when each character is a letter,
     * digit or underscore, so `screen_view` passes and `screen-view` fails.
     */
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
     * A missing key and false both yield DENIED, so {"firebase_ad_storage": true} grants only ad
     * storage and denies the other three.
     */
    private fun Map<String, Boolean>.mapConsent(name: String): FirebaseAnalytics.ConsentStatus {
        return when (get(name)) {
            true -> FirebaseAnalytics.ConsentStatus.GRANTED
            else -> FirebaseAnalytics.ConsentStatus.DENIED
        }
    }

    private fun String.isValidName(): Boolean {
        return all(validNameChecker)
    }

    companion object {
        /**
         * isLetterOrDigit accepts non-ASCII letters as well, so a name like `café` passes.
         */
        private val validNameChecker: Char.() -> Boolean = {
            isLetterOrDigit() || this == '_'
        }
    }
}
