/*
 * Collects the app's feature and ad settings into one injectable object. Each read-only property
 * is delegated through appSetting, inherited from BaseAppSettingsHelper, and built from either a
 * dedicated Params class or a GarlaVelTypedAppSetting that wraps a string key. Kotlin evaluates
 * every by expression while the instance initializes, after the base class constructor has run. So
 * every Params object and every ProjectAds.defaultValues lookup below is created once, in
 * declaration order, when this class is constructed. Callers just read a property and get what the
 * appSetting delegate returns, and the class holds no other state and declares no methods.
 */
package mobi.garlavel.app.settings

import javax.inject.Inject
import javax.inject.Singleton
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
import mobi.garlavel.app.features.params.BlockingContentIdsParams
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
import mobi.garlavel.app.features.params.FetchThreadsParams
import mobi.garlavel.app.features.params.FirebaseRevenueParams
import mobi.garlavel.app.features.params.FrameRateAnalyticsParams
import mobi.garlavel.app.features.params.FraudSensor
import mobi.garlavel.app.features.params.GeoBannerParams
import mobi.garlavel.app.features.params.GarlaVelForceUpdateParams
import mobi.garlavel.app.features.params.InAppUpdates
import mobi.garlavel.app.features.params.InnerStatParams
import mobi.garlavel.app.features.params.LogStatsParams
import mobi.garlavel.app.features.params.LowMemoryAnalyticsParams
import mobi.garlavel.app.features.params.MemoryAnalyticsParams
import mobi.garlavel.app.features.params.TrimMemoryAnalyticsParams
import mobi.garlavel.app.features.params.NativeAdRetryTimeParams
import mobi.garlavel.app.features.params.NewChatParams
import mobi.garlavel.app.features.params.OpenChatsParams
import mobi.garlavel.app.features.params.OpenedChatsRemoveContentParams
import mobi.garlavel.app.features.params.PinnedMemesParams
import mobi.garlavel.app.features.params.PlayerAnalyticsParams
import mobi.garlavel.app.features.params.PrebidBannerBrareRoParams
import mobi.garlavel.app.features.params.PrebidCustomCreative
import mobi.garlavel.app.features.params.PrebidInitializationAccountIdParams
import mobi.garlavel.app.features.params.PrebidNativeBrareRoParams
import mobi.garlavel.app.features.params.PrebidNativeMRECBrareRoParams
import mobi.garlavel.app.features.params.PrebidVastBrareRoParams
import mobi.garlavel.app.features.params.PrivateChatsParams
import mobi.garlavel.app.features.params.PushImageLoadTimeout
import mobi.garlavel.app.features.params.PushImageUrlAnalyticsParams
import mobi.garlavel.app.features.params.RecyclerPoolAdjustmentParams
import mobi.garlavel.app.features.params.RenderProcessAnalyticsParams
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
import mobi.garlavel.app.features.params.safemode.HideWeeklyBonusPremium
import mobi.garlavel.app.settings.entities.GarlaVelTypedAppSetting
import mobi.garlavel.app.features.params.ContentUploadVideoClip
import mobi.garlavel.app.features.params.CoubParams
import mobi.garlavel.app.features.params.ads.gallery.RemoveAdsInFeedParams
import mobi.garlavel.app.features.params.ScreenGlassWindowParams
import mobi.garlavel.app.features.params.ThreadsAnalyticsParams
import mobi.garlavel.app.features.params.TrimThreadsParams
import mobi.garlavel.app.features.params.UploadVideoFromDevice
import mobi.garlavel.app.features.params.VerizonBrareRoParams
import mobi.garlavel.app.features.params.VerizonNativeBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.native_.comments.VerizonNativeCommentsBrareRoParams
import mobi.garlavel.app.features.params.VungleAdvancedBiddingParams
import mobi.garlavel.app.features.params.InmobiAdvancedBiddingParams
import mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon.AmazonInterstitialStaticBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.interstitial.amazon.AmazonInterstitialVASTBrareRoParams
import mobi.garlavel.app.features.params.ads.bidding.interstitial.prebid.PrebidInterstitialStaticBrareRoParams
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.config.ProjectAds
import mobi.garlavel.explore2.criterion.ExploreTwoFeatureParams

