/*
 * Collects the app's remote feature flags and experiment parameters into one holder. Each
 * read-only property delegates to the object that declareSetting, inherited from
 * BaseAppSettingsHelper, returns. Kotlin evaluates every delegate expression once, in declaration
 * order, while a FeatureConfig is being constructed, so every settings object below is built along
 * with the holder rather than on first read. Plain flags wrap a FeatureSetting keyed by a string,
 * and typed parameter classes are passed as fresh instances. Most ad placement classes also take a
 * defaults entry read from ProjectAds.defaultValues during that same construction.
 */
package app.experiments3

import mobi.garlavel.config.ProjectAds
import mobi.garlavel.app.features.params.AgeRestrictionParams
import mobi.garlavel.app.features.params.AmazonBannerBrareRoParams
import mobi.garlavel.app.features.params.AmazonMraidSettings
import mobi.garlavel.app.features.params.AmazonNativeMRECBrareRoParams
import mobi.garlavel.app.features.params.AmazonVastBrareRoParams
import mobi.garlavel.app.features.params.AppodealBannerBrareRoParams
import mobi.garlavel.app.features.params.AppodealCacheSizeParams
import mobi.garlavel.app.features.params.AppodealCommentsMRECParams
import mobi.garlavel.app.features.params.AppodealCommentsVastParams
import mobi.garlavel.app.features.params.AppodealNativeMRECBrareRoParams
import mobi.garlavel.app.features.params.AppodealNativeVastParams
import mobi.garlavel.app.features.params.AppsFlyerRevenueParams
import mobi.garlavel.app.features.params.BackgroundUnreadDelayJobParams
import mobi.garlavel.app.features.params.BatteryAnalyticsParams
import mobi.garlavel.app.features.params.BitmapPoolParams
import mobi.garlavel.app.features.params.CacheParams
import mobi.garlavel.app.features.params.CorrectSizeBannerMrecParams
import mobi.garlavel.app.features.params.EnableCompressRequest
import mobi.garlavel.app.features.params.FacebookDelayClearFix
import mobi.garlavel.app.features.params.FacebookDisableClearFix
import mobi.garlavel.app.features.params.FacebookMaxImageSize
import mobi.garlavel.app.features.params.FacebookNativeBrareRoParams
import mobi.garlavel.app.features.params.FacebookPermissionUsageParams
import mobi.garlavel.app.features.params.FeedFeatureActivityParams
import mobi.garlavel.app.features.params.FeedGarlaVelElementParams
import mobi.garlavel.app.features.params.FetchParams
import mobi.garlavel.app.features.params.FirebaseRevenueParams
import mobi.garlavel.app.features.params.FrameRateAnalyticsParams
import mobi.garlavel.app.features.params.FraudSensor
import mobi.garlavel.app.features.params.GarlaVelForceUpdateParams
import mobi.garlavel.app.features.params.InAppUpdates
import mobi.garlavel.app.features.params.InnerStatParams
import mobi.garlavel.app.features.params.LowMemoryAnalyticsParams
import mobi.garlavel.app.features.params.NativeAdRetryTimeParams
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams
import mobi.garlavel.app.features.params.PinnedMemesParams
import mobi.garlavel.app.features.params.PlayerAnalyticsParams
import mobi.garlavel.app.features.params.PrebidBannerBrareRoParams
import mobi.garlavel.app.features.params.PrebidCustomCreative
import mobi.garlavel.app.features.params.PrebidInitializationAccountIdParams
import mobi.garlavel.app.features.params.PrebidNativeBrareRoParams
import mobi.garlavel.app.features.params.PrebidNativeMRECBrareRoParams
import mobi.garlavel.app.features.params.PrebidVastBrareRoParams
import mobi.garlavel.app.features.params.PushImageLoadTimeout
import mobi.garlavel.app.features.params.PushImageUrlAnalyticsParams
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams
import mobi.garlavel.app.features.params.SendLocationParams
import mobi.garlavel.app.features.params.SmaatoBannerBrareRoParams
import mobi.garlavel.app.features.params.SmaatoNativeMRECBrareRoParams
import mobi.garlavel.app.features.params.SplashAnimationParams
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.app.features.params.TagsParams
import mobi.garlavel.app.features.params.TerminationWebViewAnalyticsParams
import mobi.garlavel.app.features.params.TrimThreadsParams2
import mobi.garlavel.app.features.params.VastVideoSettingsParams
import mobi.garlavel.app.features.params.VerticalFeedCustomPrefetchParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.AmazonNativeCommentsMRECBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.AmazonVastCommentsBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.FacebookNativeCommentsBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.PrebidNativeCommentsBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.PrebidNativeCommentsMRECBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.PrebidVastCommentsBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.RemoveAdsInNativeCommentsParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.SmaatoNativeCommentsMRECBrareRoParams
import mobi.garlavel.app.features.params.safemode.HideCollectiveParams
import mobi.garlavel.app.features.params.safemode.StoreInstallerWatchdog
import mobi.garlavel.app.settings.entities.FeatureSetting
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.explore2.criterion.ExploreTwoFeatureParams
import settings.helper.BaseAppSettingsHelper

