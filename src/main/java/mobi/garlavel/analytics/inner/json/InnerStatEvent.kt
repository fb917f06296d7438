/*
 * Base analytics event that Gson turns into JSON holding an id, timestamps, event name, trigger
 * marker, context and project. A caller names the event with setEvent and then calls enrich with a
 * ContextField and the current device state. enrich stores copies of that context with the device
 * part and, for foreground events, the session part filled in. It also chooses between session and
 * service attribution from the application state and the event name. isEnriched then reports
 * whether context and project were set, and subclasses add their own serialized members.
 */
package mobi.garlavel.analytics.inner.json

import com.google.gson.annotations.SerializedName
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.analytics.risk.Risk
import mobi.garlavel.jobs.work.status.AppStatusWork
import java.util.UUID

open class InnerStatEvent : AppStatusWork.StatusEvent {
    @SerializedName("id")
    var id: String = UUID.randomUUID().toString()

    @SerializedName("ts")
    var timestamp: Long = 0

    @SerializedName("event")
    private var event: String? = null

    @SerializedName("triggered_by")
    var triggeredBy: TriggeredByParameters? = null

    @SerializedName("context")
    var context: ContextField? = null

    @SerializedName("ts_sent")
    var eventSendingTimestamp: Long = 0

    @SerializedName("project")
    var project: String? = null

    fun setEvent(timestamp: Long, event: String) {
        this.timestamp = timestamp
        this.event = event
    }

    fun getEvent() = event

    fun setEvent(event: String?) {
        this.event = event
    }

    /**
     * True only for a non-null name that exactly matches one of the listed strings; the match is
     * case-sensitive, so "push received" gives false and a null name returns false early.
     */
    private val isNeedSetTriggeredBy: Boolean
        get() {
            return when (event ?: return false) {
                "Push Received", "Error 5xx", "Player", "Storage Garlavel Too Fat", "Push Notifications Enabled", "Notification Shown",
                "Push Image Not Loaded", "Push Fullscreen Dismiss Tapped", "Geo Enabled", "Push Token Updated Client", "Time To Start",
                "Push Token Created Client", "ANR", "Push Fullscreen App Open Tapped", "Storage Free Space Low", "Push Fullscreen Shown",
                "Experiment Activated", "Push Notifications Disabled", "App Installed", "Battery Overheat", "Google Play Services Installed",
                "App Crashed", "Low Memory", "Storage Log", "Battery", "Time Zone Updated Client", "Frame Dropped", "Geo Disabled",
                "Experiment Canary Activated" -> true
                else -> false
            }
        }

    /**
     * Call after setEvent, because the branch below reads the event name; an event with no name
     * counts as unlisted.
     */
    fun enrich(context: ContextField,
               project: String?,
               token: String,
               applicationState: Int,
               isLimitAdTrackingEnabled: Boolean,
               isGeoEnabled: Boolean,
               isPushEnabled: Boolean,
               risk: Risk?,
               sessionStartMillis: Long,
               isEmergencyEnabled: Boolean
    ) {
        // adTrackingEnabled is the string of the inverted flag, so isLimitAdTrackingEnabled = true
        // stores "false"; a null risk leaves riskLevel and riskReason null.
        val device =
            context.contextDevice.copy(
                token = token,
                isPushEnabled = isPushEnabled,
                isGeoEnabled = isGeoEnabled,
                adTrackingEnabled = (!isLimitAdTrackingEnabled).toString(),
                riskLevel = risk?.level,
                riskReason = risk?.reason,
                isEmergencyEnabled = isEmergencyEnabled
            )
        this.project = project

        // Events sent in application state 3 or listed above are marked as triggered by a service and carry no session
        if (applicationState != 3 && !isNeedSetTriggeredBy) {
            // Session case: the session part is copied with sessionStartMillis as the first copy
            // argument, and triggeredBy keeps whatever value it had.
            this.context =
                    context.copy(
                        contextDevice = device,
                        contextSession = context.contextSession.copy(sessionStartMillis)
                    )
        } else {
            // Service case: the incoming session part is kept as it is. For example, state 3 with
            // event "Player" lands here and gets type "service".
            triggeredBy = TriggeredByParameters("service")
            this.context = context.copy(contextDevice = device)
        }
    }

    /**
     * Same as the other enrich, but the session start is read from the controller at the moment of
     * the call.
     */
    fun enrich(context: ContextField, project: String?, token: String, applicationState: Int, isLimitAdTrackingEnabled: Boolean, isGeoEnabled: Boolean,
               isPushEnabled: Boolean, risk: Risk?, appOpenStateController: AppOpenStateController, isEmergencyEnabled: Boolean) =
        enrich(context, project, token, applicationState, isLimitAdTrackingEnabled, isGeoEnabled, isPushEnabled, risk, appOpenStateController.getSessionStartMillis(), isEmergencyEnabled)

    /**
     * Only the service branch of enrich sets triggeredBy. An event of either branch counts as
     * enriched once context and project are set.
     */
    val isEnriched: Boolean
        get() = context != null && project != null

    /**
     * Leaves out the id, timestamps and context, giving for example "Event:
     * {class=MapOnboardingViewed event=null}" when no name has been set.
     */
    override fun toString(): String {
        return "Event: {class=" + this.javaClass.simpleName + " event=" + event + "}"
    }

    /**
     * Serialized as {"type": ...}; in this class only enrich creates it, always with "service".
     */
    data class TriggeredByParameters(
        @SerializedName("type")
        val type: String
    )
}
