/*
 * Builds a crash report record whose properties Gson writes under the snake_case keys defined in
 * the companion object. The public constructor takes a CrashType, an optional trace and reason,
 * WebView diagnostics and a CrashLogsInfo snapshot. It copies the snapshot's app state, screen
 * history, content details and last ad actions, times and creative IDs into flat fields through
 * the private constructor. The two storage fields start at zero and are the only mutable state.
 * enrichWithStorageInfo fills them afterwards, so it has to run before serialization for them to
 * carry real figures.
 */
package mobi.garlavel.analytics.logs.events.custom

import co.`milavia`.bricks.DontObfuscate

import com.google.gson.annotations.SerializedName

import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.analytics.logs.storage.StorageInfo

/**
 * Every property except the two storage fields is a val that is fixed at construction. Each
 * property's JSON key comes from a private constant below, so renaming a Kotlin property leaves
 * the output unchanged, while editing a constant changes the key that is written.
 */
@DontObfuscate
class CrashLogEvent : LogEvent {

    /**
     * When the object is built through the public constructor, type holds the result of
     * CrashType's toString. Changing how CrashType renders itself therefore changes the reported
     * crash_type value.
     */
    @SerializedName(TYPE)
    val type: String?

    @SerializedName(TRACE)
    val trace: String?

    @SerializedName(REASON)
    val reason: String?

    @SerializedName(APP_AT_FRONT)
    val atFront: Boolean

    /**
     * uiIsCreated and atFront are non-null Booleans copied from CrashLogsInfo, so both always
     * appear in the output as true or false, never as null.
     */
    @SerializedName(UI_IS_CREATED)
    val uiIsCreated: Boolean

    /**
     * The public constructor sets this to 0L, and only enrichWithStorageInfo replaces it. A 0 in a
     * report therefore means either that no StorageInfo was supplied or that enrichment never ran;
     * the two cases cannot be told apart.
     */
    @SerializedName(GARLAVEL_SPACE_USED)
    var garlaVelSpaceUsed: Long

    /**
     * This field has the same life cycle as garlaVelSpaceUsed, with 0.0 when no storage data is
     * applied. Its key is crash_storage_usage_percentage, which does not match the constant's
     * longer name.
     */
    @SerializedName(INTERNAL_STORAGE_USAGE_PERCENTAGE)
    var internalStorageUsagePercentage: Double

    /**
     * lastForegroundScreen, screen and lastScreenActions are passed through unchanged from
     * CrashLogsInfo. Of the three, only screen has a key without the crash_ prefix. The content
     * fields that follow come from crashLogsInfo.contentInfo and are null when contentInfo is
     * null. elementType is also null when galleryAdapterItem is null, because it is read through a
     * two-step safe-call chain.
     */
    @SerializedName(LAST_FOREGROUND_SCREEN)
    val lastForegroundScreen: String?

    @SerializedName(SCREEN)
    val screen: String?

    @SerializedName(SCREEN_ACTIONS_LIST)
    val lastScreenActions: String?

    @SerializedName(ELEMENT_TYPE)
    val elementType: String?

    @SerializedName(CONTENT_TYPE)
    val contentType: String?

    @SerializedName(CONTENT_ID)
    val contentId: String?

    @SerializedName(TERMINATION_API_ENABLED)
    val terminationApiEnabled: Boolean?

    @SerializedName(ATTACHED_WEBVIEW_INVALID_COUNT)
    val attachedWebViewInvalidCount: Int?

    @SerializedName(DETACHED_WEBVIEW_INVALID_COUNT)
    val detachedWebViewInvalidCount: Int?

    @SerializedName(WEBVIEW_CAUSE)
    val webViewCause: Boolean?

    @SerializedName(WEBVIEW_CLIENT)
    val webViewClient: String?

    @SerializedName(LAST_AD_ACTION)
    val lastAdAction: String?

    @SerializedName(LAST_NON_HB_AD_ACTION)
    val lastNonHBAdAction: String?

