/*
 * Gathers the app's experiment and feature settings into one holder, exposing each as a read-only
 * property delegated through declareSetting, which the class inherits from BaseAppSettingsHelper.
 * Every property passes declareSetting a newly built settings object from the app settings,
 * ad-block, or garlavel feature and ab packages, so the settings class, not the property name,
 * determines what a read returns. Kotlin evaluates these delegate expressions during object
 * construction, in declaration order, so every declareSetting call has run once an instance
 * exists. Each read goes through the delegate's getValue, and the language itself does not cache
 * the result.
 */
package app.experiments3

import ads.config2.AdsExperimentNames
import app.settings.experiments.AddMemeFromSharingExperiment
import app.settings.experiments.AdCacheSettings
import app.settings.experiments.AmazonBannerRenderingSettings
import app.settings.experiments.AmazonMrecRenderingSettings
import app.settings.experiments.ApiEndpointExperiment
import app.settings.experiments.InterstitialCacheSettings2
import app.settings.experiments.EnabledVariantBSettings
import app.settings.experiments.AskToSmileSettings
import app.settings.experiments.BackgroundGoogleInitSettings
import app.settings.experiments.BannerWaterfallSettings
import app.settings.experiments.BiddingNimbusSettings
import app.settings.experiments.BirthdayPromoExperiment
import app.settings.experiments.AdIdsConfig
import app.settings.experiments.CacheExperimentSettings
import app.settings.experiments.ChannelShuffleSettings
import app.settings.experiments.ClickVsPauseVastConfig
import app.settings.experiments.ColoredNickSettings
import app.settings.experiments.ContentMappingExperiment
import app.settings.experiments.DeactivatedExperimentsExperiment
import app.settings.experiments.DeeplinkInFeaturedExperiment
import app.settings.experiments.DisableShortcutExperiment
import app.settings.experiments.ExperimentCanaryConfig
import app.settings.experiments.ExtraFetchThreadsExperiment
import app.settings.experiments.FacebookBiddingDisableExperiment
import app.settings.experiments.FbPrebidServerBiddingExperiment
import app.settings.experiments.FcBiddingMaxAdapterExperiment
import app.settings.experiments.FeaturedExperiment
import app.settings.experiments.FeedsNameSettings
import app.settings.experiments.FixDuplicatesActivitySettings
import app.settings.experiments.FullScreenNativeAdsSettings
import app.settings.experiments.RentatiaProtectionSettings
import app.settings.experiments.AdBidSettings
import app.settings.experiments.HideSensitiveSettings
import app.settings.experiments.GarlavelXTransitionSettings
import app.settings.experiments.InAppBoostMemeSettings
import app.settings.experiments.InterstitialAdConfig
import app.settings.experiments.InterstitialCacheSettings
import app.settings.experiments.InterstitialsOnAppLeftConfig
import app.settings.experiments.InterstitialOnRepublishConfig
import app.settings.experiments.InterstitialOnSaveConfig
import app.settings.experiments.InterstitialOnSharesConfig
import app.settings.experiments.InterstitialProgressBarExperiment
import app.settings.experiments.MaxBannerExperiment
import app.settings.experiments.MaxInterstitialsExperiment
import app.settings.experiments.SecondarySettingExperiment
import app.settings.experiments.DefaultSettingExperiment
import app.settings.experiments.TertiarySettingExperiment
import app.settings.experiments.UpdateAdsOnRewatchExperiment
import app.settings.experiments.NativeAdsInProfileFeedsExperiment
import app.settings.experiments.DeleteExpiredCreativesExperiment
import app.settings.experiments.CommentsWaterfallSettings
import app.settings.experiments.NativeDesignBordersSettings
import app.settings.experiments.NativeWaterfallSettings
import app.settings.experiments.NativeWaterfallSettingsAlt
import app.settings.experiments.NewFeedDesignSettings
import app.settings.experiments.NewTosSettings
import app.settings.experiments.NotificationsScreenSettings
import app.settings.experiments.OfferFeedSettings
import app.settings.experiments.OnboardingTosSettings
import app.settings.experiments.PaidSubscriptionConfig
import app.settings.experiments.PaidSubscriptionEntryConfig
import app.settings.experiments.PaidSubscriptionReviewConfig
import app.settings.experiments.PeSurveyWebviewSettings
import app.settings.experiments.PixalatePostbidConfig
import app.settings.experiments.PixalatePrebidConfig
import app.settings.experiments.EvleLioExperiment
import app.settings.experiments.PrebidRenderingBannerExperiment
import app.settings.experiments.PrebidRenderingMrecExperiment
import app.settings.experiments.PrebidUaExperiment
import app.settings.experiments.PrebidVastExperiment
import app.settings.experiments.GarraRiaExperiment
import app.settings.experiments.RestartAfterBackgroundExperiment
import app.settings.experiments.SafetyAdReviewExperiment
import app.settings.experiments.ScrollVideoTimecodeExperiment
import app.settings.experiments.SharingNoIgExperiment
import app.settings.experiments.ShowTagsInFeedsSettings
import app.settings.experiments.FendaRixSettings
import app.settings.experiments.SortingCacheByCpmExperiment
import app.settings.experiments.StoreReviewsSettings
import app.settings.experiments.SwapLoginScreensFlag
import app.settings.experiments.TagsInStudioSettings
import app.settings.experiments.TapticLikesSubsSettings
import app.settings.experiments.TrendingChannelsSettings
import app.settings.experiments.CyveRoSettings
import app.settings.experiments.UnloggedCollectiveExperiment
import app.settings.experiments.DefaultGroupSettings
import app.settings.experiments.VerticalFeedNativeBackgroundConfig
import app.settings.experiments.WebViewTerminationSettings
import app.adblock.AdBlockerExperiment

