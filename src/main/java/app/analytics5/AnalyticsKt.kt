/*
 * Creates one FirebaseAnalytics instance from the default Firebase app's context on first access
 * and caches it behind double-checked locking, so later reads reuse it.
 */
package app.analytics5

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.app

@Volatile
private var cachedAnalytics: FirebaseAnalytics? = null
private val lock = Any()

val Firebase.analytics: FirebaseAnalytics
    get() {
        if (cachedAnalytics == null) {
            synchronized(lock) {
                if (cachedAnalytics == null) {
                    cachedAnalytics = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
                }
            }
        }
        return cachedAnalytics!!
    }