    @SerializedName(LAST_SUCCESS_AD_ACTION)
    val lastSuccessAdAction: String?

    @SerializedName(LAST_BANNER_AD_ACTION)
    val lastBannerAdAction: String?

    @SerializedName(LAST_BANNER_HB_AD_ACTION)
    val lastBannerHBAdAction: String?

    @SerializedName(LAST_NATIVE_AD_ACTION)
    val lastNativeAdAction: String?

    @SerializedName(LAST_NATIVE_HB_AD_ACTION)
    val lastNativeHBAdAction: String?

    @SerializedName(LAST_SHOWN_BANNER)
    val lastShown: String?

    @SerializedName(LAST_SUCCESS_BANNER)
    val lastSuccess: String?

    @SerializedName(LAST_LOADING_BANNER)
    val lastLoading: String?

    @SerializedName(LAST_FAIL_BANNER)
    val lastFail: String?

    @SerializedName(LAST_SUCCESS_HB_BANNER)
    val lastSuccessBannerHB: String?

    @SerializedName(LAST_LOADING_HB_BANNER)
    val lastLoadingBannerHB: String?

    @SerializedName(LAST_FAIL_HB_BANNER)
    val lastFailBannerHB: String?

    @SerializedName(LAST_SHOWN_NATIVE)
    val lastShownNative: String?

    @SerializedName(LAST_SUCCESS_NATIVE)
    val lastSuccessNative: String?

    @SerializedName(LAST_LOADING_NATIVE)
    val lastLoadingNative: String?

    @SerializedName(LAST_FAILED_NATIVE)
    val lastFailedNative: String?

    @SerializedName(LAST_SUCCESS_HB_NATIVE)
    val lastSuccessNativeHB: String?

    @SerializedName(LAST_LOADING_HB_NATIVE)
    val lastLoadingNativeHB: String?

    @SerializedName(LAST_FAILED_HB_NATIVE)
    val lastFailedNativeHB: String?

    @SerializedName(LAST_AD_ACTION_TIME)
    val lastAdActionTimeSeconds: Long

    /**
     * Like lastAdActionTimeSeconds above, every action-time field is a non-null Long that defaults
     * to 0L, so each one is always written. The values are copied as CrashLogsInfo gives them,
     * with no unit conversion here.
     */
    @SerializedName(LAST_NON_HB_AD_ACTION_TIME)
    val lastNonHBAdActionTimeSeconds: Long

    /**
     * The value comes from crashLogsInfo.lastSuccessAdActionTimeSeconds. It has no HB or non-HB
     * split, unlike the overall last-action time.
     */
    @SerializedName(LAST_SUCCESS_AD_ACTION_TIME)
    val lastSuccessAdActionTimeSeconds: Long

    /**
     * The banner and native time keys leave out the word ad. For example, this field is written as
     * crash_last_banner_action_time, even though the property name keeps AdAction.
     */
    @SerializedName(LAST_BANNER_AD_ACTION_TIME)
    val lastBannerAdActionTimeSeconds: Long

    /**
     * The value comes from crashLogsInfo.bannerHBLastActionTimeSeconds, so the source and target
     * names differ in word order.
     */
    @SerializedName(LAST_BANNER_HB_AD_ACTION_TIME)
    val lastBannerHBAdActionTimeSeconds: Long

    /**
     * The value comes from crashLogsInfo.nativeLastActionTimeSeconds and is written under
     * crash_last_native_action_time.
     */
    @SerializedName(LAST_NATIVE_AD_ACTION_TIME)
    val lastNativeAdActionTimeSeconds: Long

    /**
     * The value comes from crashLogsInfo.nativeHBLastActionTimeSeconds and is written under
     * crash_last_native_hb_action_time.
     */
    @SerializedName(LAST_NATIVE_HB_AD_ACTION_TIME)
    val lastNativeHBAdActionTimeSeconds: Long

    /**
     * Creative ID fields are nullable and map one to one onto CrashLogsInfo properties. Banner and
     * native creative IDs have no HB variants. The only split is the NonHB ID for overall actions.
     */
    @SerializedName(LAST_AD_ACTION_CREATIVE_ID)
    val lastAdActionCreativeId: String?

