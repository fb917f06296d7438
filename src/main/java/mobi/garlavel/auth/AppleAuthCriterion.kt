/*
 * Exposes whether Apple sign-in is on, read from the current remote config.
 */
package mobi.garlavel.auth

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

/**
 * Check that auth via Apple is enabled
 */
@Singleton
class AppleAuthCriterion @Inject constructor() : Criterion {
    /**
     * Read from the current config on every access, so config changes show up without recreating
     * this singleton.
     */
    val isAppleAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isAppleAuthEnabled
}
