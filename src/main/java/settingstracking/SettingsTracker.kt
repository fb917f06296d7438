/*
 * Passes each raw settings snapshot it receives to analytics, sending the values of the snapshot's
 * settings as a collection of events.
 */
package settingstracking

import app.analytics.AnalyticsEventSender
import co.`milavia`.app_settings.entities.RawAppSettingsSnapshot
import snapshot.listeners.SnapshotListener

class SettingsTracker(
    private val analyticsEventSender: AnalyticsEventSender
) : SnapshotListener {

    override fun onSnapshot(snapshot: RawAppSettingsSnapshot) {
        analyticsEventSender.trackCollectionEvents(snapshot.appSettings.values)
    }
}