    @SerializedName(LAST_NON_HB_AD_ACTION_CREATIVE_ID)
    val lastNonHBAdActionCreativeId: String?

    @SerializedName(LAST_SUCCESS_AD_ACTION_CREATIVE_ID)
    val lastSuccessAdActionCreativeId: String?

    @SerializedName(LAST_BANNER_AD_ACTION_CREATIVE_ID)
    val lastBannerAdActionCreativeId: String?

    @SerializedName(LAST_NATIVE_AD_ACTION_CREATIVE_ID)
    val lastNativeAdActionCreativeId: String?

    @SerializedName(LAST_SHOWN_BANNER_CREATIVE_ID)
    val lastShownBannerCreativeId: String?

    @SerializedName(LAST_SHOWN_NATIVE_CREATIVE_ID)
    val lastShownNativeCreativeId: String?

    @SerializedName(LAST_SUCCESS_BANNER_CREATIVE_ID)
    val lastSuccessBannerCreativeId: String?

    @SerializedName(LAST_SUCCESS_NATIVE_CREATIVE_ID)
    val lastSuccessNativeCreativeId: String?

    private constructor(
        type: String?,
        trace: String? = null,
        reason: String?,
        atFront: Boolean = false,
        uiIsCreated: Boolean = false,
        garlaVelSpaceUsed: Long = 0L,
        internalStorageUsagePercentage: Double = 0.0,
        lastForegroundScreen: String? = null,
        screen: String? = null,
        lastScreenActions: String? = null,
        elementType: String? = null,
        contentType: String? = null,
        contentId: String? = null,
        terminationApiEnabled: Boolean? = null,
        attachedWebViewInvalidCount: Int? = null,
        detachedWebViewInvalidCount: Int? = null,
        webViewCause: Boolean? = null,
        webViewClient: String? = null,
        lastAdAction: String? = null,
        lastNonHBAdAction: String? = null,
        lastSuccessAdAction: String? = null,
        lastBannerAdAction: String? = null,
        lastBannerHBAdAction: String? = null,
        lastNativeAdAction: String? = null,
        lastNativeHBAdAction: String? = null,
        lastShown: String? = null,
        lastSuccess: String? = null,
        lastLoading: String? = null,
        lastFail: String? = null,
        lastSuccessBannerHB: String? = null,
        lastLoadingBannerHB: String? = null,
        lastFailBannerHB: String? = null,
        lastShownNative: String? = null,
        lastSuccessNative: String? = null,
        lastLoadingNative: String? = null,
        lastFailedNative: String? = null,
        lastSuccessNativeHB: String? = null,
        lastLoadingNativeHB: String? = null,
        lastFailedNativeHB: String? = null,
        lastAdActionTimeSeconds: Long = 0L,
        lastNonHBAdActionTimeSeconds: Long = 0L,
        lastSuccessAdActionTimeSeconds: Long = 0L,
        lastBannerAdActionTimeSeconds: Long = 0L,
        lastBannerHBAdActionTimeSeconds: Long = 0L,
        lastNativeAdActionTimeSeconds: Long = 0L,
        lastNativeHBAdActionTimeSeconds: Long = 0L,
        lastAdActionCreativeId: String? = null,
        lastNonHBAdActionCreativeId: String? = null,
        lastSuccessAdActionCreativeId: String? = null,
        lastBannerAdActionCreativeId: String? = null,
        lastNativeAdActionCreativeId: String? = null,
        lastShownBannerCreativeId: String? = null,
        lastShownNativeCreativeId: String? = null,
        lastSuccessBannerCreativeId: String? = null,
        lastSuccessNativeCreativeId: String? = null
    ) {
        // Each val without an initializer must be assigned exactly once here. Adding a property
        // therefore needs a matching parameter, an assignment in this block and an argument in the
        // public constructor, or the compiler rejects the class.
        this.type = type
        this.trace = trace
        this.reason = reason
        this.atFront = atFront
        this.uiIsCreated = uiIsCreated
        // The public constructor always passes zero for both storage values, which leaves
        // enrichWithStorageInfo to set the real figures.
        this.garlaVelSpaceUsed = garlaVelSpaceUsed
        this.internalStorageUsagePercentage = internalStorageUsagePercentage
        this.lastForegroundScreen = lastForegroundScreen
        this.screen = screen
        this.lastScreenActions = lastScreenActions
        this.elementType = elementType
        this.contentType = contentType
        this.contentId = contentId
        // The four WebView diagnostics stay nullable, so with Gson's default settings a null one
        // is left out of the JSON instead of being written as false or zero.
        this.terminationApiEnabled = terminationApiEnabled
        this.attachedWebViewInvalidCount = attachedWebViewInvalidCount
        this.detachedWebViewInvalidCount = detachedWebViewInvalidCount
        this.webViewCause = webViewCause
        this.webViewClient = webViewClient
        this.lastAdAction = lastAdAction
        this.lastNonHBAdAction = lastNonHBAdAction
        this.lastSuccessAdAction = lastSuccessAdAction
        this.lastBannerAdAction = lastBannerAdAction
        this.lastBannerHBAdAction = lastBannerHBAdAction
        this.lastNativeAdAction = lastNativeAdAction
        this.lastNativeHBAdAction = lastNativeHBAdAction
        // lastShown, lastSuccess, lastLoading and lastFail hold banner state; their unprefixed
        // names come from bannerLastShown and the related CrashLogsInfo properties.
        this.lastShown = lastShown
        this.lastSuccess = lastSuccess
        this.lastLoading = lastLoading
        this.lastFail = lastFail
        this.lastSuccessBannerHB = lastSuccessBannerHB
        this.lastLoadingBannerHB = lastLoadingBannerHB
        this.lastFailBannerHB = lastFailBannerHB
        this.lastShownNative = lastShownNative
        this.lastSuccessNative = lastSuccessNative
        this.lastLoadingNative = lastLoadingNative
        this.lastFailedNative = lastFailedNative
        this.lastSuccessNativeHB = lastSuccessNativeHB
        this.lastLoadingNativeHB = lastLoadingNativeHB
        this.lastFailedNativeHB = lastFailedNativeHB
        // The seven time assignments start here and pair with the seven time keys in the companion
        // object.
        this.lastAdActionTimeSeconds = lastAdActionTimeSeconds
        this.lastNonHBAdActionTimeSeconds = lastNonHBAdActionTimeSeconds
        this.lastSuccessAdActionTimeSeconds = lastSuccessAdActionTimeSeconds
        this.lastBannerAdActionTimeSeconds = lastBannerAdActionTimeSeconds
        this.lastBannerHBAdActionTimeSeconds = lastBannerHBAdActionTimeSeconds
        this.lastNativeAdActionTimeSeconds = lastNativeAdActionTimeSeconds
        this.lastNativeHBAdActionTimeSeconds = lastNativeHBAdActionTimeSeconds
        this.lastAdActionCreativeId = lastAdActionCreativeId
        this.lastNonHBAdActionCreativeId = lastNonHBAdActionCreativeId
        this.lastSuccessAdActionCreativeId = lastSuccessAdActionCreativeId
        this.lastBannerAdActionCreativeId = lastBannerAdActionCreativeId
        this.lastNativeAdActionCreativeId = lastNativeAdActionCreativeId
        this.lastShownBannerCreativeId = lastShownBannerCreativeId
        this.lastShownNativeCreativeId = lastShownNativeCreativeId
        this.lastSuccessBannerCreativeId = lastSuccessBannerCreativeId
        this.lastSuccessNativeCreativeId = lastSuccessNativeCreativeId
    }

