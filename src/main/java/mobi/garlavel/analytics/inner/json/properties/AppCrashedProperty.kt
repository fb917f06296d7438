/*
 * Holds the properties of an app-crash analytics event for Gson, with each constructor value
 * becoming one JSON field under its @SerializedName key. The fields cover the crash type and
 * reason, recent screens and actions, the last native and banner ad tiers requested, succeeded and
 * viewed, WebView state, background or application context, and storage usage.
 */
package mobi.garlavel.analytics.inner.json.properties

import com.google.gson.annotations.SerializedName


/**
 * Most properties are private, so Kotlin callers can set them only through the constructor or
 * copy, while Gson reads them by reflection on the backing fields. The five crash_ properties are
 * public and default to null, so callers may omit them. Renaming a Kotlin property leaves the
 * output unchanged, but editing a SerializedName string changes the emitted JSON key.
 */
data class AppCrashedProperty(
    @SerializedName("type")
    private val crashType: String?,
    @SerializedName("reason")
    private val crashReason: String?,
    @SerializedName("last_screen_actions")
    private val lastScreenActions: String?,
    @SerializedName("last_foreground_screen")
    private val lastForegroundScreen: String?,
    @SerializedName("screen")
    private val screen: String?,
    @SerializedName("last_native_tier_requested")
    private val lastNativeTierRequested: String?,
    @SerializedName("last_native_tier_succeed")
    private val lastNativeTierSucceed: String?,
    @SerializedName("last_native_tier_viewed")
    private val lastNativeTierViewed: String?,
    @SerializedName("last_banner_tier_requested")
    private val lastBannerTierRequested: String?,
    @SerializedName("last_banner_tier_succeed")
    private val lastBannerTierSucceed: String?,
    @SerializedName("last_banner_tier_viewed")
    private val lastBannerTierViewed: String?,
    @SerializedName("last_native_hb_tier_requested")
    private val lastNativeHBTierRequested: String?,
    @SerializedName("last_native_hb_tier_succeed")
    private val lastNativeHBTierSucceed: String?,
    @SerializedName("last_banner_hb_tier_requested")
    private val lastBannerHBTierRequested: String?,
    @SerializedName("last_banner_hb_tier_succeed")
    private val lastBannerHBTierSucceed: String?,
    @SerializedName("crash_termination_api_enabled")
    val terminationApiEnabled: Boolean? = null,
    @SerializedName("crash_attached_webview_invalid_count")
    val attachedWebViewInvalidCount: Long? = null,
    @SerializedName("crash_detached_webview_invalid_count")
    val detachedWebViewInvalidCount: Long? = null,
    @SerializedName("crash_webview_cause")
    val webViewCause: Boolean? = null,
    @SerializedName("crash_webview_client")
    val webViewClient: String? = null,
    @SerializedName("is_background")
    private val isBackground: Boolean?,
    @SerializedName("is_application")
    private val isApplication: Boolean?,
    @SerializedName("internal_storage_usage_percentage")
    private val internalStorageUsagePercentage: Double?,
    @SerializedName("garlavel_space_used")
    private val garlaVelSpaceUsed: Long?
)
