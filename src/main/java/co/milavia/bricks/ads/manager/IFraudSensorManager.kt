/*
 * Reports one ad impression, with its sensor info and ad type, to fraud measurement.
 */
package co.`milavia`.bricks.ads.manager

import co.`milavia`.bricks.ads.AdType
import co.`milavia`.bricks.ads.FraudSensorInfo

interface IFraudSensorManager {

    fun trackImpression(
        appId: String,
        info: FraudSensorInfo,
        adType: AdType
    )

}
