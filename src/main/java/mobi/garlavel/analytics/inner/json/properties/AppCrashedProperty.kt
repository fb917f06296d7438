package mobi.garlavel.analytics.inner.json.properties

import qt.c_2

/**
 * Every field is nullable, so any value may be absent. The five termination and webview fields are
 * the only public ones and the only ones defaulting to null. Because isBackground and the
 * parameters after it have no default, a caller that skips those five must pass the later
 * arguments by name. As a data class, equality and toString cover every field.
 */
data class AppCrashedProperty(
    @c_2("type")
    private val crashType: String?,
    @c_2("reason")
    private val crashReason: String?,
    @c_2("last_screen_actions")
    private val lastScreenActions: String?,
    @c_2("last_foreground_screen")
    private val lastForegroundScreen: String?,
    @c_2("screen")
    private val screen: String?,
    @c_2("last_native_tier_requested")
    private val lastNativeTierRequested: String?,
    @c_2("last_native_tier_succeed")
    private val lastNativeTierSucceed: String?,
    @c_2("last_native_tier_viewed")
    private val lastNativeTierViewed: String?,
    @c_2("last_banner_tier_requested")
    private val lastBannerTierRequested: String?,
    @c_2("last_banner_tier_succeed")
    private val lastBannerTierSucceed: String?,
    @c_2("last_banner_tier_viewed")
    private val lastBannerTierViewed: String?,
    @c_2("last_native_hb_tier_requested")
    private val lastNativeHBTierRequested: String?,
    @c_2("last_native_hb_tier_succeed")
    private val lastNativeHBTierSucceed: String?,
    @c_2("last_banner_hb_tier_requested")
    private val lastBannerHBTierRequested: String?,
    @c_2("last_banner_hb_tier_succeed")
    private val lastBannerHBTierSucceed: String?,
    @c_2("crash_termination_api_enabled")
    val terminationApiEnabled: Boolean? = null,
    @c_2("crash_attached_webview_invalid_count")
    val attachedWebViewInvalidCount: Long? = null,
    @c_2("crash_detached_webview_invalid_count")
    val detachedWebViewInvalidCount: Long? = null,
    @c_2("crash_webview_cause")
    val webViewCause: Boolean? = null,
    @c_2("crash_webview_client")
    val webViewClient: String? = null,
    @c_2("is_background")
    private val isBackground: Boolean?,
    @c_2("is_application")
    private val isApplication: Boolean?,
    @c_2("internal_storage_usage_percentage")
    private val internalStorageUsagePercentage: Double?,
    @c_2("garlavel_space_used")
    private val garlaVelSpaceUsed: Long?
)