import mobi.garlavel.app.ab.params.AdsInCommentsExperiment
import mobi.garlavel.app.ab.params.AdsInRepliesExperiment
import mobi.garlavel.app.features.params.AntispamChatsExperiment
import mobi.garlavel.app.features.params.DynamicIconChangeExperiment
import mobi.garlavel.app.features.params.GuestsScreenDeleteExperiment
import mobi.garlavel.app.features.params.NewChatExperiment
import mobi.garlavel.app.features.params.OpenChatsExperiment
import mobi.garlavel.app.features.params.RoasExperiment

import settings.helper.BaseAppSettingsHelper

/**
 * Adds no constructor parameters and no methods and reaches declareSetting through
 * BaseAppSettingsHelper, so adding an experiment means adding one more delegated val. Because
 * initializers run top to bottom, a property inserted here has its declareSetting call run after
 * all earlier ones and before all later ones, which matters only if declareSetting depends on call
 * order.
 */
class Experiments2 : BaseAppSettingsHelper() {
    /**
     * The property type is not written anywhere here; it is inferred from the delegate's getValue,
     * so swapping the settings class passed in can change the type callers see without any edit to
     * this line.
     */
    val askToSmilePeriodicity by declareSetting(AskToSmileSettings())
    val collectiveForUnlogged by declareSetting(UnloggedCollectiveExperiment())

    val storeReviewsExperiment by declareSetting(StoreReviewsSettings())
    val swapLoginScreens by declareSetting(SwapLoginScreensFlag())
    val cyveRo by declareSetting(CyveRoSettings())

    val addMemeFromSharing by declareSetting(AddMemeFromSharingExperiment())
    val sharingNoInstagram by declareSetting(SharingNoIgExperiment())
    val deeplinkInFeatured by declareSetting(DeeplinkInFeaturedExperiment())
    val garlaVelXTransition by declareSetting(GarlavelXTransitionSettings())
    val termsOfServiceOnboarding by declareSetting(OnboardingTosSettings())
    val backgroundThreadGoogleInitialization by declareSetting(BackgroundGoogleInitSettings())
    val newTos by declareSetting(NewTosSettings())

    val evleLio by declareSetting(EvleLioExperiment())
    val shortcutDisabled by declareSetting(DisableShortcutExperiment())
    /**
     * The short name gives no hint of its link to FeaturedExperiment, so search for this property
     * by name when changing that class.
     */
    val ap by declareSetting(FeaturedExperiment())
    val exoPlayerGlideCacheExperiment by declareSetting(CacheExperimentSettings())

    val hideNsfw by declareSetting(HideSensitiveSettings())
    val horizontalFeedNewDesign by declareSetting(NewFeedDesignSettings())
    val surveyExperiment by declareSetting(PeSurveyWebviewSettings())
    /**
     * The property name and the class differ: the delegate is built from BirthdayPromoExperiment,
     * so edits to that class are what alter this value.
     */
    val deeplinkProjectElementExperiment by declareSetting(BirthdayPromoExperiment())
    /**
     * The property says haptic while the class says Taptic; renaming either one does not rename
     * the other.
     */
    val hapticLikesSubs by declareSetting(TapticLikesSubsSettings())
    val offerFeed by declareSetting(OfferFeedSettings())

    val newChats by declareSetting(NewChatExperiment())
    val openChats by declareSetting(OpenChatsExperiment())
    val antispamChatsExperiment by declareSetting(AntispamChatsExperiment())

