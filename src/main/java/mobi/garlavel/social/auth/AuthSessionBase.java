/*
 * Holds the signed-in user's access token, its expiry time, a registration type and a mutable
 * UserInfo profile, and tells registered callbacks when they change. The constructor calls
 * onSessionInit and then initSessionState, so subclasses restore stored state there, before their
 * own field initializers have run. The setters setSession, setAuthInfo and setUserInfo apply new
 * data, call the subclass's saveSession, then notify callbacks; the first two must run on the main
 * thread. Most getters return data only while isValid holds, meaning the token is non-null and not
 * yet expired.
 */
package mobi.garlavel.social.auth;

import android.content.Context;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import co.milavia.auth.rest.content.AccessToken;
import co.milavia.bricks.Assert;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import mobi.garlavel.model.UserInfo;
import mobi.garlavel.rest.content.Entitlement;
import mobi.garlavel.rest.content.EntitlementName;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.util.DateUtils;

public abstract class AuthSessionBase {
	private final Context appContext;
	protected final UserInfo userInfo;
	/**
	 * Null means there is no session; isValid and every token-gated getter depend on this.
	 */
	protected String accessToken;
	/**
	 * Wall-clock epoch milliseconds after which the token counts as expired; 0 when there is no
	 * session.
	 */
	protected long expiresAtMillis;
	/**
	 * registration type, -1 when there is no session
	 */
	protected int regType;
	/**
	 * A concurrent key set, so callbacks may be added or removed while a notification loop is
	 * iterating without a ConcurrentModificationException, and adding the same callback twice
	 * keeps one entry.
	 */
	private final Set<AuthSessionCallback> callbacks;

	protected AuthSessionBase(Context context) {
		// Keeps the application context rather than the caller's, so a passed Activity is not held
		// for the session's lifetime.
		appContext = context.getApplicationContext();
		userInfo = new UserInfo();
		callbacks = ConcurrentHashMap.newKeySet();

		onSessionInit();
		initSessionState();
	}

	/**
	 * A null token resets the session to "none" (regType -1, expiry 0). Otherwise expiry is now
	 * plus expiresIn seconds; for example, expiresIn 3600 gives now + 3,600,000 ms.
	 */
	private void applyAccessToken(AccessToken token, int regType) {
		if (token == null) {
			accessToken = null;
			this.regType = -1;
			expiresAtMillis = 0;
		} else {
			accessToken = token.getAccessToken();
			this.regType = regType;
			expiresAtMillis = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(token.getExpiresIn());
		}
	}

	/**
	 * A null user resets the profile fields to empty defaults; otherwise each field is copied or
	 * derived from the REST User.
	 */
	private void applyUserInfo(User user) {
		if (user == null) {
			userInfo.uid = null;
			userInfo.nick = null;
			userInfo.email = null;
			userInfo.avatarUrl = null;
			userInfo.smallAvatarUrl = null;
			userInfo.coverUrl = null;
			userInfo.bgColor = null;
			userInfo.isBanned = false;
			userInfo.isDeleted = false;
			userInfo.isVerified = false;
			userInfo.isEmailConfirmed = false;
			userInfo.isUserHasPremium = false;
			userInfo.premiumOption = null;
			userInfo.subscriptionsCount = 0;
			userInfo.isMessengerActive = false;
			userInfo.messengerToken = null;
			userInfo.isBlockedInMessenger = false;
			userInfo.isModerator = false;
			userInfo.isGarlaVelTeamMember = false;
			userInfo.haveUnnotifiedBans = false;
			userInfo.birthDayTimestamp = -1L;
			userInfo.sex = null;
			userInfo.about = null;
			userInfo.needAccountSetup = false;
			userInfo.badge = null;
		} else {
			userInfo.uid = user.id;
			userInfo.nick = user.nick;
			userInfo.email = user.email;
			userInfo.avatarUrl = user.getPhotoThumbMediumUrl();
			userInfo.smallAvatarUrl = user.getSmallAvatarUrl();
			userInfo.coverUrl = user.cover_url;
			userInfo.bgColor = user.getPhotoBgColor();
			userInfo.isBanned = user.is_banned;
			userInfo.isDeleted = user.is_deleted;
			userInfo.isVerified = user.is_verified;
			userInfo.isEmailConfirmed = user.isEmailConfirmed;
			// Premium is derived from the entitlement list, not from a user flag; see
			// hasPremiumEntitlement.
			userInfo.isUserHasPremium = hasPremiumEntitlement(user.entitlements);
			userInfo.subscriptionsCount = user.getSubscriptionsCount();
			userInfo.phone = user.phone;
			userInfo.premiumOption = findPremiumPlanType(user.entitlements);
			userInfo.isMessengerActive = user.messenger_active;
			userInfo.messengerToken = user.messenger_token;
			userInfo.isBlockedInMessenger = user.is_blocked_in_messenger;
			userInfo.isModerator = user.is_moderator;
			userInfo.isGarlaVelTeamMember = user.is_garlavel_team_member;
			userInfo.haveUnnotifiedBans = user.have_unnotified_bans;
			// Converted to epoch millis; -1 is the "no birthday" value that isEmptyBirthDay checks
			// for.
			userInfo.birthDayTimestamp = DateUtils.getMillisFromDateOnly(user.birth_date);
			userInfo.sex = user.sex;
			userInfo.haveUnnotifiedStrikes = user.have_unnotified_strikes;
			userInfo.about = user.about;
			userInfo.needAccountSetup = user.needAccountSetup;
			userInfo.totalSmiles = user.getTotalSmilesCount();
			userInfo.hometown = user.hometown;
			userInfo.location = user.location;
			userInfo.badge = user.badge;
		}
	}

