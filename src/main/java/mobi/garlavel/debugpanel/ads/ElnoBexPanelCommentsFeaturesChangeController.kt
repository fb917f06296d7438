/*
 * Sets which comments native-ad debug features are enabled for the ad unit chosen in the debug
 * panel. Ordinary native, MREC and VAST units switch every such feature off. Each bidding unit
 * enables only the one feature named for it. The prod, dev and QA native units leave settings
 * untouched, and any other id raises a soft assertion.
 */
package mobi.garlavel.debugpanel.ads

import co.`milavia`.bricks.SoftAssert

import mobi.garlavel.debugpanel.ads.MopubNamedId.*
import mobi.garlavel.debugpanel.app.settings.model.MutableDebugPanelSetting
import mobi.garlavel.debugpanel.view.isCommentsNativeAdFeature

object ElnoBexPanelCommentsFeaturesChangeController {

    fun changeFeatures(id: MopubNamedId, features: Collection<MutableDebugPanelSetting>) {
        when (id) {
            GOOGLE_PROD_NATIVE, GOOGLE_STATIC_TEST_NATIVE, GOOGLE_VIDEO_TEST_NATIVE,
            INNERACTIVE_PROD_MREC, INNERACTIVE_STATIC_TEST_MREC, INNERACTIVE_VIDEO_TEST_MREC,
            MOPUB_STATIC_NATIVE, MOPUB_VIDEO_NATIVE,
            FACEBOOK_NATIVE,
            VAST_WITH_BUTTON, VAST_WITHOUT_BUTTON,
            SMAATO_PROD_MREC, SMAATO_TEST_MREC -> features.enableExceptNativeComments()
            FACEBOOK_BIDDING_NATIVE -> features.enableOnlyNativeComments(
                "bidding_native_comments_facebook_android"
            )
            VERIZON_BIDDING_MREC -> features.enableOnlyNativeComments(
                "bidding_native_comments_mrec_verizon_android"
            )
            AMAZON_BIDDING_MREC -> features.enableOnlyNativeComments(
                "bidding_native_comments_mrec_amazon_android"
            )
            AMAZON_BIDDING_VAST -> features.enableOnlyNativeComments(
                "bidding_native_comments_vast_amazon_android"
            )
            PREBID_BIDDING_MREC -> features.enableOnlyNativeComments(
                "bidding_native_comments_mrec_prebid_android"
            )
            PREBID_BIDDING_VAST -> features.enableOnlyNativeComments(
                "bidding_native_comments_vast_prebid_android"
            )

            PROD_NATIVE, DEV_NATIVE_1, DEV_NATIVE_2, DEV_NATIVE_3,
            QA_NATIVE_1, QA_NATIVE_2, QA_NATIVE_3 -> { /* Do nothing */ }

            else -> SoftAssert.fail("Unknown ad unit in debug panel")
        }
    }

    /**
     * With no names passed, as in its only call, except is empty, so every feature passing the
     * matcher gets isEnabled = false. With names passed, unlisted features would be enabled and
     * listed ones disabled.
     */
    private fun Collection<MutableDebugPanelSetting>.enableExceptNativeComments(
        vararg except: String
    ) {
        filter(CommentsNativeAdFeatureMatcher).forEach {
            it.isEnabled = except.isNotEmpty() && !except.contains(it.name)
        }
    }

    /**
     * Enables only the named feature among those passing the selector. For example,
     * FACEBOOK_BIDDING_NATIVE turns on bidding_native_comments_facebook_android and turns off the
     * rest. An empty list would enable all of them.
     */
    private fun Collection<MutableDebugPanelSetting>.enableOnlyNativeComments(vararg only: String) {
        filter(CommentsNativeAdFeatureSelector).forEach {
            it.isEnabled = only.isEmpty() || only.contains(it.name)
        }
    }
}

/**
 * Both objects apply the same isCommentsNativeAdFeature test. As objects, each filter reuses one
 * function instance.
 */
private object CommentsNativeAdFeatureSelector : (MutableDebugPanelSetting) -> Boolean {
    override fun invoke(feature: MutableDebugPanelSetting) =
        feature.isCommentsNativeAdFeature()
}

private object CommentsNativeAdFeatureMatcher : (MutableDebugPanelSetting) -> Boolean {
    override fun invoke(feature: MutableDebugPanelSetting) = feature.isCommentsNativeAdFeature()
}
