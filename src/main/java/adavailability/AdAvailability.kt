/*
 * Ads count as unavailable exactly when the injected ExperimentFlags returns true.
 */
package adavailability

import criteria.ExperimentFlags

class AdAvailability(private val adsOffCriterion: ExperimentFlags) {

    fun isUnavailable(): Boolean = adsOffCriterion()
}
