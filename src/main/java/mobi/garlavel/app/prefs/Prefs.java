/*
 * Holds the string keys the app stores in its preferences, together with one process-wide store
 * built on PrefsEditor and Gson. createStaticInstance() must run once, with a Context, before
 * instance() returns anything but null, and later calls reuse that first object.
 * putObjectImmediately and removeImmediately call commit() on the editor, clear() calls apply(),
 * and the other methods forward to PrefsEditor helpers. The static key builders at the end choose
 * installation-id key names, and one of them reads the current Config, so a value's key can depend
 * on config at call time.
 */
package mobi.garlavel.app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import app.prefs2.PrefsEditor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import mobi.garlavel.config.Config;
import mobi.garlavel.config.ConfigProvider;

public final class Prefs extends PrefsEditor {

    /**
     * The stored key is each constant's string value, not its name. Renaming a constant changes
     * nothing on disk, but editing a string leaves values saved under the old text unreachable.
     * The keys follow several naming styles, so check the literal before reusing one.
     */
    public static final String PREF_SAVED_UNKNOWN_EXPERIMENTS = "pref.saved.unknown_experiments_v3";
    public static final String PREF_TWITTER_SESSION_SAVED = "mobi.garlavel.app.Prefs.PREF_TWITTER_SESSION_SAVED";
    public static final String COLLECTIVE_TUTORIAL_WAS_SHOWN = "tutorial.collective..shown";

    public static final String USER_INTERESTS_WAS_SHOWN = "mobi.garlavel.app.Prefs.USER_INTERESTS_WAS_SHOWN";
    public static final String STUDIO_ONBOARDING_NEED_TO_SHOW = "mobi.garlavel.app.Prefs.STUDIO_ONBOARDING_NEED_TO_SHOW";


    public static final String PREF_PRIVACY_FLAG = "mobi.garlavel.app.Prefs.PRIVACY_FLAG";
    public static final String UNREAD_RECOMMENDED_COUNTER = "mobi.garlavel.app.Prefs.UNREAD_RECOMMENDED_COUNTER";

    public static final String RECENT_APPLICATION_OPENING_TIME = "pref.recent_application_opening_time";
    public static final String PREF_APP_FLYER_STATS_SENT = "pref.appflyer.stat.sent";
    public static final String PREF_APP_FLYER_STATS_RETENTION_DAY = "pref.appflyer.stat.rd";
    public static final String PREF_FIRST_LAUNCH = "pref.first_launch";
    public static final String PREF_SECOND_LAUNCH = "pref.second_launch";
    public static final String PREF_LAST_LAUNCH = "pref.last_launch";
    public static final String PREF_FIRST_INSTALL_VERSION = "pref.first_install_version";
    public static final String PREF_VERTICAL_INTRO_WAS_SHOWN = "pref.vertical.intro.was.shown";
    public static final String PREF_APP_LONG_TIME_UNUSED = "pref.app_long_time_unused";
    public static final String LOCATION_SENDING_ENABLED = "mobi.garlavel.app.Prefs.LOCATION_SENDING_ENABLED";
    public static final String WAS_BLOCKED_USERS_IDS_SAVED = "mobi.garlavel.app.Prefs.WAS_BLOCKED_USERS_IDS_SAVED";
    public static final String RATE_DONT_REMIND = "rate.dont_remind";
    public static final String RATE_LAST_RATED_VERSION = "rate.last_rated_version";
    public static final String RATE_LAST_CHECK = "rate.last_check";
    public static final String PREF_WALLET_ONBOARDING_SCREENS_SHOWED = "PREF_WALLET_ONBOARDING_SCREENS_SHOWED";
    //Ads
    public static final String IS_LIMIT_AD_TRACKING_ENABLED = "isLimitAdTrackingEnabled";
    public static final String PREF_LOCAL_REGION = "mobi.garlavel.app.Prefs.PREF_LOCAL_COUNTRY";
    public static final String PREF_REGION = "PREF_COUNTRY";
    public static final String PUSH_CAMPAIGN_ID = "pref.push.campaign.id";
    public static final String SHARE_EMAIL_SUBJECT = "share.email_subject";
    public static final String PREF_UNREAD_TUTORIAL_SHOWN = "mobi.garlavel.app.Prefs.PREF_UNREAD_TUTORIAL_SHOWN";
    public static final String IS_SHORTCUT_PLACED = "mobi.garlavel.app.Prefs.IS_SHORTCUT_PLACED";

