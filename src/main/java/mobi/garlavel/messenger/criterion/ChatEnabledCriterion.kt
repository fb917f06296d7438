/*
 * Reports whether chat is enabled by reading the current config on every call, so nothing is
 * cached.
 */
package mobi.garlavel.messenger.criterion

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider

@Singleton
class ChatEnabledCriterion @Inject constructor() : Criterion {
    fun isChatEnabled() = ConfigProvider.getCurrentConfig().isChatEnabled
}
