/*
 * Exposes the app-open ad unit and load timeout from the shared app-open config as a Criterion,
 * reading the config on each call.
 */
package mobi.garlavel.interstitial.onstart.criterions

import javax.inject.Inject

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.appopen.AppOpenSeparatedActivityConfig

class AdmobAppOpenExperimentCriterion @Inject constructor(
    private val appOpenConfig: AppOpenSeparatedActivityConfig
) : Criterion {

    fun getAdUnit(): String = appOpenConfig.adUnit

    fun getTimeOut(): Long = appOpenConfig.loadTimeout
}