	/**
	 * Returns null for a null or empty list. Every WALLET_PREMIUM_PROFILE entitlement overwrites
	 * the holder, so with two matches the later one's plan type wins. The atomic holder exists
	 * only because a lambda cannot assign a local variable.
	 */
	@Nullable
	private String findPremiumPlanType(@Nullable List<Entitlement> entitlements) {
		if (entitlements == null || entitlements.isEmpty()) {
			return null;
		}
		AtomicReference<String> premiumPlanType = new AtomicReference<String>();
		entitlements.forEach(entitlement -> recordPlanType(premiumPlanType, entitlement));
		return premiumPlanType.get();
	}

	/**
	 * True if at least one entitlement is named WALLET_PREMIUM_PROFILE; false for a null or empty
	 * list.
	 */
	private boolean hasPremiumEntitlement(@Nullable List<Entitlement> entitlements) {
		if (entitlements == null || entitlements.isEmpty()) {
			return false;
		}
		AtomicBoolean hasPremiumProfileEntitlement = new AtomicBoolean(false);
		entitlements.forEach(entitlement -> recordPremiumEntitlement(hasPremiumProfileEntitlement, entitlement));
		return hasPremiumProfileEntitlement.get();
	}

	/**
	 * getName() is dereferenced directly, so each entitlement must have a non-null name, and a
	 * matching one must have non-null props.
	 */
	private static void recordPlanType(AtomicReference<String> currentPremiumPlanType, Entitlement currentEntitlement) {
		if (currentEntitlement.getName().equals(EntitlementName.WALLET_PREMIUM_PROFILE)) {
			currentPremiumPlanType.set(currentEntitlement.getProps().getPlanType());
		}
	}

	private static void recordPremiumEntitlement(AtomicBoolean hasPremiumProfileEntitlement, Entitlement currentEntitlement) {
		if (currentEntitlement.getName().equals(EntitlementName.WALLET_PREMIUM_PROFILE)) {
			hasPremiumProfileEntitlement.set(true);
		}
	}

	/**
	 * A callback that is already registered is not added a second time.
	 */
	public void addCallback(AuthSessionCallback callback) {
		callbacks.add(callback);
	}

	/**
	 * Requires a valid session, no messenger block, and the server-side messenger-active flag;
	 * canUseNewChat below skips that last check.
	 */
	public boolean canUseMessenger() {
		return isValid() && !isBlockedInMessenger() && getUserInfo().isMessengerActive;
	}

	public boolean canUseNewChat() {
		return isValid() && !isBlockedInMessenger();
	}

	/**
	 * Resets the token, the registration type and the profile fields, then sends onSessionUpdate.
	 * It does not call saveSession, so stored state changes only if the caller saves.
	 */
	public void clear() {
		regType = -1;
		accessToken = null;
		expiresAtMillis = 0;
		userInfo.uid = null;
		userInfo.nick = null;
		userInfo.email = null;
		userInfo.avatarUrl = null;
		userInfo.smallAvatarUrl = null;
		userInfo.coverUrl = null;
		userInfo.bgColor = null;
		userInfo.isBanned = false;
		userInfo.isDeleted = false;
		userInfo.isVerified = false;
		userInfo.subscriptionsCount = 0;
		userInfo.isMessengerActive = false;
		userInfo.messengerToken = null;
		userInfo.isBlockedInMessenger = false;
		userInfo.isModerator = false;
		userInfo.isGarlaVelTeamMember = false;
		userInfo.haveUnnotifiedBans = false;
		userInfo.birthDayTimestamp = -1L;
		userInfo.sex = null;
		userInfo.about = null;
		userInfo.isUserHasPremium = false;
		userInfo.needAccountSetup = false;
		userInfo.badge = null;
		userInfo.totalSmiles = 0L;
		userInfo.hometown = null;
		userInfo.location = null;
		for (AuthSessionCallback c : callbacks) {
			c.onSessionUpdate(this);
		}
	}

	protected Context getAppContext() {
		return appContext;
	}

	/**
	 * Called from the constructor right after onSessionInit, typically to load the persisted
	 * session.
	 */
	protected abstract void initSessionState();

