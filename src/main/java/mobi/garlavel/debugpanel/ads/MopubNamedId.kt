/*
 * Maps each selectable ad unit to a display title and to the string resource that holds its actual
 * id, and turns a stored id string back into an entry. DebugMopubManager saves the resolved
 * resource text, not the entry name, so getByMopubId is its only way back from Prefs to an entry.
 * Entry order matters there, since the lookup returns the first match.
 */
package mobi.garlavel.debugpanel.ads

import android.content.Context
import androidx.annotation.StringRes
import mobi.garlavel.R

/**
 * In every entry, title equals the name of its resource, so it serves as a label. mopubId is a
 * resource int and must be resolved through a Context before it is compared or saved.
 */
enum class MopubNamedId(val title: String, @StringRes val mopubId: Int) {
    /**
     * The dev, QA and prod entries down to PROD_NATIVE are the ones DebugMopubManager puts in
     * bannerCommonIds and nativeCommonIds.
     */
    DEV_BANNER_1("dev_android_banner_1", R.string.dev_android_banner_1),
    DEV_BANNER_2("dev_android_banner_2", R.string.dev_android_banner_2),
    DEV_BANNER_3("dev_android_banner_3", R.string.dev_android_banner_3),
    QA_BANNER_1("qa_android_banner_1", R.string.qa_android_banner_1),
    QA_BANNER_2("qa_android_banner_2", R.string.qa_android_banner_2),
    QA_BANNER_3("qa_android_banner_3", R.string.qa_android_banner_3),
    /**
     * Default for currentBannerId and currentBannerCommonId, so its resource text is what those
     * getters fall back to.
     */
    PROD_BANNER("prod_android_banner", R.string.prod_android_banner),
    DEV_NATIVE_1("dev_android_native_1", R.string.dev_android_native_1),
    DEV_NATIVE_2("dev_android_native_2", R.string.dev_android_native_2),
    DEV_NATIVE_3("dev_android_native_3", R.string.dev_android_native_3),
    QA_NATIVE_1("qa_android_native_1", R.string.qa_android_native_1),
    QA_NATIVE_2("qa_android_native_2", R.string.qa_android_native_2),
    QA_NATIVE_3("qa_android_native_3", R.string.qa_android_native_3),
    /**
     * Default for the native, common native and both non-custom comments slots.
     */
    PROD_NATIVE("prod_android_native", R.string.prod_android_native),
    /**
     * Entries from here on are in neither common list.
     */
    GOOGLE_ADMOB_PROD_BANNER("google_admob_prod_banner", R.string.google_admob_prod_banner),
    GOOGLE_ADMOB_LOW_PRICE_BANNER(
        "google_admob_low_price_banner",
        R.string.google_admob_low_price_banner
    ),
    GOOGLE_ADMOB_TEST_BANNER("google_admob_test_banner", R.string.google_admob_test_banner),
    GOOGLE_ADX_LOW_PRICE_BANNER(
        "google_adx_low_price_banner",
        R.string.google_adx_low_price_banner
    ),
    GOOGLE_PROD_NATIVE("google_prod_native", R.string.google_prod_native),
    GOOGLE_STATIC_TEST_NATIVE("google_static_test_native", R.string.google_static_test_native),
    GOOGLE_VIDEO_TEST_NATIVE("google_video_test_native", R.string.google_video_test_native),
    INNERACTIVE_PROD_BANNER("inneractive_prod_banner", R.string.inneractive_prod_banner),
    INNERACTIVE_LOW_PRICE_BANNER(
        "inneractive_low_price_banner",
        R.string.inneractive_low_price_banner
    ),
    INNERACTIVE_TEST_BANNER("inneractive_test_banner", R.string.inneractive_test_banner),
    INNERACTIVE_PROD_MREC("inneractive_prod_mrec", R.string.inneractive_prod_mrec),
    INNERACTIVE_STATIC_TEST_MREC(
        "inneractive_static_test_mrec",
        R.string.inneractive_static_test_mrec
    ),
    INNERACTIVE_VIDEO_TEST_MREC(
        "inneractive_video_test_mrec",
        R.string.inneractive_video_test_mrec
    ),
    /**
     * Default for currentBannerCustomId.
     */
    MOPUB_BANNER("mopub_banner", R.string.mopub_banner),
    /**
     * Default for currentNativeCustomId and currentNativeCommentsCustomId.
     */
    MOPUB_STATIC_NATIVE("mopub_static_native", R.string.mopub_static_native),
    MOPUB_VIDEO_NATIVE("mopub_video_native", R.string.mopub_video_native),
    FACEBOOK_NATIVE("facebook_native", R.string.facebook_native),
    FACEBOOK_BIDDING_NATIVE("facebook_bidding_native", R.string.facebook_bidding_native),
    SMAATO_PROD_BANNER("smaato_prod_banner", R.string.smaato_prod_banner),
    SMAATO_LOW_PRICE_BANNER("smaato_low_price_banner", R.string.smaato_low_price_banner),
    SMAATO_TEST_BANNER("smaato_test_banner", R.string.smaato_test_banner),
    SMAATO_PROD_MREC("smaato_prod_mrec", R.string.smaato_prod_mrec),
    SMAATO_TEST_MREC("smaato_test_mrec", R.string.smaato_test_mrec),
    VAST_WITH_BUTTON("vast_with_button", R.string.vast_with_button),
    VAST_WITHOUT_BUTTON("vast_without_button", R.string.vast_without_button),
    INMOBI_PROD_BANNER("inmobi_prod_banner", R.string.inmobi_prod_banner),
    INMOBI_LOW_PRICE_BANNER("inmobi_low_price_banner", R.string.inmobi_low_price_banner),
    INMOBI_TEST_BANNER("inmobi_test_banner", R.string.inmobi_test_banner),
    VERIZON_PROD_BANNER("verizon_prod_banner", R.string.verizon_prod_banner),
    VERIZON_TEST_BANNER("verizon_test_banner", R.string.verizon_test_banner),
    VERIZON_BIDDING_BANNER("verizon_bidding_banner", R.string.verizon_bidding_banner),
    VERIZON_BIDDING_MREC("verizon_bidding_mrec", R.string.verizon_bidding_mrec),
    AMAZON_BIDDING_BANNER("amazon_bidding_banner", R.string.amazon_bidding_banner),
    AMAZON_BIDDING_MREC("amazon_bidding_mrec", R.string.amazon_bidding_mrec),
    AMAZON_BIDDING_VAST("amazon_bidding_vast", R.string.amazon_bidding_vast),
    PREBID_BIDDING_BANNER("prebid_bidding_banner", R.string.prebid_bidding_banner),
    PREBID_BIDDING_MREC("prebid_bidding_mrec", R.string.prebid_bidding_mrec),
    PREBID_BIDDING_VAST("prebid_bidding_vast", R.string.prebid_bidding_vast),
    MYTARGET_PROD_BANNER("mytarget_prod_banner", R.string.mytarget_prod_banner),
    MYTARGET_LOW_PRICE_BANNER("mytarget_low_price_banner", R.string.mytarget_low_price_banner),
    MYTARGET_PROD_NATIVE("mytarget_prod_native", R.string.mytarget_prod_native),
    MYTARGET_LOW_PRICE_NATIVE("mytarget_low_price_native", R.string.mytarget_low_price_native),
    MYTARGET_PROD_MREC("mytarget_prod_mrec", R.string.mytarget_prod_mrec),
    MYTARGET_LOW_PRICE_MREC("mytarget_low_price_mrec", R.string.mytarget_low_price_mrec),
    YANDEX_PROD_BANNER("yandex_prod_banner", R.string.yandex_prod_banner),
    YANDEX_LOW_PRICE_BANNER("yandex_low_price_banner", R.string.yandex_low_price_banner),
    YANDEX_TEST_BANNER("yandex_test_banner", R.string.yandex_test_banner),
    YANDEX_TEST_APPINSTALL_BANNER(
        "yandex_test_appinstall_banner",
        R.string.yandex_test_appinstall_banner
    ),
    YANDEX_PROD_NATIVE("yandex_prod_native", R.string.yandex_prod_native),
    YANDEX_LOW_PRICE_NATIVE("yandex_low_price_native", R.string.yandex_low_price_native),
    YANDEX_TEST1_NATIVE("yandex_test1_native", R.string.yandex_test1_native),
    YANDEX_TEST2_NATIVE("yandex_test2_native", R.string.yandex_test2_native),
    /**
     * The semicolon ends the constant list so the companion object can follow it.
     */
    YANDEX_TEST3_NATIVE("yandex_test3_native", R.string.yandex_test3_native);

    companion object {
        /**
         * Scans values() in declaration order and resolves each entry's string until one equals
         * storedMopubId exactly, so a miss costs one getString per entry. It returns null when
         * nothing matches, which loadNamedId turns into its default.
         */
        fun getByMopubId(context: Context, storedMopubId: String): MopubNamedId? =
            values().find { mopubId ->
                context.getString(mopubId.mopubId) == storedMopubId
            }
    }
}
