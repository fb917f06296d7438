/*
 * Lists the ad sources that listener callbacks name when an ad is shown, clicked, hidden or fails,
 * ending with Unknown. Reordering the constants changes their ordinal values.
 */
package ads.nativead;

public enum AdNetwork {

    Google,
    Facebook,
    InneractiveMREC,
    InMobi,
    AdtoApp,
    Mobfox,
    MyTarget,
    Yandex,
    AmazonMREC,
    SmaatoMREC,
    Prebid,
    PrebidMREC,
    PrebidVast,
    AmazonVast,
    Appodeal,
    Mintegral,
    AppodealMREC,
    InHouseNative,
    InHouseNativeComments,
    InHouseNativeReplies,
    ApplovinMediation,
    ApplovinMediationComments,
    ApplovinMediationReplies,
    Applovin,
    AdmobNative,
    Unknown
}