    /**
     * Maps a CrashLogsInfo snapshot onto the private constructor. crashLogsInfo is required, while
     * trace, reason and the WebView diagnostics default to null. Several source names differ from
     * the target names: bannerLastShown feeds lastShown, and bannerLastAction feeds
     * lastBannerAdAction. Use this mapping, not the CrashLogsInfo names, to find which JSON key a
     * value ends up under.
     */
    constructor(
        crashType: CrashType,
        trace: String? = null,
        reason: String? = null,
        crashLogsInfo: CrashLogsInfo,
        terminationApiEnabled: Boolean? = null,
        attachedWebViewInvalidCount: Int? = null,
        detachedWebViewInvalidCount: Int? = null,
        webViewCause: Boolean? = null,
        webViewClient: String? = null
    ) : this(
        type = crashType.toString(),
        trace = trace,
        reason = reason,
        atFront = crashLogsInfo.appAtFront,
        uiIsCreated = crashLogsInfo.uiIsCreated,
        garlaVelSpaceUsed = 0L,
        internalStorageUsagePercentage = 0.0,
        lastForegroundScreen = crashLogsInfo.lastForegroundScreen,
        screen = crashLogsInfo.currentScreen,
        lastScreenActions = crashLogsInfo.lastScreenActions,
        elementType = crashLogsInfo.contentInfo?.galleryAdapterItem?.type,
        contentType = crashLogsInfo.contentInfo?.contentType,
        contentId = crashLogsInfo.contentInfo?.contentId,
        terminationApiEnabled = terminationApiEnabled,
        attachedWebViewInvalidCount = attachedWebViewInvalidCount,
        detachedWebViewInvalidCount = detachedWebViewInvalidCount,
        webViewCause = webViewCause,
        webViewClient = webViewClient,
        lastAdAction = crashLogsInfo.lastAdAction,
        lastNonHBAdAction = crashLogsInfo.lastNonHBAdAction,
        lastSuccessAdAction = crashLogsInfo.lastSuccessAdAction,
        lastBannerAdAction = crashLogsInfo.bannerLastAction,
        lastBannerHBAdAction = crashLogsInfo.bannerHBLastAction,
        lastNativeAdAction = crashLogsInfo.nativeLastAction,
        lastNativeHBAdAction = crashLogsInfo.nativeHBLastAction,
        lastShown = crashLogsInfo.bannerLastShown,
        lastSuccess = crashLogsInfo.bannerLastSuccess,
        lastLoading = crashLogsInfo.bannerLastLoading,
        lastFail = crashLogsInfo.bannerLastFailed,
        lastSuccessBannerHB = crashLogsInfo.bannerHBLastSuccess,
        lastLoadingBannerHB = crashLogsInfo.bannerHBLastLoading,
        lastFailBannerHB = crashLogsInfo.bannerHBLastFailed,
        lastShownNative = crashLogsInfo.nativeLastShown,
        lastSuccessNative = crashLogsInfo.nativeLastSuccess,
        lastLoadingNative = crashLogsInfo.nativeLastLoading,
        lastFailedNative = crashLogsInfo.nativeLastFailed,
        lastSuccessNativeHB = crashLogsInfo.nativeHBLastSuccess,
        lastLoadingNativeHB = crashLogsInfo.nativeHBLastLoading,
        lastFailedNativeHB = crashLogsInfo.nativeHBLastFailed,
        lastAdActionTimeSeconds = crashLogsInfo.lastAdActionTimeSeconds,
        lastNonHBAdActionTimeSeconds = crashLogsInfo.lastNonHBAdActionTimeSeconds,
        lastSuccessAdActionTimeSeconds = crashLogsInfo.lastSuccessAdActionTimeSeconds,
        lastBannerAdActionTimeSeconds = crashLogsInfo.bannerLastActionTimeSeconds,
        lastBannerHBAdActionTimeSeconds = crashLogsInfo.bannerHBLastActionTimeSeconds,
        lastNativeAdActionTimeSeconds = crashLogsInfo.nativeLastActionTimeSeconds,
        lastNativeHBAdActionTimeSeconds = crashLogsInfo.nativeHBLastActionTimeSeconds,
        lastAdActionCreativeId = crashLogsInfo.lastAdActionCreativeId,
        lastNonHBAdActionCreativeId = crashLogsInfo.lastNonHBAdActionCreativeId,
        lastSuccessAdActionCreativeId = crashLogsInfo.lastSuccessAdActionCreativeId,
        lastBannerAdActionCreativeId = crashLogsInfo.lastBannerAdActionCreativeId,
        lastNativeAdActionCreativeId = crashLogsInfo.lastNativeAdActionCreativeId,
        lastShownBannerCreativeId = crashLogsInfo.lastShownBannerCreativeId,
        lastShownNativeCreativeId = crashLogsInfo.lastShownNativeCreativeId,
        lastSuccessBannerCreativeId = crashLogsInfo.lastSuccessBannerCreativeId,
        lastSuccessNativeCreativeId = crashLogsInfo.lastSuccessNativeCreativeId
    )

