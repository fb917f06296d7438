/*
 * Lists native ad sources by network and placement variant, with Unknown as the last value.
 */
package com.common.interfaces

enum class NativeAdType {
    MoPubNative,
    MoPubNativeComments,
    InHouseNative,
    InHouseNativeComments,
    InHouseNativeReplies,
    Facebook,
    Google,
    Yandex,
    MyTarget,
    Applovin,
    ApplovinMediation,
    ApplovinMediationComments,
    ApplovinMediationReplies,
    Appodeal,
    AppodealMREC,
    AmazonMREC,
    AmazonVast,
    InneractiveMREC,
    PrebidMREC,
    PrebidVast,
    SmaatoMREC,
    SmaatoVAST,
    VerizonMREC,
    Unknown
}
