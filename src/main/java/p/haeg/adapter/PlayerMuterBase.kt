/*
 * Picks a player configuration for an ad SDK, format and data type, starting from a default
 * RefPlayerConfigBase.
 */
package p.haeg.adapter

import com.mibefen.sdk.configuration.model.quanofen.player.RefPlayerConfigBase

abstract class PlayerMuterBase(playerMuterParams: PlayerMuterParams) {

    var playerConfig = RefPlayerConfigBase()
        private set

    init {
        try {
            // The default is replaced only when the adapter implements AdPlayerConfig and returns
            // a config for this data type.
            with(
                AdapterConfigManager.getInstance().getAdapter(
                    playerMuterParams.adSdk,
                    playerMuterParams.adFormat
                )
            ) {
                (this as? AdPlayerConfig?)?.getPlayerConfig(
                    playerMuterParams.adDataType
                )?.apply {
                    playerConfig = this
                }
            }
        } catch (ex: Exception) {
            // Any lookup exception is logged and the default config kept.
            SdkLogger.logException(ex)
        }
    }
}