    val newFeedNameExperiment by declareSetting(FeedsNameSettings())
    /**
     * Backed by TrendingChannelsSettings despite the menu name, so trending-channel settings are
     * reached through this property.
     */
    val newMenuExperiment by declareSetting(TrendingChannelsSettings())
    val dynamicIconChangeExperiment by declareSetting(DynamicIconChangeExperiment())
    val mGuestsScreenDeleteExperiment by declareSetting(GuestsScreenDeleteExperiment())
    val roasExperiment by declareSetting(RoasExperiment())
    val tagsInNewStudio by declareSetting(TagsInStudioSettings())
    val tagsInFeedExperiment by declareSetting(ShowTagsInFeedsSettings())
    val shuffleChannelExperiment by declareSetting(ChannelShuffleSettings())
    val scrollVideoTimeCodeExperiment by declareSetting(ScrollVideoTimecodeExperiment())

    val notificationsScreenExperiment by declareSetting(NotificationsScreenSettings())
    val paidSubscriptionExperiment by declareSetting(PaidSubscriptionConfig())
    val paidSubscriptionReviewExperiment by declareSetting(PaidSubscriptionReviewConfig())
    val paidSubscriptionEntryPointsExperiment by declareSetting(PaidSubscriptionEntryConfig())
    /**
     * Private, so nothing outside this class can read it, yet its declareSetting call still runs
     * during construction like those of the public properties.
     */
    private val canaryExperiment by declareSetting(ExperimentCanaryConfig())
    val inAppBoostMeme2 by declareSetting(InAppBoostMemeSettings())
    val inAppColoredNicks by declareSetting(ColoredNickSettings())

    /**
     * adsEngineV3 is backed by AdCacheSettings while verticalFeedAdsEngineV3 below uses
     * DefaultGroupSettings; the two share a naming scheme but not a settings class, so each is
     * configured on its own.
     */
    val adsEngineV3 by declareSetting(AdCacheSettings())
    val facebookBiddingDisable by declareSetting(FacebookBiddingDisableExperiment())
    val interstitialOnRepublishing by declareSetting(InterstitialOnRepublishConfig())
    val interstitialOnAppLeft by declareSetting(InterstitialsOnAppLeftConfig())
    val interstitialOnSave by declareSetting(InterstitialOnSaveConfig())
    val interstitialOnShare by declareSetting(InterstitialOnSharesConfig())
    val interstitialAction by declareSetting(InterstitialAdConfig())
    val interstitialProgressBar by declareSetting(InterstitialProgressBarExperiment())
    val nativeAdsInRepliesParams by declareSetting(AdsInRepliesExperiment())
    val nativeAdsInCommentsParams by declareSetting(AdsInCommentsExperiment())
    val rentaTiaProtectionExperiment by declareSetting(RentatiaProtectionSettings())

    val verticalFeedAdsEngineV3 by declareSetting(DefaultGroupSettings())
    val clickVsPauseOnVast by declareSetting(ClickVsPauseVastConfig())
    /**
     * appodealVast reads EnabledVariantBSettings; nothing in this class ties the Appodeal name to
     * that class beyond this line.
     */
    val appodealVast by declareSetting(EnabledVariantBSettings())
    val maxAdsBannersV2Experiment by declareSetting(MaxBannerExperiment())
    val nativeAdCustomLifetimeExperiment by declareSetting(DeleteExpiredCreativesExperiment())
    val nativeAdCpmSortExperiment by declareSetting(SortingCacheByCpmExperiment())

    /**
     * prebidServerLiveExperiment is backed by ApiEndpointExperiment, and the next two lines by
     * their own Facebook and user-agent Prebid classes; each has a separate settings object, so
     * changing one here does not affect the others.
     */
    val prebidServerLiveExperiment by declareSetting(ApiEndpointExperiment())
    val facebookPrebidBidding by declareSetting(FbPrebidServerBiddingExperiment())
    val prebidUserAgentMatchFs by declareSetting(PrebidUaExperiment())

    /**
     * The three Max mediation properties map to differently named classes: the general one to
     * DefaultSettingExperiment, the vertical feed one to TertiarySettingExperiment, and the
     * comments one to SecondarySettingExperiment. The Secondary/Tertiary order therefore does not
     * follow the property order, so check this mapping before reordering or swapping lines.
     */
    val maxNativeMediation by declareSetting(DefaultSettingExperiment())
    val maxNativeMediationVerticalFeed by declareSetting(TertiarySettingExperiment())
    val maxNativeMediationComments by declareSetting(SecondarySettingExperiment())

