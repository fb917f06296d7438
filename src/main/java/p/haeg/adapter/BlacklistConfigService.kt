/*
 * Remote config service for a blacklist JSON cached in bl_ge.txt. RemoteConfigService downloads it
 * and stores the text unchanged when it parses as JSON, then calls loadFromStorage and
 * onLoadFinished. loadFromStorage keeps the whole object plus its clkDomains and domains
 * sub-objects, which the getters expose. Storage flags record whether the client is active and
 * which API key failed. Freshness uses b_delay_time from the report provider, defaulting to
 * 3600000 ms (one hour).
 */
package p.haeg.adapter

import com.mibefen.sdk.storage.AHStorage
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

class BlacklistConfigService : RemoteConfigService(
    CacheConfig(
        "bl_ge.txt",
        RemoteConfigRequest(SdkEnvironment.apiKey, AdRequest3(false),
            Any::class.java, null),
        "bl_last_update",
        "ge_bl_exist")
), JsonConfigSource {

    /**
     * All three objects start empty and are replaced only by loadFromStorage, so hasStoredConfig
     * is false until a cached file has been read.
     */
    private var blacklistJson: JSONObject = JSONObject()
    private var domainsJson: JSONObject = JSONObject()
    private var clkDomainsJson: JSONObject = JSONObject()
    /**
     * Starts true and is set false by onLoadFinished once a downloaded config has been stored and
     * reloaded.
     */
    private val loaded = AtomicBoolean(true)

    override fun getConfigJson(): JSONObject = blacklistJson

    fun getIframeBlockRules(): JSONObject = clkDomainsJson
    fun getBlockRules(): JSONObject = domainsJson
    fun getLoaded(): AtomicBoolean = loaded

    override fun isReady(): Boolean = true

    override fun reset() {
    }

    /**
     * Returns an empty object, never null, when the key is missing or its value is not an object;
     * the latter case is reported and logged.
     */
    @Synchronized
    fun getNestedObject(jsonObj: JSONObject, jsonKey: String): JSONObject {
        try {
            if (jsonObj.has(jsonKey)) {
                return jsonObj.getJSONObject(jsonKey)
            }
        } catch (e: JSONException) {
            CrashReporter.INSTANCE.reportCrash(
                e,
                "saved_exception",
                ErrorType.SDK_EXCEPTION,
                "exception",
                null,
            )
            SdkLogger.logException(e)
        }
        return JSONObject()
    }

    /**
     * Valid means the text parses as a JSON object; the parsed result is discarded.
     */
    override fun isValidData(decodedData: String): Boolean {
        return try {
            JSONObject(decodedData)
            return true
        } catch (e: JSONException) {
            false
        }
    }

    /**
     * Identity step, so the stored file holds exactly the downloaded text.
     */
    override fun parseRawData(rawData: String): String = rawData

    override fun getDelay(): Long {
        return SdkInitializer.reportProvider.getLong("b_delay_time", 3600000L)
    }

    /**
     * True when the domains rules are present, or when both the full config and the clkDomains
     * rules are non-empty.
     */
    override fun hasStoredConfig(): Boolean =
        (blacklistJson.length() > 0 && clkDomainsJson.length() > 0) ||
                domainsJson.length() > 0

    @Synchronized
    override fun onLoadFinished() {
        loaded.set(false)
    }

    override fun onStored() {
        AHStorage.getInstance().putBoolean("client_active", true)
        AHStorage.getInstance().remove("client_last_key")
    }

    /**
     * Clears the existence flag so hasSavedConfig reports false, and remembers the API key that
     * failed.
     */
    override fun onLoadFailed() {
        AHStorage.getInstance().putBoolean("ge_bl_exist", false)
        AHStorage.getInstance().putBoolean("client_active", false)
        AHStorage.getInstance().putString("client_last_key", SdkEnvironment.apiKey)
    }

    /**
     * Example: last update at 1,000,000 ms with the one-hour default is fresh until 4,600,000 ms;
     * a missing timestamp reads as 0, so it is stale.
     */
    override fun isFresh(): Boolean {
        val lastUpdate = AHStorage.getInstance().getLong("bl_last_update", 0L)
        val delayTime = SdkInitializer.reportProvider.getLong("b_delay_time", 3600000L)
        return System.currentTimeMillis() - lastUpdate < delayTime
    }

    override fun loadFromStorage() {
        val blacklistData = AHStorage.getInstance().getRawData("bl_ge.txt")
        // With no cached file, the in-memory objects keep their previous values; text that is not
        // a JSON object makes the constructor throw.
        if (blacklistData.isEmpty()) return

        blacklistJson = JSONObject(blacklistData)
        clkDomainsJson = getNestedObject(blacklistJson, "clkDomains")
        domainsJson = getNestedObject(blacklistJson, "domains")
    }
}
