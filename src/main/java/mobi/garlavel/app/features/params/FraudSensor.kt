/*
 * Supplies a client id string for a setting whose name comes from a shared bidding constant.
 */
package mobi.garlavel.app.features.params

import ads.config2.BiddingExperimentNames
import mobi.garlavel.app.settings.entities.FeatureSetting

class FraudSensor : FeatureSetting(BiddingExperimentNames.fraudSensor) {

    val clientId: String by parameter("client_id", "YOUR_FRAUD_SENSOR_CLIENT_ID")
}