@Singleton
class GarlaVelAppFeaturesHelper @Inject constructor() : BaseAppSettingsHelper() {
    /**
     * Class-based settings like this pass a fresh Params instance to appSetting. The property's
     * type is inferred from what appSetting returns for that argument, so swapping the Params
     * class changes the type every caller of the property sees.
     */
    val ageRestrictionParams by appSetting(AgeRestrictionParams())
    /**
     * Single-key flags pass only a string literal to GarlaVelTypedAppSetting, so that literal is
     * all that separates one flag from another. Renaming the property leaves the argument
     * unchanged, while editing the literal gives the setting a different key.
     */
    val inapps by appSetting(GarlaVelTypedAppSetting("inapps_enabled_android"))
    val feedGarlaVelElementParams by appSetting(FeedGarlaVelElementParams())
    val openChatParams by appSetting(OpenChatsParams())
    val openedChatsRemoveContentParams by appSetting(OpenedChatsRemoveContentParams())
    val pinnedMemesParams by appSetting(PinnedMemesParams())
    val privateChatsParams by appSetting(PrivateChatsParams())
    val splashAnimationParams by appSetting(SplashAnimationParams())
    val tagsParams by appSetting(TagsParams())
    val forceUpdateParams by appSetting(GarlaVelForceUpdateParams())
    /**
     * The key and property name match here apart from casing, which makes this one easy to trace.
     * Several flags further down do not follow that rule.
     */
    val disableEmailVerification by appSetting(GarlaVelTypedAppSetting("disable_email_verification"))
    val newChats by appSetting(NewChatParams())
    val pushImageLoadTimeout by appSetting(PushImageLoadTimeout())
    val fbRegistrationDisabled by appSetting(GarlaVelTypedAppSetting("fb_registration_disabled"))
    /**
     * The property name mentions frequency, but the class is GeoBannerParams and takes no
     * argument. Search by class when tracing what it holds.
     */
    val geoBannerFreq by appSetting(GeoBannerParams())
    val anonymousSmiles by appSetting(GarlaVelTypedAppSetting("anonymous_smiles"))
    /**
     * EnableCompressRequest reads like a flag name, but it is a Params class rather than a
     * GarlaVelTypedAppSetting key. Its value therefore comes from whatever that class sets up.
     */
    val enableCompressRequest by appSetting(EnableCompressRequest())
    /**
     * These two keys differ only by the explore suffix. Reusing one literal for both would give
     * the two properties identical arguments.
     */
    val openChatsAnnouncement by appSetting(GarlaVelTypedAppSetting("chat_open_chats_announcement"))
    val openChatsAnnouncementExplore by appSetting(GarlaVelTypedAppSetting("chat_open_chats_announcement_explore"))
    /**
     * Unlike the other single-key flags, this one passes true as a second argument. Dropping it
     * hands that parameter back to whatever GarlaVelTypedAppSetting declares for it.
     * customStyleNotification and deleteWebViewLock follow the same pattern.
     */
    val customFeaturedNotificationIcon by appSetting(
        GarlaVelTypedAppSetting(
            "custom_featured_notification_icon_android",
            true
        )
    )
    val customStyleNotification by appSetting(
        GarlaVelTypedAppSetting(
            "custom_style_notification_android",
            true
        )
    )
    /**
     * These two flags are plain keys with no second argument, so each takes whatever
     * GarlaVelTypedAppSetting declares for that parameter.
     */
    val mapFeature by appSetting(GarlaVelTypedAppSetting("map_feature"))
    val exploreEnabled by appSetting(GarlaVelTypedAppSetting("explore_enabled"))
    val fbPermissionUsage by appSetting(FacebookPermissionUsageParams())
    val pushImageUrlAnalyticsParams by appSetting(PushImageUrlAnalyticsParams())
    val dataDeletionRequestFeature by appSetting(GarlaVelTypedAppSetting("data_deletion_request_client"))
    val studioFeature by appSetting(StudioParams())
    val disableEditingComments by appSetting(GarlaVelTypedAppSetting("disable_editing_comments"))
    val mainPageExplore by appSetting(GarlaVelTypedAppSetting("main_page_explore"))
    /**
     * ExploreTwoFeatureParams is imported from the explore2 criterion package rather than
     * features.params, so look there when changing it.
     */
    val exploreTwoFeature by appSetting(ExploreTwoFeatureParams())
    val bitmapPoolParams by appSetting(BitmapPoolParams())
    val cacheParams by appSetting(CacheParams())
    val fetchParams by appSetting(FetchParams())
    val fetchThreadsParams by appSetting(FetchThreadsParams())
    val recyclerPoolAdjustmentParams by appSetting(RecyclerPoolAdjustmentParams())
    /**
     * The key carries a numeric suffix that the property name leaves out. Search by the literal,
     * not the property, when matching this flag with other uses of the key.
     */
    val terminationApiParams by appSetting(GarlaVelTypedAppSetting("android_termination_api_3"))
    val blockingContentIdsSync by appSetting(BlockingContentIdsParams())
    val nativeCrashLogs by appSetting(GarlaVelTypedAppSetting("android_native_crash_logs"))
    val deleteWebViewLock by appSetting(
        GarlaVelTypedAppSetting(
            "delete_webview_lock",
            true
        )
    )
    /**
     * The key adds an android prefix that the property name drops. Keep that in mind when
     * searching.
     */
    val loadThumbWorkManager by appSetting(GarlaVelTypedAppSetting("android_load_thumb_work_manager"))
    val renderProcessAnalytics by appSetting(RenderProcessAnalyticsParams())
    val terminationWebViewAnalyticsParams by appSetting(TerminationWebViewAnalyticsParams())
    val terminationWebViewInAd by appSetting(GarlaVelTypedAppSetting("termination_webview_in_ad"))
    val backgroundUnreadDelayJobParams by appSetting(BackgroundUnreadDelayJobParams())
    val verticalFeedCustomPrefetchParams by appSetting(VerticalFeedCustomPrefetchParams())
    val terminationOnBackground by appSetting(GarlaVelTypedAppSetting("termination_on_background"))
    val storeSafeModeAndroid by appSetting(GarlaVelTypedAppSetting("store_safe_mode_android"))
    val newSettingsScreenArchAndroid by appSetting(GarlaVelTypedAppSetting("new_settings_screen_architecture_android"))
    /**
     * The key literal shares almost no words with the property name. Trace this flag by the string
     * itself.
     */
    val newDataDeletionScreenArchAndroid by appSetting(GarlaVelTypedAppSetting("2022_03_07_ddr_without_auth_screen"))
    val inAppUpdates by appSetting(InAppUpdates())
    val batteryAnalyticsParams by appSetting(BatteryAnalyticsParams())
    val frameRateAnalyticsParams by appSetting(FrameRateAnalyticsParams())
    val logStatsParams by appSetting(LogStatsParams())
    /**
     * analyticsStatsParams is built from InnerStatParams, and the two names do not match. Trace it
     * by class.
     */
    val analyticsStatsParams by appSetting(InnerStatParams())
    val lowMemoryAnalyticsParams by appSetting(LowMemoryAnalyticsParams())
    val memoryAnalyticsParams by appSetting(MemoryAnalyticsParams())
    val trimMemoryAnalyticsParams by appSetting(TrimMemoryAnalyticsParams())
    val playerAnalyticsParams by appSetting(PlayerAnalyticsParams())
    /**
     * TrimThreadsParams2 is a different class from TrimThreadsParams, which backs
     * trimThreadsAnalyticsParams near the end. They are two separate settings despite the similar
     * property names, and merging them by name would drop one.
     */
    val trimThreadsAnalyticsParams2 by appSetting(TrimThreadsParams2())
    val requestMetrics by appSetting(GarlaVelTypedAppSetting("request_metrics"))
    /**
     * The property name does not follow its class, FeedFeatureActivityParams. Search by class when
     * tracing it.
     */
    val feedTelvoLorEvent by appSetting(FeedFeatureActivityParams())
    val sendLocationParams by appSetting(SendLocationParams())
    val vastVideoSettingsParams by appSetting(VastVideoSettingsParams())

