/*
 * Manages the wrapper.js script as a cached remote config. The downloaded text passes parseRawData
 * and isValidData unchanged. injectNewWrapperJS then builds wrapperJs by swapping the #{cfg}
 * placeholder for a JSON config taken from the w_s report object, with debug and autoMute flags
 * added. Stored text is injected through injectInitialData or loadFromStorage. isFresh compares
 * the stored last-update time with a remotely configurable interval.
 */
package p.haeg.adapter

import com.mibefen.sdk.storage.AHStorage
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class WebWrapper :
    RemoteConfigService(
        CacheConfig(
            "wrapper.js",
            SdkScriptRequest(AdRequest3(false), Any::class.java, null),
            "sdk_w_last_update",
            "ge_sdk_w_exist"
        )
    ) {
    var wrapperJs: String? = null
        private set
    private val firstLoad = AtomicBoolean(true)

    override fun parseRawData(rawData: String): String {
        return rawData
    }

    override fun isValidData(decodedData: String): Boolean {
        return true
    }

    fun injectInitialData() {
        injectNewWrapperJS(AHStorage.getInstance().getRawData("wrapper.js"))
    }

    override fun reset() {
        firstLoad.set(false)
    }

    /**
     * Reports ready only until reset() runs; firstLoad starts true and nothing here sets it
     * back.
     */
    override fun isReady(): Boolean = firstLoad.get()

    override fun getDelay(): Long {
        return 0L
    }

    /**
     * True once a non-empty script has been injected.
     */
    override fun hasStoredConfig(): Boolean = !wrapperJs.isNullOrEmpty()

    /**
     * Null or empty input leaves any previously built wrapperJs in place.
     */
    fun injectNewWrapperJS(value: String?) {
        if (!value.isNullOrEmpty()) {
            val wrapperConf = SdkInitializer.reportProvider.getJsonObject("w_s")
                .optJSONObject("c") ?: JSONObject()
            wrapperConf.put("debug", false)
            wrapperConf.put(
                "autoMute",
                MibeFenManager.configuration?.shouldMuteAds() == true && SdkInitializer.reportService.isAutoPlaySoundEnabled()
            )
            // The replace call ignores case and substitutes every occurrence of the placeholder.
            val replaced = "#{cfg}"
            wrapperJs = value.replace(
                replaced,
                wrapperConf.toString(),
                true
            )
        }
    }

    override fun onStored() {
    }

    override fun onLoadFinished() {
    }

    override fun onLoadFailed() {
    }

    override fun isFresh(): Boolean {
        val lastUpdate = AHStorage.getInstance().getLong("sdk_w_last_update", 0L)
        // defaults to three days
        val deltaTimeFromWL = SdkInitializer.reportProvider.getJsonObject("w_s")
            .optLong("w_delay_time", 259200000L)
        // With the default 259200000 ms, a missing timestamp reads as 0, so the elapsed time far
        // exceeds the interval and the script is never fresh.
        return System.currentTimeMillis() - lastUpdate < deltaTimeFromWL
    }


    override fun loadFromStorage() {
        injectNewWrapperJS(AHStorage.getInstance().getRawData("wrapper.js"))
    }


}
