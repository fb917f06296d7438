/*
 * Holds the string keys that feature settings are registered under. For example,
 * AgeRestrictionParams passes FeatureName.AGE_RESTRICTION to the FeatureSetting constructor. The
 * object has no state and no logic, only const vals. Because of that, the strings are inlined at
 * each use site, and a changed value only reaches callers once they are rebuilt.
 */
package mobi.garlavel.app.features

/**
 * Constant names need not match their values. When searching for a key, go by the string, because
 * the string is what FeatureSetting receives; the name is only a Kotlin handle.
 */
object FeatureName {
    const val TRIM_THREADS_2 = "android_trim_threads_2"
    /**
     * The value drops the "webview" word that the constant name carries.
     */
    const val WEBVIEW_TERMINATION_API_3 = "android_termination_api_3"
    const val TERMINATION_ON_BACKGROUND = "termination_on_background"
    const val TERMINATION_WEBVIEW_ANALYTICS = "termination_webview_analytics"
    const val GARLAVEL_FORCE_UPDATE = "garlavel_force_update_android"
    const val DATA_DELETION_REQUEST = "data_deletion_request_client"
    const val DISABLE_EDITING_COMMENTS = "disable_editing_comments"
    const val STORE_INSTALLER_WATCHDOG = "store_installer_watchdog"
    const val DELETE_WEBVIEW_LOCK = "delete_webview_lock"
    const val BACKGROUND_UNREAD_DELAY_JOB = "background_unread_delay_job_android"
    /**
     * Named ANALYTICS, yet the key is an interval one. Other analytics switches, such as
     * BATTERY_ANALYTICS, have their own constants.
     */
    const val ANALYTICS = "analytics_interval_android"
    const val BATTERY_ANALYTICS = "android_battery_analytics"
    const val CUSTOM_FEATURED_NOTIFICATION_ICON =
        "custom_featured_notification_icon_android"
    const val CUSTOM_STYLE_NOTIFICATION_ANDROID = "custom_style_notification_android"
    const val TERMINATION_WEBVIEW_IN_AD = "termination_webview_in_ad"
    const val BITMAP_POOL = "bitmap_pool"
    const val RECYCLER_POOL_ADJUSTMENT = "android_pool_adjustment"
    const val SPLASH_ANIMATION = "android_splash_animation"
    const val NATIVE_CRASH_LOGS = "android_native_crash_logs"
    /**
     * The key reads "meme_tags", not "tags", so searching for the bare name will miss it.
     */
    const val TAGS = "meme_tags"
    const val HIDE_COLLECTIVE = "hide_collective"
    const val STORE_SAFE_MODE_ANDROID = "store_safe_mode_android"
    const val DISABLE_EMAIL_VERIFICATION = "disable_email_verification"
    /**
     * The value does not follow the constant name at all, so copy it exactly rather than deriving
     * it from the name.
     */
    const val NEW_DATA_DELETION_SCREEN_ARCHITECTURE_ANDROID =
        "2022_03_07_ddr_without_auth_screen"
    const val CACHE = "cache_android"
    const val INAPPS = "inapps_enabled_android"
    const val SEND_LOCATION = "android_location_send"
    const val OPEN_CHATS_ANNOUNCEMENT = "chat_open_chats_announcement"
    const val OPENED_CHATS_REMOVE_CONTENT = "chat_open_chats_media_remove_timeout"
    const val ENABLE_COMPRESS_REQUEST = "compress_request"
    const val LOW_MEMORY_ANALYTICS = "android_low_memory_analytics"
    const val AGE_RESTRICTION = "age_restriction"
    const val LOAD_THUMB_WORK_MANAGER = "android_load_thumb_work_manager"
    const val FETCH = "android_fetch"
    const val IN_APP_UPDATES = "in_app_updates_android"
    const val REQUEST_METRICS = "request_metrics"
    const val PUSH_IMAGE_LOAD_TIMEOUT = "push_image_load_timeout"
    const val PUSH_IMAGE_URL_ANALYTICS = "push_image_url_analytics"
    const val EXPLORE_TWO_ENABLED = "explore_2_0_android"
    const val MAP_FEATURE = "map_feature"
    const val PINNED_MEMES = "pinned_memes"
    const val FB_REGISTRATION_DISABLED = "fb_registration_disabled"
    const val FB_PERMISSION_USAGE = "fb_permission_usage"
    const val FEED_GARLAVEL_ELEMENT_2 = "feed_garlavel_element_2"
    const val FEED_FEATURED_ACTIVITY_EVENT = "android_feed_featured_activity_event"
    const val VERTICAL_FEED_CUSTOM_PREFETCH = "vertical_feed_custom_prefetch_android"
    const val STUDIO = "studio_android"

    //analytic
    const val FPS_ANALYTICS = "android_fps_analytics"
    const val PLAYER_ANALYTICS = "android_player_analytics"
}
