/*
 * Contract for reporting ad impressions, exposing the id of the most recent one tracked.
 */
package fraudsensor

import ads.core2.AdConfig
import ads.core2.AdFormat2

interface FraudSensorManager {

    val impressionId: String?

    fun trackImpression(appId: String, config: AdConfig, adFormat: AdFormat2)
}
