package mobi.garlavel.app.features.params

import app.config2.ProjectModules
import mobi.garlavel.app.settings.entities.FeatureSetting
import ads.config2.BiddingExperimentNames

class PrebidInitializationAccountIdParams : FeatureSetting(
    name = BiddingExperimentNames.prebidInitializationAccountId,
    isEnabledByDefault = true
) {

    /**
     * Falls back to the platform module's prebid account id when no prebid_account_id value is set
     * remotely.
     */
    val accountId by parameter(ACCOUNT_ID_KEY, ProjectModules.platformModule.prebidAccountId)

    private companion object {
        @Deprecated("Use ConfigLoader<PrebidParams>")
        const val ACCOUNT_ID_KEY = "prebid_account_id"
    }
}
