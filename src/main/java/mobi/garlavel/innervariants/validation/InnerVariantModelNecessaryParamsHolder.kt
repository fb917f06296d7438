/*
 * Keeps, per model name, the list of parameter keys a model with that name must carry. When the
 * object is first used, every experiment model from ABExperiments is registered as needing "id",
 * and then a few named models get their own lists. InnerVariantModelValidator asks
 * hasNecessaryParams first and calls getNecessaryParams only if it needs the list.
 */
package mobi.garlavel.innervariants.validation

import androidx.annotation.VisibleForTesting
import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.innervariants.InnerVariantModel

object InnerVariantModelNecessaryParamsHolder {

    private val necessaryParamsByName = hashMapOf<String, List<String>>()

    init {
        registerDefaultParams()
    }

    /**
     * Order matters: put overwrites, so if any of the specific names below is also an experiment
     * model, its specific list replaces the default "id" entry.
     */
    private fun registerDefaultParams() {
        ABExperiments().models.values.forEach {
            put(it.name, listOf("id"))
        }
        put("ads_engine_v3_android", listOf("id", "native_mopub_id", "rotation_rate", "refresh_background_time", "banner_mopub_id_1", "banner_mopub_id_2", "waterfall_request_timeout", "bids_request_timeout", "creatives_request_timeout", "retry_rate"))
        put("content_bitmaps_tiling_android", listOf("preload_percentage"))
        put("http_settings", listOf("api_connect_timeout", "api_read_timeout", "api_write_timeout", "content_connect_timeout", "content_read_timeout", "content_write_timeout", "user_purge_interceptor"))
        put("2020_10_28_native_ads_5_10_10_onboarding_android", listOf("native_mopub_id"))
    }

    /**
     * Throws IllegalStateException for a name that was never registered, so callers must check
     * hasNecessaryParams before calling this.
     */
    fun getNecessaryParams(innerVariantModel: InnerVariantModel): List<String> =
        checkNotNull(necessaryParamsByName[innerVariantModel.name]) { "There is necessary params for name:${innerVariantModel.name}" }

    fun hasNecessaryParams(innerVariantModel: InnerVariantModel) =
        necessaryParamsByName.containsKey(innerVariantModel.name)

    @VisibleForTesting
    fun put(name: String, params: List<String> = emptyList()) {
        necessaryParamsByName[name] = params
    }
}