    /**
     * One in-house waterfall setting per placement: banner, native, native in the vertical feed
     * through NativeWaterfallSettingsAlt, and native in comments.
     */
    val bannerInHouseWaterfallV2 by declareSetting(BannerWaterfallSettings())
    val nativeInHouseWaterfallV2 by declareSetting(NativeWaterfallSettings())
    val nativeInHouseWaterfallVerticalFeedV2 by declareSetting(NativeWaterfallSettingsAlt())
    val nativeCommentsInHouseWaterfallV2 by declareSetting(CommentsWaterfallSettings())

    /**
     * Built with the no-argument constructor, so it takes whatever name InterstitialCacheSettings
     * supplies by default.
     */
    val admobInterstitialSeparatedActivity by declareSetting(InterstitialCacheSettings())
    /**
     * A second instance of the same settings class as the property above, built with a name from
     * AdsExperimentNames.interstitialOnStartV3Clone. That constructor argument is the only difference
     * visible here, so both interstitial variants can be declared side by side. Keep the two
     * properties pointing at distinct names when editing either one.
     */
    val admobInterstitialSeparatedActivityClone by declareSetting(InterstitialCacheSettings(AdsExperimentNames.interstitialOnStartV3Clone))
    val maxInterstitialOnStart by declareSetting(MaxInterstitialsExperiment())
    /**
     * The app-open variant uses a separate class, InterstitialCacheSettings2, rather than another
     * named InterstitialCacheSettings instance.
     */
    val admobAppOpenSeparatedActivity by declareSetting(InterstitialCacheSettings2())

    val amazonBannerSdkRendering by declareSetting(AmazonBannerRenderingSettings())
    val amazonMrecSdkRendering by declareSetting(AmazonMrecRenderingSettings())
    val prebidBannerSdkRendering by declareSetting(PrebidRenderingBannerExperiment())
    val prebidMrecSdkRendering by declareSetting(PrebidRenderingMrecExperiment())
    val prebidVastSdkRendering by declareSetting(PrebidVastExperiment())
    val adsFendaRix by declareSetting(FendaRixSettings())
    val fullscreenNative by declareSetting(FullScreenNativeAdsSettings())
    /**
     * The name mentions swipe and the class mentions rewatch; the value comes from
     * UpdateAdsOnRewatchExperiment.
     */
    val nativeAdsRefreshOnSwipe by declareSetting(UpdateAdsOnRewatchExperiment())
    val contentMapping by declareSetting(ContentMappingExperiment())
    val nativeAdsInProfileFeedExperiment by declareSetting(NativeAdsInProfileFeedsExperiment())
    val blockingProblematicCreatives by declareSetting(AdIdsConfig())
    val pixalatePostbidSdkExperiment by declareSetting(PixalatePostbidConfig())
    val nimbusSdkBannerExperiment by declareSetting(BiddingNimbusSettings())
    /**
     * Banner bidding is split across two classes: this one uses AdBidSettings, while the Nimbus
     * banner setting above has its own BiddingNimbusSettings.
     */
    val graviteBannerBiddingExperiment by declareSetting(AdBidSettings())
    val pixalatePrebidSdkExperiment by declareSetting(PixalatePrebidConfig())
    /**
     * Backed by GarraRiaExperiment, so trace this popup setting through that class.
     */
    val pushesReminderPopupExperiment by declareSetting(GarraRiaExperiment())
    val safetyAdExperiment by declareSetting(SafetyAdReviewExperiment())
    val verticalFeedNativeBackgroundExperiment by declareSetting(VerticalFeedNativeBackgroundConfig())
    val nativeDesignBordersExperiment by declareSetting(NativeDesignBordersSettings())
    val fcBiddingMaxExperiment by declareSetting(FcBiddingMaxAdapterExperiment())

    val restartAfterBackground by declareSetting(RestartAfterBackgroundExperiment())
    /**
     * AdBlockerExperiment is the only setting here imported from app.adblock rather than from the
     * settings or garlavel packages.
     */
    val adBlockerAnalyticsExperiment by declareSetting(AdBlockerExperiment())
    /**
     * disabledExperiments is declared and read like any other setting, and nothing in this class
     * consults it when building the other properties.
     */
    val disabledExperiments by declareSetting(DeactivatedExperimentsExperiment())
    val terminationHandlingV3Experiment by declareSetting(WebViewTerminationSettings())
    val extraFetchThreadsExperiment by declareSetting(ExtraFetchThreadsExperiment())
    /**
     * Last declaration, so any entry added after it has its declareSetting call run last during
     * construction.
     */
    val fixDuplicatesActivityExperiment by declareSetting(FixDuplicatesActivitySettings())
}
