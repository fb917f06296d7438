/*
 * Contract for building an interstitial bidding adapter from a typed setting, where null means no
 * adapter.
 */
package mobi.garlavel.ads.brarero.interstital

import co.`milavia`.bricks.ads.brarero.adapters.InterstitialBrareRoAdapter
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting

interface AdapterCreator<T> {

    fun create(biddingFeature: GarlaVelTypedAppSetting?): InterstitialBrareRoAdapter<T>?

}
