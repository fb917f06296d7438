package p.haeg.adapter

import com.mibefen.sdk.engine.MibeFen
import com.mibefen.sdk.storage.AHStorage
import java.io.UnsupportedEncodingException
import org.json.JSONException

/**
 * Base for configs that are downloaded, saved through AHStorage and then loaded into memory.
 */
abstract class RemoteConfigService(val configServiceParams: CacheConfig) : EnrichmentStep {

    /**
     * Decides whether to
     * (a) download from network,
     * (b) load from persistent storage, or
     * (c) do nothing because a value is already in memory.
     */
    override suspend fun run() = runLoadCycle(this)

    override fun pause() {
        // no-op by default
    }

    /**
     * Memory is filled from storage, not from the raw text, so data that storeConfig rejects is
     * never loaded; the previous file is read instead.
     */
    fun processRawConfig(rawData: String) {
        storeConfig(rawData)
        loadFromStorage()
        onLoadFinished()
    }

    /**
     * Downloads when canLoadRemote allows it; otherwise reads storage only if nothing is in memory
     * yet.
     */
    private suspend fun runLoadCycle(service: RemoteConfigService) {
        if (service.canLoadRemote()) {
            try {
                EndPointRequests.request(service.configServiceParams.configEndPoint)
                { resultStatus, rawData, data ->
                    service.handleResult(resultStatus, rawData, data)
                }
            } catch (sdkEx: SdkException) {
                // propagate SDK exceptions
                service.onLoadFailed()
                // SdkException is rethrown after the failure callback and never falls back to a
                // stored config.
                throw sdkEx
            } catch (e: Exception) {
                /* Fall back to the stored config ONLY if something is stored,
                 * otherwise treat as fatal load‑failure */
                if (!service.hasSavedConfig()) {
                    service.onLoadFailed()
                    throw e
                }
                service.loadOrFallback()
            }
        } else if (!service.hasStoredConfig()) {
            service.loadOrFallback()
        }
    }

    fun handleResult(resultStatus : ResultStatus, rawData: String?, data: Any?) {
        when (resultStatus) {
            // A success with no body counts as a failed download; failDownload throws into the
            // generic catch, which falls back to storage.
            ResultStatus.SUCCESS        -> rawData?.let { processRawConfig(it) } ?: failDownload()
            ResultStatus.FAILURE        -> failDownload()
            // Thrown as SdkException, so runLoadCycle skips the stored-config fallback.
            ResultStatus.FAILURE_AND_STOP -> throw SdkException(
                "There was some fatal problem, while downloading " +
                        "${javaClass.simpleName}, so stopping SDK"
            )
            else                        -> Unit
        }
    }

    /**
     * Decodes raw data, validates it, and persists via [AHStorage].
     * Delegates domain‑specific validation to [isValidData].
     */
    fun storeConfig(rawData: String) {
        // Empty input is ignored without touching storage or callbacks.
        if (rawData.isEmpty()) return
        try {
            val decoded = parseRawData(rawData)
            // onStored runs only when the decoded text is non-empty and passes isValidData.
            if (decoded.isNotEmpty() && isValidData(decoded)) {
                AHStorage.getInstance().saveRawData(
                    configServiceParams.fileName,
                    decoded,
                    configServiceParams.existencePrefKey,
                    configServiceParams.lastCachingTimePrefKey
                )
                onStored()
            }
        } catch (e: JSONException) {
            SdkLogger.logException(e)
        } catch (e: UnsupportedEncodingException) {
            // Clearing both keys makes hasSavedConfig false, so the next cycle downloads again.
            AHStorage.getInstance().remove(configServiceParams.existencePrefKey)
            AHStorage.getInstance().remove(configServiceParams.lastCachingTimePrefKey)
            SdkLogger.logException(e)
        }
    }

    /**
     * Transforms raw response into
     * the textual representation that will be
     * written to storage.
     */
    abstract fun parseRawData(rawData: String): String

    /** Domain hook → lightweight sanity‑check after [parseRawData]. */
    abstract fun isValidData(decodedData: String): Boolean

    /** `true` when *some* config is already loaded in memory. */
    abstract fun hasStoredConfig(): Boolean

    /** Called after a downloaded config was stored and loaded. */
    abstract fun onLoadFinished()

    /** Callback when new data was stored on local storage successfully */
    abstract fun onStored()

    /** Callback when loading data failed and no config can be used. */
    abstract fun onLoadFailed()

    /** `true` when *some* config already exists in storage. */
    fun hasSavedConfig() = AHStorage.getInstance()
        .getBoolean(configServiceParams.existencePrefKey, false)

    /**
     *  `true` when the app context is usable and there is no saved config,
     *  the SDK version changed, or the saved config is not [isFresh].
     */
    fun canLoadRemote(): Boolean {
        // The started flag follows app availability on every call; with no usable app nothing is
        // downloaded.
        val isAppAvailable = ClassUtils.isAppAvailable(
            MibeFen.getContext(),
            SdkEnvironment.packageName)

        if (isAppAvailable) {
            MibeFenManager.startedFlag.set(true)
        } else {
            MibeFenManager.startedFlag.set(false)
            return false
        }

        val versionChanged = SdkEnvironment.checkVersionChanged()

        // Skips the download only if a saved config exists, the version is unchanged and the data
        // is fresh.
        return  !(hasSavedConfig() && !versionChanged && isFresh())
    }

    /** `true` when existing values are within Config‑defined TTL.
     * So client will skip downloading if it's `true`
     */
    abstract fun isFresh(): Boolean

    /** Load Config exist file **if it was stored before** */
    abstract fun loadFromStorage()

    /** Loads the stored config; fails the service if that is not possible. */
    fun loadOrFallback() {
        try {
            // On failure onLoadFailed runs and the exception is rethrown, so callers still see it.
            loadFromStorage()
        } catch (e: Exception) {
            val errTxt = "was not able to load config " +
                    "[${javaClass.simpleName}] from file, can not continue working"
            SdkLogger.logError(errTxt, true)
            onLoadFailed()
            throw e
        }
    }

    /**
     * Returns Nothing so it can serve as an expression in when branches and elvis fallbacks.
     */
    fun failDownload(): Nothing = throw Exception(
        "Was not able to download ${javaClass.simpleName} correctly"
    )
}
