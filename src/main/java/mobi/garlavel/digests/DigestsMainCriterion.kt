/*
 * Reports whether digests are enabled by reading the current config on every call.
 */
package mobi.garlavel.digests

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.config.ConfigProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DigestsMainCriterion @Inject constructor() : Criterion {

    fun isDigestsEnabled() = ConfigProvider.getCurrentConfig().isDigestEnabled
}
