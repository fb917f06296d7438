/*
 * Holds process-wide consent and advertising ID state. init reads the TCF consent string and the
 * US privacy string from the app's default shared preferences. It then registers a listener that
 * rereads either value when its key changes, and starts a background thread that fetches the
 * advertising ID. hasAdConsent and getAdvertisingIdIfConsented combine that state into one answer.
 * fetchAdvertisingId marks the ID as ready whether or not one was obtained, then runs and clears
 * pendingActions under the object's lock.
 */
package app.consent4

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import resources.layout.SdkSettings
import rtb.sdk.LogTagSource
import rtb.sdk.RtbLog
import threads.newThread

object RtbConsentHelper : LogTagSource {


    /**
     * Turns the TCF string into the companion flags that hasAdConsent reads; init and the
     * preference listener both reload it.
     */
    private val gdprConsent = RtbGdprConsent()
    private val usPrivacyData = StringHolder()
    @Volatile
    private var advertisingId: String? = null
    @Volatile
    var limitAdTrackingEnabled: Boolean? = null
        private set
    /**
     * Becomes true once a fetch attempt ends, successful or not, so it signals completion rather
     * than a usable ID.
     */
    @Volatile
    var advertisingIdReady = false
        private set

    @Synchronized
    fun init(context: Context) {
        gdprConsent.loadConsent(context)
        usPrivacyData.value = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
            .getString("IABUSPrivacy_String", null)

        // SharedPreferences passes the changed key; only the TCF string and US privacy keys
        // trigger a reload, and any other key is ignored.
        consentPreferenceListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "IABTCF_TCString") {
                val mainLooper = Looper.getMainLooper()
                val threadLooper = Looper.myLooper()

                // fall back to the main looper if the calling thread has none
                Handler(threadLooper ?: mainLooper).post {
                    if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "SharedPreferences value for IAB consent string changed."))
                    gdprConsent.loadConsent(context)
                }
            } else if (key == "IABUSPrivacy_String") {
                usPrivacyData.value = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
                    .getString("IABUSPrivacy_String", null)
            }
        }

        val sp = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        sp.registerOnSharedPreferenceChangeListener(consentPreferenceListener)

        // The fetch runs off the calling thread because getAdvertisingIdInfo blocks while it talks
        // to Play services.
        newThread(block = AdIdFetchAction(context))
    }

    /**
     * Kept in a field so the listener stays strongly reachable, since SharedPreferences holds
     * registered listeners only weakly.
     */
    private lateinit var consentPreferenceListener: SharedPreferences.OnSharedPreferenceChangeListener

    /**
     * With SdkSettings.enabled, the TCF-derived flag decides when it is non-null; otherwise only
     * the US privacy string can deny consent. Every other case, including a missing or null value,
     * falls through to true.
     */
    fun hasAdConsent(): Boolean {
        if (SdkSettings.enabled) {
            RtbGdprConsent.advertisingConsent?.let {
                return it
            }
        } else {
            val uspString = usPrivacyData.value
            // The third character of a four-character string decides. For example, "1YYN" has 'Y'
            // at index 2 and yields false, while "1YNN", a null string or a three-character string
            // all yield true.
            if (uspString != null && uspString.length == 4 && uspString[2] == 'Y') {
                return false
            }
        }
        return true
    }

    fun getAdvertisingIdIfConsented(): String? = when {
        hasAdConsent() -> advertisingId
        else -> null
    }

    fun getUsPrivacyString(): String? = usPrivacyData.value

    fun getConsentString(): String? = gdprConsent.consentString

    /**
     * Callbacks that wait for the fetch; each runs once, in insertion order, and the list is then
     * emptied.
     */
    val pendingActions = ArrayList<() -> Unit>()

    fun fetchAdvertisingId(context: Context) {
        val api = GoogleApiAvailability.getInstance()
        val status = api.isGooglePlayServicesAvailable(context)
        // Without Play services no lookup is tried, so advertisingId keeps its earlier value,
        // which is null if it was never set.
        if (status == ConnectionResult.SUCCESS) {
            try {
                val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                advertisingId = adInfo.id
                limitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled
                if (RtbLog.isLoggable(Log.VERBOSE)) RtbLog.log(Log.VERBOSE, RtbLog.formatMessage(this, "Obtained Google Advertising ID."))
            } catch (t: Throwable) {
                if (RtbLog.isLoggable(Log.ERROR)) RtbLog.log(
                    Log.ERROR,
                    RtbLog.formatMessage(this, "Error when obtaining Google Advertising ID!") +
                            ("\n                \n                " + Log.getStackTraceString(t) + "\n                ").trimIndent()
                )
            }
        }
        if (advertisingId == null) {
            if (RtbLog.isLoggable(Log.WARN)) RtbLog.log(Log.WARN, RtbLog.formatMessage(this, "Failed to obtain advertising ID."))
        }
        // Set before the pending actions run, so any of them that checks advertisingIdReady sees
        // true.
        advertisingIdReady = true
        synchronized(this) {
            pendingActions.forEach { it.invoke() }
            pendingActions.clear()
        }
    }

    override fun getTag(): String = "RTBConsentHelper"
}
