/*
 * Dagger map multibinding that registers interstitial bid adapter creators keyed by
 * InterstitialBiddingFeature, producing a Map from feature to AdapterCreator<Bid> for whoever
 * injects it. Each @Binds entry adds one key, and Dagger rejects duplicate keys at compile time,
 * so each feature may appear only once here. AmazonBrareRoCreator is registered under both the
 * static and VAST Amazon keys, so both features resolve to the same creator type.
 */
package mobi.garlavel.di.module.interstitial

import brarero.storage.Bid
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import mobi.garlavel.ads.brarero.interstital.AdapterCreator
import mobi.garlavel.ads.brarero.interstital.AmazonBrareRoCreator
import mobi.garlavel.ads.brarero.interstital.AppodealInterstitialBrareRoCreator
import mobi.garlavel.ads.brarero.interstital.PrebidInterstitialStaticBrareRoCreator
import mobi.garlavel.ads.brarero.interstital.PrebidInterstitialVastBrareRoCreator
import mobi.garlavel.app.features.params.ads.bidding.interstitial.InterstitialBiddingFeature

@Module
interface AppInterstitialAdaptersModule {

    @Binds
    @IntoMap
    @InterstitialBiddingKey(interstitialFeature = InterstitialBiddingFeature.AMAZON_STATIC_INTERSTITIAL_BIDDING)
    fun provideAmazonBrareRoAdapterCreator(
        amazonBrareRoCreator: AmazonBrareRoCreator
    ): AdapterCreator<Bid>

    @Binds
    @IntoMap
    @InterstitialBiddingKey(interstitialFeature = InterstitialBiddingFeature.AMAZON_VAST_INTERSTITIAL_BIDDING)
    fun provideAmazonBrareRoVastAdapterCreator(
        amazonBrareRoCreator: AmazonBrareRoCreator
    ): AdapterCreator<Bid>

    @Binds
    @IntoMap
    @InterstitialBiddingKey(interstitialFeature = InterstitialBiddingFeature.APPODEAL_INTERSTITIAL_BIDDING)
    fun provideAppodealBrareRoStaticAdapterCreator(
        appodealInterstitialBrareRoCreator: AppodealInterstitialBrareRoCreator
    ): AdapterCreator<Bid>

    @Binds
    @IntoMap
    @InterstitialBiddingKey(interstitialFeature = InterstitialBiddingFeature.PREBID_STATIC_INTERSTITIAL_BIDDING)
    fun providePrebidBrareRoStaticAdapterCreator(
        prebidInterstitialStaticBrareRoCreator: PrebidInterstitialStaticBrareRoCreator
    ): AdapterCreator<Bid>

    /**
     * Maps the Prebid VAST feature to PrebidInterstitialVastBrareRoCreator; the parameter name
     * does not change which type is bound.
     */
    @Binds
    @IntoMap
    @InterstitialBiddingKey(interstitialFeature = InterstitialBiddingFeature.PREBID_VAST_INTERSTITIAL_BIDDING)
    fun providePrebidBrareRoVastAdapterCreator(
        prebidInterstitialStaticBrareRoCreator: PrebidInterstitialVastBrareRoCreator
    ): AdapterCreator<Bid>
}