    /**
     * Neither of these two takes a ProjectAds entry. They are built from their own classes alone,
     * just before the seeded bidding block begins.
     */
    val nativeAdRetryTimeParams by appSetting(NativeAdRetryTimeParams())
    val appsFlyerRevenueParams by appSetting(AppsFlyerRevenueParams())

    /**
     * Each header-bidding setting from here on takes one entry of ProjectAds.defaultValues,
     * matched by network and placement. The Vast classes read the *NativeVast* entries
     * (AmazonVastBrareRoParams uses amazonNativeVastDefaultValues). Keep that pairing when
     * adding a network or placement, because a mismatched entry compiles only if the types happen
     * to line up.
     */
    val amazonBannerBrareRoParams by appSetting(AmazonBannerBrareRoParams(ProjectAds.defaultValues.amazonBannerDefaultValues))

    /**
     * These arguments are evaluated during construction. Any exception while reading
     * ProjectAds.defaultValues or building one of these Params objects therefore aborts creation
     * of the whole helper, and none of its settings becomes available.
     */
    val amazonNativeMRECBrareRoParams by appSetting(AmazonNativeMRECBrareRoParams(ProjectAds.defaultValues.amazonNativeMrecDefaultValues))

    val amazonVastBrareRoParams by appSetting(AmazonVastBrareRoParams(ProjectAds.defaultValues.amazonNativeVastDefaultValues))

