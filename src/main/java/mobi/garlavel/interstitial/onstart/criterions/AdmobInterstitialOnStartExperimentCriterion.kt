/*
 * Criterion that passes through the interstitial config's ad unit and load timeout on each call;
 * both getters are open, so subclasses can replace either value.
 */
package mobi.garlavel.interstitial.onstart.criterions

import javax.inject.Inject

import mobi.garlavel.arch.model.Criterion
import mobi.garlavel.interstitial.onstart.managers.needshow.admob.interstitial.AdmobInterstitialSeparatedActivityConfig

open class AdmobInterstitialOnStartExperimentCriterion @Inject constructor(
    private val admobInterstitialConfig: AdmobInterstitialSeparatedActivityConfig
) : Criterion {

    open fun getAdUnit(): String = admobInterstitialConfig.adUnit

    open fun getTimeOut(): Long = admobInterstitialConfig.loadTimeout
}
