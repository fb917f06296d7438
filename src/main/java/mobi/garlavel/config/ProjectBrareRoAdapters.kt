/*
 * Gathers one construction point for each header-bidding ad adapter, grouped as banner, native
 * MREC, native VAST and other native formats. Every method has a default body that takes the
 * network's bid data plus any flags and calls the matching adapter constructor, so each call
 * yields a new adapter instance. Results are typed only as BannerBrareRoAdapter<Bid> or
 * NativeBrareRoAdapter<Bid>, so callers depend on those interfaces and not on the concrete class.
 * An implementer may override any single method to substitute another adapter and keep the rest.
 */
package mobi.garlavel.config

import co.`milavia`.bricks.ads.brarero.adapters.BannerBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.adapters.NativeBrareRoAdapter
import ads.smaato.AmazonHBData
import ads.smaato.AmazonVastHBSettings
import co.`milavia`.bricks.ads.brarero.adapters.data.AppodealHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.FacebookHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.MintegralHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.PrebidHBData
import co.`milavia`.bricks.ads.brarero.adapters.data.SmaatoHBData
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AmazonBannerBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AmazonNativeMRECBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AmazonVastBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AppodealBannerBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AppodealNativeMRECBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.AppodealNativeRichMediaBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.FacebookNativeBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.MintegralBannerHeaderBidingAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.MintegralNativeBrareRoAdapter
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.PrebidBannerBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.PrebidNativeBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.PrebidNativeMRECBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.PrebidVastBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.SmaatoBannerBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.SmaatoNativeMRECBrareRoAdapterV3
import co.`milavia`.bricks.ads.brarero.engine_v3.adapters.SmaatoNativeVastBrareRoAdapterV3
import brarero.storage.Bid
import com.common.interfaces.NativeAdSourceType

/**
 * Holds no state and declares no abstract members, so an object that implements it with an empty
 * body, as ProjectBrareRoAdaptersImpl does, is complete and serves every default below.
 */
interface ProjectBrareRoAdapters {
    //
    // Banner adapters
    //

    fun amazonBannerBrareRoAdapterV3(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        isSdkRenderingEnabled: Boolean
    ): BannerBrareRoAdapter<Bid> =
        AmazonBannerBrareRoAdapterV3(amazonHBData, wrongSlotsAction, isSdkRenderingEnabled)

    /**
     * Appodeal adapters take only their bid data here, with no slot-error callback and no
     * SDK-rendering flag, unlike the Amazon methods.
     */
    fun appodealBannerBrareRoAdapterV3(
        appodealHBData: AppodealHBData
    ): BannerBrareRoAdapter<Bid> =
        AppodealBannerBrareRoAdapterV3(appodealHBData)

    /**
     * Builds MintegralBannerHeaderBidingAdapterV3, whose name follows a different pattern from the
     * other banner classes, so a search by the usual naming will miss it.
     */
    fun mintegralBannerBrareRoAdapterV3(
        mintegralHBData: MintegralHBData
    ): BannerBrareRoAdapter<Bid> =
        MintegralBannerHeaderBidingAdapterV3(mintegralHBData)

    /**
     * isSdkRenderingEnabled is passed straight through; nothing here picks its value, so each
     * caller decides it.
     */
    fun prebidBannerBrareRoAdapterV3(
        prebidHBData: PrebidHBData,
        isSdkRenderingEnabled: Boolean
    ): BannerBrareRoAdapter<Bid> =
        PrebidBannerBrareRoAdapterV3(prebidHBData, isSdkRenderingEnabled)

    fun smaatoBannerBrareRoAdapterV3(
        smaatoHBData: SmaatoHBData
    ): BannerBrareRoAdapter<Bid> =
        SmaatoBannerBrareRoAdapterV3(smaatoHBData)

    //
    // Native MREC adapters
    //

