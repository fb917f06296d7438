/*
 * Holds the signed-in user's access token, expiry and profile, and tells registered listeners when
 * any of them change. Subclasses supply refreshState, which runs after each change and before
 * listeners hear of it, and initUserSession, which runs from the constructor. setAuthInfo stores
 * only the token, setProfileInfo only the profile, setSession both, and clearSession wipes both;
 * each then walks the listener set. Most getters go through isSessionValid, so once the token is
 * missing or past its expiry they return null or -1 even though userInfo may still hold data.
 */
package mobi.garlavel.social.auth;

import android.content.Context;

import androidx.annotation.Nullable;

import app.assertion.Assert;
import co.milavia.auth.rest.content.AccessToken;
import app.util6.DateFormats;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.Entitlement;
import mobi.garlavel.rest.content.EntitlementName;
import mobi.garlavel.rest.content.User;

public abstract class AbstractAuthSession {
    /**
     * User access token. Null means no valid user
     */
    protected String accessToken;
    /**
     * Single mutable instance shared by every caller of getUserInfo; updates overwrite its fields
     * in place.
     */
    protected final UserInfo userInfo;
    protected int authType;
    /**
     * Session expiration. Milliseconds from Epoch
     */
    protected long tokenExpiresAt;
    private final Context appContext;
    /**
     * Concurrent key set: adding a listener twice keeps one entry, and adding or removing during
     * notification does not throw, though iteration order is undefined.
     */
    private final Set<AuthListener> listeners;

    /**
     * onPreInit and initUserSession run here, before any subclass constructor body or field
     * initializer, so overrides must not rely on subclass fields being set.
     */
    protected AbstractAuthSession(Context appContext) {
        this.appContext = appContext.getApplicationContext();
        userInfo = new UserInfo();

        listeners = ConcurrentHashMap.newKeySet();

        onPreInit();
        initUserSession();
    }

    public abstract void refreshState();

    /**
     * Only an entitlement whose name equals PREMIUM, ignoring case, writes its subscription type;
     * others leave the reference untouched.
     */
    private static void captureSubscriptionType(AtomicReference reference, Entitlement it) {
        if (it.getName().equalsIgnoreCase(EntitlementName.PREMIUM.name())) {
            reference.set(it.getProps().getSubscriptionType());
        }
    }

    /**
     * A null token resets the session so isSessionValid is false; otherwise expiry is now plus
     * expiresIn seconds, e.g. 3600 gives now + 3,600,000 ms.
     */
    private void storeAuthToken(AccessToken token, int authType) {
        if (token == null) {
            accessToken = null;
            this.authType = -1;
            tokenExpiresAt = 0L;
        } else {
            accessToken = token.getAccessToken();
            this.authType = authType;
            tokenExpiresAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(token.getExpiresIn());
        }
    }

    /**
     * Copies User fields into userInfo under the names shown, which the getters read back, e.g.
     * getEmail reads status and getPhotoUrl reads firstName. A null user resets most fields, with
     * hidden set to true, but leaves locale, premium, createdAt, sessionToken and deviceId as they
     * were.
     */
    private void applyUserProfile(User user) {
        if (user == null) {
            userInfo.uid = null;
            userInfo.nick = null;
            userInfo.status = null;
            userInfo.firstName = null;
            userInfo.lastName = null;
            userInfo.city = null;
            userInfo.photoUrl = null;
            userInfo.coverUrl = null;
            userInfo.featured = false;
            userInfo.blocked = false;
            userInfo.subscribed = false;
            userInfo.online = false;
            userInfo.verified = false;
            userInfo.hidden = true;
            userInfo.timezone = null;
            userInfo.subscribersCount = 0;
            userInfo.subscriptionsCount = 0;
            userInfo.privateAccount = false;
            userInfo.website = null;
            userInfo.canMessage = false;
            userInfo.canComment = false;
            userInfo.notificationsEnabled = false;
            userInfo.banned = false;
            userInfo.lastSeen = -1L;
            userInfo.birthday = null;
            userInfo.region = null;
            userInfo.beta = false;
            userInfo.badge = null;
        } else {
            userInfo.uid = user.id;
            userInfo.nick = user.nick;
            userInfo.status = user.email;
            userInfo.firstName = user.getPhotoThumbMediumUrl();
            userInfo.lastName = user.getSmallAvatarUrl();
            userInfo.city = user.cover_url;
            userInfo.photoUrl = user.getPhotoBgColor();
            userInfo.coverUrl = user.getGarviVo();
            userInfo.featured = user.is_banned;
            userInfo.blocked = user.is_deleted;
            userInfo.subscribed = user.is_verified;
            userInfo.online = user.isEmailConfirmed;
            userInfo.verified = user.isUserPremium();
            userInfo.hidden = user.isUnsafeContentEnabled;
            userInfo.subscribersCount = user.getSubscriptionsCount();
            userInfo.subscriptionsCount = user.getSubscribersCount();
            userInfo.locale = user.phone;
            userInfo.timezone = resolveSubscriptionType(user.entitlements);
            userInfo.privateAccount = user.messenger_active;
            userInfo.website = user.messenger_token;
            userInfo.canMessage = user.is_blocked_in_messenger;
            userInfo.canComment = user.is_moderator;
            userInfo.notificationsEnabled = user.is_garlavel_team_member;
            userInfo.banned = user.have_unnotified_bans;
            // lastSeen holds the parsed birth date that getBirthDate returns.
            userInfo.lastSeen = DateFormats.parseIso(user.birth_date);
            userInfo.birthday = user.sex;
            userInfo.premium = user.have_unnotified_strikes;
            userInfo.region = user.about;
            userInfo.beta = user.needAccountSetup;
            userInfo.createdAt = user.getTotalSmilesCount();
            userInfo.sessionToken = user.hometown;
            userInfo.deviceId = user.location;
            userInfo.badge = user.badge;
        }
    }