    /**
     * AmazonMraidSettings is built with no argument. It takes nothing from ProjectAds even though
     * it sits among the Amazon bidders.
     */
    val amazonMraidSettings by appSetting(AmazonMraidSettings())

    val facebookNativeBrareRoParams by appSetting(FacebookNativeBrareRoParams(ProjectAds.defaultValues.facebookNativeDefaultValues))

    /**
     * These three property names differ from their classes: FacebookMaxImageSize,
     * FacebookDelayClearFix and FacebookDisableClearFix. None takes a ProjectAds entry, and each
     * is a setting of its own, apart from facebookNativeBrareRoParams.
     */
    val facebookNativeAdImageSize by appSetting(FacebookMaxImageSize())

    val facebookClearDelay by appSetting(FacebookDelayClearFix())

    val facebookDisableClear by appSetting(FacebookDisableClearFix())
    /**
     * Prebid follows the same network-and-placement pairing. Banner, native and native MREC each
     * read their own entry, and the Vast class reads prebidNativeVastDefaultValues.
     */
    val prebidBannerBrareRoParams by appSetting(PrebidBannerBrareRoParams(ProjectAds.defaultValues.prebidBannerDefaultValues))
    val prebidNativeBrareRoParams by appSetting(PrebidNativeBrareRoParams(ProjectAds.defaultValues.prebidNativeDefaultValues))

    val prebidNativeMRECBrareRoParams by appSetting(PrebidNativeMRECBrareRoParams(ProjectAds.defaultValues.prebidNativeMrecDefaultValues))

    val prebidVastBrareRoParams by appSetting(PrebidVastBrareRoParams(ProjectAds.defaultValues.prebidNativeVastDefaultValues))

    /**
     * Smaato has only banner and native MREC entries here, with no plain native or Vast setting.
     */
    val smaatoBannerBrareRoParams by appSetting(SmaatoBannerBrareRoParams(ProjectAds.defaultValues.smaatoBannerDefaultValues))

    val smaatoNativeMRECBrareRoParams by appSetting(SmaatoNativeMRECBrareRoParams(ProjectAds.defaultValues.smaatoNativeMrecDefaultValues))

    val appodealBannerBrareRoParams by appSetting(AppodealBannerBrareRoParams(ProjectAds.defaultValues.appodealBannerDefaultValues))

    val appodealNativeMRECBrareRoParams by appSetting(AppodealNativeMRECBrareRoParams(ProjectAds.defaultValues.appodealNativeMrecDefaultValues))

