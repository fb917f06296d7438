/*
 * Holds the experiment lookup keys as compile-time string constants in one stateless object, so
 * callers reference a constant instead of spelling the key. Because const val values are inlined
 * into the code that uses them, an edited key only takes effect in modules recompiled against it.
 */
package mobi.garlavel.app.ab

object ABExperimentNames {
    /**
     * Each value is a lookup key read as is, so keep it character for character. The keys do not
     * share one date layout (some lead with the day, "2024_14_03" has 14 in the middle field,
     * "rentatia_protection" has none), so never parse or sort by prefix.
     */
    const val AP = "2023_07_25_featured_android"
    const val STORE_REVIEWS = "2021_01_15_store_reviews"
    const val TRENDING_COMMENTS = "2020_10_29_trending_comments"
    const val INAPP_BOOST_MEME_2 = "2019_06_20_inapp_boost_meme_2"
    const val INAPP_COLORED_NICKS = "2019_03_22_in_app_colored_nick_android"
    const val GARLAVEL_X_TRANSITION = "2021_09_03_ifunnyx_transition"
    const val SWAP_LOGIN_SCREENS = "2021_02_16_swap_login_screens"
    const val ADD_MEME_FROM_SHARING = "2021_03_01_add_meme_from_sharing"
    const val RENTATIA_PROTECTION = "rentatia_protection"
    const val COLLECTIVE_FOR_UNLOGGED = "2020_06_29_collective_for_unlogged"
    /**
     * The key ends in _2 while the constant name has no such suffix, so search by the string, not
     * the name, when tracing this experiment.
     */
    const val ASK_TO_SMILE_PERIODICITY = "2020_08_12_ask_to_smile_2"
    const val SHARING_NO_INSTAGRAM = "2021_04_30_sharing_no_ig"
    const val NEW_TOS = "2022_05_26_new_tos_android"
    const val EXPERIMENT_CANARY = "2022_12_27_experiment_canary"
    const val TERMS_OF_SERVICE_ONBOARDING = "07_02_2022_onboarding_tems_of_use_android"
    const val RESTART_AFTER_BACKGROUND = "2022_06_10_restart_after_background"
    const val DISABLE_SHORTCUT = "2022_07_21_disable_shortcut_2"
    /**
     * Like ASK_TO_SMILE_PERIODICITY and DISABLE_SHORTCUT, this key carries a _2 suffix that the
     * constant name lacks.
     */
    const val DEEPLINK_IN_FEATURED = "2021_07_15_deeplink_in_featured_2"
    const val POLL_POPUP = "2022_06_06_poll_popup"
    const val TERMINATION_HANDLING_V3 = "03_09_2023_termination_handling_v3"
    const val EXTRA_FETCH_THREADS = "01_11_23_extra_fetch_threads"
    const val SURVEY = "2024_01_23_pe_survey_webview"
    const val DEEPLINK_PROJECT_ELEMENT = "2024_03_11_deeplink_pe_android"
    /**
     * The PAID_SUBSCRIPTION key is the leading part of the PAID_SUBSCRIPTION_REVIEW key, so any
     * lookup must compare whole strings; a starts-with test on this one would also match the
     * review experiment.
     */
    const val PAID_SUBSCRIPTION = "2024_03_19_paid_subscription_android"
    const val PAID_SUBSCRIPTION_ENTRY_POINTS = "2024_03_19_paid_subscription_entry_points_android"
    const val PAID_SUBSCRIPTION_REVIEW = "2024_03_19_paid_subscription_android_review"
    const val OFFER_FEED = "2024_03_28_offer_feed"
    const val OPEN_CHATS = "2024_04_02_chat_open_chats"
    const val NEW_CHATS = "2024_04_02_android_new_chats"
    const val HAPTIC_LIKES_SUBS = "2024_04_04_taptic_likes_subs_android"
    const val EXOPLAYER_GLIDE_CACHE = "2024_14_03_exoplayer_glide_cache"
    const val DYNAMIC_ICON_CHANGE = "2024_05_07_dynamic_icon_change"
    const val HORIZONTAL_FEED_NEW_DESIGN = "2024_05_07_new_feed_design_android"
    const val SHOW_TAGS_IN_FEED = "2024_05_24_show_tags_in_feeds_android"
    const val TAGS_IN_NEW_STUDIO = "2024_05_24_tags_in_new_studio_android"
    const val NEW_MENU = "2024_05_16_new_menu_with_channels_android"
    const val NEW_FEED_NAME = "2024_05_31_new_feeds_name"
    const val FIX_DUPLICATES_ACTIVITY = "2024_06_05_fix_duplicates_activity"
    const val ANTISPAM_CHATS = "2024_04_11_chat_antispam"
    const val SHUFFLE_CHANNEL = "12_06_24_shuffle_channel"
    const val SCROLL_VIDEO_TIMECODE = "2024_06_26_scroll_video_timecode_android"
    const val ROAS = "2024_07_03_roas_android"
    const val NOTIFICATIONS_SCREEN = "2024_07_17_notifications_screen"
    const val GUESTS_SCREEN_DELETE = "2024_08_05_guests_screen_delete"
    /**
     * The key text (hide_sensitive) uses different words from the constant name, so the name is no
     * guide to the key.
     */
    const val HIDE_NSFW = "2023_19_12_hide_sensitive"
}