    @Nullable
    private String resolveSubscriptionType(@Nullable List<Entitlement> entitlements) {
        if (entitlements == null || entitlements.isEmpty()) {
            return null;
        }
        AtomicReference reference = new AtomicReference<>();
        entitlements.forEach((it) -> captureSubscriptionType(reference, it));
        return (String) reference.get();
    }

    /**
     * Lets a caller refresh state and push the current userInfo to listeners without changing the
     * token or profile.
     */
    public void notifyUserInfoUpdated() {
        refreshState();
        for (AuthListener listener : listeners) {
            listener.onUserInfoUpdate(userInfo);
        }
    }

    public void removeListener(AuthListener listener) {
        listeners.remove(listener);
    }

    protected abstract void initUserSession();

    /**
     * Must run on the UI thread. Replaces only the token and keeps the profile fields; listeners
     * get onAuthInfoUpdate after refreshState.
     */
    public void setAuthInfo(AccessToken token, int authType) {
        Assert.assertUiThread();
        storeAuthToken(token, authType);
        refreshState();
        for (AuthListener listener : listeners) {
            listener.onAuthInfoUpdate(this);
        }
    }

    public void setEmail(String email) {
        if (null != userInfo) {
            userInfo.status = email;
        }
    }

    /**
     * The token is stored before the profile, and refreshState runs once both are set; each
     * listener then gets onAuthInfoUpdate followed by onSessionUpdate.
     */
    public void setSession(User user, AccessToken token, int authType) {
        Assert.assertUiThread();

        storeAuthToken(token, authType);
        applyUserProfile(user);
        refreshState();

        for (AuthListener listener : listeners) {
            listener.onAuthInfoUpdate(this);
            listener.onSessionUpdate(this);
        }
    }

    /**
     * Unlike setSession there is no UI-thread assertion and the token is left as it is; listeners
     * receive the raw User, which may be null.
     */
    public void setProfileInfo(User user) {
        applyUserProfile(user);
        refreshState();

        for (AuthListener listener : listeners) {
            listener.onProfileInfoUpdate(user);
        }
    }

    protected void onPreInit() {
    }

    public boolean isBannedOrDeleted() {
        // featured and blocked hold the user's is_banned and is_deleted flags; with no valid
        // session the answer is false.
        return isSessionValid() && (userInfo.featured || userInfo.blocked);
    }

    public boolean isBlockedInMessenger() {
        // canMessage holds is_blocked_in_messenger.
        return isSessionValid() && userInfo.canMessage;
    }

    /**
     * Not gated on the session: after clearSession hidden is true, so this returns true.
     */
    public boolean isUnsafeContentEnabled() {
        return userInfo.hidden;
    }

    /**
     * verified holds isUserPremium(); like isUnsafeContentEnabled, this ignores session validity.
     */
    public boolean isPremium() {
        return userInfo.verified;
    }

