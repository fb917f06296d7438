package p.haeg.adapter

import com.mibefen.sdk.storage.AHStorage
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class WebWrapper :
    RemoteConfigService(
        CacheConfig(
            "wrapper.js",
            SdkRequest(AdRequest3(false), Any::class.java, null),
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

    override fun injectInitialData() {
        injectNewWrapperJS(AHStorage.getInstance().getString("wrapper.js"))
    }

    override fun cleanUp() {
        firstLoad.set(false)
    }

    /**
     * Reports ready only until cleanUp() runs; firstLoad starts true and nothing here sets it
     * back.
     */
    override fun isReady(): Boolean = firstLoad.get()

    override fun getRandomDelay(): Long {
        return 0L
    }

    override fun hasValidStoredData(): Boolean = !wrapperJs.isNullOrEmpty()

    fun injectNewWrapperJS(value: String?) {
        // A null or empty script leaves the previous wrapperJs unchanged.
        if (!value.isNullOrEmpty()) {
            val wrapperConf = SdkInitializer.instance.reportProvider.getConfigSection("w_s")
                .optJSONObject("c") ?: JSONObject()
            wrapperConf.put("debug", false)
            wrapperConf.put(
                "autoMute",
                SdkManager.getConfiguration()?.isMuteAd() == true && SdkInitializer.instance.reportService.isMuteSupported()
            )
            // Every occurrence of this placeholder is replaced with the config JSON, ignoring
            // case.
            val replaced = "#{cfg}"
            wrapperJs = value.replace(
                replaced,
                wrapperConf.toString(),
                true
            )
        }
    }

    override fun onLoadStarted() {
    }

    override fun onStorageLoaded() {
    }

    override fun onLoadFailed() {
    }

    override fun checkIsCacheFresh(): Boolean {
        val lastUpdate = AHStorage.getInstance().getLong("sdk_w_last_update", 0L)
        // defaults to three days
        val deltaTimeFromWL = SdkInitializer.instance.reportProvider.getConfigSection("w_s")
            .optLong("w_delay_time", 259200000L)
        // A missing timestamp reads as 0, so the cache counts as stale unless the delay exceeds
        // current epoch millis.
        return System.currentTimeMillis() - lastUpdate < deltaTimeFromWL
    }


    override fun loadConfigFromStorage() {
        injectNewWrapperJS(AHStorage.getInstance().getString("wrapper.js"))
    }


}
