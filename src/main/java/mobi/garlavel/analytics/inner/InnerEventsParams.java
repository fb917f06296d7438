/*
 * Holds the fixed string and integer values that the app's analytics events and event parameters
 * carry, grouped into nested annotation types. Each group pairs interface constants with an
 * androidx @StringDef or @IntDef, so that lint checks any parameter, field or return value marked
 * with the group's annotation against the listed constants. Nothing here runs: callers pass these
 * constants to whatever code builds and sends events. Most groups use SOURCE retention, so their
 * annotations are dropped after compilation and cannot be read by reflection at run time.
 */
package mobi.garlavel.analytics.inner;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Acts only as a namespace and has no fields or methods of its own. Member annotation types are
 * implicitly static, so callers refer to them as InnerEventsParams.AdTypes,
 * InnerEventsParams.EventNames and so on, without needing an instance.
 */
public class InnerEventsParams {
    @StringDef({AdTypes.BANNER_AD,
            AdTypes.NATIVE_AD,
            AdTypes.NATIVE_COMMENTS_AD,
            AdTypes.INTERSTITIAL,
            AdTypes.REWARDED,
            AdTypes.APP_OPEN,
            AdTypes.NATIVE_COMMENTS_HEADER_BIDDING_AD,
            AdTypes.HEADER_BIDDING_BANNER_AD,
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdTypes {
        // Fields of an annotation type are implicitly public static final. Because each is set
        // from a string literal, it is a compile-time constant that the compiler copies into every
        // caller's class file. A changed value therefore reaches a caller only once that caller is
        // recompiled.
        String BANNER_AD = "banner";
        String NATIVE_AD = "native";
        String NATIVE_COMMENTS_AD = "native_comments";
        String INTERSTITIAL = "interstitial";
        String REWARDED = "rewarded";
        String APP_OPEN = "app_open";
        String NATIVE_COMMENTS_HEADER_BIDDING_AD = "native_comments_bidding";
        String HEADER_BIDDING_BANNER_AD = "banner_bidding";
    }
    /**
     * The typedef lists all twelve placements declared below, one for one. DEFAULT_NATIVE has the
     * same value, 'default', as AdLayoutType.DEFAULT, so code that compares only the received
     * string cannot tell which of the two groups the value came from.
     */
    @StringDef({AdPlacement.DEFAULT_NATIVE,
            AdPlacement.BACK_SWIPE_NATIVE,
            AdPlacement.FORWARD_SWIPE_NATIVE,
            AdPlacement.IN_FEED,
            AdPlacement.ON_APP_LEFT,
            AdPlacement.ON_ACTION,
            AdPlacement.ON_START,
            AdPlacement.ON_BUTTON,
            AdPlacement.ON_REPUB,
            AdPlacement.ON_SHARE,
            AdPlacement.ON_SAVE,
            AdPlacement.ON_WALLET_DAILY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdPlacement {
        String DEFAULT_NATIVE = "default";
        String BACK_SWIPE_NATIVE = "backswipe";
        String FORWARD_SWIPE_NATIVE = "forwardswipe";
        String IN_FEED = "in_feed";
        String ON_APP_LEFT = "on_app_left";
        String ON_ACTION = "on_action";
        String ON_START = "on_start";
        String ON_BUTTON = "on_button";

        String ON_REPUB = "on_repub";
        String ON_SHARE = "on_share";
        String ON_SAVE = "on_save";
        // Unlike its neighbours, this value has no 'on_' prefix and does not follow the constant
        // name. Code that recognises placements by an 'on_' prefix would miss it, and code that
        // reads the raw value must match 'daily' exactly.
        String ON_WALLET_DAILY = "daily";
    }

    @StringDef({
            AdLayoutType.DEFAULT,
            AdLayoutType.FULL_SCREEN,
            AdLayoutType.FIRST,
            AdLayoutType.SECOND
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdLayoutType {
        String DEFAULT = "default";
        String FULL_SCREEN = "full_screen";
        String FIRST = "first";
        String SECOND = "second";
    }

    @StringDef({
            CacheAdUnit.PRIMARY_CACHE_AD_UNIT,
            CacheAdUnit.SECONDARY_CACHE_AD_UNIT
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CacheAdUnit {
        String PRIMARY_CACHE_AD_UNIT = "primary";
        String SECONDARY_CACHE_AD_UNIT = "secondary";
    }

    @StringDef({
            // All six declared sources are listed. GARLAVEL_ELEMENT's value is 'ie', which is not
            // built from the constant name, so anything matching the raw string must use 'ie'.
            // SHARE's value 'share' also equals StudioContentSource.SHARE.
            AddMemeSource.COLLECTIVE,
            AddMemeSource.GARLAVEL_ELEMENT,
            AddMemeSource.MENU,
            AddMemeSource.NAVBAR,
            AddMemeSource.PROFILE,
            AddMemeSource.SHARE
    })
    public @interface AddMemeSource {
        // when coming from tap on collective screen avatar
        String COLLECTIVE = "collective";
        // when coming from tap on garlavel element
        String GARLAVEL_ELEMENT = "ie";
        // when coming from menu closing
        String MENU = "menu";
        // when coming from navbar meme button
        String NAVBAR = "navbar";
        // when coming from profile avatar
        String PROFILE = "profile";
        // when coming from share option menu closing
        String SHARE = "share";
    }

    /**
     * Four onboarding screen values are accepted. The first three carry position suffixes _1, _2
     * and _3 in both name and value, while GEO_STUB_SCREEN has none. Sorting by suffix therefore
     * places only those three.
     */
    @StringDef({
            MapOnboardingScreens.MEMES_AROUND_YOU_1,
            MapOnboardingScreens.MEET_NEW_PEOPLE_2,
            MapOnboardingScreens.ANONYMOUS_3,
            MapOnboardingScreens.GEO_STUB_SCREEN
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface MapOnboardingScreens {
        String MEMES_AROUND_YOU_1 = "memes_around_you_1";
        String MEET_NEW_PEOPLE_2 = "meet_new_people_2";
        // The value starts with the digits '100_' even though the constant name does not. It is an
        // ordinary string, so the leading digits are kept exactly as written and carry no numeric
        // meaning in this file.
        String ANONYMOUS_3 = "100_anonymous_3";
        String GEO_STUB_SCREEN = "map_geo_stub_screen";
    }

    @StringDef({InAppTransactionErrorTypes.STORE, InAppTransactionErrorTypes.BACKEND})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InAppTransactionErrorTypes {
        String STORE = "store";
        String BACKEND = "backend";
    }

    @StringDef({EventNames.MAP_GEO_PERMISSION_VIEWED,
            EventNames.MAP_GEO_PERMISSION_GRANTED,
            EventNames.MAP_GEO_PERMISSION_FAILED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventNames {
        // Event names are display-style strings with spaces and capitals. Matching them is case-
        // and space-sensitive, so 'Player' and 'player' would count as different events to
        // anything keyed on the exact value.
        String PLAYER = "Player";
        String LONG_CONTENT_OPENED = "Long Content Opened";
        String TIME_TO_START = "Time To Start";

        String MAP_OPENED = "Map Opened";
        String MAP_USER_TAPPED = "Map User Tapped";
        // The value reverses the word order of the constant name, putting 'Onboarding' before
        // 'Map'. Anyone searching the emitted events should look for 'Onboarding Map Viewed', not
        // for a string built from the name.
        String MAP_ONBOARDING_VIEWED = "Onboarding Map Viewed";
        String MAP_GEO_PERMISSION_VIEWED = "Geo Permission Viewed";
        String MAP_GEO_PERMISSION_GRANTED = "Geo Permission Granted";
        String MAP_GEO_PERMISSION_FAILED = "Geo Permission Failed";
        String MAP_GEO_ENABLED = "Geo Enabled";
        String MAP_GEO_DISABLED = "Geo Disabled";

        String IS_ONBOARDING_VIEWED = "Onboarding Viewed";
        String WIZARD_ABOUT_COMPLETED = "Wizard About Completed";
        String WIZARD_ABOUT_SKIPPED = "Wizard About Skipped";
        String WIZARD_AVATAR_COMPLETED = "Wizard Avatar Completed";
        String WIZARD_AVATAR_SKIPPED = "Wizard Avatar Skipped";
        String WIZARD_PHONE_COMPLETED = "Wizard Phone Completed";
        String WIZARD_PHONE_SKIPPED = "Wizard Phone Skipped";
        String WIZARD_COVER_COMPLETED = "Wizard Cover Completed";
        String WIZARD_COVER_SKIPPED = "Wizard Cover Skipped";
        String WIZARD_SUBSCRIBE_COMPLETED = "Wizard Subscribe Completed";
        String WIZARD_SUBSCRIBE_SKIPPED = "Wizard Subscribe Skipped";
        String WIZARD_STARTED = "Wizard Started";
        String WIZARD_COMPLETED = "Wizard Completed";
        String MORE_MEMES_BUTTON_TAPPED = "More Memes Button Tapped";
        String MORE_MEMES_SCREEN_SHOWN = "More Memes Screen Shown";
        // Although grouped with the MORE_MEMES constants, this value is just 'Ad Skipped', with no
        // 'More Memes' part. It reads like the AD_ events further down, so only the constant name
        // ties it to this group.
        String MORE_MEMES_AD_SKIPPED = "Ad Skipped";

        String REGISTRATION_VIEWED = "Registration Viewed";
        String REGISTRATION_SIGN_UP_VIEWED = "Registration Sign Up Viewed";
        String REGISTRATION_LOG_IN_VIEWED = "Registration Log In Viewed";
        String REGISTRATION_FACEBOOK_TAPPED = "Registration Facebook Tapped";
        String REGISTRATION_TWITTER_TAPPED = "Registration Twitter Tapped";
        // The value says 'Google' where the constant name says GPLUS. Likewise, the Odnoklassniki
        // constant below emits the short form 'Ok'. Search by the value, not the name, when
        // tracing these events.
        String REGISTRATION_GPLUS_TAPPED = "Registration Google Tapped";
        String REGISTRATION_VK_TAPPED = "Registration Vk Tapped";
        String REGISTRATION_ODNOKLASSNIKI_TAPPED = "Registration Ok Tapped";
        String REGISTRATION_APPLE_TAPPED = "Registration Apple Tapped";
        String REGISTRATION_EMAIL_TAPPED = "Registration Email Tapped";
        String REGISTRATION_FORGOT_PASS_TAPPED = "Registration Forgot Pass Tapped";
        String REGISTRATION_TYPEIN_STARTED = "Registration Typein Started";
        String REGISTRATION_CLOSED = "Registration Closed";
        String REGISTRATION_ERROR_VIEWED = "Registration Error Viewed";

        String VERIFY_EMAIL_CLOSED = "Verify Email Closed";
        String VERIFY_EMAIL_VIEWED = "Verify Email Viewed";
        String VERIFY_EMAIL_TAPPED = "Verify Email Tapped";

        String PUSH_TOKEN_CREATED_CLIENT = "Push Token Created Client";
        String PUSH_TOKEN_UPDATED_CLIENT = "Push Token Updated Client";
        // The value ends in 'Client' like the two push-token events above it, even though the
        // constant name has no such suffix.
        String TIME_ZONE_UPDATED = "Time Zone Updated Client";

        String LAW_PRIVACY_VIEWED = "Law Privacy Viewed";
        String LAW_PRIVACY_ACCEPTED = "Law Privacy Accepted";
        String LAW_PRIVACY_NOT_ACCEPTED = "Law Privacy Not Accepted";

        String HTTP_RESPONSE_RECEIVED = "HTTP Response Received";
        // Both terms constants emit 'Terms Of Use' while their names say TERMS_OF_SERVICE, so the
        // emitted value and the name differ.
        String TERMS_OF_SERVICE_VIEWED = "Terms Of Use Viewed";
        String TERMS_OF_SERVICE_CONTINUE_TAPPED = "Terms Of Use Continue Tapped";

        String AGE_CLOSED = "Age Closed";
        String AGE_VIEWED = "Age Viewed";
        String AGE_ACCEPTED = "Age Accepted";
        String GENDER_CLOSED = "Gender Closed";
        String GENDER_VIEWED = "Gender Viewed";
        String GENDER_ACCEPTED = "Gender Accepted";

        String NOTIFICATION_HIGH_TAPPED = "Notification High Tapped";
        String NOTIFICATION_MEDIUM_TAPPED = "Notification Medium Tapped";
        String NOTIFICATION_LOW_TAPPED = "Notification Low Tapped";
        String NOTIFICATION_SHOWN = "Notification Shown";
        String PREFERENCE_UPDATED = "Preference Updated";
        String PREFERENCES_VIEWED = "Preferences Viewed";
        String PASSWORD_RESET_TAPPED = "Password Reset Tapped";
        // Subscribe and unsubscribe values put 'User Updates' first and the verb last, the reverse
        // of the constant names: 'User Updates Subscribed' and 'User Updates Unsubscribed'.
        String SUBSCRIBE_TO_USER_UPDATES = "User Updates Subscribed";
        String UNSUBSCRIBE_FROM_USER_UPDATES = "User Updates Unsubscribed";
        String USER_PHONE_CLEARED = "User Phone Cleared";

        String PUSH_REPUBLISHED_ON_LOCK_SCREEN = "Push Republished On Lock Screen";
        String PUSH_SMILED_ON_LOCK_SCREEN = "Push Smiled On Lock Screen";
        String PUSH_UNSMILED_ON_LOCK_SCREEN = "Push Unsmiled On Lock Screen";
        String PUSH_NOTIFICATIONS_ENABLED = "Push Notifications Enabled";
        String PUSH_NOTIFICATIONS_DISABLED = "Push Notifications Disabled";
        String INAPP_TRANSACTION_STARTED = "Transaction Started";
        String INAPP_TRANSACTION_ACCEPTED = "Transaction Accepted";
        String INAPP_TRANSACTION_ERROR = "Transaction Error";
        String INAPP_MY_PURCHASES_VIEWED = "My Purchases Viewed";
        String INAPP_COLORED_NICK_SCREEN_VIEWED = "Colored Nick Viewed";
        String INAPP_CONTENT_BOOST_VIEWED = "Content Boost Viewed";
        String PREMIUM_OFFER_TAPPED = "Premium Offer Tapped";
        // The value contains the literal characters '5xx'. It is one fixed name, so nothing here
        // encodes the actual status code; any code such as 503 has to travel in a separate
        // parameter if it is sent at all.
        String ERROR_5XX = "Error 5xx";

        String CHAT_OPENED = "Chat Opened";
        String CHAT_MUTED = "Chat Muted";
        String CHAT_MESSAGE_SENT = "Chat Message Sent";
        String CHAT_MEDIA_UPLOAD_ERROR = "Chat Media Upload Error";
        String CHAT_OPEN_ERROR = "Chat Open Error";
        String CHAT_MEDIA_DOWNLOAD_ERROR = "Chat Media Download Error";
        String CHAT_LIST_OPEN_ERROR = "Chat List Open Error";
        String CHAT_CREATED = "Chat Created";
        String CHAT_LEFT = "Chat Left";
        String CHAT_MESSAGE_SEND_ERROR = "Chat Message Send Error";
        String CHAT_MESSAGE_SEND_TIME = "Chat Message Send Time";
        String CHAT_OPEN_TIME = "Chat Open Time";
        String CHAT_LIST_OPEN_TIME = "Chat List Open Time";

        String CHAT_USER_KICKED = "Chat User Kicked";

        String APP_LEFT = "App Left";
        String APP_OPENED = "App Opened";
        String APP_INSTALLED = "App Installed";
        // The value says 'Notifications', plural, while the constant name uses the singular.
        // Matching must use the plural form.
        String PUSH_NOTIFICATION_CLOSED = "Push Notifications Closed";
        String PUSH_FULLSCREEN_SHOWN = "Push Fullscreen Shown";
        String PUSH_FULLSCREEN_APP_OPEN_TAPPED = "Push Fullscreen App Open Tapped";
        String PUSH_FULLSCREEN_DISMISS_TAPPED = "Push Fullscreen Dismiss Tapped";
        String PUSH_IMAGE_NOT_LOADED = "Push Image Not Loaded";

        String REGION_CHOICE_VIEWED = "Region Choice Viewed";
        String REGION_CHOICE_US_TAPPED = "Region Choice US Tapped";
        String REGION_CHOICE_BR_TAPPED = "Region Choice BR Tapped";

        String PUSH_RECEIVED = "Push Received";

        String ERROR_VIEWED = "Error Viewed";
        String MENU_TAPPED = "Menu Tapped";

        String TRIM_THREADS = "Trim Threads";

        String MENU_CLOSED = "Menu Closed";
        String MENU_FEATURED_TAPPED = "Menu Featured Tapped";
        String MENU_SUBSCRIPTIONS_TAPPED = "Menu Subscriptions Tapped";
        String MENU_CHAT_TAPPED = "Menu Chat Tapped";
        String MENU_RECOMMENDED_TAPPED = "Menu Recommended Tapped";
        String MENU_ADD_MEME_TAPPED = "Menu Add Meme Tapped";
        String MENU_MAP_TAPPED = "Menu Map Tapped";
        String MENU_COLLECTIVE_TAPPED = "Menu Collective Tapped";
        String MENU_EXPLORE_TAPPED = "Menu Explore Tapped";
        String MENU_PROFILE_TAPPED = "Menu Profile Tapped";
        String MENU_BADGE_VIEWED = "Menu Badge Viewed";
        String PROFILE_BADGE_TAPPED = "Profile Badge Tapped";
        String PROFILE_BADGE_SELECTED = "Profile Badge Selected";

        String POPUP_COLLECTIVE_VIEWED = "Popup Collective Viewed";
        String POPUP_COLLECTIVE_TAPPED = "Popup Collective Tapped";

        String SPLASH_SCREEN_LEFT = "Splash Screen Left";
        String UNDER_EIGHTEEN_RESTRICTION_ERROR = "Under Eighteen Restriction Error";
        String USER_OPEN_COMMENTS = "Comments Opened";
        String COMMENT_SHARED = "Comment Shared";
        String COMMENT_VIEWED = "Comment Viewed";

        String FRAME_DROPPED = "Frame Dropped";
        // This value is in upper case, unlike most names here. Because matching is case-sensitive,
        // it must be sent and queried exactly as 'ANR'.
        String ANR = "ANR";
        String LOW_MEMORY = "Low Memory";

        String BATTERY = "Battery";
        String BATTERY_OVERHEAT = "Battery Overheat";
        String STORAGE_FREE_SPACE_LOW = "Storage Free Space Low";
        String STORAGE_GARLAVEL_TOO_FAT = "Storage Garlavel Too Fat";
        String STORAGE_LOG = "Storage Log";

        String GOOGLE_PLAY_SERVICES_INSTALLED = "Google Play Services Installed";
        String GOOGLE_PLAY_SERVICES_FAILED = "Google Play Services Failed";

        String ONBOARDING_SCORED = "Onboarding Scored";
        String ONBOARDING_ASK_REVIEW_VIEWED = "Onboarding Ask Review Viewed";
        String ONBOARDING_ASK_REVIEW_NO_TAPPED = "Onboarding Ask Review No Tapped";
        String ONBOARDING_ASK_REVIEW_YES_TAPPED = "Onboarding Ask Review Yes Tapped";
        String ONBOARDING_ASK_REVIEW_DISMISS_TAPPED = "Onboarding Ask Review Dismiss Tapped";

        String GP_SERVICES_UPDATE_VIEWED = "GP Services Viewed";
        String GP_SERVICES_UPDATE_DECLINED = "GP Services Declined";
        String GP_SERVICES_UPDATE_ACCEPTED = "GP Services Accepted";

        String ADMOB_ADAPTER_STATUS = "Adapter Initialization Status";
        String SDK_INITIALIZATION_TIME = "SDK Initialization Time";

        String EXPERIMENT_ACTIVATED = "Experiment Activated";
        String EXPERIMENT_DEACTIVATED = "Experiment Deactivated";

        String IN_APP_UPDATE_TAPPED = "In App Update Tapped";
        String IN_APP_UPDATE_VIEWED = "In App Update Viewed";
        String IN_APP_UPDATE_SKIPPED = "In App Update Skipped";
        // The mixed case in 'garlaVel' in this value and the next is part of the string and must
        // be matched exactly. Lower-casing it would produce a different event name.
        String UPDATE_GARLAVEL_TAPPED = "Update garlaVel Tapped";
        String UPDATE_GARLAVEL_VIEWED = "Update garlaVel Viewed";

        String AD_LOST = "Ad Lost";
        String AD_REQUESTED = "Ad Requested";
        String AD_VIEWED = "Ad Viewed";
        String AD_ATTEMPT = "Ad Attempt";
        String AD_REWARDED = "Ad Rewarded";
        String AD_FILTERED = "Ad Filtered";
        String AD_TAPPED = "Ad Tapped";
        String AD_EXPIRED = "Ad Expired";
        String AD_REVENUE = "Ad Revenue";
        String AD_BLOCKED = "Ad Blocked";
        String AD_RENTATIA_REPORTED = "RentaTia Reported";
        String AD_RENTATIA_BLOCKED = "RentaTia Blocked";
        String AD_INCORRECT_VAST_XML = "Ad Incorrect VAST XML";
        String AD_WRONG_AMAZON_SLOTS = "Ad Wrong Amazon Slots";
        // The value drops the "Ad" prefix that the other AD_ constants mostly keep. AD_RENTATIA_*
        // and AD_BID_REVENUE below do the same.
        String AD_UNSUPPORTED_PRECISION = "Unsupported Precision";
        // Values from here through AD_BID_REVENUE follow the same 'Ad' or no-'Ad' patterns noted
        // above. AD_SCREEN_VIEWED and AD_STUB_VIEWED keep the prefix.
        String AD_SCREEN_VIEWED = "Ad Screen Viewed";
        String AD_STUB_VIEWED = "Ad Stub Viewed";
        String AD_BID_REVENUE = "Bid Revenue";

        String FEED_FEATURED_ACTIVITY = "Feed Featured Activity";

        // The value is spelled 'Canceled' with one l, while the constant name has two. Search by
        // the value when tracing this event.
        String VIDEO_SAVE_CANCELLED = "Video Save Canceled";
        // TOOLBAR_MEME_TAPPED and STUDIO_OPEN_ADD_MEME_TAPPED have the same value, 'Add Meme
        // Tapped'. Anything that receives the event name alone cannot tell which of the two
        // constants produced it.
        String TOOLBAR_MEME_TAPPED = "Add Meme Tapped";

        String STUDIO_BACK_TAPPED = "Studio Back Tapped";
        String STUDIO_NEXT_TAPPED = "Studio Next Tapped";
        String STUDIO_DONE_TAPPED = "Studio Done Tapped";
        String STUDIO_OPEN_ADD_MEME_TAPPED = "Add Meme Tapped";
        String STUDIO_ADD_MEME_TAPPED = "Studio Add Meme Tapped";
        // 'Choosed' is part of the event string, so it must be kept as written for the name to
        // stay the same wherever the event is matched.
        String STUDIO_CONTENT_CHOOSED = "Studio Content Choosed";
        String STUDIO_ERROR_VIEWED = "Studio Error Viewed";
        String STUDIO_POPUP_TAPPED = "Studio Popup Tapped";

        // None of the EXPLORE_TWO values contain 'Two'. The three COMPILATION values also drop
        // 'Explore' and begin with 'Compilation', so searching for 'Explore' finds only the first
        // two.
        String EXPLORE_TWO_OPENED = "Explore Opened";
        String EXPLORE_TWO_TAB_OPENED = "Explore Tab Opened";
        String EXPLORE_TWO_COMPILATION_OPENED = "Compilation Opened";
        String EXPLORE_TWO_COMPILATION_ELEMENT_OPENED = "Compilation Element Opened";
        String EXPLORE_TWO_COMPILATION_SHARE = "Compilation Share";

        String PUSH_PERMISSION_VIEWED = "Push Permission Viewed";
        String PUSH_PERMISSION_GRANTED = "Push Permission Granted";
        String PUSH_PERMISSION_FAILED = "Push Permission Failed";

        String GEO_PERMISSION_POPUP_VIEWED = "Geo Permission Popup Viewed";
        String GEO_PERMISSION_POPUP_TAPPED = "Geo Permission Popup Tapped";

        String CONTENT_VIEWED = "Content Viewed";
        String CONTENT_SCROLLED = "Content Scrolled";
        String CONTENT_SHARED = "Content Shared";
        String CONTENT_SHARING_POPUP_VIEWED = "Content Sharing Popup Viewed";
        String CONTENT_ZOOMED = "Content Zoomed";
        String CONTENT_VIEW_COMPLETED = "Content View Completed";
        String CONTENT_MARKED_AS_READ = "Content Marked As Read";

        String CONTENT_MAKE_MEME_TAPPED = "Content Make A Meme Tapped";

        String CONTENT_OPTION_POPUP_VIEWED = "Content Option Popup Viewed";

        String APP_CRASHED = "App Crashed";

        String APPSFLYER_INVITE_ERROR = "Appsflyer Invite Error";
        String APPSFLYER_STATUS_SCREEN_SHOWN = "Appsflyer Status Screen Shown";
        String APPSFLYER_STATUS_SCREEN_CLOSED = "Appsflyer Status Screen Closed";
        String APP_SCORE_VIEWED = "App Score Viewed";

        String UNREADS_ZERO = "Unreads Zero";
        String LOGIN_WITH_FACEBOOK_TAPPED = "Login With Facebook Tapped";
        String SOCIAL_REGISTRATION_VIEWED = "Social Registration Viewed";

        String POLL_VIEWED = "Poll Viewed";
        String POLL_SKIPPED = "Poll Skipped";

        // 'IsNew' is written as one camel-cased word inside the value, unlike the spaced words
        // elsewhere in the name.
        String IS_NEW_VIEWED = "IsNew Viewed";
        String IS_NEW_TAPPED = "IsNew Tapped";

        String MY_PROFILE_GUESTS_VIEWED = "My Profile Guests Viewed";

        String BELL_TAPPED = "Bell Tapped";

        String GDPR_TOGGLE_ENABLED = "GDPR Toggle Enabled";
        String GDPR_TOGGLE_DISABLED = "GDPR Toggle Disabled";
        String GDPR_CUSTOM_ACCEPTED = "GDPR Custom Accepted";
        String GDPR_PREFERENCE_RESET = "GDPR Preference Reset";
        String GDPR_CUSTOMIZE_TAPPED = "GDPR Customize Tapped";

        String IX_POPUP_VIEWED = "IX Popup Viewed";
        String IX_POPUP_TAPPED = "IX Popup Tapped";
        String IX_POPUP_CLOSED = "IX Popup Closed";

        // The IE_ group mostly pairs a Viewed with a Tapped value under an 'IE ' prefix. Some
        // values reorder words: IE_MONEY_OFFER_INSTAGRAM_* emits 'IE Instagram Money Offer ...'.
        String IE_UPLOAD_CONTENT_VIEWED ="IE Upload Content Viewed";
        String IE_UPLOAD_CONTENT_TAPPED ="IE Upload Content Tapped";
        String IE_CREATE_PROFILE_VIEWED = "IE Create Profile Viewed";
        String IE_CREATE_PROFILE_TAPPED ="IE Create Profile Tapped";
        String IE_VERIFY_EMAIL_VIEWED ="IE Verify Email Viewed";
        String IE_VERIFY_EMAIL_TAPPED ="IE Verify Email Tapped";
        String IE_OPEN_CHATS_VIEWED ="IE Open Chats Viewed";
        String IE_OPEN_CHATS_TAPPED ="IE Open Chats Tapped";
        String IE_OPEN_COLLECTIVE_VIEWED ="IE Open Collective Viewed";
        String IE_OPEN_COLLECTIVE_TAPPED ="IE Open Collective Tapped";
        String IE_MAP_VIEWED ="IE Map Viewed";
        String IE_MAP_TAPPED ="IE Map Tapped";
        String IE_MARK_ALL_AS_READ_VIEWED ="IE Mark All As Read Viewed";
        String IE_MARK_ALL_AS_READ_TAPPED ="IE Mark All As Read Tapped";
        String IE_SMILE_VIEWED ="IE Smile Viewed";
        String IE_PROMOTED_ACCOUNT_VIEWED ="IE Promoted Account Viewed";
        String IE_PROMOTED_ACCOUNT_TAPPED ="IE Promoted Account Tapped";
        String IE_TOP_CREATORS_VIEWED ="IE Top Creators Viewed";
        String IE_TOP_CREATORS_TAPPED ="IE Top Creators Tapped";
        String IE_TRENDING_COMMENTS_VIEWED ="IE Trending Comments Viewed";
        String IE_TRENDING_COMMENTS_TAPPED ="IE Trending Comments Tapped";
        String IE_MONEY_OFFER_VIEWED ="IE Money Offer Viewed";
        String IE_MONEY_OFFER_TAPPED ="IE Money Offer Tapped";
        String IE_MONEY_OFFER_INSTAGRAM_VIEWED ="IE Instagram Money Offer Viewed";
        String IE_MONEY_OFFER_INSTAGRAM_TAPPED ="IE Instagram Money Offer Tapped";
        String IE_IFUNNYX_DOWNLOADING_VIEWED ="IE garlaVelX Downloading Viewed";
        String IE_IFUNNYX_DOWNLOADING_TAPPED ="IE garlaVelX Downloading Tapped";
        // This value is only 'Shortcut Added', without the 'IE ' prefix the rest of this group
        // carries, so filtering on that prefix leaves it out.
        String IE_SHORTCUT_ADDED ="Shortcut Added";
        String IE_COLLECTIVE_TAPPED = "IE Collective Tapped";
    }

    /**
     * All eleven declared values are listed. Five of them, 'feat', 'coll', 'subs', 'channel' and
     * 'tag', equal the values of NewTrackingCategories, so a received string alone does not show
     * which group it came from.
     */
    @StringDef({TagGalleryType.ATTACH,
            TagGalleryType.COLLECTIVE,
            TagGalleryType.CHANNEL,
            TagGalleryType.FEATURED,
            TagGalleryType.SUBSCRIPTIONS,
            TagGalleryType.RECOMMENDED,
            TagGalleryType.EXPLORE_MEMES,
            TagGalleryType.TAG,
            TagGalleryType.VIEWED,
            TagGalleryType.EXPLORE_TAGS,
            TagGalleryType.GEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TagGalleryType {
        String ATTACH = "attach";
        String COLLECTIVE = "coll";
        String CHANNEL = "channel";
        String FEATURED = "feat";
        String SUBSCRIPTIONS = "subs";
        String RECOMMENDED = "rec";
        String EXPLORE_MEMES = "explore_memes";
        String TAG = "tag";
        // The value is 'reads', not built from the constant name VIEWED, so code matching the raw
        // string must use 'reads'.
        String VIEWED = "reads";
        String EXPLORE_TAGS = "explore_tags";
        String GEO = "geo";
    }

    /**
     * Three push shapes are accepted. BADGE_AND_TEXT is its own value, not a mix of the other two,
     * so counting all pushes that carry text means matching both 'text' and 'badge_and_text'.
     */
    @StringDef({PushTypes.TEXT,
            PushTypes.BADGE,
            PushTypes.BADGE_AND_TEXT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushTypes {
        String TEXT = "text";
        String BADGE = "badge";
        String BADGE_AND_TEXT = "badge_and_text";
    }

    @StringDef({InAppTypes.PURCHASE,
            InAppTypes.SUBSCRIPTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InAppTypes {
        String PURCHASE = "purchase";
        String SUBSCRIPTION = "subscription";
    }

    /**
     * Six SKU values are listed, one for each constant. PREMIUM_WALLET is the bare 'premium', and
     * the timed variants add '_month' or '_week', so a prefix match on 'premium' catches all
     * three.
     */
    @StringDef({InAppSkus.PREMIUM_WALLET,
            InAppSkus.PREMIUM_WALLET_MONTH,
            InAppSkus.PREMIUM_WALLET_WEEK,
            InAppSkus.COLORED_NICK,
            InAppSkus.CONTENT_BOOST,
            InAppSkus.ACCOUNT_PROMO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InAppSkus {
        String PREMIUM_WALLET = "premium";
        String PREMIUM_WALLET_MONTH = "premium_month";
        String PREMIUM_WALLET_WEEK = "premium_week";
        String COLORED_NICK = "nick_color";
        String CONTENT_BOOST = "content_boost";
        String ACCOUNT_PROMO = "account_promo";
    }

    /**
     * MONTH's value is '4_weeks', which is 28 days, not a calendar month. WEEK is '1_week', 7
     * days. Both are labels only, and nothing in this file turns them into time spans.
     */
    @StringDef({InAppSubscriptionDurations.WEEK,
            InAppSubscriptionDurations.MONTH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InAppSubscriptionDurations {
        String WEEK = "1_week";
        String MONTH = "4_weeks";
    }

    /**
     * Three trigger kinds are accepted. Their values, 'comment', 'meme' and 'message', are the
     * plain lower-case form of the constant names.
     */
    @StringDef({TriggerType.COMMENT,
            TriggerType.MEME,
            TriggerType.MESSAGE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriggerType {
        String COMMENT = "comment";
        String MEME = "meme";
        String MESSAGE = "message";
    }

    /**
     * Eight categories are listed. MY_SMILES, MONO and PROFILE have values found only in this
     * group, while the other five share their strings with TagGalleryType.
     */
    @StringDef({NewTrackingCategories.FEATURED,
            NewTrackingCategories.COLLECTIVE,
            NewTrackingCategories.SUBS,
            NewTrackingCategories.CHANNEL,
            NewTrackingCategories.MY_SMILES,
            NewTrackingCategories.MONO,
            NewTrackingCategories.PROFILE,
            NewTrackingCategories.TAG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NewTrackingCategories {
        String FEATURED = "feat";
        String COLLECTIVE = "coll";
        String SUBS = "subs";
        String CHANNEL = "channel";
        String MY_SMILES = "mysmiles";
        String MONO = "monofeed";
        String PROFILE = "prof";
        String TAG = "tag";
    }

    @StringDef({CommentOpenAction.TAP,
            CommentOpenAction.SWIPE})
    public @interface CommentOpenAction {
        String TAP = "tap";
        String SWIPE = "swipe";
    }

    /**
     * All twelve feed values are listed. Most are CamelCase ending in 'Feed', but MY_COMMENTS is
     * 'mycomms' and CHANNEL is 'ZenmeLin'. These values differ from NewTrackingCategories for
     * similarly named feeds, such as 'FeaturedFeed' against 'feat', so the two groups cannot stand
     * in for each other.
     */
    @StringDef({FeedTrackParam.MY_SMILES,
            FeedTrackParam.MY_COMMENTS,
            FeedTrackParam.OTHER_FEED,
            FeedTrackParam.FEATURED,
            FeedTrackParam.USER_FEATURED,
            FeedTrackParam.SUBS,
            FeedTrackParam.COLLECTIVE,
            FeedTrackParam.CHANNEL,
            FeedTrackParam.MY_PROFILE,
            FeedTrackParam.PROFILE,
            FeedTrackParam.TAG,
            FeedTrackParam.MONO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedTrackParam {
        String MY_SMILES = "MySmilesFeed";
        String MY_COMMENTS = "mycomms";

        String OTHER_FEED = "OtherFeed";
        String FEATURED = "FeaturedFeed";
        String USER_FEATURED = "UserFeaturedFeed";
        String SUBS = "SubscriptionsFeed";
        String PROFILE = "ProfileFeed";
        String COLLECTIVE = "CollectiveFeed";
        String MY_PROFILE = "MyProfileFeed";
        String CHANNEL = "ZenmeLin";
        String TAG = "TagFeed";
        String MONO = "MonoFeed";
    }

    @StringDef({LaunchType.COLD,
            LaunchType.WARM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaunchType {
        String COLD = "cold";
        String WARM = "warm";
    }

    /**
     * PUSH's value is 'text_push', not 'push'. DIRECT is further split by DirectLaunchType, whose
     * values are a separate group.
     */
    @StringDef({LaunchForm.PUSH,
            LaunchForm.DEEPLINK,
            LaunchForm.DIRECT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LaunchForm {
        String PUSH = "text_push";
        String DEEPLINK = "deep_link";
        String DIRECT = "direct";
    }

    /**
     * STORE_OR_APK has the single value 'store', so the two sources its name lists produce the
     * same string and cannot be told apart from it.
     */
    @StringDef({DirectLaunchType.SHORTCUT, DirectLaunchType.STORE_OR_APK, DirectLaunchType.ICON, DirectLaunchType.UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DirectLaunchType {
        String SHORTCUT = "shortcut";
        String STORE_OR_APK = "store";
        String ICON = "icon";
        String UNKNOWN = "unknown";
    }

    @StringDef({ErrorViewedType.RETRY, ErrorViewedType.PROGRESS_BAR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorViewedType {
        String PROGRESS_BAR = "progress_bar";
        String RETRY = "retry";
    }

    @StringDef({RetryType.DECODING, RetryType.NETWORK})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RetryType {
        // Two retry causes, 'network' and 'decoding', are accepted; the list above again names
        // them in a different order than they are declared.
        String NETWORK = "network";
        String DECODING = "decoding";
    }

    /**
     * Ten share targets are listed. The values are short codes that often differ from the names,
     * such as 'tw', 'wapp' and 'copy_link'. UNKNOWN, 'unknown', is its own value and equals
     * DirectLaunchType.UNKNOWN and StudioContentType.UNKNOWN.
     */
    @StringDef({DeepLinkShareType.PIN,
            DeepLinkShareType.TWITTER,
            DeepLinkShareType.FB,
            DeepLinkShareType.FBM,
            DeepLinkShareType.GPLUS,
            DeepLinkShareType.WATSAPP,
            DeepLinkShareType.SMS,
            DeepLinkShareType.EMAIL,
            DeepLinkShareType.CL,
            DeepLinkShareType.UNKNOWN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface DeepLinkShareType {
        String PIN = "pin";
        String TWITTER = "tw";
        String FB = "fb";
        String FBM = "fbm";
        String GPLUS = "gplus";
        String WATSAPP = "wapp";
        String SMS = "sms";
        String EMAIL = "email";
        String CL = "copy_link";
        String UNKNOWN = "unknown";
    }

    /**
     * CHAT's value is '1on1', not derived from its name. Code matching raw strings must use that
     * exact form.
     */
    @StringDef({AnalyticsChatType.GROUP,
            AnalyticsChatType.OPEN,
            AnalyticsChatType.CHAT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnalyticsChatType {
        String GROUP = "group";
        String OPEN = "open";
        String CHAT = "1on1";
    }

    /**
     * IMAGE is sent as 'img', while GIF, 'gif', and VIDEO, 'video', equal the StudioContentType
     * values of the same names.
     */
    @StringDef({MessageType.TEXT,
            MessageType.IMAGE,
            MessageType.GIF,
            MessageType.VIDEO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface MessageType {
        String TEXT = "text";
        String IMAGE = "img";
        String GIF = "gif";
        String VIDEO = "video";
    }

    /**
     * The values are labels, not parsed durations: '1h' is 60 minutes, '8h' 480 minutes and '2d'
     * 48 hours, while 'forever' has no span. Nothing in this file converts them, so any timer
     * logic must keep its own mapping.
     */
    @StringDef({ChannelMuteType.ONE_HOUR,
            ChannelMuteType.EIGHT_HOURS,
            ChannelMuteType.TWO_DAYS,
            ChannelMuteType.FOREVER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ChannelMuteType {
        String ONE_HOUR = "1h";
        String EIGHT_HOURS = "8h";
        String TWO_DAYS = "2d";
        String FOREVER = "forever";
    }

    @StringDef({StudioContentType.MEME,
            StudioContentType.IMAGE,
            StudioContentType.GIF,
            StudioContentType.COMICS,
            StudioContentType.VIDEO,
            StudioContentType.UNKNOWN,
            StudioContentType.ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudioContentType {
        String MEME = "mem";
        String IMAGE = "pic";
        String GIF = "gif";
        String COMICS = "comics";
        String VIDEO = "video";
        String UNKNOWN = "unknown";
        String ERROR = "error";
        String PHOTO_CAPTION = "caption";
        String GIF_CAPTION = "gif_caption";
    }

    /**
     * All ten error values end in '_error' and are listed in the typedef. A new studio error needs
     * both a constant and a list entry to pass lint.
     */
    @StringDef({StudioErrorType.UPLOAD_ERROR,
            StudioErrorType.POST_TIME_ERROR,
            StudioErrorType.UNEXPECTED_ERROR,
            StudioErrorType.CROP_ERROR,
            StudioErrorType.DOWNLOAD_ERROR,
            StudioErrorType.CATEGORIES_LOAD_ERROR,
            StudioErrorType.PIXEL_SIZE_ERROR,
            StudioErrorType.BYTES_SIZE_ERROR,
            StudioErrorType.PARSE_CONTENT_ERROR,
            StudioErrorType.LONG_VIDEO_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudioErrorType {
        String UPLOAD_ERROR = "upload_error";
        String POST_TIME_ERROR = "post_time_error";
        String UNEXPECTED_ERROR = "unexpected_error";
        String CROP_ERROR = "crop_error";
        String DOWNLOAD_ERROR = "download_error";
        String CATEGORIES_LOAD_ERROR = "categories_load_error";
        String PIXEL_SIZE_ERROR = "pixel_size_error";
        String BYTES_SIZE_ERROR = "bytes_size_error";
        String PARSE_CONTENT_ERROR = "parse_content_error";
        String LONG_VIDEO_ERROR = "long_video_error";
    }

    /**
     * Nine studio screens are listed. URL, CROP and CAPTION share their values with
     * StudioContentSource.URL, StudioEditingAction.CROP and StudioEditingAction.CAPTION.
     */
    @StringDef({StudioScreen.URL,
            StudioScreen.CHOOSE,
            StudioScreen.IMPORT,
            StudioScreen.CROP,
            StudioScreen.CATEGORIES,
            StudioScreen.PUBLISH,
            StudioScreen.CAPTION,
            StudioScreen.EDITING,
            StudioScreen.UPLOAD
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudioScreen {
        String URL = "url";
        String CHOOSE = "choose";
        String IMPORT = "import";
        String CROP = "crop";
        String CATEGORIES = "categories";
        String PUBLISH = "publish";
        String CAPTION = "caption";
        String EDITING = "editing";
        String UPLOAD = "upload";
    }

    /**
     * Four editing actions are accepted. CROP's 'crop' and CAPTION's 'caption' equal the
     * StudioScreen values, so a bare string does not show which group produced it.
     */
    @StringDef({StudioEditingAction.MUTE,
            StudioEditingAction.TRIM,
            StudioEditingAction.CROP,
            StudioEditingAction.CAPTION
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudioEditingAction {
        String MUTE = "mute";
        String TRIM = "trim";
        String CROP = "crop";
        String CAPTION = "caption";
    }

    /**
     * SUBSCRIBERS_ONLY's value contains a space, 'subscribers only', unlike the underscores used
     * elsewhere in this file. It must be matched with the space.
     */
    @StringDef({StudioPublishInfo.TAGS,
            StudioPublishInfo.DESCRIPTION,
            StudioPublishInfo.GEO,
            StudioPublishInfo.SUBSCRIBERS_ONLY,
            StudioPublishInfo.SCHEDULED
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudioPublishInfo {
        String TAGS = "tags";
        String DESCRIPTION = "description";
        String GEO = "geo";
        String SUBSCRIBERS_ONLY = "subscribers only";
        String SCHEDULED = "scheduled";
    }

    /**
     * Seven content sources are listed. SHARE's 'share' also equals AddMemeSource.SHARE, and URL's
     * 'url' equals StudioScreen.URL.
     */
    @StringDef({StudioContentSource.CLIPBOARD,
            StudioContentSource.URL,
            StudioContentSource.SHARE,
            StudioContentSource.PHOTOS,
            StudioContentSource.MEME_PICS,
            StudioContentSource.GALLERY,
            StudioContentSource.WEB
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface StudioContentSource {
        String CLIPBOARD = "clipboard";
        String URL = "url";
        String SHARE = "share";
        String PHOTOS = "photos";
        String MEME_PICS = "meme_pics";
        String GALLERY = "gallery";
        String WEB = "web";
    }

    @StringDef({CommentState.NORMAL, CommentState.TOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentState {
        String NORMAL = "normal";
        String TOP = "top";
    }

    @StringDef({PushTokenTypes.GCM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushTokenTypes {
        String GCM = "gcm";
    }

    @StringDef({PrivacyScreenTypes.GDPR,
            PrivacyScreenTypes.MAIN,
            PrivacyScreenTypes.SETTINGS})

    @Retention(RetentionPolicy.SOURCE)
    public @interface PrivacyScreenTypes {
        String GDPR = "gdpr";
        String MAIN = "main";
        String SETTINGS = "settings";
    }

    @IntDef({PushImageErrorType.TIMEOUT,
            PushImageErrorType.NETWORK,
            PushImageErrorType.OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PushImageErrorType {
        int TIMEOUT = 0;
        int NETWORK = 1;
        int OTHER = 2;
    }

    /**
     * Four form fields are accepted. The typedef lists them in a different order from the
     * declarations, which does not affect checking.
     */
    @StringDef({AuthField.CONFIRM_PASSWORD,
            AuthField.NICKNAME,
            AuthField.MAIL,
            AuthField.PASSWORD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthField {
        String CONFIRM_PASSWORD = "confirm_password";
        String MAIL = "mail";
        String NICKNAME = "nickname";
        String PASSWORD = "password";
    }


    /**
     * Six field error values are listed, one for each constant. They name the failure only; the
     * field it belongs to is not carried here and has to come from AuthField.
     */
    @StringDef({AuthFieldError.CONFIRMATION_ERROR,
        AuthFieldError.ALREADY_USED,
            AuthFieldError.INVALID,
            AuthFieldError.NO_DIGITS,
            AuthFieldError.TOO_SHORT,
            AuthFieldError.NO_LETTERS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthFieldError {
        String CONFIRMATION_ERROR = "confirmation_error";
        String ALREADY_USED = "already_used";
        String INVALID = "invalid";
        String NO_DIGITS = "no_digits";
        String TOO_SHORT = "too_short";
        String NO_LETTERS = "no_letters";
    }


    @StringDef({GenderTypes.MALE,
            GenderTypes.FEMALE,
            GenderTypes.OTHER})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GenderTypes {
        String MALE = "male";
        String FEMALE = "female";
        String OTHER = "other";
    }
}
