/*
 * Decides whether an A/B experiment is an ad experiment by checking its name against the common ad
 * experiment names.
 */
package mobi.garlavel.debugpanel.view

import mobi.garlavel.app.ab.ABExperiment
import mobi.garlavel.debugpanel.ads.utils.AdProductParamsUtils

fun isAdExperiment(experiment: ABExperiment): Boolean {
    return experiment.name in adsCommonExperimentsNames
}

private val adsCommonExperimentsNames = AdProductParamsUtils.adsCommonExperimentsNames