    fun amazonNativeMRECBiddingAdapterV3(
        amazonHBData: AmazonHBData,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType,
        isSdkRenderingEnabled: Boolean
    ): NativeBrareRoAdapter<Bid> =
        AmazonNativeMRECBrareRoAdapterV3(
            amazonHBData,
            wrongSlotsAction,
            nativeAdSourceType,
            isSdkRenderingEnabled
        )

    /**
     * Passes the source type by position, so the argument order must match the constructor's
     * parameter order.
     */
    fun appodealNativeMRECBrareRoAdapterV3(
        appodealHBData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        AppodealNativeMRECBrareRoAdapterV3(appodealHBData, nativeAdSourceType)

    /**
     * Binds both trailing arguments by name, so reordering the constructor's parameters does not
     * break this call, but renaming them stops it compiling.
     */
    fun prebidNativeMRECBrareRoAdapterV3(
        prebidHBData: PrebidHBData,
        nativeAdSourceType: NativeAdSourceType,
        isSdkRenderingEnabled: Boolean
    ): NativeBrareRoAdapter<Bid> =
        PrebidNativeMRECBrareRoAdapterV3(prebidHBData, nativeAdSourceType = nativeAdSourceType, isSdkRenderingEnabled = isSdkRenderingEnabled)

    /**
     * The Smaato constructor calls this parameter sourceType, so the named argument must keep that
     * name.
     */
    fun smaatoNativeMRECBrareRoAdapterV3(
        smaatoHBData: SmaatoHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        SmaatoNativeMRECBrareRoAdapterV3(smaatoHBData, sourceType = nativeAdSourceType)

    //
    // Native VAST adapters
    //

    fun amazonVastBiddingAdapterV3(
        amazonHBData: AmazonHBData,
        amazonVastHBSettings: AmazonVastHBSettings,
        wrongSlotsAction: (String) -> Unit,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        AmazonVastBrareRoAdapterV3(amazonHBData, amazonVastHBSettings, wrongSlotsAction, nativeAdSourceType)

    /**
     * Sits in the VAST group but builds AppodealNativeRichMediaBrareRoAdapterV3, the Appodeal
     * entry for that group.
     */
    fun appodealNativeRichMediaBiddingAdapterV3(
        appodealHBData: AppodealHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        AppodealNativeRichMediaBrareRoAdapterV3(appodealHBData, nativeAdSourceType)

    /**
     * Has the same parameter list as prebidNativeBrareRoAdapterV3 below, and only the constructed
     * class differs, so calling the wrong one of the two still compiles.
     */
    fun prebidVastBrareRoAdapterV3(
        prebidHBData: PrebidHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        PrebidVastBrareRoAdapterV3(prebidHBData, nativeAdSourceType)

    /**
     * Like the Smaato MREC method, binds the source type by the constructor's name sourceType.
     */
    fun smaatoNativeVastBrareRoAdapterV3(
        smaatoHBData: SmaatoHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        SmaatoNativeVastBrareRoAdapterV3(smaatoHBData, sourceType = nativeAdSourceType)

    //
    // Native other formats
    //

    fun facebookNativeBrareRoAdapterV3(
        facebookHBData: FacebookHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        FacebookNativeBrareRoAdapterV3(facebookHBData, nativeAdSourceType)

    /**
     * Builds MintegralNativeBrareRoAdapter, the one class here whose name lacks the V3
     * suffix, although the method name keeps it.
     */
    fun mintegralNativeBrareRoAdapterV3(
        mintegralHBData: MintegralHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        MintegralNativeBrareRoAdapter(mintegralHBData, nativeAdSourceType)

    /**
     * Unlike the other Prebid methods, passes no SDK-rendering flag and binds only
     * nativeAdSourceType by name.
     */
    fun prebidNativeBrareRoAdapterV3(
        prebidHBData: PrebidHBData,
        nativeAdSourceType: NativeAdSourceType
    ): NativeBrareRoAdapter<Bid> =
        PrebidNativeBrareRoAdapterV3(prebidHBData, nativeAdSourceType = nativeAdSourceType)
}