    /**
     * This class name lacks BrareRo, unlike its Appodeal neighbours. It still keeps the
     * Vast-to-native-Vast pairing by reading appodealNativeVastDefaultValues.
     */
    val appodealNativeVastParams by appSetting(AppodealNativeVastParams(ProjectAds.defaultValues.appodealNativeVastDefaultValues))

    /**
     * AppodealCacheSizeParams and CorrectSizeBannerMrecParams are built with no argument, so
     * neither carries a ProjectAds entry.
     */
    val appodealCacheSize by appSetting(AppodealCacheSizeParams())

    val correctSizeBannerMrecParams by appSetting(CorrectSizeBannerMrecParams())

    /**
     * These three ad-related flags are plain string keys with no second argument. They behave like
     * the other single-key flags, not like the ones that pass true.
     */
    val bannerSafeModeParams by appSetting(GarlaVelTypedAppSetting("banners_safe_mode"))

    val fixGoogleInitialization by appSetting(GarlaVelTypedAppSetting("fix_google_initialization_android"))

    val interstitialOnAppLeftKilling by appSetting(GarlaVelTypedAppSetting("interstitials_on_app_left_killing"))

    /**
     * From here through prebidInitializationAccountIdParams, each Params class is built with no
     * argument and carries no ProjectAds entry.
     */
    val firebaseRevenueAnalytics by appSetting(FirebaseRevenueParams())

    val fraudSensor by appSetting(FraudSensor())

    val prebidCustomCreative by appSetting(PrebidCustomCreative())

    val prebidInitializationAccountIdParams by appSetting(PrebidInitializationAccountIdParams())

    /**
     * The comments placements have their own ProjectAds entries, separate from the feed ones.
     * Smaato and Amazon MREC here read the NativeCommentsMrec entries, not
     * smaatoNativeMrecDefaultValues or amazonNativeMrecDefaultValues.
     */
    val smaatoNativeCommentsMRECBrareRoParams by appSetting(
        SmaatoNativeCommentsMRECBrareRoParams(
            ProjectAds.defaultValues.smaatoNativeCommentsMrecDefaultValues
        )
    )

    val amazonNativeCommentsMRECBrareRoParams by appSetting(
        AmazonNativeCommentsMRECBrareRoParams(
            ProjectAds.defaultValues.amazonNativeCommentsMrecDefaultValues
        )
    )

    /**
     * The two Prebid comments settings sit side by side and read entries that differ only by the
     * Mrec suffix. Keep each entry on the class with the matching name.
     */
    val prebidNativeCommentsBrareRoParams by appSetting(
        PrebidNativeCommentsBrareRoParams(
            ProjectAds.defaultValues.prebidNativeCommentsDefaultValues
        )
    )

    val prebidNativeCommentsMRECBrareRoParams by appSetting(
        PrebidNativeCommentsMRECBrareRoParams(
            ProjectAds.defaultValues.prebidNativeCommentsMrecDefaultValues
        )
    )

    /**
     * The class is AmazonVastCommentsBrareRoParams, while the property adds "Native". Search
     * by class or by the amazonNativeCommentsVastDefaultValues entry when tracing it.
     */
    val amazonNativeCommentsVastBrareRoParams by appSetting(
        AmazonVastCommentsBrareRoParams(
            ProjectAds.defaultValues.amazonNativeCommentsVastDefaultValues
        )
    )

    /**
     * The property repeats "Vast" twice, and the class is PrebidVastCommentsBrareRoParams.
     * It reads the prebidNativeCommentsVastDefaultValues entry.
     */
    val prebidNativeVastCommentsVastBrareRoParams by appSetting(
        PrebidVastCommentsBrareRoParams(
            ProjectAds.defaultValues.prebidNativeCommentsVastDefaultValues
        )
    )

    /**
     * Every other comments-placement bidder here is seeded from ProjectAds.defaultValues, but this
     * one is built with no argument. So it depends only on what
     * FacebookNativeCommentsBrareRoParams sets up itself, unlike
     * facebookNativeBrareRoParams.
     */
    val facebookNativeCommentsBrareRoParams by appSetting(FacebookNativeCommentsBrareRoParams())

