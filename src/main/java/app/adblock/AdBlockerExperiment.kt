/*
 * Experiment setting that exposes a domain list parameter, which defaults to empty, and a check
 * for not being variant A.
 */
package app.adblock

import mobi.garlavel.app.settings.entities.VariantSetting

open class AdBlockerExperiment : VariantSetting(name = "2022_05_23_adblocker_detector") {

    open val adNetworkDomains: String by parameter("ad_network_domain", "")

    open fun isNotVariantA(): Boolean = !isVariantA()

    companion object
}
