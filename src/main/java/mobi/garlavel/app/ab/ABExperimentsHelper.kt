/*
 * Turns the current experiment parameters held by ABExperimentsManager into the values screens
 * use: booleans, enum types, ad settings and timeouts. Every member reads mManager.params again
 * when it is called, so results follow whatever parameters the manager holds at that moment. Most
 * flags are true only for variant B. A few are inverted, keyed on variant A, or accept several
 * letters. Some members fall back to defaults when reading fails. The interstitial id getters
 * instead throw on null, and the matching is...Enabled checks test those ids first.
 */
package mobi.garlavel.app.ab

import co.`milavia`.bricks.SoftAssert
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.ads.onboarding_ads_exp.NativeIdsOnboardingExpHelper
import mobi.garlavel.analytics.ab.SmileButtonType
import mobi.garlavel.analytics.ab.VariantsUtils
import mobi.garlavel.analytics.ab.comments.CommentsButtonDesignType
import mobi.garlavel.analytics.ab.comments.CommentsButtonDesignTypeFactory
import mobi.garlavel.analytics.ab.elements.InviteFriendElementType
import mobi.garlavel.analytics.ab.sharing.SharingPopupType
import mobi.garlavel.app.ab.params.HttpClientParams
import mobi.garlavel.app.ab.params.ProtectiveMediaExperiment
import mobi.garlavel.comments.controllers.CommentPlaceholderType
import mobi.garlavel.dialog.user.data.UserDataDialogType
import mobi.garlavel.dialog.user.data.UserDataDialogTypeFactory
import mobi.garlavel.notifications.GalleryNotification
import mobi.garlavel.studio.ab.StudioType

@Singleton
class ABExperimentsHelper @Inject constructor(private val mManager: ABExperimentsManager) {
    /**
     * Returned by viewContentSkipTimeout whenever reading the experiment's timeout throws.
     */
    private val defaultSkipContentTimeout = 400

    val preloadPercentage: Float
        get() {
            // Starts at 0.0f, so any Exception thrown while reading the tiling parameters yields
            // 0.0f instead of crashing the caller.
            var preloadPercentage = 0.0f
            try {
                preloadPercentage = mManager.params.CONTENT_BITMAPS_TILING.preloadPercentage
            } catch (ignored: Exception) {
            }

            return preloadPercentage
        }

    /**
     * Returns the settings whatever the variant; shouldUseHttpSettings is the check that says
     * whether they should be applied.
     */
    fun httpSettings(): HttpClientParams {
        return mManager.params.HTTP_CLIENT_SETTINGS
    }

    /**
     * The !! throws NullPointerException when the id is null. isAmazonForInterstitialEnabled is
     * true only when this id and the slot id are both non-empty.
     */
    val amazonAppIdForInterstitial: String
        get() = mManager.params.SAVE_CONTENT_WITH_INTERSTITIAL.amazonAppId!!

    val amazonSlotIdForInterstitial: String
        get() = mManager.params.SAVE_CONTENT_WITH_INTERSTITIAL.amazonSlotId!!

    /**
     * Also uses !!. isSaveContentWithInterstitialEnabled returns true only when this id is
     * non-empty, so it guards this getter.
     */
    val mopubUnitIdForInterstitial: String
        get() = mManager.params.SAVE_CONTENT_WITH_INTERSTITIAL.mopubUnitId!!

    val biddingTimeoutForInterstitial: Long
        get() = mManager.params.SAVE_CONTENT_WITH_INTERSTITIAL.biddingTimeOut

    val viewContentSkipTimeout: Int
        get() = try {
            mManager.params.EVENT_CONTENT_SKIPPED.timeout
        } catch (t: Throwable) {
            defaultSkipContentTimeout
        }

    val studioType: StudioType
        get() {
            val studioExp = mManager.params.STUDIO_2
            // B and C give the two modern types. A, the no-value case and any other letter fall
            // through to ANCIENT.
            return when {
                VariantsUtils.isVariantB(studioExp) -> StudioType.MODERN_WITH_START_AUTH
                VariantsUtils.isVariantC(studioExp) -> StudioType.MODERN_WITH_FINAL_AUTH
                else -> StudioType.ANCIENT
            }
        }