    /**
     * Current Session is valid
     *
     * @return boolean true for valid session
     */
    public boolean isSessionValid() {
        // Strict comparison: at exactly tokenExpiresAt the session already counts as expired.
        return accessToken != null && System.currentTimeMillis() < tokenExpiresAt;
    }

    public void addListener(AuthListener listener) {
        listeners.add(listener);
    }

    /**
     * addCallback, removeCallback, isValid, isUserHasPremium, getBirthDayTimestamp, getUid and
     * setUserInfo only forward to other methods.
     */
    public void addCallback(AuthListener listener) {
        addListener(listener);
    }

    public void removeCallback(AuthListener listener) {
        removeListener(listener);
    }

    public boolean isValid() {
        return isSessionValid();
    }

    public boolean isUserHasPremium() {
        return isPremium();
    }

    public long getBirthDayTimestamp() {
        return getBirthDate();
    }

    public String getUid() {
        return getUserId();
    }

    public void setUserInfo(User user) {
        setProfileInfo(user);
    }

    /**
     * Returns access token
     *
     * @return access token or null
     */
    public String getAccessToken() {
        // Returns null once the token has expired, even though the field still holds the token
        // string.
        return isSessionValid() ? accessToken : null;
    }

    public long getBirthDate() {
        return isSessionValid() ? userInfo.lastSeen : -1L;
    }

    public boolean isMessengerActive() {
        // privateAccount holds messenger_active, so true needs a valid session, no messenger block
        // and an active messenger.
        return isSessionValid() && !isBlockedInMessenger() && getUserInfo().privateAccount;
    }

    public boolean isActiveSession() {
        return isSessionValid() && !isBlockedInMessenger();
    }

    /**
     * Clears logged in user
     */
    public void clearSession() {
        // Resets the token the same way a null token does in storeAuthToken, then every userInfo
        // field, including the five that a null profile leaves alone. refreshState is not called,
        // and listeners get only onSessionUpdate.
        authType = -1;
        accessToken = null;
        tokenExpiresAt = 0L;

        userInfo.uid = null;
        userInfo.nick = null;
        userInfo.status = null;
        userInfo.firstName = null;
        userInfo.lastName = null;
        userInfo.city = null;
        userInfo.photoUrl = null;
        userInfo.coverUrl = null;
        userInfo.featured = false;
        userInfo.blocked = false;
        userInfo.subscribed = false;
        userInfo.subscribersCount = 0;
        userInfo.subscriptionsCount = 0;
        userInfo.privateAccount = false;
        userInfo.website = null;
        userInfo.canMessage = false;
        userInfo.canComment = false;
        userInfo.notificationsEnabled = false;
        userInfo.banned = false;
        userInfo.lastSeen = -1;
        userInfo.birthday = null;
        userInfo.region = null;
        userInfo.verified = false;
        userInfo.beta = false;
        userInfo.badge = null;
        userInfo.createdAt = 0L;
        userInfo.sessionToken = null;
        userInfo.deviceId = null;
        userInfo.hidden = true;
        userInfo.locale = null;
        userInfo.timezone = null;

        for (AuthListener listener : listeners) {
            listener.onSessionUpdate(this);
        }
    }

    protected Context getAppContext() {
        return appContext;
    }

    public String getEmail() {
        return isSessionValid() ? userInfo.status : null;
    }

    public String getNick() {
        return isSessionValid() ? userInfo.nick : null;
    }

    public String getPhotoUrl() {
        return isSessionValid() ? userInfo.firstName : null;
    }

    /**
     * Not gated on validity; it is -1 after clearSession or a null token.
     */
    public int getAuthType() {
        return authType;
    }

    public String getSex() {
        return isSessionValid() ? userInfo.birthday : null;
    }

    public String getUserId() {
        return isSessionValid() ? userInfo.uid : null;
    }

    public UserInfo getUserInfo() {
        // Returned without the session check, so callers see the old fields after expiry until
        // clearSession runs or a new profile arrives.
        return userInfo;
    }

    public boolean isProfileComplete() {
        return userInfo.isBanned();
    }

    public boolean isProfileVisible() {
        return userInfo.isPremium();
    }

    /**
     * Every callback has an empty default, so a listener overrides only the events it needs.
     */
    public interface AuthListener {

        default void onAuthInfoUpdate(AbstractAuthSession session) {

        }

        default void onSessionUpdate(AbstractAuthSession session) {

        }

        default void onProfileInfoUpdate(User user) {

        }

        default void onUserInfoUpdate(UserInfo userInfo) {

        }
    }
}