    // Appsflyer
    public static final String APPSFLYER_CAMPAIGN = "mobi.garlavel.app.Prefs.CAMPAIGN";
    public static final String APPSFLYER_STATUS = "mobi.garlavel.app.Prefs.STATUS";
    public static final String APPSFLYER_REFERRER_DEEPLINK = "mobi.garlavel.app.Prefs.REFERRER_DEEPLINK";
    public static final String APPSFLYER_REFERRER_USER_UID = "mobi.garlavel.app.Prefs.REFERRER_UID";
    public static final String APPSFLYER_REFERRER_USER_NAME = "mobi.garlavel.app.Prefs.REFERRER_NAME";
    public static final String APPSFLYER_REFERRER_IMAGE_URL = "mobi.garlavel.app.Prefs.IMAGE_URL";
    public static final String APPSFLYER_MEDIA_SOURCE = "mobi.garlavel.app.Prefs.MEDIA_SOURCE";

    //Facebook Login
    public static final String FACEBOOK_LOGIN_COMPLETED = "mobi.garlavel.app.Prefs.COMPLETED";
    //debug
    public static final String DEBUG_PANEL_ADS_PANEL_DISABLE = "prefs.debug_panel.debug_panel_ads_panel_disable";
    public static final String DEBUG_PANEL_EVENTS_NOTIFICATION_STATE = "prefs.debug_panel.events_notification_state";
    public static final String DEBUG_PANEL_EVENTS_FILTER_STATE = "prefs.debug_panel.events_filter_state";
    public static final String DEBUG_PANEL_EVENTS_FILTER = "prefs.debug_panel.events_filter";
    public static final String DEBUG_PANEL_ITEM_POSITION = "prefs.debug_panel.item_position";
    public static final String DEBUG_PANEL_API_ENDPOINT = "prefs.debug_panel.api_endpoint";
    public static final String DEBUG_PANEL_API_ENDPOINT_V5 = "prefs.debug_panel.api_endpoint_v5";
    public static final String INSTANT_PRODUCT_PARAMS_UPDATE_ENABLED = "prefs.debug_panel.instant_product_params_update_enabled";

    public static final String PREF_INTRO_WAS_SHOWN = "pref.intro.was.shown";
    public static final String PREF_NEW_USER_GENDER_CHOICE_SHOWED = "PREF_NEW_USER_GENDER_CHOICE_SHOWED";
    public static final String PREF_NEW_USER_AGE_CHOICE_SHOWED = "PREF_NEW_USER_AGE_CHOICE_SHOWED";
    public static final String PREF_NEW_USER_CLASSIFIER_SHOWED = "PREF_NEW_USER_CLASSIFIER_SHOWED";

    public static final String PREF_SHOULD_NOTIFY_ABOUT_UNREADS = "mobi.garlavel.app.Prefs.PREF_SHOULD_NOTIFY_ABOUT_UNREADS";

    public static final String PREF_APP_COLD_START_COUNT = "mobi.garlavel.app.Prefs.PREF_APP_COLD_START_COUNT";

    public static final String LOGGED_VIA_ONBOARDING = "mobi.garlavel.app.Prefs.LOGGED_VIA_ONBOARDING";
    public static final String PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN = "PREF_IS_NOTIFICATIONS_FREQUENCY_CHOSEN";

    public static final String AP_FILE_URL = "mobi.garlavel.app.Prefs.AP_FILE_URL";
    public static final String AP_COMPANY_ID_SHOWED = "mobi.garlavel.app.Prefs.AP_COMPANY_ID_SHOWED";
    public static final String AP_COMPANY_SHOWED_TIME = "mobi.garlavel.app.Prefs.AP_COMPANY_SHOWED_TIME";

    public static final String GARLAVEL_APP_WAS_INSTALLED = "mobi.garlavel.app.Prefs.GARLAVEL_APP_WAS_INSTALLED";
    public static final String GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN = "mobi.garlavel.app.Prefs.GARLAVEL_TRANSITION_ONBOARDING_WAS_SHOWN";

    public static final String PREF_INVALIDATED_WEBVIEW_CLIENTS = "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS";
    public static final String PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT = "mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT";

    public static final String QUIZ_IDS = "mobi.garlavel.app.Prefs.QUIZ_IDS";

