/*
 * Declares the canary experiment setting, which adds no parameters or flags of its own.
 */
package app.settings.experiments

import mobi.garlavel.app.settings.entities.VariantSetting

open class ExperimentCanaryConfig : VariantSetting("2022_12_27_experiment_canary")
