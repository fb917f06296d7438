package mobi.garlavel.app.features.params

import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

class PrebidInitializationAccountIdParams : FeatureSetting(
    name = BiddingExperimentNames.prebidInitializationAccountId,
    isEnabledByDefault = true
) {

    /**
     * Falls back to the current config's prebid account id when no prebid_account_id value is set
     * remotely.
     */
    val accountId by parameter(ACCOUNT_ID_KEY, ConfigProvider.currentConfig.prebidAccountId)

    private companion object {
        @Deprecated("Use ConfigLoader<PrebidParams>")
        const val ACCOUNT_ID_KEY = "prebid_account_id"
    }
}