    public static final String INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME = "mobi.garlavel.app.Prefs.INTERSTITIAL_ON_START_SEPARATED_LAST_SHOW_TIME";
    public static final String APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME = "mobi.garlavel.app.Prefs.APP_OPEN_ON_START_SEPARATED_LAST_SHOW_TIME";
    public static final String INTERSTITIAL_IN_DEPTH_CONTENT_VIEWED = "mobi.garlavel.app.Prefs.INTERSTITIAL_IN_DEPTH_CONTENT_VIEWED";
    public static final String INTERSTITIAL_IN_DEPTH_INSERT_RATE = "mobi.garlavel.app.Prefs.INTERSTITIAL_IN_DEPTH_INSERT_RATE";
    public static final String ADS_DEBUG_PANEL_GOOGLE_ENABLED = "prefs.debug_panel.adsDeubgPanel.google.enabled";
    public static final String ADS_DEBUG_PANEL_GOOGLE_TEST_ID = "prefs.debug_panel.adsDeubgPanel.google.testId";
    public static final String ADS_DEBUG_PANEL_DEBUG_MODE_PREBID_ENABLED = "prefs.debug_panel.adsDeubgPanel.debugMode.prebid.enabled";
    public static final String ADS_DEBUG_PANEL_DEBUG_VIEW_BANNER_ENABLED = "prefs.debug_panel.adsDeubgPanel.debugView.banner.enabled";
    public static final String ADS_DEBUG_PANEL_DEBUG_VIEW_NATIVE_ENABLED = "prefs.debug_panel.adsDeubgPanel.debugView.native.enabled";
    public static final String ADS_DEBUG_PANEL_FB_NATIVE_AD_TYPE = "prefs.debug_panel.elnoBexPanel.fb_native_ad_type";
    public static final String COLLECTIVE_PROMO_POPUP_WAS_SHOWN = "collective.promo.popup.shown";
    public static final String LAST_COMMENTS_SUGGESTION_DATE = "mobi.garlavel.app.Prefs.LAST_COMMENTS_SUGGESTION_DATE";
    public static final String LAST_ANOTHER_FEED_SUGGESTION_DATE = "mobi.garlavel.app.Prefs.LAST_ANOTHER_FEED_SUGGESTION_DATE";

    public static final String LEAK_CANARY_ENABLED = "mobi.garlavel.app.Prefs.LEAK_CANARY_ENABLED";
    public static final String NICK_COLOR_KEY = "mobi.garlavel.app.Prefs.NICK_COLOR_KEY";

    public static final String KNOWS_ABOUT_REPUBLISH = "user.knows.about.republish";
    public static final String KEY_IS_FIRST_SUBS_ONLY_PUBLISH = "key.subs.only.first.time";

    public static final String LAST_FRESH_NEWS_DATE = "prefs.my_activity.last_fresh_news_date";

    public static final String PROFILE_LAST_MEME_EXPERIENCE_RANK = "PROFILE_LAST_MEME_EXPERIENCE_RANK";
    /**
     * This is a format pattern, not a finished key: pass it through String.format with a prefix
     * first, e.g. "42" gives "42_PROFILE_VIEWED_RANKS". Using the constant as-is would store every
     * prefix's data under one key containing the literal "%s".
     */
    public static final String PROFILE_VIEWED_RANKS = "%s_PROFILE_VIEWED_RANKS";

    public static final String BOOSTED_CONTENT_ID_KEY = "mobi.garlavel.app.Prefs.BOOSTED_CONTENT_ID_KEY";
    public static final String SAVING_CONTENT_ID_KEY = "mobi.garlavel.app.Prefs.SAVING_CONTENT_ID_KEY";

    public static final String ONBOARDING_AGE_CHOICE_2_IS_COMPLETED = "mobi.garlavel.app.Prefs.ONBOARDING_AGE_CHOICE_2_IS_COMPLETED";

    public static final String LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY = "LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY";
    public static final String TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP = "TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP";
    public static final String LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY = "LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY";

    public static final String PREF_DEBUG_VERSION_NAME = "mobi.garlavel.app.Prefs.PREF_DEBUG_VERSION_NAME";
    public static final String PREF_DEBUG_PLATFORM_VERSION_NAME = "mobi.garlavel.app.Prefs.PREF_DEBUG_PLATFORM_VERSION_NAME";
    public static final String PREF_DEBUG_USER_AGENT = "mobi.garlavel.app.Prefs.PREF_DEBUG_USER_AGENT";
    public static final String PREF_DEBUG_ANALYTICS_BATCH_SIZE = "mobi.garlavel.app.Prefs.PREF_DEBUG_ANALYTICS_BATCH_SIZE";

    public static final String PREF_LAST_IN_APP_REVIEW_VIEWED = "mobi.garlavel.app.Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED";

    public static final String TERMS_OF_SERVICE_ONBOARDING_SHOWN = "mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN";

    public static final String PREF_FIRST_INSTALLATION_KEY = "mobi.garlavel.app.installation.Installation.FIRST_INSTALLATION_KEY";

    public static final String ATTACHED_WEB_VIEW_INVALID_COUNT = "mobi.garlavel.app.Prefs.ATTACHED_WEB_VIEW_INVALID_COUNT";
    public static final String DETACHED_WEB_VIEW_INVALID_COUNT = "mobi.garlavel.app.Prefs.DETACHED_WEB_VIEW_INVALID_COUNT";

    public static final String PREF_ATTESTATION_WAS_FINISHED = "PREF_ATTESTATION_WAS_FINISHED";

    public static final String SAVED_NONCE = "SAVED_NONCE";
    public static final String SAVED_PLAY_INTEGRITY_JWT = "SAVED_PLAY_INTEGRITY_JWT";

