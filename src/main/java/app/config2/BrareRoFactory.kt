package app.config2

import adapters.AmazonBannerBiddingAdapter
import adapters.AmazonNativeMrecBiddingAdapter
import adapters.AmazonVastBiddingAdapter
import adapters.AppodealBannerBiddingAdapter
import adapters.AppodealNativeMrecBiddingAdapter
import adapters.AppodealVastNativeAdapter
import adapters.FacebookNativeAdapter
import adapters.PrebidBannerAdapter
import adapters.PrebidMrecBrareRoAdapter
import adapters.PrebidNativeBrareRoAdapter
import adapters.PrebidVastBiddingAdapter
import adapters.SmaatoBannerBiddingAdapter
import adapters.SmaatoNativeMrecBiddingAdapter
import ads.AdProvider
import ads.TargetedAdProvider
import ads.bidding.GraviteBidAdapter
import com.common.interfaces.NativeAdSourceType
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import ads.smaato.AppodealHBData
import ads.smaato.BidParams
import ads.smaato.FacebookHBData
import ads.smaato.PrebidHBData
import ads.smaato.ScaledHbData
import ads.smaato.SmaatoHBData
import app.ads.BannerBidLoader
import brarero.nimbus.NimbusBannerBrareRoAdapter
import brarero.storage.Bid

interface BrareRoFactory {

    fun createAmazonBidder(
        amazonHbData: AmazonHBData,
        reportWrongSlots: (String) -> Unit,
        isSdkRenderingEnabled: Boolean
    ): TargetedAdProvider<Bid> =
        AmazonBannerBiddingAdapter(amazonHbData, reportWrongSlots, isSdkRenderingEnabled)

    fun createAppodealBidder(appodealHbData: AppodealHBData): TargetedAdProvider<Bid> =
        AppodealBannerBiddingAdapter(appodealHbData)

    fun createNimbusBidder(nimbusHbData: ScaledHbData): TargetedAdProvider<Bid> =
        NimbusBannerBrareRoAdapter(nimbusHbData)

    fun createGraviteBidder(bidParams: BidParams): TargetedAdProvider<Bid> =
        GraviteBidAdapter(bidParams, BannerBidLoader())

    fun createPrebidBidder(prebidHbData: PrebidHBData): TargetedAdProvider<Bid> =
        PrebidBannerAdapter(prebidHbData)

    fun createSmaatoBidder(smaatoHBData: SmaatoHBData): TargetedAdProvider<Bid> =
        SmaatoBannerBiddingAdapter(smaatoHBData)

    fun createPrebidVideoBidder(
        prebidHbData: PrebidHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        PrebidMrecBrareRoAdapter(prebidHbData, nativeAdSourceType)

    fun createPrebidDisplayBidder(
        prebidHbData: PrebidHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        PrebidNativeBrareRoAdapter(prebidHbData, nativeAdSourceType)

    fun createPrebidNativeBidder(
        prebidHbData: PrebidHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        PrebidVastBiddingAdapter(prebidHbData, nativeAdSourceType)

    fun createSmaatoNativeBidder(
        smaatoHBData: SmaatoHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        SmaatoNativeMrecBiddingAdapter(smaatoHBData, nativeAdSourceType)

    fun createAmazonNativeBidder(
        amazonHbData: AmazonHBData,
        reportWrongSlots: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
        bannerBidRenderingSettings: Boolean
    ): AdProvider<Bid> =
        AmazonNativeMrecBiddingAdapter(amazonHbData, reportWrongSlots, nativeAdSourceType, bannerBidRenderingSettings)

    fun createAmazonVastBidder(
        amazonHbData: AmazonHBData,
        amazonVastHbSettings: AmazonVastHBSettings,
        reportWrongSlots: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        AmazonVastBiddingAdapter(amazonHbData, amazonVastHbSettings, reportWrongSlots, nativeAdSourceType)

    fun createAppodealNativeBidder(
        appodealHbData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        AppodealVastNativeAdapter(appodealHbData, nativeAdSourceType)

    fun createAppodealVideoBidder(
        appodealHbData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        AppodealNativeMrecBiddingAdapter(appodealHbData, nativeAdSourceType)

    fun createFacebookBidder(
        facebookHbData: FacebookHBData,
        nativeAdSourceType: NativeAdSourceType
    ): AdProvider<Bid> =
        FacebookNativeAdapter(facebookHbData, nativeAdSourceType)
}

object BrareRoFactoryImpl : BrareRoFactory
