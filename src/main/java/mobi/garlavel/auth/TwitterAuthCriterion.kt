/*
 * Exposes whether Twitter sign-in is on, read from the current config.
 */
package mobi.garlavel.auth

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

/**
 * Check that auth via Twitter is enabled
 */
@Singleton
class TwitterAuthCriterion @Inject constructor() : Criterion {
    /**
     * Looked up from the current config on every access rather than cached.
     */
    val isTwitterAuthEnabled: Boolean
        get() = ConfigProvider.getCurrentConfig().isTwitterAuthEnabled
}
