package mobi.garlavel.messenger.util;

import androidx.annotation.Nullable;

import mobi.garlavel.social.auth.AuthSessionManager;

public class UserUtils {

	public static boolean isCurrentUser(@Nullable String userId) {
		// With an invalid session this is always false. A null userId is also false, because
		// equals on the uid returns false for null.
		if (!AuthSessionManager.getSession().isValid()) {
			return false;
		}
		return AuthSessionManager.getSession().getUid().equals(userId);
	}

	private UserUtils() {
	}

}
