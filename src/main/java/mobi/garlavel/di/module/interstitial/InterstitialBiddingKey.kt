/*
 * Dagger map key annotation that lets an InterstitialBiddingFeature value serve as a multibinding
 * map key.
 */
package mobi.garlavel.di.module.interstitial

import dagger.MapKey
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature

@MapKey
@Retention(AnnotationRetention.RUNTIME)
annotation class InterstitialBiddingKey(val interstitialFeature: InterstitialBiddingFeature)
