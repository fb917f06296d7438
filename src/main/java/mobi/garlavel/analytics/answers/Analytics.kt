/*
 * Contract for analytics: one-time setup, event logging and user properties. Logging by name wraps
 * the name in an Event.
 */
package mobi.garlavel.analytics.answers

import android.app.Application
import androidx.annotation.AnyThread

@AnyThread
interface Analytics {
    fun setup(application: Application)
    fun log(eventName: String) = log(Event(eventName))
    fun log(event: Event)
    fun setUserProperty(key: String, value: String)
}