    /**
     * Overwrites both storage fields from storageInfo and does not merge with earlier values. For
     * example, a first call that sets a percentage of 50.0, followed by a call with null, leaves
     * 0.0. The instance is changed in place, so a caller that keeps a reference sees the new
     * values.
     */
    fun enrichWithStorageInfo(storageInfo: StorageInfo?) {
        // The ?: 0L fallback applies whenever the safe-call chain yields null, and that includes a
        // null storageInfo.
        garlaVelSpaceUsed = storageInfo?.garlaVelSpaceUsed ?: 0L
        // This line uses the same fallback pattern, with 0.0 as the Double default. The value is
        // stored as given, with no clamping to a 0 to 100 range.
        internalStorageUsagePercentage = storageInfo?.storageUsagePercentage ?: 0.0
    }

    /**
     * The keys are private const vals because SerializedName arguments must be compile-time
     * constants. They cannot be reached from outside this class.
     */
    companion object {
        /**
         * Most keys share the crash_ prefix so that they stay grouped in the serialized event.
         */
        private const val TYPE = "crash_type"
        private const val TRACE = "crash_trace"
        private const val REASON = "crash_reason"
        private const val APP_AT_FRONT = "crash_at_front"
        private const val UI_IS_CREATED = "crash_ui_is_created"
        private const val GARLAVEL_SPACE_USED = "crash_garlavel_space_used"
        private const val INTERNAL_STORAGE_USAGE_PERCENTAGE = "crash_storage_usage_percentage"
        private const val LAST_FOREGROUND_SCREEN = "crash_last_foreground_screen"
        /**
         * This is the only key here that does not start with crash_.
         */
        private const val SCREEN = "screen"
        private const val SCREEN_ACTIONS_LIST = "crash_screen_actions_list"
        private const val ELEMENT_TYPE = "crash_element_type"
        /**
         * The order of declaration has no effect on serialization; CONTENT_ID is listed before
         * CONTENT_TYPE even though the properties are declared the other way round.
         */
        private const val CONTENT_ID = "crash_content_id"
        private const val CONTENT_TYPE = "crash_content_type"
        private const val TERMINATION_API_ENABLED = "crash_termination_api_enabled"
        /**
         * The attached and detached WebView count keys pair with nullable Int properties.
         */
        private const val ATTACHED_WEBVIEW_INVALID_COUNT = "crash_attached_webview_invalid_count"
        private const val DETACHED_WEBVIEW_INVALID_COUNT = "crash_detached_webview_invalid_count"
        /**
         * The WebView cause and client keys are written only when a value was passed to the public
         * constructor, given Gson's default handling of nulls.
         */
        private const val WEBVIEW_CAUSE = "crash_webview_cause"
        private const val WEBVIEW_CLIENT = "crash_webview_client"
        private const val LAST_AD_ACTION = "crash_last_ad_action"
        private const val LAST_NON_HB_AD_ACTION = "crash_last_non_hb_ad_action"
        private const val LAST_SUCCESS_AD_ACTION = "crash_last_success_ad_action"
        private const val LAST_BANNER_AD_ACTION = "crash_last_banner_ad_action"
        private const val LAST_BANNER_HB_AD_ACTION = "crash_last_banner_hb_ad_action"
        private const val LAST_NATIVE_AD_ACTION = "crash_last_native_ad_action"
        private const val LAST_NATIVE_HB_AD_ACTION = "crash_last_native_hb_ad_action"
        /**
         * The banner state keys use fail while the native ones below use failed, so each key must
         * be copied exactly when it is referenced elsewhere.
         */
        private const val LAST_SHOWN_BANNER = "crash_last_shown_banner"
        private const val LAST_SUCCESS_BANNER = "crash_last_success_banner"
        private const val LAST_LOADING_BANNER = "crash_last_loading_banner"
        private const val LAST_FAIL_BANNER = "crash_last_fail_banner"
        private const val LAST_SUCCESS_HB_BANNER = "crash_last_success_hb_banner"
        private const val LAST_LOADING_HB_BANNER = "crash_last_loading_hb_banner"
        private const val LAST_FAIL_HB_BANNER = "crash_last_fail_hb_banner"
        private const val LAST_SHOWN_NATIVE = "crash_last_shown_native"
        private const val LAST_SUCCESS_NATIVE = "crash_last_success_native"
        private const val LAST_LOADING_NATIVE = "crash_last_loading_native"
        private const val LAST_FAILED_NATIVE = "crash_last_failed_native"
        private const val LAST_SUCCESS_HB_NATIVE = "crash_last_success_hb_native"
        private const val LAST_LOADING_HB_NATIVE = "crash_last_loading_hb_native"
        private const val LAST_FAILED_HB_NATIVE = "crash_last_failed_hb_native"
        /**
         * The overall time keys keep ad in the name, as in crash_last_ad_action_time, unlike the
         * banner and native time keys that follow.
         */
        private const val LAST_AD_ACTION_TIME = "crash_last_ad_action_time"
        private const val LAST_NON_HB_AD_ACTION_TIME = "crash_last_non_hb_ad_action_time"
        private const val LAST_SUCCESS_AD_ACTION_TIME = "crash_last_success_ad_action_time"
        /**
         * Banner and native time keys use the form crash_last_<kind>_action_time, with an optional
         * hb segment.
         */
        private const val LAST_BANNER_AD_ACTION_TIME = "crash_last_banner_action_time"
        private const val LAST_BANNER_HB_AD_ACTION_TIME = "crash_last_banner_hb_action_time"
        private const val LAST_NATIVE_AD_ACTION_TIME = "crash_last_native_action_time"
        private const val LAST_NATIVE_HB_AD_ACTION_TIME = "crash_last_native_hb_action_time"
        /**
         * The overall creative ID keys keep ad in the name.
         */
        private const val LAST_AD_ACTION_CREATIVE_ID = "crash_last_ad_action_creative_id"
        private const val LAST_NON_HB_AD_ACTION_CREATIVE_ID = "crash_last_non_hb_ad_action_creative_id"
        private const val LAST_SUCCESS_AD_ACTION_CREATIVE_ID = "crash_last_success_ad_action_creative_id"
        /**
         * Banner and native creative ID keys drop ad, matching the time keys above.
         */
        private const val LAST_BANNER_AD_ACTION_CREATIVE_ID = "crash_last_banner_action_creative_id"
        private const val LAST_NATIVE_AD_ACTION_CREATIVE_ID = "crash_last_native_action_creative_id"
        /**
         * The shown and success creative ID keys follow crash_last_<state>_<kind>_creative_id.
         */
        private const val LAST_SHOWN_BANNER_CREATIVE_ID = "crash_last_shown_banner_creative_id"
        private const val LAST_SHOWN_NATIVE_CREATIVE_ID = "crash_last_shown_native_creative_id"
        private const val LAST_SUCCESS_BANNER_CREATIVE_ID = "crash_last_success_banner_creative_id"
        /**
         * This is the last key; each constant in this block is used by exactly one SerializedName
         * above.
         */
        private const val LAST_SUCCESS_NATIVE_CREATIVE_ID = "crash_last_success_native_creative_id"
    }
}