    /**
     * RemoveAdsInNativeCommentsParams is built with no argument and comes from the native comments
     * package. It is a separate setting from removeAdsInFeedParams further down, which is imported
     * from the ads.gallery package.
     */
    val removingAdsInCommentsParams by appSetting(RemoveAdsInNativeCommentsParams())

    /**
     * These are separate from appodealNativeVastParams and appodealNativeMRECBrareRoParams
     * above. The comments Vast and MREC settings read appodealComments* entries, not the native
     * ones.
     */
    val appodealCommentsVastParams by appSetting(
        AppodealCommentsVastParams(
            ProjectAds.defaultValues.appodealCommentsVastDefaultValues
        )
    )

    /**
     * The constructor class is spelled AppodealCommentsMRECParams, while the property uses Mrec.
     * Search by either form when tracing it.
     */
    val appodealCommentsMrecParams by appSetting(
        AppodealCommentsMRECParams(
            ProjectAds.defaultValues.appodealCommentsMrecDefaultValues
        )
    )

    /**
     * HideCollectiveParams and HideWeeklyBonusPremium come from the safemode package and are built
     * with no argument. storeSafeModeAndroid and bannerSafeModeParams, which also mention safe
     * mode, are plain keys instead.
     */
    val hideCollective by appSetting(HideCollectiveParams())

    val hideWeeklyBonusPremium by appSetting(HideWeeklyBonusPremium())

    /**
     * The settings from here to publishForSubsOnly are all built from Params classes with no
     * argument, so none of them reads ProjectAds.
     */
    val contentUploadVideoClip by appSetting(ContentUploadVideoClip())
    val coubParams by appSetting(CoubParams())
    val removeAdsInFeedParams by appSetting(RemoveAdsInFeedParams())
    val screenGlassWindowParams by appSetting(ScreenGlassWindowParams())
    val threadsAnalyticsParams by appSetting(ThreadsAnalyticsParams())
    /**
     * trimThreadsAnalyticsParams reads TrimThreadsParams, while trimThreadsAnalyticsParams2 above
     * reads TrimThreadsParams2. Check which class a caller needs before touching either.
     */
    val trimThreadsAnalyticsParams by appSetting(TrimThreadsParams())
    val uploadVideoFromDevice by appSetting(UploadVideoFromDevice())
    /**
     * publishForSubsOnly also passes true as the second argument, the same pattern as
     * customFeaturedNotificationIcon, even though it is declared apart from those.
     */
    val publishForSubsOnly by appSetting(GarlaVelTypedAppSetting("publish_for_subs_only", true))
    /**
     * From here to the end, the Verizon, Vungle, InMobi and interstitial bidders are built with no
     * argument. Unlike the seeded bidders above, none of them reads ProjectAds.defaultValues.
     */
    val verizonBrareRoParams by appSetting(VerizonBrareRoParams())
    val verizonNativeBrareRoParams by appSetting(VerizonNativeBrareRoParams())
    /**
     * This comes from the native comments package like the other comments bidders. Like
     * facebookNativeCommentsBrareRoParams, it takes no entry.
     */
    val verizonNativeCommentsBrareRoParams by appSetting(VerizonNativeCommentsBrareRoParams())
    val vungleAdvancedBiddingParams by appSetting(VungleAdvancedBiddingParams())
    /**
     * The property name says banner, but the class is InmobiAdvancedBiddingParams. Trace it by
     * class.
     */
    val inmobiBannerAdvancedBiddingParams by appSetting(InmobiAdvancedBiddingParams())
    /**
     * The interstitial settings come from per-network interstitial packages. Amazon has both a
     * static class and a VAST class, while Prebid has only the static one.
     */
    val amazonBrareRoInterstitialParams by appSetting(AmazonInterstitialStaticBrareRoParams())
    val amazonBrareRoInterstitialVastParams by appSetting(AmazonInterstitialVASTBrareRoParams())
    val prebidBrareRoInterstitialStaticParams by appSetting(PrebidInterstitialStaticBrareRoParams())
}
