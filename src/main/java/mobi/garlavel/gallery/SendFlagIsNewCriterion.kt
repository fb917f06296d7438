package mobi.garlavel.gallery

import javax.inject.Inject
import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.config.americas.AmericaBPVConfig

/**
 * Flag sending is disabled for the America BPV config.
 */
class SendFlagIsNewCriterion @Inject constructor() : Criterion {

    /**
     * Read on each call, so a config switch changes the result immediately.
     */
    fun isSendFlagDisabled() = ConfigProvider.getCurrentConfig() is AmericaBPVConfig
}