    val getAdsFrequencyOnboardingParams: NativeIdsOnboardingExpHelper.AdParams?
        get() {
            val experiment = mManager.params.NATIVE_ADS_5_10_10
            // B or C build AdParams with 7 and D or E with 3, each with the experiment's native
            // id. Every other variant returns null, e.g. A gives null.
            return when {
                VariantsUtils.isVariantB(experiment) || VariantsUtils.isVariantC(experiment) ->
                    NativeIdsOnboardingExpHelper.AdParams(7, experiment.getNativeMopubId())
                VariantsUtils.isVariantD(experiment) || VariantsUtils.isVariantE(experiment) ->
                    NativeIdsOnboardingExpHelper.AdParams(3, experiment.getNativeMopubId())
                else -> null
            }
        }

    val getCommentPlaceholderType: CommentPlaceholderType
        get() {
            val exp = mManager.params.COMMENT_PLACEHOLDER
            // Only B and C map to their own placeholder. All other variants use DEFAULT.
            return when {
                VariantsUtils.isVariantB(exp) -> CommentPlaceholderType.VARIANT_B
                VariantsUtils.isVariantC(exp) -> CommentPlaceholderType.VARIANT_C
                else -> CommentPlaceholderType.DEFAULT
            }
        }

    val smileButtonType: SmileButtonType
        get() = with(mManager.params.SMILE_BUTTON_DESIGN) {
            when {
                VariantsUtils.isVariantB(this) -> SmileButtonType.AWESOME
                VariantsUtils.isVariantC(this) -> SmileButtonType.HEART
                else -> SmileButtonType.DEFAULT
            }
        }

    val commentsButtonDesign3: Boolean
        get() = mManager.params.COMMENTS_BUTTON_DESIGN_3.run {
            // True only for variant B of COMMENTS_BUTTON_DESIGN_3.
            VariantsUtils.isVariantB(this)
        }

    val userDataDialogType: UserDataDialogType
        get() {
            val exp = mManager.params.SEX_AGE_FULLSCREENS
            // Passes the raw variant string on, so the factory alone decides how each letter maps
            // to a dialog type.
            return UserDataDialogTypeFactory.create(exp.variant)
        }

    val sharingPopupType: SharingPopupType
        get() = when (mManager.params.SHARING_POPUP_2020_09_08.variant) {
            ABExperimentVariants.VARIANT_B -> SharingPopupType.WITHOUT_FB_TW_LINKEDIN
            ABExperimentVariants.VARIANT_C -> SharingPopupType.WITH_FB_TW_LINKEDIN
            else -> SharingPopupType.DEFAULT
        }

    val commentsButtonDesignType: CommentsButtonDesignType
        get() = mManager.params.COMMENTS_BUTTON_DESIGN_2.run {
            // The factory receives the raw variant string of COMMENTS_BUTTON_DESIGN_2 and chooses
            // the design type from it.
            CommentsButtonDesignTypeFactory.create(this.variant)
        }

    val inviteElementType: InviteFriendElementType
        get() = mManager.params.INVITE_FRIENDS_DESIGN.run {
            // Same pattern as the comments design: the raw variant goes to the
            // InviteFriendElementType factory.
            InviteFriendElementType.Factory.create(this.variant)
        }

    val locationPopupType: GalleryNotification.NotificationType
        get() = mManager.params.LOCATION_BANNER.let { variant ->
            when {
                VariantsUtils.isVariantB(variant) -> GalleryNotification.NotificationType.WHITE
                VariantsUtils.isVariantC(variant) -> GalleryNotification.NotificationType.BLUE
                else -> {
                    SoftAssert.fail("Popup type not defined when variant A")
                    GalleryNotification.NotificationType.WHITE
                }
            }
        }

    val getProtectiveMediaParams: ProtectiveMediaExperiment
        get() = mManager.params.PROTECTIVE_AD

    val shouldAlwaysShowCounterInCollective: Boolean
        get() = VariantsUtils.isVariantB(mManager.params.COLLECTIVE_SMILES_COUNTER)

