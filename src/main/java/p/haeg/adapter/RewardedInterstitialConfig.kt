/*
 * Reads the "rewardedinterstitial" section of an AdMob config into Gson-built details. "tag" goes
 * into the inherited jsonConfig and "obj" into genericDetails, while "adpc" and "epdpc" give two
 * dynamic poller configs. The constructor first makes that section rawConfig when it is present.
 * It then calls parseAllConfigs, which runs the parent's parsing and then these four parsers. Each
 * parser falls back to a default-constructed object, so every lateinit field is set once the
 * constructor finishes.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.quanofen.RefDynamicPollerConfigQuanoFenDetails
import com.mibefen.sdk.configuration.model.quanofen.RefGenericConfigQuanoFenDetails
import com.mibefen.sdk.configuration.model.quanofen.RefJsonConfigQuanoFenDetails
import org.json.JSONObject

open class RewardedInterstitialConfig(
    adMobObj: JSONObject?,
    reflectionId: AdObjectType
) : AdConfigTemplate(reflectionId, adMobObj, "rewardedinterstitial") {

    /**
     * Assigned only by parseAllConfigs. Reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericDetails: RefGenericConfigQuanoFenDetails
    lateinit var activityDynamicPoller: RefDynamicPollerConfigQuanoFenDetails
    lateinit var exoplayerDynamicPoller: RefDynamicPollerConfigQuanoFenDetails

    init {
        // If that section is missing, rawConfig keeps the value AdConfigTemplate gave it.
        if (adMobObj?.has("rewardedinterstitial") == true) {
            adMobObj.optJSONObject("rewardedinterstitial")?.let {
                rawConfig = it
            }
        }
        // Runs after the swap so every key is read from the section itself.
        parseAllConfigs()
    }

    override fun parseAllConfigs() {
        // Runs first, so any value the parent left in jsonConfig is replaced by parseTagDetails.
        super.parseAllConfigs()
        parseTagDetails()
        parseGenericDetails()
        parseActivityPoller()
        parseExoplayerPoller()
    }

    private fun parseActivityPoller() {
        rawConfig.optJSONObject("adpc")?.let {
            activityDynamicPoller = gson.fromJson(
                it.toString(),
                RefDynamicPollerConfigQuanoFenDetails::class.java
            )
        } ?: run {
            // Reached only when "adpc" is missing or not an object: the let lambda ends in an
            // assignment, yields Unit, and never triggers the elvis.
            activityDynamicPoller = RefDynamicPollerConfigQuanoFenDetails()
        }
    }

    private fun parseExoplayerPoller() {
        rawConfig.optJSONObject("epdpc")?.let {
            exoplayerDynamicPoller = gson.fromJson(
                it.toString(),
                RefDynamicPollerConfigQuanoFenDetails::class.java
            )
        } ?: run {
            // Same rule as the activity poller: reached only when "epdpc" is missing or not an
            // object.
            exoplayerDynamicPoller = RefDynamicPollerConfigQuanoFenDetails()
        }
    }

    private fun parseGenericDetails() {
        genericDetails = rawConfig.optJSONObject("obj")?.let {
            gson.fromJson(
                it.toString(),
                RefGenericConfigQuanoFenDetails::class.java
            )
        } ?: RefGenericConfigQuanoFenDetails()
    }

    private fun parseTagDetails() {
        // jsonConfig is declared in AdConfigTemplate, and this always assigns it: a missing or
        // non-object "tag" gives a default RefJsonConfigQuanoFenDetails.
        jsonConfig = rawConfig.optJSONObject("tag")?.let {
            gson.fromJson(
                it.toString(),
                RefJsonConfigQuanoFenDetails::class.java
            )
        } ?: RefJsonConfigQuanoFenDetails()
    }

}
