/*
 * A process-wide holder of settings that other code reads. It has plain values for build, version,
 * device and image-size switches, and lambdas that are called to fetch further values each time
 * they are read. Every entry keeps its empty, zero, false or null default until a caller assigns
 * it. @JvmStatic gives Java callers static getters and setters.
 */
package com.miteza.util

object MiteZaParamsProxy {

    @JvmStatic
    var appBuild: String = ""

    @JvmStatic
    var appVersion: String = ""

    @JvmStatic
    var device: String = ""

    @JvmStatic
    var facebookMaxImageResolution: Int = 0

    @JvmStatic
    var isFacebookMaxSizeRestrictionEnabled: Boolean = false

    @JvmStatic
    var isCorrectSizeForBannerAndMrecEnabled: Boolean = false

    @JvmStatic
    var isCorrectSizeForBannerAndMrecEnabledOnlyForPrebid: Boolean = false

    @JvmStatic
    var getAmazonMraidVersions: () -> String = { "" }

    @JvmStatic
    var getCustomPrebidServerUrl: () -> String = { "" }

    @JvmStatic
    var getPrebidAccountId: () -> String = { "" }

    @JvmStatic
    var getFacebookAdapterName: () -> String = { "" }

    @JvmStatic
    var getFacebookBiddingInFeedEnable: () -> Boolean = { false }

    @JvmStatic
    var getFacebookBiddingToken: () -> String? = { null }

    @JvmStatic
    var isAdaptiveAlveRoEnabled: () -> Boolean = { false }

    @JvmStatic
    var isApplovinAlveRoV2Enabled: () -> Boolean = { false }

    @JvmStatic
    var isApplovinNativeCommentsMediationEnabled: () -> Boolean = { false }

    @JvmStatic
    var isInHouseAlveRoEnabled: () -> Boolean = { false }

    @JvmStatic
    var isInHouseFeedNativeEnabled: () -> Boolean = { false }
}
