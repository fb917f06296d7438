package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.social.auth.AbstractAuthSession;

public class SessionStore extends AbstractAuthSession {
    public SessionStore(Context context){
        super(context);
    }

    private static final String PREFS_NAME = "GARLAVEL_AUTH_SESSION";
    private SharedPreferences mPrefs;

    private static SharedPreferences openPrefs(Context context){
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    // Restores the stored session; clears everything if a required value is missing.
    @Override
    protected void initUserSession() {
        accessToken = mPrefs.getString("PREFS_TOKEN", null);
        if (TextUtils.isEmpty(accessToken)) {
            clearSession();
            return;
        }
        this.authType = mPrefs.getInt("PREFS_TYPE", -1);
        if (this.authType == -1) {
            clearSession();
            return;
        }
        String uid = mPrefs.getString("PREFS_UID", null);
        if (TextUtils.isEmpty(uid)) {
            clearSession();
            return;
        }
        String nick = mPrefs.getString("PREFS_NICK", null);
        if (TextUtils.isEmpty(nick)) {
            clearSession();
            return;
        }
        tokenExpiresAt = mPrefs.getLong("PREFS_EXPIRATION_DATE", 0L);
        UserInfo userInfo = this.userInfo;
        userInfo.uid = uid;
        userInfo.nick = nick;
        userInfo.status = mPrefs.getString("PREFS_EMAIL", null);
        userInfo.firstName = mPrefs.getString("PREFS_PHOTO_URL", null);
        userInfo.lastName = mPrefs.getString("PREFS_PHOTO_SMALL_URL", null);
        userInfo.city = mPrefs.getString("PREFS_COVER_URL", null);
        userInfo.photoUrl = mPrefs.getString("PREFS_BG_COLOR", null);
        userInfo.coverUrl = mPrefs.getString("PREFS_NICK_COLOR", null);
        userInfo.featured = mPrefs.getBoolean("PREFS_IS_BANNED", false);
        userInfo.blocked = mPrefs.getBoolean("PREFS_IS_DELETED", false);
        userInfo.verified = mPrefs.getBoolean("PREFS_IS_HAS_PREMIUM", false);
        userInfo.hidden = mPrefs.getBoolean("PREFS_IS_UNSAFE_CONTENT_ENABLED", true);
        userInfo.subscribed = mPrefs.getBoolean("PREFS_IS_VERIFIED", false);
        userInfo.subscribersCount = mPrefs.getInt("PREFS_SUB_COUNT", 0);
        userInfo.subscriptionsCount = mPrefs.getInt("PREFS_SUBSCRIBERS_COUNT", 0);
        userInfo.locale = mPrefs.getString("PREFS_PHONE", null);
        userInfo.timezone = mPrefs.getString("PREFS_PREMIUM_OPTION", null);
        userInfo.privateAccount = mPrefs.getBoolean("PREFS_IS_MESSENGER_ACTIVE", false);
        userInfo.website = mPrefs.getString("PREFS_MESSENGER_TOKEN", null);
        userInfo.canMessage = mPrefs.getBoolean("PREFS_IS_BLOCKED_IN_MESSENGER", false);
        userInfo.canComment = mPrefs.getBoolean("PREFS_IS_MODERATOR", false);
        userInfo.notificationsEnabled = mPrefs.getBoolean("PREFS_IS_GARLAVEL_TEAM_MEMBER", false);
        userInfo.banned = mPrefs.getBoolean("PREFS_HAVE_UNNOTIFIED_BANS", false);
        userInfo.birthday = mPrefs.getString("PREFS_SEX", null);
        userInfo.lastSeen = mPrefs.getLong("PREFS_BIRTHDAY_TIMESTAMP_V2", -1L);
        userInfo.beta = mPrefs.getBoolean("PREFS_NEED_ACCOUNT_SETUP", false);
        userInfo.region = mPrefs.getString("PREFS_ABOUT", null);
        userInfo.createdAt = mPrefs.getLong("PREFS_TOTAL_SMILES", 0L);
        userInfo.sessionToken = mPrefs.getString("PREFS_HOMETOWN", null);
        userInfo.deviceId = mPrefs.getString("PREFS_LOCATION", null);
    }

    @Override
    public void refreshState() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putString("PREFS_TOKEN", accessToken);
        editor.putLong("PREFS_EXPIRATION_DATE", tokenExpiresAt);
        editor.putInt("PREFS_TYPE", authType);
        editor.putString("PREFS_UID", userInfo.uid);
        editor.putString("PREFS_NICK", userInfo.nick);
        editor.putString("PREFS_EMAIL", userInfo.status);
        editor.putString("PREFS_PHOTO_URL", userInfo.firstName);
        editor.putString("PREFS_PHOTO_SMALL_URL", userInfo.lastName);
        editor.putString("PREFS_COVER_URL", userInfo.city);
        editor.putString("PREFS_BG_COLOR", userInfo.photoUrl);
        editor.putString("PREFS_NICK_COLOR", userInfo.coverUrl);
        editor.putBoolean("PREFS_IS_BANNED", userInfo.featured);
        editor.putBoolean("PREFS_IS_DELETED", userInfo.blocked);
        editor.putBoolean("PREFS_IS_HAS_PREMIUM", userInfo.verified);
        editor.putBoolean("PREFS_IS_UNSAFE_CONTENT_ENABLED", userInfo.hidden);
        editor.putBoolean("PREFS_IS_VERIFIED", userInfo.subscribed);
        editor.putInt("PREFS_SUB_COUNT", userInfo.subscribersCount);
        editor.putInt("PREFS_SUBSCRIBERS_COUNT", userInfo.subscriptionsCount);
        editor.putString("PREFS_PHONE", userInfo.locale);
        editor.putString("PREFS_PREMIUM_OPTION", userInfo.timezone);
        editor.putBoolean("PREFS_IS_MESSENGER_ACTIVE", userInfo.privateAccount);
        editor.putString("PREFS_MESSENGER_TOKEN", userInfo.website);
        editor.putBoolean("PREFS_IS_BLOCKED_IN_MESSENGER", userInfo.canMessage);
        editor.putBoolean("PREFS_IS_MODERATOR", userInfo.canComment);
        editor.putBoolean("PREFS_IS_GARLAVEL_TEAM_MEMBER", userInfo.notificationsEnabled);
        editor.putBoolean("PREFS_HAVE_UNNOTIFIED_BANS", userInfo.banned);
        editor.putString("PREFS_SEX", userInfo.birthday);
        editor.putLong("PREFS_BIRTHDAY_TIMESTAMP_V2", userInfo.lastSeen);
        editor.putBoolean("PREFS_NEED_ACCOUNT_SETUP", userInfo.beta);
        editor.putString("PREFS_ABOUT", userInfo.region);
        editor.putLong("PREFS_TOTAL_SMILES", userInfo.createdAt);
        editor.putString("PREFS_HOMETOWN", userInfo.sessionToken);
        editor.putString("PREFS_LOCATION", userInfo.deviceId);
        editor.apply();
    }

    @Override
    public void clearSession() {
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.clear();
        editor.apply();

        super.clearSession();
    }

    @Override
    protected void onPreInit() {
        super.onPreInit();
        mPrefs = openPrefs(getAppContext());
    }
}
