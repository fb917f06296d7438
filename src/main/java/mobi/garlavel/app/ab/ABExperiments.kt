/*
 * Holds the app's A/B experiments in one mutable map keyed by experiment name, and exposes each
 * experiment through a named read-only property. The map is built once, from plain ABExperiment
 * instances and a few subclass instances, with createExperimentPair turning each into a
 * name-to-instance pair. Properties read the map either directly with a non-null assertion or
 * through castExperiment. On first access, castExperiment may swap a plain entry for an instance
 * of the property's declared subclass and store it back, so later reads and getExperiment see the
 * swapped object. A key missing from the map makes either kind of getter throw a
 * NullPointerException.
 */
package mobi.garlavel.app.ab

import co.`milavia`.bricks.DontObfuscate
import mobi.garlavel.app.ab.params.AdsEngineV3
import mobi.garlavel.app.ab.params.BitmapTilingParams
import mobi.garlavel.app.ab.params.EventContentSkipped
import mobi.garlavel.app.ab.params.HttpClientParams
import mobi.garlavel.app.ab.params.NativeAdFrequencyOnboardingExperiment
import mobi.garlavel.app.ab.params.ProtectiveMediaExperiment
import mobi.garlavel.app.ab.params.SaveContentWithInterstitial
import mobi.garlavel.app.params.ProductParams

/**
 * Implements ProductParams only through the models map; every property and getExperiment below
 * reads from it, and castExperiment is the only code here that writes to it after construction.
 */
@DontObfuscate
class ABExperiments : ProductParams<ABExperiment> {