    public static final String PREF_IS_NEW_USER = "PREF_IS_NEW_USER";

    public static final String SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY = "SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY";

    public static final String PREF_POST_NOTIFICATIONS_PERMISSION_STATE = "PREF_POST_NOTIFICATIONS_PERMISSION_STATE";
    /**
     * Set by createStaticInstance() and read by instance(). It is volatile so that a thread
     * calling instance() sees a reference assigned on another thread. It stays null until the
     * first createStaticInstance() call.
     */
    private static volatile Prefs sInstance;

    /**
     * Kept alongside the copy passed to PrefsEditor because putObjectImmediately serializes with
     * it directly instead of going through the parent's JSON helper.
     */
    private final Gson gson;

    @SuppressLint("CommitPrefEdits")
    private Prefs(@NonNull Context context, Gson gson) {
        // The name given to PrefsEditor is the running application's package with every '.' turned
        // into '_', e.g. package a.b.c gives a_b_c. It follows the app's package, not this class's
        // package.
        super(gson, context.getPackageName().replace('.', '_'));
        this.gson = gson;
    }

    /**
     * Delegates to PrefsEditor.containKey. The wrappers that follow also just forward to parent
     * helpers, so their storage and serialization behaviour is whatever PrefsEditor does.
     */
    public boolean has(String key) {
        return containKey(key);
    }

    public void putStringImmediately(String key, String value) {
        putStringCommit(key, value);
    }

    public void putBooleanImmediately(String key, boolean value) {
        putBooleanCommit(key, value);
    }

    public void putObject(String key, Object object) {
        putJson(key, object);
    }

    /**
     * Serializes with the Gson passed at construction and commits at once. A null object is
     * written as a null string instead of being handed to Gson, which would produce the text
     * "null".
     */
    public void putObjectImmediately(String key, Object object) {
        getEditor().putString(key, object == null ? null : gson.toJson(object)).commit();
    }

    /**
     * Removes one key and commits before returning, unlike clear() below, which uses apply().
     */
    public void removeImmediately(String key) {
        getEditor().remove(key).commit();
    }

    /**
     * The TypeToken carries the full generic type. For example, new TypeToken<List<String>>(){}
     * lets a stored list come back with String elements despite erasure, which a plain Class
     * argument cannot express.
     */
    public <E> E getObject(String key, TypeToken<E> typeToken) {
        return getObjectByToken(key, typeToken);
    }

    /**
     * Wipes every key in this store, including the installation-id keys built below. It uses
     * apply(), so the call returns before the write reaches disk.
     */
    public void clear() {
        getEditor().clear().apply();
    }

    /**
     * Only the first call builds the store. Any later call ignores its context and gson arguments
     * and returns the existing object.
     */
    public static Prefs createStaticInstance(Context context, Gson gson) {
        if (sInstance == null) {
            sInstance = new Prefs(context, gson);
        }
        return instance();
    }

    /**
     * Never creates anything: it returns null if createStaticInstance() has not yet run, so code
     * that runs early in startup must be ordered after that call.
     */
    public static Prefs instance() {
        return sInstance;
    }

    /**
     * Builds the key for a GAID-based installation hash, reading the current Config on every call.
     * If old-user transformation is off, the key is "pref.installation_id_" + gaid. If it is on
     * and hash transformation is enabled, the key is "pref.installation_hash_transformed_id_" +
     * gaid. If it is on but hash transformation is disabled, the first prefix is used. For gaid
     * "abc" this gives "pref.installation_id_abc" or "pref.installation_hash_transformed_id_abc".
     * A null gaid becomes the text "null" through string concatenation.
     */
    public static String prefGaidBasedInstHash(String gaid) {
        Config currentConfig = ConfigProvider.getCurrentConfig();
        if (currentConfig.isNeedToTransformInstallationForOldUsers()) {
            boolean transformationEnabled = currentConfig.getInstHashTransformationEnabled();
            String prefGaidBasePrefix = "pref.installation_id_";
            String newPrefGaidBasedInstHashPrefix = "pref.installation_hash_transformed_id_";

            String prefKeyPrefix = transformationEnabled ? newPrefGaidBasedInstHashPrefix : prefGaidBasePrefix;
            return prefKeyPrefix + gaid;
        } else {
            // Same literal as the non-transformed branch above, so both old-style paths read and
            // write one shared key for a given gaid.
            String prefGaidBasePrefix = "pref.installation_id_";
            return prefGaidBasePrefix + gaid;
        }
    }

    /**
     * A fixed key exposed as a method next to prefGaidBasedInstHash. Unlike that method, this one
     * and the one below never depend on config or input.
     */
    public static String prefInstallationId() {
        return "pref.installation_concatenated_id";
    }

    public static String prefSecurityIdBasedInstHash() {
        return "pref.security_id_based_inst_hash";
    }
}
