/*
 * Holds the app's experiment settings as read-only properties of one injectable object. Every
 * property here is a `val` whose value comes from a delegate returned by `appSetting`, which is
 * given a freshly built experiment object. The dependency injector creates the helper through its
 * no-argument constructor. Kotlin runs the property initializers in declaration order at that
 * point, so every delegate exists once construction finishes. After that, each read of a property
 * goes to its own delegate. The class holds no state besides those delegates and declares no
 * methods, so callers need no set order of calls beyond getting the instance injected.
 */
package mobi.garlavel.app.settings

import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.ab.params.AdsInCommentsExperiment
import mobi.garlavel.app.ab.params.AdsInRepliesExperiment
import mobi.garlavel.app.ab.params.RedditBannerExperiment
import mobi.garlavel.app.settings.entities.experiments.APExperiment
import mobi.garlavel.app.settings.entities.experiments.AdaptiveBannerExperiment
import mobi.garlavel.app.settings.entities.experiments.AddMemeFromSharing
import mobi.garlavel.app.settings.entities.experiments.AdmobInterstitialSeparatedActivityExperiment
import mobi.garlavel.app.settings.entities.experiments.AdsEngineV3
import mobi.garlavel.app.settings.entities.experiments.AdsFendaRixExperiment
import mobi.garlavel.app.settings.entities.experiments.AfStatusBlocking
import mobi.garlavel.app.settings.entities.experiments.AgeRequest2
import mobi.garlavel.app.settings.entities.experiments.AmazonSdkBannerRenderingExperiment
import mobi.garlavel.app.settings.entities.experiments.AmazonSdkMrecRenderingExperiment
import mobi.garlavel.app.settings.entities.experiments.AndroidPushRequestExperiment
import mobi.garlavel.app.settings.entities.experiments.AppOpenSeparatedExperiment
import mobi.garlavel.app.settings.entities.experiments.AppStartupWebViewInitialization
import mobi.garlavel.app.settings.entities.experiments.AppodealVast
import mobi.garlavel.app.settings.entities.experiments.AskToSmilePeriodicity
import mobi.garlavel.app.settings.entities.experiments.BackgroundThreadGoogleInitialization
import mobi.garlavel.app.settings.entities.experiments.BannerInHouseWaterfallV2
import mobi.garlavel.app.settings.entities.experiments.BlockingProblematicCreatives
import mobi.garlavel.app.settings.entities.experiments.BlockingUserFromFeed
import mobi.garlavel.app.settings.entities.experiments.ChangeDomainSmsExperiment
import mobi.garlavel.app.settings.entities.experiments.ClickVsPauseOnVast
import mobi.garlavel.app.settings.entities.experiments.CollectiveForUnlogged
import mobi.garlavel.app.settings.entities.experiments.ContentMappingExperiment
import mobi.garlavel.app.settings.entities.experiments.ContentViewedTimeEvent
import mobi.garlavel.app.settings.entities.experiments.CustomNotification
import mobi.garlavel.app.settings.entities.experiments.DeeplinkInFeatured
import mobi.garlavel.app.settings.entities.experiments.DisableShortcutExperiment
import mobi.garlavel.app.settings.entities.experiments.DisableVerticalSwipes
import mobi.garlavel.app.settings.entities.experiments.DisabledExperimentsExperiment
import mobi.garlavel.app.settings.entities.experiments.DislikeFeatured
import mobi.garlavel.app.settings.entities.experiments.EnableSound
import mobi.garlavel.app.settings.entities.experiments.FBLoginOnBoarding
import mobi.garlavel.app.settings.entities.experiments.FacebookBiddingDisable
import mobi.garlavel.app.settings.entities.experiments.FacebookLikeSharingButton
import mobi.garlavel.app.settings.entities.experiments.FacebookPrebidBidding
import mobi.garlavel.app.settings.entities.experiments.FakeUnreads
import mobi.garlavel.app.settings.entities.experiments.FeaturedCollectiveTabsInMenu
import mobi.garlavel.app.settings.entities.experiments.FeedConnectionType
import mobi.garlavel.app.settings.entities.experiments.FeedRetry
import mobi.garlavel.app.settings.entities.experiments.FirebasePerformanceMonitoring
import mobi.garlavel.app.settings.entities.experiments.FullscreenNativeExperiment
import mobi.garlavel.app.settings.entities.experiments.RentaTiaProtection
import mobi.garlavel.app.settings.entities.experiments.HideCollective
import mobi.garlavel.app.settings.entities.experiments.HttpClientSettings
import mobi.garlavel.app.settings.entities.experiments.IEInstagramMoneyOfferExperiment
import mobi.garlavel.app.settings.entities.experiments.IEQuizWebViewExperiment
import mobi.garlavel.app.settings.entities.experiments.IEUserMoneyOfferExperiment
import mobi.garlavel.app.settings.entities.experiments.GarlaVelElementVerticalFeed
import mobi.garlavel.app.settings.entities.experiments.GarlaVelXTransition
import mobi.garlavel.app.settings.entities.experiments.InAppBoostMeme
import mobi.garlavel.app.settings.entities.experiments.InAppBoostMeme2
import mobi.garlavel.app.settings.entities.experiments.InAppColoredNicks
import mobi.garlavel.app.settings.entities.experiments.InAppPromoteAccount
import mobi.garlavel.app.settings.entities.experiments.InterstitialActionExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnAppLeftExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnRepublishingExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnSaveExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnShareExperiment
import mobi.garlavel.app.settings.entities.experiments.InterstitialProgressBarExperiment
import mobi.garlavel.app.settings.entities.experiments.LocationBanner
import mobi.garlavel.app.settings.entities.experiments.LongContentCut
import mobi.garlavel.app.settings.entities.experiments.MLSoundEnabledFeature
import mobi.garlavel.app.settings.entities.experiments.MarkAllAsRead
import mobi.garlavel.app.settings.entities.experiments.MarkAllAsReadOnBoarding
import mobi.garlavel.app.settings.entities.experiments.MaxAdsBannersV2Experiment
import mobi.garlavel.app.settings.entities.experiments.MaxNativeMediation
import mobi.garlavel.app.settings.entities.experiments.MaxNativeMediationComments
import mobi.garlavel.app.settings.entities.experiments.MaxNativeMediationVerticalFeed
import mobi.garlavel.app.settings.entities.experiments.MenuBadge
import mobi.garlavel.app.settings.entities.experiments.NativeAdCpmSortExperiment
import mobi.garlavel.app.settings.entities.experiments.NativeAdRefreshOnSwipeExperiment
import mobi.garlavel.app.settings.entities.experiments.NativeAdsInProfileFeedExperiment
import mobi.garlavel.app.settings.entities.experiments.NativeAdsLifetimeExperiment
import mobi.garlavel.app.settings.entities.experiments.NativeCommentsInHouseWaterfallV2
import mobi.garlavel.app.settings.entities.experiments.NativeInHouseWaterfallV2
import mobi.garlavel.app.settings.entities.experiments.NativeInHouseWaterfallVerticalFeedV2
import mobi.garlavel.app.settings.entities.experiments.NewSectionNames
import mobi.garlavel.app.settings.entities.experiments.NewTosExperiment
import mobi.garlavel.app.settings.entities.experiments.NewUserOnboardingExperiment
import mobi.garlavel.app.settings.entities.experiments.NickInPush
import mobi.garlavel.app.settings.entities.experiments.OldUserOnboardingExperiment
import mobi.garlavel.app.settings.entities.experiments.OnboardingAskReviewExperiment
import mobi.garlavel.app.settings.entities.experiments.PagingLibrary3InComments
import mobi.garlavel.app.settings.entities.experiments.EvleLioExperiment
import mobi.garlavel.app.settings.entities.experiments.PrebidSdkBannerRenderingExperiment
import mobi.garlavel.app.settings.entities.experiments.PrebidSdkMrecRenderingExperiment
import mobi.garlavel.app.settings.entities.experiments.PrebidServerLive
import mobi.garlavel.app.settings.entities.experiments.PrebidUserAgentMatchFsExperiment
import mobi.garlavel.app.settings.entities.experiments.PushPriority
import mobi.garlavel.app.settings.entities.experiments.RankingSessionTimeExperiment
import mobi.garlavel.app.settings.entities.experiments.RecommendedFeed
import mobi.garlavel.app.settings.entities.experiments.RenameSubscribeToFollow
import mobi.garlavel.app.settings.entities.experiments.RestartAfterBackground
import mobi.garlavel.app.settings.entities.experiments.SaveVideo
import mobi.garlavel.app.settings.entities.experiments.SexAgeFullscreens
import mobi.garlavel.app.settings.entities.experiments.SharingNoInstagram
import mobi.garlavel.app.settings.entities.experiments.SharingPopup
import mobi.garlavel.app.settings.entities.experiments.SharingPopup3Experiment
import mobi.garlavel.app.settings.entities.experiments.SmileButtonDesign
import mobi.garlavel.app.settings.entities.experiments.SmilesForUnlogged
import mobi.garlavel.app.settings.entities.experiments.SmsText
import mobi.garlavel.app.settings.entities.experiments.SnapchatSharing
import mobi.garlavel.app.settings.entities.experiments.SpecialContentOnBoarding4Gender
import mobi.garlavel.app.settings.entities.experiments.StaticSwipeToSmileExperiment
import mobi.garlavel.app.settings.entities.experiments.StoreAskPushExperiment
import mobi.garlavel.app.settings.entities.experiments.StoreBubbleGetPrizeExperiment
import mobi.garlavel.app.settings.entities.experiments.StoreExperiment
import mobi.garlavel.app.settings.entities.experiments.StoreInReviewExperiment
import mobi.garlavel.app.settings.entities.experiments.StoreReviewsExperiment
import mobi.garlavel.app.settings.entities.experiments.StoreRewardedVideoTasksExperiment
import mobi.garlavel.app.settings.entities.experiments.SwapLoginScreens
import mobi.garlavel.app.settings.entities.experiments.TerminationHandlingV3Experiment
import mobi.garlavel.app.settings.entities.experiments.TermsOfServiceOnboarding
import mobi.garlavel.app.settings.entities.experiments.CyveRo
import mobi.garlavel.app.settings.entities.experiments.TrueContentViewedCompleted
import mobi.garlavel.app.settings.entities.experiments.TryAnotherFeedExperiment
import mobi.garlavel.app.settings.entities.experiments.TryCommentsExperiment
import mobi.garlavel.app.settings.entities.experiments.UserInterests
import mobi.garlavel.app.settings.entities.experiments.UserTypeClassifierExperiment
import mobi.garlavel.app.settings.entities.experiments.VerticalFeed
import mobi.garlavel.app.settings.entities.experiments.VerticalFeedAdsEngineV3
import mobi.garlavel.app.settings.entities.experiments.VerticalFeedV2
import mobi.garlavel.app.settings.entities.experiments.WizardDisable
import mobi.garlavel.app.settings.entities.experiments.adblocker.AdBlockerAnalyticsExperiment
import mobi.garlavel.app.settings.entities.experiments.AchievementsSystem
import mobi.garlavel.app.settings.entities.experiments.AdsSoundEnabled
import mobi.garlavel.app.settings.entities.experiments.AppodealAdsExperiment
import mobi.garlavel.app.settings.entities.experiments.ChooseOptimalBitrate
import mobi.garlavel.app.settings.entities.experiments.CommentOnlyLike
import mobi.garlavel.app.settings.entities.experiments.ContentBitmapsTiling
import mobi.garlavel.app.settings.entities.experiments.GenderFullscreen2
import mobi.garlavel.app.settings.entities.experiments.GifInComments
import mobi.garlavel.app.settings.entities.experiments.InterstitialOnStartExperiment
import mobi.garlavel.app.settings.entities.experiments.NativeAdFrequencyOnboardingExperiment
import mobi.garlavel.app.settings.entities.experiments.NewDesignForNativeAds
import mobi.garlavel.app.settings.entities.experiments.NextElementSwipe
import mobi.garlavel.app.settings.entities.experiments.OnBoardingGuide2
import mobi.garlavel.app.settings.entities.experiments.PrebidServerExperiment
import mobi.garlavel.app.settings.entities.experiments.ProtectiveMediaExperiment
import mobi.garlavel.app.settings.entities.experiments.RemoveSecondaryRestorationExperiment
import mobi.garlavel.app.settings.entities.experiments.ReorderedSharingPopup
import mobi.garlavel.app.settings.entities.experiments.SwipeOnFirstContent
import mobi.garlavel.app.settings.entities.experiments.TapInstedSwipe
import mobi.garlavel.app.settings.entities.experiments.TopForSubscribe
import mobi.garlavel.app.settings.entities.experiments.VideoSubtitles
import mobi.garlavel.app.settings.entities.experiments.WithoutThumbnailsVideo
import mobi.garlavel.app.settings.utils.BaseAppSettingsHelper
import mobi.garlavel.explore2.criterion.ExploreTwoExperiment