    fun isAchievementsSystemEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ACHIEVEMENTS_SYSTEM)
    }

    fun isAdProtectionEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.PROTECTIVE_AD)
    }

    fun isAdsFrequencyEnabled(): Boolean {
        // True for every variant except A and the no-value case, e.g. B through E all return true.
        return !VariantsUtils.isVariantA(mManager.params.NATIVE_ADS_5_10_10) &&
            !VariantsUtils.noVariant(mManager.params.NATIVE_ADS_5_10_10)
    }

    fun isMultipleSectionGuideEnable(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.GUIDE_MULTIPLE_SECTIONS)
    }

    fun isRegistrationWizardEnabled(): Boolean {
        // Inverted flag: variant B of WIZARD_DISABLE turns the wizard off, so A and no-value both
        // return true.
        return !VariantsUtils.isVariantB(mManager.params.WIZARD_DISABLE)
    }

    fun isAdsSoundEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ADS_SOUND_ENABLED)
    }

    fun isMlSoundFeatureEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ML_SOUND_ENABLED_FEATURE)
    }

    fun isBottomNavigationEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.TABBAR)
    }

    fun isTopMenuEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.TOP_MENU)
    }

    fun isOnboardingDisabled(): Boolean {
        // True on variant B, which means the onboarding screens are switched off.
        return VariantsUtils.isVariantB(mManager.params.ONBOARDING_SCREENS)
    }

    fun isOnboardingCleanupEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ONBOARDING_CLEANUP)
    }

    fun isOnboardingGuide2Enable(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ONBOARDING_GUIDE_2)
    }

    fun isFbLoginOnboardingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.FB_LOGIN_ONBOARDING)
    }

    fun isDeeplinkInFeaturedEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.DEEPLINK_IN_FEATURED)
    }

    fun isRsBlurEnabled(): Boolean {
        // The only flag here keyed on variant A instead of B.
        return VariantsUtils.isVariantA(mManager.params.RS_BLUR)
    }

    fun isHidingCountersEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.REMOVE_COUNTERS_IN_FEATURED)
    }

    fun isFeaturedRevertCounterEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.REVERT_UNREAD_COUNTER)
    }

    fun isVerticalSwipesDisabled(): Boolean {
        // Another inverted flag: variant B disables vertical swipes.
        return VariantsUtils.isVariantB(mManager.params.DISABLE_VERTICAL_SWIPES)
    }

    fun isPushReplacementDisabled(): Boolean {
        // Variant B disables push replacement.
        return VariantsUtils.isVariantB(mManager.params.DISABLE_PUSH_REPLACEMENT)
    }

    fun isSaveContentWithInterstitialEnabled(): Boolean {
        with(mManager.params.SAVE_CONTENT_WITH_INTERSTITIAL) {
            // All three must hold: enabledWithParams on the experiment, variant B, and a non-empty
            // MoPub unit id. The last condition protects mopubUnitIdForInterstitial's !!.
            return enabledWithParams() && VariantsUtils.isVariantB(this) && !mopubUnitId.isNullOrEmpty()
        }
    }

    fun isAmazonForInterstitialEnabled(): Boolean {
        with(mManager.params.SAVE_CONTENT_WITH_INTERSTITIAL) {
            // Does not check the variant at all; it only checks that both Amazon ids are present
            // and non-empty.
            return !amazonAppId.isNullOrEmpty() && !amazonSlotId.isNullOrEmpty()
        }
    }

    fun isFeaturedCollectiveTabsInMenuEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.FEATURED_COLLECTIVE_TABS_IN_MENU)
    }

    fun isSavingVideoEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.SAVE_VIDEO)
    }

    fun isForceSaveInGalleryEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.GALLERY_FORCE_SAVE)
    }

    fun isContentViewedTimeEventEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.CONTENT_VIEWED_TIME)
    }

    fun isViewContentSkipEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.EVENT_CONTENT_SKIPPED)
    }

    fun shouldFeaturedPushVibrate(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ANDROID_PUSH_VIBRO)
    }

    fun isUnreadsEstimateEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.UNREADS_ESTIMATE)
    }

    fun shouldUseHttpSettings(): Boolean {
        // Requires both variant B and hasParams on the same settings object, so B without
        // parameters still returns false.
        return VariantsUtils.isVariantB(mManager.params.HTTP_CLIENT_SETTINGS) && mManager.params.HTTP_CLIENT_SETTINGS.hasParams()
    }

    fun shouldUseContentTilingBitmaps(): Boolean {
        // Reads the same CONTENT_BITMAPS_TILING experiment as preloadPercentage.
        return VariantsUtils.isVariantB(mManager.params.CONTENT_BITMAPS_TILING)
    }

    fun isInAppBoostMemeEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.INAPP_BOOST_MEME)
    }

    fun isInAppBoostMeme2Enabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.INAPP_BOOST_MEME_2)
    }

    fun isNewWatermarkEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.NEW_WATERMARK)
    }

    fun isInAppColoredNicksEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.INAPP_COLORED_NICKS)
    }

    fun isMarkAllAsReadOnboardingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.MARK_ALL_AS_READ_ONBOARDING)
    }

    fun isNavBarAddMemeButtonEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.ADD_MEME_BUTTON_NAV_BAR)
    }

    fun isNewsButtonInToolbarEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.NEWS_BUTTON_IN_TOOLBAR)
    }

    fun isStartAppHintsEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.START_APP_HINTS)
    }

    fun isSmilesForUnloggedEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.SMILES_FOR_UNLOGGED)
    }

    fun isCollectiveForUnloggedEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.COLLECTIVE_FOR_UNLOGGED)
    }

    fun isIxroZaEnabled(): Boolean {
        // Backed by the COLLECTIVE_PROMO experiment and true only for its variant B.
        return VariantsUtils.isVariantB(mManager.params.COLLECTIVE_PROMO)
    }

    fun isFacebookLikeSharingButtonEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.FACEBOOK_LIKE_SHARING_BUTTON)
    }

    fun isTiktokLikeSharingPopupEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.TIKTOK_LIKE_SHARING)
    }

    fun isNewSectionNamesEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.NEW_SECTION_NAMES)
    }

    fun isFacebookBiddingDisable(): Boolean {
        // True on variant B, which means Facebook bidding is turned off.
        return VariantsUtils.isVariantB(mManager.params.DISABLE_FACEBOOK_BIDDING)
    }

    fun isNewDesignForNativeAdsEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.NEW_DESIGN_FOR_NATIVE_ADS)
    }

    fun isDislikeInFeaturedEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.DISLIKE_FEATURED)
    }

    fun isMenuBadgeEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.MENU_BADGE)
    }

    fun isMenuOnboardingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.MENU_ONBOARDING)
    }

    fun isLinkedInSharingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.LINKED_IN_SHARING)
    }

    fun isSnapchatSharingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.SNAPCHAT_SHARING)
    }

    fun isSharingInSmsDisableAfWebDp(): Boolean {
        // True for variant B of SMS_AF_STORE_SHARING.
        return VariantsUtils.isVariantB(mManager.params.SMS_AF_STORE_SHARING)
    }

    fun isAppsflyerSharingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.APPSFLYER_SHARING)
    }

    fun isDiscordSharingEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.DISCORD_SHARING)
    }

    fun isAskToSmileDisabledBySmileInSession(): Boolean {
        // True on variant B of ASK_TO_SMILE_PERIODICITY.
        return VariantsUtils.isVariantB(mManager.params.ASK_TO_SMILE_PERIODICITY)
    }

    fun isFeaturedByInterests2Enabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.FEATURED_BY_INTERESTS_2)
    }

    fun isFeedConnectionTypeEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.FEED_CONNECTION_TYPE)
    }

    fun isPromoteAccountEnabled(): Boolean {
        return VariantsUtils.isVariantB(mManager.params.INAPP_PROMOTE_ACCOUNT)
    }

    fun isRequestLocationPopupEnabled(): Boolean {
        return mManager.params.LOCATION_BANNER.run {
            // Accepts B or C, the same two variants that locationPopupType maps without a soft
            // assert.
            VariantsUtils.isVariantB(this) || VariantsUtils.isVariantC(this)
        }
    }

    fun isSpecialContentOnboarding4GenderEnabled(): Boolean {
        // True only for variant B of SPECIAL_CONTENT_ONBOARDING_4_GENDER.
        return VariantsUtils.isVariantB(mManager.params.SPECIAL_CONTENT_ONBOARDING_4_GENDER)
    }
}
