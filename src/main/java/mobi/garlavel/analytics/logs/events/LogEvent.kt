/*
 * Gson-mapped base payload for log events, used as an app status event. The OS, app version and
 * model are fixed when the object is built, and the other fields are filled afterwards by
 * setEvent, setMessage, addCustom and enrich, in any order. Nullable fields stay null until their
 * setter runs. Subclasses add their own @SerializedName fields beside these keys in the same JSON
 * object.
 */
package mobi.garlavel.analytics.logs.events

import android.os.Build
import co.`milavia`.bricks.DontObfuscate
import com.google.gson.annotations.SerializedName
import mobi.garlavel.helpers.VersionNameProvider
import mobi.garlavel.jobs.work.status.AppStatusWork

@DontObfuscate
open class LogEvent : AppStatusWork.StatusEvent {
    companion object {
        /**
         * Public, unlike the other key names, so code outside this class can refer to the custom
         * JSON key.
         */
        const val CUSTOM = "custom"

        private const val LOG_LEVEL = "log_level"
        private const val MESSAGE = "message"
        private const val DATE = "date"
        private const val TIMEZONE = "timezone"
        private const val BATTERY = "battery"
        private const val CONNECTION = "connection"
        private const val WEBVIEW_VERSION = "webview_version"
        private const val CHROME_VERSION = "chrome_version"
        private const val APP_VERSION = "app_version"
        private const val MODEL = "model"
        private const val OS = "os"
        private const val INSTALLATION_ID = "inst_id"
    }

    @SerializedName(value = LOG_LEVEL)
    private var level: Int? = null

    @SerializedName(value = MESSAGE)
    private var message: String? = null

    @SerializedName(value = DATE)
    private var dateSeconds: Long? = null

    @SerializedName(value = TIMEZONE)
    private var timezone: String? = null

    @SerializedName(value = BATTERY)
    private var battery: Float? = null

    @SerializedName(value = CONNECTION)
    private var connection: String? = null

    @SerializedName(value = WEBVIEW_VERSION)
    private var webViewVersion: String? = null

    @SerializedName(value = CHROME_VERSION)
    private var chromeVersion: String? = null

    @SerializedName(value = APP_VERSION)
    private val appVersion: String

    @SerializedName(value = MODEL)
    private val model: String

    @SerializedName(value = OS)
    private val os: String

    @SerializedName(value = INSTALLATION_ID)
    private var instId: String? = null

    @SerializedName(value = CUSTOM)
    private var custom: String? = null

    fun addCustom(custom: String) {
        this.custom = custom
    }

    /**
     * Stores the installation id only while none is stored, so the first non-null id wins. For
     * example, enrich(null) then enrich("a") stores "a", and a later enrich("b") keeps "a".
     */
    fun enrich(instId: String?) {
        if (this.instId == null) {
            this.instId = instId
        }
    }

    /**
     * Becomes true only after enrich has received a non-null id.
     */
    fun isEnriched(): Boolean {
        return instId != null
    }

    /**
     * Overwrites all six context fields in one call. The two browser version values may be null.
     */
    fun setEvent(
        dateSeconds: Long,
        timezone: String,
        battery: Float,
        connection: String,
        webViewVersion: String?,
        chromeVersion: String?
    ) {
        this.dateSeconds = dateSeconds
        this.timezone = timezone
        this.battery = battery
        this.connection = connection
        this.webViewVersion = webViewVersion
        this.chromeVersion = chromeVersion
    }

    fun setMessage(level: Int, message: String) {
        this.level = level
        this.message = message
    }

    /**
     * Runs for every instance, subclasses included, so these values describe the device at the
     * moment the event object is created. For example, SDK_INT 33 with CODENAME "REL" gives os
     * "Android 33 REL".
     */
    init {
        os = "Android " + Build.VERSION.SDK_INT + " " + Build.VERSION.CODENAME
        appVersion = VersionNameProvider.versionName
        model = Build.MANUFACTURER + " " + Build.MODEL
    }
}