    /**
     * Built with mutableMapOf, so this is a LinkedHashMap whose iteration follows the order of
     * this list. When two pairs share a name, the later pair's value replaces the earlier one
     * while the key keeps its first position, so the map ends up with one entry per distinct name.
     * Entries made from subclass instances are keyed by the name those classes carry, and that
     * name must equal the literal key their properties look up below.
     */
    override val models: MutableMap<String, ABExperiment> = mutableMapOf(
            createExperimentPair(ABExperiment("2018_03_20_guide_multiple_sections", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_11_abpv_onboarding_2", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_01_16_save_video", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2018_11_15_android_push_vibro", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2018_12_06_comments_button_design_2", ABExperimentVariants.A_B_C_D)),
            createExperimentPair(ABExperiment("2019_03_21_comments_button_design_3", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2018_11_07_android_rs_blur", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_03_20_inapp_boost_meme", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_06_20_inapp_boost_meme_2", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_03_04_inapp_promote_account", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_10_23_dislike", ABExperimentVariants.A_B)),
            createExperimentPair(ProtectiveMediaExperiment()),
            createExperimentPair(ABExperiment("2020_03_18_collective_smiles_counter", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_03_24_hide_2_screens", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_03_22_in_app_colored_nick_android", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_08_05_time_estimate", ABExperimentVariants.A_B)),
            createExperimentPair(AdsEngineV3()),
            createExperimentPair(ABExperiment("content_bitmaps_tiling_android", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_07_24_plus_navbar", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_03_15_achievement_system", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_11_07_feed_no_counters", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_03_20_featured_by_interests_2", ABExperimentVariants.A_B)),
            createExperimentPair(EventContentSkipped()),
            createExperimentPair(SaveContentWithInterstitial()),
            createExperimentPair(ABExperiment("2020_07_23_navbar_bell", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_09_04_force_save", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("disable_facebook_bidding", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2019_12_11_unreads_increasement", ABExperimentVariants.A_B)),
            createExperimentPair(HttpClientParams()),
            createExperimentPair(ABExperiment("2020_08_05_location_banner", ABExperimentVariants.A_B_C)),
            createExperimentPair(ABExperiment("choose_optimal_bitrate", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("ads_sound_enabled", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_24_top_menu", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_03_ml_internet_connection_type", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_29_collective_for_unlogged", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_25_collective_promo", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_07_07_smile_button_design", ABExperimentVariants.A_B_C)),
            createExperimentPair(ABExperiment("2020_08_12_ask_to_smile_2", ABExperimentVariants.A_B_C)),
            createExperimentPair(ABExperiment("2020_07_07_disable_vertical_swipes", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_25_collective_promo", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_12_01_af_store_sharing", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_08_07_tabbar", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_11_12_section_names", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_09_snapchat_sharing", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_10_05_wizard_disable", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("20200824_deeplink_in_featured", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_18_new_design_for_native_ads", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_07_08_disable_push_replacement", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_17_discord_sharing", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_10_27_comment_placeholder", ABExperimentVariants.A_B_C)),
            createExperimentPair(ABExperiment("2020_10_23_appsflyer_sharing", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_25_new_watermark", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_07_06_featured_collective_tabs_in_menu", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_06_22_smiles_for_unlogged", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_10_23_share_button_like_fb", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_07_06_menu_unboarding", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_11_24_invite_friends_ie_design", ABExperimentVariants.A_B_C_D_E_F)),
            createExperimentPair(ABExperiment("2020_11_06_sharing_tiktok", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_04_27_start_app_hints", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_02_mark_all_as_read_onboarding", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_08_sharing_popup", ABExperimentVariants.A_B_C)),
            createExperimentPair(ABExperiment("2020_09_16_linked_in_sharing", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_09_03_ml_sound_enabled_feature", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_10_21_sex_age_fullscreens", ABExperimentVariants.A_B_C_D)),
            createExperimentPair(ABExperiment("2020_09_23_fb_login_onboarding", ABExperimentVariants.A_B)),
            createExperimentPair(NativeAdFrequencyOnboardingExperiment()),
            createExperimentPair(ABExperiment("2020_10_20_content_viewed_time", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_11_11_special_content_onboarding_4_gender", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_11_19_onboarding_cleanup", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("2020_12_01_menu_badge", ABExperimentVariants.A_B)),
            createExperimentPair(ABExperiment("20200729_studio_2", ABExperimentVariants.A_B_C)),
    )

    /**
     * Goes through castExperiment with T inferred as ABExperiment. Every stored value is already
     * an ABExperiment, so the is-check always matches and the stored model is returned unchanged.
     * The result is the same as the direct lookups that follow.
     */
    val ADD_MEME_BUTTON_NAV_BAR: ABExperiment
        get() = castExperiment("2020_07_24_plus_navbar")

    /**
     * Direct lookup: the non-null assertion throws a NullPointerException if the key is absent,
     * and this form never replaces the stored instance.
     */
    val GUIDE_MULTIPLE_SECTIONS: ABExperiment
        get() = models["2018_03_20_guide_multiple_sections"]!!

    val ONBOARDING_GUIDE_2: ABExperiment
        get() = models["2020_06_11_abpv_onboarding_2"]!!

    val SAVE_VIDEO: ABExperiment
        get() = models["2019_01_16_save_video"]!!

    val ANDROID_PUSH_VIBRO: ABExperiment
        get() = models["2018_11_15_android_push_vibro"]!!

    val COMMENTS_BUTTON_DESIGN_2: ABExperiment
        get() = models["2018_12_06_comments_button_design_2"]!!

    val COMMENTS_BUTTON_DESIGN_3: ABExperiment
        get() = models["2019_03_21_comments_button_design_3"]!!

    val RS_BLUR: ABExperiment
        get() = models["2018_11_07_android_rs_blur"]!!

    val INAPP_BOOST_MEME: ABExperiment
        get() = models["2019_03_20_inapp_boost_meme"]!!

    val INAPP_BOOST_MEME_2: ABExperiment
        get() = models["2019_06_20_inapp_boost_meme_2"]!!

    val INAPP_PROMOTE_ACCOUNT: ABExperiment
        get() = models["2020_03_04_inapp_promote_account"]!!

    /**
     * Like every castExperiment getter typed as ABExperiment, this takes the is T branch and never
     * builds a new object.
     */
    val DISLIKE_FEATURED: ABExperiment
        get() = castExperiment("2019_10_23_dislike")

    /**
     * Here T is ProtectiveMediaExperiment, and the map holds an instance of that class under its
     * own name. If that name equals this key, the is-check matches and the same instance comes
     * back. If no entry has this key, the assertion inside castExperiment throws.
     */
    val PROTECTIVE_AD: ProtectiveMediaExperiment
        get() = castExperiment("protective_ad")

    val COLLECTIVE_SMILES_COUNTER: ABExperiment
        get() = castExperiment("2020_03_18_collective_smiles_counter")

    val ONBOARDING_SCREENS: ABExperiment
        get() = castExperiment("2020_03_24_hide_2_screens")

    val INAPP_COLORED_NICKS: ABExperiment
        get() = models["2019_03_22_in_app_colored_nick_android"]!!

    val UNREADS_ESTIMATE: ABExperiment
        get() = models["2019_08_05_time_estimate"]!!

    /**
     * Same pattern as the protective media getter: it relies on the AdsEngineV3 entry being keyed
     * by exactly this string.
     */
    val ADS_ENGINE_V3: AdsEngineV3
        get() = castExperiment("ads_engine_v3_android")

    /**
     * Worked case of the swap. The map stores a plain ABExperiment under this key, so the first
     * read builds a BitmapTilingParams, passes the plain model to its update, and stores the new
     * object in models. The second read finds a BitmapTilingParams and returns that same object. A
     * caller that fetched the plain instance through getExperiment before the first read still
     * holds the old object.
     */
    val CONTENT_BITMAPS_TILING: BitmapTilingParams
        get() = castExperiment("content_bitmaps_tiling_android")

    val ACHIEVEMENTS_SYSTEM: ABExperiment
        get() = models["2019_03_15_achievement_system"]!!

    val FEATURED_BY_INTERESTS_2: ABExperiment
        get() = models["2019_03_20_featured_by_interests_2"]!!

    val REMOVE_COUNTERS_IN_FEATURED: ABExperiment
        get() = models["2019_11_07_feed_no_counters"]!!

    /**
     * The lookup succeeds only if the EventContentSkipped entry was keyed by this string, which
     * depends on that class's name value rather than on anything in this file.
     */
    val EVENT_CONTENT_SKIPPED: EventContentSkipped
        get() = castExperiment("event_content_skipped")

    /**
     * Depends the same way on the name carried by the SaveContentWithInterstitial instance placed
     * in the map.
     */
    val SAVE_CONTENT_WITH_INTERSTITIAL: SaveContentWithInterstitial
        get() = castExperiment("save_content_with_interstitial_android")

    val NEWS_BUTTON_IN_TOOLBAR: ABExperiment
        get() = castExperiment("2020_07_23_navbar_bell")

    val GALLERY_FORCE_SAVE: ABExperiment
        get() = models["2019_09_04_force_save"]!!

    /**
     * Direct lookup, so reading this property never writes to models.
     */
    val DISABLE_FACEBOOK_BIDDING: ABExperiment
        get() = models["disable_facebook_bidding"]!!

    val REVERT_UNREAD_COUNTER: ABExperiment
        get() = models["2019_12_11_unreads_increasement"]!!

    /**
     * Succeeds only if the HttpClientParams instance's name equals this key; otherwise the
     * non-null assertion throws on every read.
     */
    val HTTP_CLIENT_SETTINGS: HttpClientParams
        get() = castExperiment("http_settings")

    /**
     * The stored entry uses the three-variant set, but the cast returns it untouched because T is
     * ABExperiment.
     */
    val LOCATION_BANNER: ABExperiment
        get() = castExperiment("2020_08_05_location_banner")

    val CHOOSE_OPTIMAL_BITRATE: ABExperiment
        get() = castExperiment("choose_optimal_bitrate")

    val ADS_SOUND_ENABLED: ABExperiment
        get() = models["ads_sound_enabled"]!!

    val TOP_MENU: ABExperiment
        get() = castExperiment("2020_06_24_top_menu")

    val FEED_CONNECTION_TYPE: ABExperiment
        get() = castExperiment("2020_09_03_ml_internet_connection_type")

    val COLLECTIVE_FOR_UNLOGGED: ABExperiment
        get() = castExperiment("2020_06_29_collective_for_unlogged")

    val COLLECTIVE_PROMO: ABExperiment
        get() = castExperiment("2020_06_25_collective_promo")

    val SMILE_BUTTON_DESIGN: ABExperiment
        get() = castExperiment("2020_07_07_smile_button_design")

    val ASK_TO_SMILE_PERIODICITY: ABExperiment
        get() = castExperiment("2020_08_12_ask_to_smile_2")

    val DISABLE_VERTICAL_SWIPES: ABExperiment
        get() = castExperiment("2020_07_07_disable_vertical_swipes")

    val SMS_AF_STORE_SHARING: ABExperiment
        get() = castExperiment("2020_12_01_af_store_sharing")

    val TABBAR: ABExperiment
        get() = castExperiment("2020_08_07_tabbar")

    val NEW_SECTION_NAMES: ABExperiment
        get() = castExperiment("2020_11_12_section_names")

    val SNAPCHAT_SHARING: ABExperiment
        get() = castExperiment("2020_09_09_snapchat_sharing")

    val WIZARD_DISABLE: ABExperiment
        get() = castExperiment("2020_10_05_wizard_disable")

    /**
     * One of the direct lookups; its key has no underscores in the date part and must match the
     * listed name character for character.
     */
    val DEEPLINK_IN_FEATURED: ABExperiment
        get() = models["20200824_deeplink_in_featured"]!!

    val NEW_DESIGN_FOR_NATIVE_ADS: ABExperiment
        get() = castExperiment("2020_06_18_new_design_for_native_ads")

    val DISABLE_PUSH_REPLACEMENT: ABExperiment
        get() = castExperiment("2020_07_08_disable_push_replacement")

    val DISCORD_SHARING: ABExperiment
        get() = castExperiment("2020_09_17_discord_sharing")

    val COMMENT_PLACEHOLDER: ABExperiment
        get() = castExperiment("2020_10_27_comment_placeholder")

    val NEW_WATERMARK: ABExperiment
        get() = castExperiment("2020_09_25_new_watermark")

    val FEATURED_COLLECTIVE_TABS_IN_MENU: ABExperiment
        get() = castExperiment("2020_07_06_featured_collective_tabs_in_menu")

    val SMILES_FOR_UNLOGGED: ABExperiment
        get() = castExperiment("2020_06_22_smiles_for_unlogged")

    val FACEBOOK_LIKE_SHARING_BUTTON: ABExperiment
        get() = castExperiment("2020_10_23_share_button_like_fb")

    val MENU_ONBOARDING: ABExperiment
        get() = castExperiment("2020_07_06_menu_unboarding")

    /**
     * The entry uses the six-variant set; the getter still returns the stored ABExperiment as is.
     */
    val INVITE_FRIENDS_DESIGN: ABExperiment
        get() = castExperiment("2020_11_24_invite_friends_ie_design")

    val TIKTOK_LIKE_SHARING: ABExperiment
        get() = castExperiment("2020_11_06_sharing_tiktok")

    val START_APP_HINTS: ABExperiment
        get() = castExperiment("2020_04_27_start_app_hints")

    val ML_SOUND_ENABLED_FEATURE: ABExperiment
        get() = castExperiment("2020_09_03_ml_sound_enabled_feature")

    val MARK_ALL_AS_READ_ONBOARDING: ABExperiment
        get() = castExperiment("2020_09_02_mark_all_as_read_onboarding")

    val SHARING_POPUP_2020_09_08: ABExperiment
        get() = castExperiment("2020_09_08_sharing_popup")

    val LINKED_IN_SHARING: ABExperiment
        get() = castExperiment("2020_09_16_linked_in_sharing")

    val APPSFLYER_SHARING: ABExperiment
        get() = castExperiment("2020_10_23_appsflyer_sharing")

    val SEX_AGE_FULLSCREENS: ABExperiment
        get() = castExperiment("2020_10_21_sex_age_fullscreens")

    val FB_LOGIN_ONBOARDING: ABExperiment
        get() = castExperiment("2020_09_23_fb_login_onboarding")

    /**
     * The key carries a suffix that is not visible in the list entry, so this works only if
     * NativeAdFrequencyOnboardingExperiment names itself with exactly this string.
     */
    val NATIVE_ADS_5_10_10: NativeAdFrequencyOnboardingExperiment
        get() = castExperiment("2020_10_28_native_ads_5_10_10_onboarding_android")

    val CONTENT_VIEWED_TIME: ABExperiment
        get() = castExperiment("2020_10_20_content_viewed_time")

    val SPECIAL_CONTENT_ONBOARDING_4_GENDER: ABExperiment
        get() = castExperiment("2020_11_11_special_content_onboarding_4_gender")

    val ONBOARDING_CLEANUP: ABExperiment
        get() = castExperiment("2020_11_19_onboarding_cleanup")

    val MENU_BADGE: ABExperiment
        get() = castExperiment("2020_12_01_menu_badge")

    /**
     * Last listed entry; like the other ABExperiment-typed castExperiment getters, reading it
     * never triggers a swap.
     */
    val STUDIO_2: ABExperiment
        get() = castExperiment("20200729_studio_2")

    /**
     * Returns whatever is currently stored. For a key already read through a subclass-typed
     * property, that is the swapped subclass instance; otherwise it is the object from
     * construction. An unknown key gives null instead of throwing.
     */
    fun getExperiment(key: String): ABExperiment? = models[key]

    // Replaces the stored model with an instance of T (copying its state) when it isn't one yet
    private inline fun <reified T : ABExperiment> castExperiment(experimentKey: String): T =
        when (val model = models[experimentKey]!!) {
            is T -> model
            else -> {
                // Reflection on T's Java class requires a no-argument constructor that can be
                // called. Any exception from creating the instance propagates to the property's
                // caller and leaves the map unchanged.
                val experiment = T::class.java.newInstance()
                // Runs before the map is written, so if update throws, the old model stays in
                // place and the next read tries the swap again.
                experiment.update(model)
                // Stores the new object under the same key, so later reads take the is T branch
                // and get this object back instead of building another. This is why reading such a
                // property can change models.
                models[experimentKey] = experiment
                experiment
            }
        }

    /**
     * Keys each entry by abExperiment.name, so a property finds its experiment only when the
     * literal key it uses equals that name.
     */
    private fun createExperimentPair(abExperiment: ABExperiment): Pair<String, ABExperiment> {
        return Pair(abExperiment.name, abExperiment)
    }
}
