/*
 * Holds the SDK's remote JSON config and answers per-SDK, per-mediation and feature-flag queries
 * from it. The base service gets the storage file name and the keys for last update time and
 * existence. parseRawData unwraps and URL-decodes the "json" field of a fetched response, and
 * isValidData checks that the result parses as a JSON object. loadFromStorage reads the stored
 * text into the in-memory config. isFresh compares the time since the last update with a delay
 * from the report provider. Getters return null or a fixed default when a key is missing or
 * malformed.
 */
package p.haeg.adapter

import com.rentatia.sdk.engine.AdSdk
import com.mibefen.sdk.storage.AHStorage
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

class SdkConfig : RemoteConfigService(
    CacheConfig(
        SdkConstants.SDK_CONFIG_FILE_NAME,
        SdkConfigRequest(
            AdRequest3(false),
            Any::class.java, null),
        "sdk_c_last_update",
        "ge_sdk_c_exist",
    )
), JsonConfigSource {

    /**
     * Starts true, so isReady reports true until reset sets it to false.
     */
    private val firstRun = AtomicBoolean(true)

    /**
     * Empty until loadFromStorage parses stored text; it is replaced whole, not merged.
     */
    private var config: JSONObject = JSONObject()

    fun getAdSdkConfig(adSdk: AdSdk): JSONObject? =
        try {
            // has covers the missing key; a non-object "adSdks" makes getJSONObject throw, which
            // yields null.
            if (config.has("adSdks")) {
                config.getJSONObject("adSdks").optJSONObject(adSdk.lowerCaseName)
            } else null
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            null
        }

    fun getMediationConfig(adSdk: AdSdk): JSONObject? =
        try {
            if (config.has("mediations")) {
                config.getJSONObject("mediations").optJSONObject(adSdk.lowerCaseName)
            } else null
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            null
        }

    /**
     * Any text that parses as a JSON object counts as valid; an array or plain text does not.
     */
    override fun isValidData(decodedData: String): Boolean =
        try {
            JSONObject(decodedData)
            true
        } catch (e: JSONException) {
            false
        }

    override fun reset() {
        firstRun.set(false)
    }

    override fun onLoadFinished() {

    }

    override fun onLoadFailed() {

    }

    override fun isReady() = firstRun.get()

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    override fun parseRawData(rawData: String): String {
        val configResponse = JSONObject(rawData)
        val data = configResponse.optString("json", "")
        // An absent or empty "json" field gives "" and throws a plain Exception.
        if (data.length <= 0) {
            throw Exception("Can not decode SDKConfig, something is wrong with config [$rawData] or with key [json]")
        }

        // For example, "%7B%22a%22%3A1%7D" becomes {"a":1}, and plus signs become spaces.
        val result = URLDecoder.decode(data, "utf-8")
        AHStorage.getInstance().putString("sdk_last_version", "2.12.1")
        return result
    }

    /**
     * With no stored update time, diff is the whole current time, so the config is stale. The
     * default 259200000 ms is three days, so an update two days old is fresh.
     */
    override fun isFresh(): Boolean {
        val diff: Long = System.currentTimeMillis() - AHStorage.getInstance()
            .getLong("sdk_c_last_update", 0)
        val delay = SdkInitializer.reportProvider.getLong(
            "delay_time",
            259200000L
        )
        return diff < delay
    }

    override fun onStored() {

    }

    override fun getDelay(): Long = 0

    override fun getConfigJson(): JSONObject = config

    /**
     * length counts top-level keys, so a config with 12 or fewer keys reports false.
     */
    override fun hasStoredConfig(): Boolean = config.length() > 12

    override fun loadFromStorage() {
        val configString = AHStorage.getInstance().getRawData(SdkConstants.SDK_CONFIG_FILE_NAME)
        if (configString.isEmpty()) {
            return
        }
        try {
            config = JSONObject(configString)
        } catch (e: JSONException) {
            AHStorage.getInstance().remove("ge_sdk_c_exist")
            AHStorage.getInstance().remove("sdk_c_last_update")
            SdkLogger.logException(e)
        }
    }

    /**
     * Reads f.ana.mna, with 1000 at any missing level; {"f":{"ana":{"mna":50}}} gives 50.
     */
    fun getAbnormalAdsLimit(): Int {
        return try {
            val featuresJson = config.optJSONObject("f")
            featuresJson?.optJSONObject("ana")?.let { featuresObj ->
                featuresObj.optInt("mna", 1000)
            } ?: 1000
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            1000
        }
    }

    /**
     * Reads f.fcs.mt, with 15 at any missing level.
     */
    fun getForceCloseTimeout(): Long {
        return try {
            val featuresJson = config.optJSONObject("f")
            featuresJson?.optJSONObject("fcs")?.let { featuresObj ->
                featuresObj.optLong("mt", 15L)
            } ?: 15L
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            15L
        }
    }

    /**
     * Reads f.ana.e, the same block that holds the limit above.
     */
    fun isAbnormalAdsEnabled(): Boolean {
        return try {
            val featuresJson = config.optJSONObject("f")
            featuresJson?.optJSONObject("ana")?.let { featuresObj ->
                featuresObj.optBoolean("e", false)
            } ?: false
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            false
        }
    }

    /**
     * Reads f.fcs.e, the switch for the timeout read by getForceCloseTimeout.
     */
    fun isForceCloseEnabled(): Boolean {
        return try {
            val featuresJson = config.optJSONObject("f")
            featuresJson?.optJSONObject("fcs")?.let { featuresObj ->
                featuresObj.optBoolean("e", false)
            } ?: false
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            false
        }
    }

    /**
     * Reads f.aps.e, false unless it is present and true.
     */
    fun isAutoPlaySoundEnabled(): Boolean {
        return try {
            val featuresJson = config.optJSONObject("f")
            featuresJson?.optJSONObject("aps")?.let { featuresObj ->
                featuresObj.optBoolean("e", false)
            } ?: false
        } catch (e: JSONException) {
            SdkLogger.logException(e)
            false
        }
    }
}
