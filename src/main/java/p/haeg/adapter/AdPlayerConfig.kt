/*
 * Turns the "player" object under one ad format key of a JSON config into player details, then
 * serves a player config per markup type from them.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.quanofen.player.RefPlayerConfigQuanoFenDetails
import com.mibefen.sdk.configuration.model.quanofen.player.RefPlayerConfigBase
import com.google.gson.Gson
import org.json.JSONObject

open class AdPlayerConfig(configObject: JSONObject?, val adFormat: String?) {

    var playerDetails: RefPlayerConfigQuanoFenDetails? = null

    init {
        // A null config, format entry or player entry leaves playerDetails null, and setup() is
        // skipped.
        configObject?.let { config ->
            config.optJSONObject(adFormat)?.let { adFormatConfig ->
                adFormatConfig.optJSONObject("player")?.let { playerConfig ->
                    playerDetails = Gson().fromJson(playerConfig.toString(),
                        RefPlayerConfigQuanoFenDetails::class.java)
                    playerDetails?.setup()
                }
            }
        }
    }

    /**
     * Returns a new default RefPlayerConfigBase when no details exist or none match adDataType.
     */
    fun getPlayerConfig(adDataType: MarkupType): RefPlayerConfigBase {
        playerDetails?.getPlayerConfig(adDataType)?.let { config ->
            return config
        }

        return RefPlayerConfigBase()
    }
}