@Singleton
class GarlaVelAppExperimentsHelper @Inject constructor() : BaseAppSettingsHelper() {

    /**
     * Every line from here to the end of the class has the same shape: construct one setting
     * object, pass it to `appSetting`, and delegate a read-only property to the result. The
     * property's type is whatever the delegate's `getValue` returns; it is not declared here. The
     * class keeps no copy of the value itself, so what a read yields is decided entirely by the
     * delegate on each access. To add a setting, import its class and add one more line in this
     * form. Renaming a property changes only the name callers use, not the object it wraps.
     */
    val askToSmilePeriodicity by appSetting(AskToSmilePeriodicity())
    val saveVideo by appSetting(SaveVideo())
    val dislikeFeatured by appSetting(DislikeFeatured())
    /**
     * `collectiveForUnlogged` and `smilesForUnlogged` below wrap separate objects, and nothing in
     * this class links their values.
     */
    val collectiveForUnlogged by appSetting(CollectiveForUnlogged())
    val disableVerticalSwipes by appSetting(DisableVerticalSwipes())
    val facebookLikeSharingButton by appSetting(FacebookLikeSharingButton())
    val fbLoginOnBoarding by appSetting(FBLoginOnBoarding())
    val featuredCollectiveTabsInMenu by appSetting(FeaturedCollectiveTabsInMenu())
    val feedConnectionType by appSetting(FeedConnectionType())
    val locationBanner by appSetting(LocationBanner())
    /**
     * `markAllAsReadOnBoarding` and `markAllAsRead` further down are separate properties over
     * separate objects, so reading one tells a caller nothing about the other.
     */
    val markAllAsReadOnBoarding by appSetting(MarkAllAsReadOnBoarding())
    val menuBadge by appSetting(MenuBadge())
    val mlSoundEnabledFeature by appSetting(MLSoundEnabledFeature())
    val newSectionNames by appSetting(NewSectionNames())
    val renameSubscribeToFollow by appSetting(RenameSubscribeToFollow())
    val sexAgeFullscreens by appSetting(SexAgeFullscreens())
    /**
     * `sharingPopup`, `sharingPopup3` and `reorderedSharingPopup` each wrap their own object, and
     * nothing here ties their values together. Code that has to pick between them must read each
     * property it cares about.
     */
    val sharingPopup by appSetting(SharingPopup())
    val smileButtonDesign by appSetting(SmileButtonDesign())
    val smilesForUnlogged by appSetting(SmilesForUnlogged())
    val snapchatSharing by appSetting(SnapchatSharing())
    val specialContentOnBoarding4Gender by appSetting(SpecialContentOnBoarding4Gender())
    val storeReviewsExperiment by appSetting(StoreReviewsExperiment())
    val swapLoginScreens by appSetting(SwapLoginScreens())
    val wizardDisable by appSetting(WizardDisable())
    val cyveRo by appSetting(CyveRo())
    val addMemeFromSharing by appSetting(AddMemeFromSharing())
    /**
     * `verticalFeed`, `verticalFeedV2`, `garlaVelElementVerticalFeed`, `verticalFeedAdsEngineV3`,
     * `maxNativeMediationVerticalFeed` and `nativeInHouseWaterfallVerticalFeedV2` all have their
     * own delegates. This class gives none of them priority over the others, so a caller relying
     * on one version is not affected by the others here.
     */
    val verticalFeed by appSetting(VerticalFeed())
    val ageRequest2 by appSetting(AgeRequest2())
    val verticalFeedV2 by appSetting(VerticalFeedV2())
    val userInterests by appSetting(UserInterests())
    val sharingNoInstagram by appSetting(SharingNoInstagram())
    val recommendedFeed by appSetting(RecommendedFeed())
    val deeplinkInFeatured by appSetting(DeeplinkInFeatured())
    val customNotification by appSetting(CustomNotification())
    val fakeUnreads by appSetting(FakeUnreads())
    val garlaVelXTransition by appSetting(GarlaVelXTransition())
    val pushPriority by appSetting(PushPriority())
    val hideCollective by appSetting(HideCollective())
    val smsText by appSetting(SmsText())
    val markAllAsRead by appSetting(MarkAllAsRead())
    /**
     * The experiment type for this property is imported from the `ab.params` package, not
     * `settings.entities.experiments`, yet it goes through the same `appSetting` call. The
     * property name drops the type's `Experiment` suffix, so a search for the type name will not
     * find `redditBanner`.
     */
    val redditBanner by appSetting(RedditBannerExperiment())
    /**
     * This type comes from the `explore2.criterion` package. It is wired in exactly like the types
     * from the settings packages, and the property keeps the type's name apart from its leading
     * letter.
     */
    val exploreTwoExperiment by appSetting(ExploreTwoExperiment())
    val nickInPush by appSetting(NickInPush())
    val termsOfServiceOnboarding by appSetting(TermsOfServiceOnboarding())
    val feedRetry by appSetting(FeedRetry())
    val longContentCut by appSetting(LongContentCut())
    val afStatusBlocking by appSetting(AfStatusBlocking())
    val garlaVelElementVerticalFeed by appSetting(GarlaVelElementVerticalFeed())
    val androidPushRequestExperiment by appSetting(AndroidPushRequestExperiment())
    val backgroundThreadGoogleInitialization by appSetting(BackgroundThreadGoogleInitialization())
    val appStartupWebViewInitialization by appSetting(AppStartupWebViewInitialization())
    /**
     * From here through `changeDomainSms`, property names drop the `Experiment` suffix of their
     * types. `soundEnabled` and `shortcutDisabled` also reorder the words of `EnableSound` and
     * `DisableShortcutExperiment`. Search by type name when tracing where one of these settings is
     * defined.
     */
    val newTos by appSetting(NewTosExperiment())
    val sharingPopup3 by appSetting(SharingPopup3Experiment())
    val onboardingAskReview by appSetting(OnboardingAskReviewExperiment())
    val evleLio by appSetting(EvleLioExperiment())
    val userTypeClassifier by appSetting(UserTypeClassifierExperiment())
    val soundEnabled by appSetting(EnableSound())
    val shortcutDisabled by appSetting(DisableShortcutExperiment())
    val tryAnotherFeed by appSetting(TryAnotherFeedExperiment())
    val tryComments by appSetting(TryCommentsExperiment())
    val changeDomainSms by appSetting(ChangeDomainSmsExperiment())
    /**
     * `ap` is the property over `APExperiment`; use the type name to find its definition.
     */
    val ap by appSetting(APExperiment())
    val trueContentViewedCompleted by appSetting(TrueContentViewedCompleted())
    /**
     * `store` wraps `StoreExperiment`. The four store properties after it keep their types' full
     * names and have their own delegates, so reading `store` does not read any of them.
     */
    val store by appSetting(StoreExperiment())
    val storeInReview by appSetting(StoreInReviewExperiment())
    val storeRewardedVideoTasksExperiment by appSetting(StoreRewardedVideoTasksExperiment())
    val storeAskPushExperiment by appSetting(StoreAskPushExperiment())
    val storeBubbleGetPrizeExperiment by appSetting(StoreBubbleGetPrizeExperiment())
    /**
     * `elementUserMoneyOffer`, `elementInstagramMoneyOffer` and `elementQuiz` below use a
     * different prefix from their types, which begin with `IE`. Look these up by type name, not by
     * property name.
     */
    val elementUserMoneyOffer by appSetting(IEUserMoneyOfferExperiment())
    val elementInstagramMoneyOffer by appSetting(IEInstagramMoneyOfferExperiment())
    /**
     * `newUsersOnboarding` and `oldUsersOnboarding` add a plural `s` that their types
     * `NewUserOnboardingExperiment` and `OldUserOnboardingExperiment` lack. The two wrap separate
     * objects.
     */
    val newUsersOnboarding by appSetting(NewUserOnboardingExperiment())
    val oldUsersOnboarding by appSetting(OldUserOnboardingExperiment())
    val elementQuiz by appSetting(IEQuizWebViewExperiment())
    /**
     * `inAppBoostMeme` and `inAppBoostMeme2` are two types with two delegates. Neither property
     * reads the other.
     */
    val inAppBoostMeme by appSetting(InAppBoostMeme())
    val inAppBoostMeme2 by appSetting(InAppBoostMeme2())
    val inAppPromoteAccount by appSetting(InAppPromoteAccount())
    val inAppColoredNicks by appSetting(InAppColoredNicks())
    /**
     * `adsEngineV3` and `verticalFeedAdsEngineV3` further down are separate types with separate
     * delegates, so each can be read without regard to the other.
     */
    val adsEngineV3 by appSetting(AdsEngineV3())
    val facebookBiddingDisable by appSetting(FacebookBiddingDisable())
    /**
     * The interstitial properties from here through `interstitialProgressBar` drop their types'
     * `Experiment` suffix. `interstitialOnStartExperiment` further down keeps it.
     */
    val interstitialOnRepublishing by appSetting(InterstitialOnRepublishingExperiment())
    val interstitialOnAppLeft by appSetting(InterstitialOnAppLeftExperiment())
    val interstitialOnSave by appSetting(InterstitialOnSaveExperiment())
    val interstitialOnShare by appSetting(InterstitialOnShareExperiment())
    val interstitialAction by appSetting(InterstitialActionExperiment())
    val interstitialProgressBar by appSetting(InterstitialProgressBarExperiment())
    /**
     * These two properties end in `Params` while their types, imported from `ab.params`, end in
     * `Experiment`; each has its own delegate.
     */
    val nativeAdsInRepliesParams by appSetting(AdsInRepliesExperiment())
    val nativeAdsInCommentsParams by appSetting(AdsInCommentsExperiment())
    /**
     * Here the property adds an `Experiment` suffix that the type `RentaTiaProtection` lacks.
     * `prebidServerLiveExperiment` over `PrebidServerLive` follows the same pattern.
     */
    val rentaTiaProtectionExperiment by appSetting(RentaTiaProtection())
    val verticalFeedAdsEngineV3 by appSetting(VerticalFeedAdsEngineV3())
    val clickVsPauseOnVast by appSetting(ClickVsPauseOnVast())
    val appodealVast by appSetting(AppodealVast())
    val maxAdsBannersV2Experiment by appSetting(MaxAdsBannersV2Experiment())
    val adaptiveBannerExperiment by appSetting(AdaptiveBannerExperiment())
    /**
     * The word `Custom` appears only in the property name. The wrapped type is
     * `NativeAdsLifetimeExperiment`.
     */
    val nativeAdCustomLifetimeExperiment by appSetting(NativeAdsLifetimeExperiment())
    val nativeAdCpmSortExperiment by appSetting(NativeAdCpmSortExperiment())
    val prebidServerLiveExperiment by appSetting(PrebidServerLive())
    val facebookPrebidBidding by appSetting(FacebookPrebidBidding())
    val prebidUserAgentMatchFs by appSetting(PrebidUserAgentMatchFsExperiment())
    /**
     * These three properties each wrap a distinct mediation type and are read independently of one
     * another.
     */
    val maxNativeMediation by appSetting(MaxNativeMediation())
    val maxNativeMediationVerticalFeed by appSetting(MaxNativeMediationVerticalFeed())
    val maxNativeMediationComments by appSetting(MaxNativeMediationComments())
    /**
     * The four waterfall properties each wrap a distinct `V2` type with its own delegate.
     */
    val bannerInHouseWaterfallV2 by appSetting(BannerInHouseWaterfallV2())
    val nativeInHouseWaterfallV2 by appSetting(NativeInHouseWaterfallV2())
    val nativeInHouseWaterfallVerticalFeedV2 by appSetting(NativeInHouseWaterfallVerticalFeedV2())
    val nativeCommentsInHouseWaterfallV2 by appSetting(NativeCommentsInHouseWaterfallV2())
    /**
     * This property builds `AdmobInterstitialSeparatedActivityExperiment` with its no-argument
     * constructor, taking whatever default that class declares.
     */
    val admobInterstitialSeparatedActivity by appSetting(AdmobInterstitialSeparatedActivityExperiment())
    /**
     * This property uses the same type as the line above, but passes
     * `AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START_CLONE` to the constructor. Each `appSetting`
     * call gets its own object, so the two are distinct settings. That constructor argument is the
     * only difference between them that this file shows. Dropping it would make this line a copy
     * of the one above.
     */
    val admobInterstitialSeparatedActivityClone by appSetting(
        AdmobInterstitialSeparatedActivityExperiment(AdsExperimentNames.ADMOB_INTERSTITIAL_ON_START_CLONE)
    )
    /**
     * Unlike the two admob properties above, `admobAppOpenSeparatedActivity` wraps
     * `AppOpenSeparatedExperiment` and passes no argument.
     */
    val admobAppOpenSeparatedActivity by appSetting(AppOpenSeparatedExperiment())
    /**
     * `blockingUser` wraps `BlockingUserFromFeed`; the type name has the extra words.
     */
    val blockingUser by appSetting(BlockingUserFromFeed())
    /**
     * Both Amazon properties reorder their types' words and drop `Experiment`.
     * `prebidBannerSdkRendering` and `prebidMrecSdkRendering` further down follow the same pattern
     * for their Prebid types.
     */
    val amazonBannerSdkRendering by appSetting(AmazonSdkBannerRenderingExperiment())
    val amazonMrecSdkRendering by appSetting(AmazonSdkMrecRenderingExperiment())
    val achievementsSystem by appSetting(AchievementsSystem())
    val adsSoundEnabled by appSetting(AdsSoundEnabled())
    val appodealAdsExperiment by appSetting(AppodealAdsExperiment())
    val chooseOptimalBitrate by appSetting(ChooseOptimalBitrate())
    val commentOnlyLike by appSetting(CommentOnlyLike())
    val contentBitmapsTiling by appSetting(ContentBitmapsTiling())
    /**
     * `genderFullscreen` wraps `GenderFullscreen2`; the `2` exists only in the type name.
     */
    val genderFullscreen by appSetting(GenderFullscreen2())
    val gifInComments by appSetting(GifInComments())
    val interstitialOnStartExperiment by appSetting(InterstitialOnStartExperiment())
    val nativeAdFrequencyOnboardingExperiment by appSetting(NativeAdFrequencyOnboardingExperiment())
    val newDesignForNativeAds by appSetting(NewDesignForNativeAds())
    val nextElementSwipe by appSetting(NextElementSwipe())
    val onBoardingGuide2 by appSetting(OnBoardingGuide2())
    /**
     * `prebidServerExperiment` wraps `PrebidServerExperiment`, which is a different type from the
     * `PrebidServerLive` behind `prebidServerLiveExperiment`. Each has its own delegate.
     */
    val prebidServerExperiment by appSetting(PrebidServerExperiment())
    val protectiveMediaExperiment by appSetting(ProtectiveMediaExperiment())
    /**
     * The property drops the `Experiment` suffix of `RemoveSecondaryRestorationExperiment`.
     */
    val removeSecondaryRestoration by appSetting(RemoveSecondaryRestorationExperiment())
    val reorderedSharingPopup by appSetting(ReorderedSharingPopup())
    val swipeOnFirstContent by appSetting(SwipeOnFirstContent())
    /**
     * The property spells `Instead` in full, while the type is `TapInstedSwipe` as it stands.
     * Search each name with its own spelling.
     */
    val tapInsteadSwipe by appSetting(TapInstedSwipe())
    val topForSubscribe by appSetting(TopForSubscribe())
    val videoSubtitles by appSetting(VideoSubtitles())
    val withoutThumbnailsVideo by appSetting(WithoutThumbnailsVideo())
    val prebidBannerSdkRendering by appSetting(PrebidSdkBannerRenderingExperiment())
    val prebidMrecSdkRendering by appSetting(PrebidSdkMrecRenderingExperiment())
    /**
     * `adsFendaRix`, `fullscreenNative`, `nativeAdsRefreshOnSwipe` and `contentMapping` drop the
     * `Experiment` suffix. `nativeAdsRefreshOnSwipe` also uses `Ads` where its type has `Ad`.
     */
    val adsFendaRix by appSetting(AdsFendaRixExperiment())
    val fullscreenNative by appSetting(FullscreenNativeExperiment())
    val nativeAdsRefreshOnSwipe by appSetting(NativeAdRefreshOnSwipeExperiment())
    val contentMapping by appSetting(ContentMappingExperiment())
    val nativeAdsInProfileFeedExperiment by appSetting(NativeAdsInProfileFeedExperiment())
    val blockingProblematicCreatives by appSetting(BlockingProblematicCreatives())
    val contentViewedTimeEvent by appSetting(ContentViewedTimeEvent())
    val httpClientSettings by appSetting(HttpClientSettings())
    val rankingSessionTimeExperiment by appSetting(RankingSessionTimeExperiment())
    val pagingLibrary3InComments by appSetting(PagingLibrary3InComments())
    val restartAfterBackground by appSetting(RestartAfterBackground())
    val firebasePerformanceMonitoring by appSetting(FirebasePerformanceMonitoring())
    /**
     * This type is imported from the `adblocker` subpackage but is handled the same way as the
     * rest.
     */
    val adBlockerAnalyticsExperiment by appSetting(AdBlockerAnalyticsExperiment())
    /**
     * `disabledExperiments` is one more delegated property. Nothing in this class consults it
     * before any other property is read, so every other property here still reads through its own
     * delegate whatever this one holds.
     */
    val disabledExperiments by appSetting(DisabledExperimentsExperiment())
    /**
     * This is the only property with an `m` prefix; its type is `TerminationHandlingV3Experiment`.
     */
    val mTerminationHandlingV3Experiment by appSetting(TerminationHandlingV3Experiment())
    /**
     * Kotlin runs property initializers in declaration order, so new lines appended after this one
     * create their delegates last during construction. Each new line needs a matching import.
     */
    val staticSwipeToSmileExperiment by appSetting(StaticSwipeToSmileExperiment())

}
