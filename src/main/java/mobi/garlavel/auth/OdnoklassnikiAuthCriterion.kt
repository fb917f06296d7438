/*
 * Exposes whether Odnoklassniki sign-in is on, read from the current config.
 */
package mobi.garlavel.auth

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

/**
 * Check that auth via Odnoklassniki is enabled
 */
@Singleton
class OdnoklassnikiAuthCriterion @Inject constructor() : Criterion {
    /**
     * Looked up from the current config on every access rather than cached.
     */
    val isOdnoklassnikiAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isOdnoklassnikiEnabled
}