	/**
	 * Optional hook that runs first during construction; it does nothing by default.
	 */
	protected void onSessionInit() {
	}

	@Nullable
	public String getAccessToken() {
		// Returns null once the token expires, even though the field still holds it.
		return isValid() ? accessToken : null;
	}

	public long getBirthDayTimestamp() {
		return isValid() ? userInfo.birthDayTimestamp : -1;
	}

	@Nullable
	public String getEmail() {
		return isValid() ? userInfo.email : null;
	}

	@Nullable
	public String getNick() {
		return isValid() ? userInfo.nick : null;
	}

	@Nullable
	public String getPhone() {
		return isValid() ? userInfo.phone : null;
	}

	@Nullable
	public String getPhotoUrl() {
		return isValid() ? userInfo.avatarUrl : null;
	}

	/**
	 * Not gated on isValid, so it can return the stored type after the token has expired.
	 */
	public int getRegType() {
		return regType;
	}

	@Nullable
	public String getSex() {
		return isValid() ? userInfo.sex : null;
	}

	@Nullable
	public String getUid() {
		return isValid() ? userInfo.uid : null;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}

	/**
	 * Not gated on isValid; it returns the plan type only when the premium flag is set.
	 */
	@Nullable
	public String getUserPremiumOption() {
		return userInfo.isUserHasPremium ? userInfo.premiumOption : null;
	}

	public boolean hasSubscriptions() {
		return userInfo.getSubscriptionsCount() > 0;
	}

	public boolean haveUnnotifiedBans() {
		return userInfo.haveUnnotifiedBans();
	}

	public boolean haveUnnotifiedStrikes() {
		return userInfo.haveUnnotifiedStrikes();
	}

	public boolean isBannedOrDeleted() {
		return isValid() && (userInfo.isBanned || userInfo.isDeleted);
	}

	public boolean isBlockedInMessenger() {
		return isValid() && userInfo.isBlockedInMessenger;
	}

	public boolean isDeleted() {
		return isValid() && userInfo.isDeleted;
	}

	public boolean isEmailConfirmed() {
		return isValid() && userInfo.isEmailConfirmed;
	}

	/**
	 * Also true whenever the session is invalid, because getBirthDayTimestamp returns -1 then.
	 */
	public boolean isEmptyBirthDay() {
		return getBirthDayTimestamp() == -1L;
	}

	public boolean isNeedAccountSetup() {
		return userInfo.needAccountSetup;
	}

	public boolean isUserHasPremium() {
		return userInfo.isUserHasPremium;
	}

	/**
	 * Compares against the device clock, so changing the system time can make a session valid or
	 * invalid.
	 */
	public boolean isValid() {
		return accessToken != null && (System.currentTimeMillis() < expiresAtMillis);
	}

	public boolean isVerified() {
		return isValid() && userInfo.isVerified;
	}

	public void removeCallback(AuthSessionCallback callback) {
		callbacks.remove(callback);
	}

	/**
	 * Persists the current state; each setter below calls it before notifying callbacks.
	 */
	public abstract void saveSession();

	/**
	 * Replaces only the token and registration type and leaves the profile untouched; callbacks
	 * receive just onAuthInfoUpdate, after the state is saved.
	 */
	@MainThread
	public void setAuthInfo(AccessToken token, int regType) {
		Assert.assertRunOnMainThread();
		applyAccessToken(token, regType);
		saveSession();
		for (AuthSessionCallback c : callbacks) {
			c.onAuthInfoUpdate(this);
		}
	}

	/**
	 * Changes the email in memory only, without saving the session or notifying callbacks.
	 */
	public void setEmail(String email) {
		if (userInfo != null) {
			userInfo.email = email;
		}
	}

	/**
	 * Applies the token first and the profile second, saves, then gives each callback
	 * onAuthInfoUpdate followed by onSessionUpdate before moving on to the next callback.
	 */
	@MainThread
	public void setSession(User user, AccessToken token, int regType) {
		Assert.assertRunOnMainThread();
		applyAccessToken(token, regType);
		applyUserInfo(user);
		saveSession();
		for (AuthSessionCallback c : callbacks) {
			c.onAuthInfoUpdate(this);
			c.onSessionUpdate(this);
		}
	}

	/**
	 * Has no main-thread check and leaves the token alone; callbacks get the raw User, which may
	 * be null when the profile was just reset.
	 */
	public void setUserInfo(User user) {
		applyUserInfo(user);
		saveSession();
		for (AuthSessionCallback c : callbacks) {
			c.onProfileInfoUpdate(user);
		}
	}

	/**
	 * Every method is a no-op by default, so an implementer overrides only the events it cares
	 * about.
	 */
	public interface AuthSessionCallback {
		default void onAuthInfoUpdate(AuthSessionBase authSessionBase) {

		}

		default void onProfileInfoUpdate(User user) {

		}

		default void onSessionUpdate(AuthSessionBase authSessionBase) {

		}
	}
}
