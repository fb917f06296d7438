/*
 * Turns on the new watermark when the current config enables it by default; otherwise the A/B
 * experiment decides.
 */
package mobi.garlavel.social.share

import javax.inject.Inject
import mobi.garlavel.app.ab.ABExperimentsHelper
import mobi.garlavel.config.ConfigProvider

class NewWatermarkCriterion @Inject constructor(private val abExperimentsHelper: ABExperimentsHelper) {

    fun isNewWatermarkEnabled(): Boolean = ConfigProvider.getCurrentConfig().isNewWatermarkEnabledByDefault || abExperimentsHelper.isNewWatermarkEnabled()
}