/**
 * Turns off detekt's TooManyFunctions and LongParameterList checks for the whole class. Each
 * delegated val compiles to its own getter, so every setting added here raises the function count
 * that TooManyFunctions measures.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class FeatureConfig : BaseAppSettingsHelper() {
    /**
     * Reads go through the delegate, not a backing field, so each access returns whatever the
     * delegate from declareSetting yields at that moment. Being a val, the property has no setter
     * here.
     */
    val ageRestrictionParams: AgeRestrictionParams by declareSetting(AgeRestrictionParams())
    /**
     * The property name and the string passed to GarlaVelTypedAppSetting differ. Renaming the
     * property does not change the string the setting receives, and editing the string does not
     * rename the property.
     */
    val inapps: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("inapps_enabled_android"))
    val feedGarlaVelElementParams: FeedGarlaVelElementParams by declareSetting(FeedGarlaVelElementParams())
    /**
     * The call spans three lines only for width. It builds a single instance exactly like the
     * one-line declarations do.
     */
    val openedChatsRemoveContentParams: OpenedChatsRemoveContentParams by declareSetting(
        OpenedChatsRemoveContentParams()
    )
    val pinnedMemesParams: PinnedMemesParams by declareSetting(PinnedMemesParams())
    val splashAnimationParams: SplashAnimationParams by declareSetting(SplashAnimationParams())
    val tagsParams: TagsParams by declareSetting(TagsParams())
    /**
     * The property name drops the GarlaVel prefix that its type carries, so searching for the type
     * name finds the declaration but not the reads of forceUpdateParams.
     */
    val forceUpdateParams: GarlaVelForceUpdateParams by declareSetting(GarlaVelForceUpdateParams())
    /**
     * The argument is a FeatureSetting, yet the property reads back as GarlaVelTypedAppSetting, so
     * the delegate that declareSetting builds from a FeatureSetting must yield that type. For
     * these flags the key string is the only thing that tells one from another.
     */
    val disableEmailVerification: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("disable_email_verification"))
    val pushImageLoadTimeout: PushImageLoadTimeout by declareSetting(PushImageLoadTimeout())
    /**
     * The key string differs from every other FeatureSetting string in this class, and those
     * strings all differ from one another too.
     */
    val fbRegistrationDisabled: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("fb_registration_disabled"))
    val enableCompressRequest: EnableCompressRequest by declareSetting(EnableCompressRequest())
    val openChatsAnnouncement: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("chat_open_chats_announcement"))
    /**
     * Only this declaration, customStyleNotification and deleteWebViewLock pass true as the second
     * argument. All other GarlaVelTypedAppSetting declarations use the one-argument form and
     * whatever that constructor defaults to.
     */
    val customFeaturedNotificationIcon: GarlaVelTypedAppSetting by declareSetting(
        FeatureSetting("custom_featured_notification_icon_android", true)
    )
    val customStyleNotification: GarlaVelTypedAppSetting by declareSetting(
        FeatureSetting("custom_style_notification_android", true)
    )
    /**
     * This is a one-argument flag, so it relies on whatever FeatureSetting's second parameter
     * defaults to, unlike the three declarations that pass true.
     */
    val mapFeature: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("map_feature"))
    /**
     * ExploreTwoFeatureParams is the only settings type here imported from the explore2.criterion
     * package, while every other parameter type comes from the app's features params packages.
     */
    val explore: ExploreTwoFeatureParams by declareSetting(ExploreTwoFeatureParams())
    val fbPermissionUsage: FacebookPermissionUsageParams by declareSetting(FacebookPermissionUsageParams())
    val pushImageUrlAnalyticsParams: PushImageUrlAnalyticsParams by declareSetting(PushImageUrlAnalyticsParams())
    /**
     * This flag is separate from newDataDeletionScreenArchAndroid further down. The two use
     * different key strings, so each reads its own value and can be switched on alone.
     */
    val dataDeletionRequestFeature: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("data_deletion_request_client"))
    val studioFeature: StudioParams by declareSetting(StudioParams())
    val disableEditingComments: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("disable_editing_comments"))
    /**
     * This and the next three settings are built with no constructor arguments, so any starting
     * values they hold come from their own classes.
     */
    val bitmapPoolParams: BitmapPoolParams by declareSetting(BitmapPoolParams())
    val cacheParams: CacheParams by declareSetting(CacheParams())
    val fetchParams: FetchParams by declareSetting(FetchParams())
    val recyclerPoolAdjustmentParams: RecyclerPoolAdjustmentParams by declareSetting(RecyclerPoolAdjustmentParams())
    /**
     * Searching for this key string finds only this declaration. Code elsewhere reads the flag as
     * terminationApiParams, which has no number in its name.
     */
    val terminationApiParams: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("android_termination_api_3"))
    val nativeCrashLogs: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("android_native_crash_logs"))
    val deleteWebViewLock: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("delete_webview_lock", true))
    val loadThumbWorkManager: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("android_load_thumb_work_manager"))
    val terminationWebViewAnalyticsParams: TerminationWebViewAnalyticsParams by declareSetting(
        TerminationWebViewAnalyticsParams()
    )
    /**
     * This is one of three termination flags, with terminationApiParams and
     * terminationOnBackground, next to the typed TerminationWebViewAnalyticsParams. Each reads its
     * own key, so turning one on leaves the others unchanged.
     */
    val terminationWebViewInAd: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("termination_webview_in_ad"))
    val backgroundUnreadDelayJobParams: BackgroundUnreadDelayJobParams by declareSetting(
        BackgroundUnreadDelayJobParams()
    )
    val verticalFeedCustomPrefetchParams: VerticalFeedCustomPrefetchParams by declareSetting(
        VerticalFeedCustomPrefetchParams()
    )
    /**
     * This is separate from terminationWebViewInAd and terminationApiParams. It has its own key
     * string and its own delegate.
     */
    val terminationOnBackground: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("termination_on_background"))
    val storeSafeModeAndroid: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("store_safe_mode_android"))
    /**
     * The key string and the property name share almost no wording. Find this flag by property
     * name in code and by key string wherever the key itself is handled.
     */
    val newDataDeletionScreenArchAndroid: GarlaVelTypedAppSetting by declareSetting(
        FeatureSetting("2022_03_07_ddr_without_auth_screen")
    )
    val inAppUpdates: InAppUpdates by declareSetting(InAppUpdates())
    val batteryAnalyticsParams: BatteryAnalyticsParams by declareSetting(BatteryAnalyticsParams())
    val frameRateAnalyticsParams: FrameRateAnalyticsParams by declareSetting(FrameRateAnalyticsParams())
    /**
     * The property name analyticsStatsParams and the type InnerStatParams share only the word
     * Stat, so searching by one of them misses references written with the other.
     */
    val analyticsStatsParams: InnerStatParams by declareSetting(InnerStatParams())
    val lowMemoryAnalyticsParams: LowMemoryAnalyticsParams by declareSetting(LowMemoryAnalyticsParams())
    val playerAnalyticsParams: PlayerAnalyticsParams by declareSetting(PlayerAnalyticsParams())
    /**
     * The trailing 2 belongs to both the property name and the type name TrimThreadsParams2.
     */
    val trimThreadsAnalyticsParams2: TrimThreadsParams2 by declareSetting(TrimThreadsParams2())
    val requestMetrics: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("request_metrics"))
    /**
     * The property name and its type FeedFeatureActivityParams share only the word Feed, so search
     * both forms to find every use.
     */
    val feedTelvoLorEvent: FeedFeatureActivityParams by declareSetting(FeedFeatureActivityParams())
    val sendLocationParams: SendLocationParams by declareSetting(SendLocationParams())
    val vastVideoSettingsParams: VastVideoSettingsParams by declareSetting(VastVideoSettingsParams())
    /**
     * Like the other non-ad parameter classes above, this is built without arguments. The
     * placement classes from the ads group onward do take a ProjectAds entry.
     */
    val nativeAdRetryTimeParams: NativeAdRetryTimeParams by declareSetting(NativeAdRetryTimeParams())
    val appsFlyerRevenueParams: AppsFlyerRevenueParams by declareSetting(AppsFlyerRevenueParams())

    // Ads
    val amazonBannerBrareRoParams: AmazonBannerBrareRoParams by declareSetting(
        AmazonBannerBrareRoParams(ProjectAds.defaultValues.amazonBannerDefaultValues)
    )
    /**
     * Each placement class in this group receives one field of ProjectAds.defaultValues, and that
     * field is read while FeatureConfig is constructed. Pairing a type with the wrong field still
     * compiles only if the types match, so keep each entry matched to its placement kind.
     */
    val amazonNativeMRECBrareRoParams: AmazonNativeMRECBrareRoParams by declareSetting(
        AmazonNativeMRECBrareRoParams(ProjectAds.defaultValues.amazonNativeMrecDefaultValues)
    )
    /**
     * This VAST type takes the defaults entry whose name includes Native, though the type name
     * does not. The VAST declaration in the following bidding group follows the same pattern.
     */
    val amazonVastBrareRoParams: AmazonVastBrareRoParams by declareSetting(
        AmazonVastBrareRoParams(ProjectAds.defaultValues.amazonNativeVastDefaultValues)
    )
    /**
     * Unlike the three declarations above it, this settings class gets no defaults entry.
     */
    val amazonMraidSettings: AmazonMraidSettings by declareSetting(AmazonMraidSettings())

    /**
     * Only this native placement in its group takes a defaults entry. The three settings that
     * follow are built with no arguments.
     */
    val facebookNativeBrareRoParams: FacebookNativeBrareRoParams by declareSetting(
        FacebookNativeBrareRoParams(ProjectAds.defaultValues.facebookNativeDefaultValues)
    )
    val facebookNativeAdImageSize: FacebookMaxImageSize by declareSetting(FacebookMaxImageSize())
    val facebookClearDelay: FacebookDelayClearFix by declareSetting(FacebookDelayClearFix())
    val facebookDisableClear: FacebookDisableClearFix by declareSetting(FacebookDisableClearFix())

    /**
     * This group declares four placement kinds, banner, native, native MREC and VAST, and each
     * takes its own entry from ProjectAds.defaultValues.
     */
    val prebidBannerBrareRoParams: PrebidBannerBrareRoParams by declareSetting(
        PrebidBannerBrareRoParams(ProjectAds.defaultValues.prebidBannerDefaultValues)
    )
    val prebidNativeBrareRoParams: PrebidNativeBrareRoParams by declareSetting(
        PrebidNativeBrareRoParams(ProjectAds.defaultValues.prebidNativeDefaultValues)
    )
    val prebidNativeMRECBrareRoParams: PrebidNativeMRECBrareRoParams by declareSetting(
        PrebidNativeMRECBrareRoParams(ProjectAds.defaultValues.prebidNativeMrecDefaultValues)
    )
    /**
     * Here too the VAST type draws from an entry named with Native.
     */
    val prebidVastBrareRoParams: PrebidVastBrareRoParams by declareSetting(
        PrebidVastBrareRoParams(ProjectAds.defaultValues.prebidNativeVastDefaultValues)
    )

    /**
     * This group declares only a banner and a native MREC placement, with no native or VAST entry.
     */
    val smaatoBannerBrareRoParams: SmaatoBannerBrareRoParams by declareSetting(
        SmaatoBannerBrareRoParams(ProjectAds.defaultValues.smaatoBannerDefaultValues)
    )
    val smaatoNativeMRECBrareRoParams: SmaatoNativeMRECBrareRoParams by declareSetting(
        SmaatoNativeMRECBrareRoParams(ProjectAds.defaultValues.smaatoNativeMrecDefaultValues)
    )

    /**
     * This group pairs banner, native MREC and VAST placements with their own defaults entries.
     * The cache size setting after them takes none.
     */
    val appodealBannerBrareRoParams: AppodealBannerBrareRoParams by declareSetting(
        AppodealBannerBrareRoParams(ProjectAds.defaultValues.appodealBannerDefaultValues)
    )
    val appodealNativeMRECBrareRoParams: AppodealNativeMRECBrareRoParams by declareSetting(
        AppodealNativeMRECBrareRoParams(ProjectAds.defaultValues.appodealNativeMrecDefaultValues)
    )
    /**
     * The type name lacks the BrareRo part that the neighbouring placement types share, but it
     * still takes a defaults entry like they do.
     */
    val appodealNativeVastParams: AppodealNativeVastParams by declareSetting(
        AppodealNativeVastParams(ProjectAds.defaultValues.appodealNativeVastDefaultValues)
    )
    /**
     * No defaults entry is passed here, so the starting values come from AppodealCacheSizeParams
     * itself.
     */
    val appodealCacheSize: AppodealCacheSizeParams by declareSetting(AppodealCacheSizeParams())
    val correctSizeBannerMrecParams: CorrectSizeBannerMrecParams by declareSetting(CorrectSizeBannerMrecParams())
    /**
     * This is a plain string-keyed flag placed among the ad settings. It uses the one-argument
     * FeatureSetting form.
     */
    val fixGoogleInitialization: GarlaVelTypedAppSetting by declareSetting(FeatureSetting("fix_google_initialization_android"))
    /**
     * This is also a one-argument flag, so it relies on FeatureSetting's default for the second
     * parameter.
     */
    val interstitialOnAppLeftKilling: GarlaVelTypedAppSetting by declareSetting(
        FeatureSetting("interstitials_on_app_left_killing")
    )
    /**
     * This and the next two declarations take no arguments, unlike the placement parameter classes
     * around them.
     */
    val firebaseRevenueAnalytics: FirebaseRevenueParams by declareSetting(FirebaseRevenueParams())

    val fraudSensor: FraudSensor by declareSetting(FraudSensor())

    val prebidCustomCreative: PrebidCustomCreative by declareSetting(PrebidCustomCreative())

    /**
     * Although it sits among the bidding placements, it takes no ProjectAds entry.
     */
    val prebidInitializationAccountIdParams: PrebidInitializationAccountIdParams by declareSetting(
        PrebidInitializationAccountIdParams()
    )

    /**
     * From here on, comment placements read entries whose names include Comments, kept apart from
     * the feed entries above, so the same kind of placement can start from different values in
     * each place.
     */
    val smaatoNativeCommentsMRECBrareRoParams: SmaatoNativeCommentsMRECBrareRoParams by declareSetting(
        SmaatoNativeCommentsMRECBrareRoParams(ProjectAds.defaultValues.smaatoNativeCommentsMrecDefaultValues)
    )

    /**
     * This uses amazonNativeCommentsMrecDefaultValues, not the feed MREC entry passed to
     * amazonNativeMRECBrareRoParams.
     */
    val amazonNativeCommentsMRECBrareRoParams: AmazonNativeCommentsMRECBrareRoParams by declareSetting(
        AmazonNativeCommentsMRECBrareRoParams(ProjectAds.defaultValues.amazonNativeCommentsMrecDefaultValues)
    )

    /**
     * This is the only comments placement without MREC or VAST in its name that takes a defaults
     * entry.
     */
    val prebidNativeCommentsBrareRoParams: PrebidNativeCommentsBrareRoParams by declareSetting(
        PrebidNativeCommentsBrareRoParams(ProjectAds.defaultValues.prebidNativeCommentsDefaultValues)
    )

    /**
     * This shares its group with prebidNativeCommentsBrareRoParams but reads a separate MREC
     * entry.
     */
    val prebidNativeCommentsMRECBrareRoParams: PrebidNativeCommentsMRECBrareRoParams by declareSetting(
        PrebidNativeCommentsMRECBrareRoParams(ProjectAds.defaultValues.prebidNativeCommentsMrecDefaultValues)
    )
    /**
     * The property and type names order their words differently, and only the property name
     * contains Native, so search for each form separately.
     */
    val amazonNativeCommentsVastBrareRoParams: AmazonVastCommentsBrareRoParams by declareSetting(
        AmazonVastCommentsBrareRoParams(ProjectAds.defaultValues.amazonNativeCommentsVastDefaultValues)
    )

    /**
     * The property name contains Vast twice while its type name contains it once. The entry it
     * reads is named with Native, like the feed VAST entries.
     */
    val prebidNativeVastCommentsVastBrareRoParams: PrebidVastCommentsBrareRoParams by declareSetting(
        PrebidVastCommentsBrareRoParams(ProjectAds.defaultValues.prebidNativeCommentsVastDefaultValues)
    )
    /**
     * Unlike facebookNativeBrareRoParams, this is built with no arguments. It takes no
     * default values.
     */
    val facebookNativeCommentsBrareRoParams: FacebookNativeCommentsBrareRoParams by declareSetting(
        FacebookNativeCommentsBrareRoParams()
    )
    /**
     * Unlike the comment placement parameters around it, this takes no defaults entry.
     */
    val removingAdsInCommentsParams: RemoveAdsInNativeCommentsParams by declareSetting(
        RemoveAdsInNativeCommentsParams()
    )
    /**
     * Comments VAST defaults come from an entry separate from appodealNativeVastDefaultValues, so feed
     * and comments placements can start from different values.
     */
    val appodealCommentsVastParams: AppodealCommentsVastParams by declareSetting(
        AppodealCommentsVastParams((ProjectAds.defaultValues.appodealCommentsVastDefaultValues))
    )

    /**
     * Like the VAST declaration above it, the entry sits inside an extra pair of parentheses,
     * which leaves the value passed unchanged.
     */
    val appodealCommentsMrecParams: AppodealCommentsMRECParams by declareSetting(
        AppodealCommentsMRECParams((ProjectAds.defaultValues.appodealCommentsMrecDefaultValues))
    )

    // Safemode
    val hideCollective: HideCollectiveParams by declareSetting(HideCollectiveParams())
    /**
     * Like hideCollective, this is part of the safemode group and is built with no arguments.
     */
    val storeInstallerWatchdog: StoreInstallerWatchdog by declareSetting(StoreInstallerWatchdog())
}
