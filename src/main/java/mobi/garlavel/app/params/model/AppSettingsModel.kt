/*
 * Pairs the known and unknown A/B experiment sets with a group string.
 */
package mobi.garlavel.app.params.model

import mobi.garlavel.app.ab.ABExperiments
import mobi.garlavel.app.ab.unknown.UnknownABExperiments

class AppSettingsModel(
    val experiments: ABExperiments,
    val unknownExperiments: UnknownABExperiments,
    val group: String
)
