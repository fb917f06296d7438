/*
 * Reports which social networks a User has linked by reading the per-network entries of the user's
 * UserSocials, where a non-null entry means connected. Each isXConnected method delegates to the
 * matching getXSocial, and every getter returns null when user.social is null, so callers only
 * need a non-null User.
 */
package mobi.garlavel.util;

import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.content.UserSocial;
import mobi.garlavel.rest.content.UserSocials;

public class UserSocialHelper {

	/**
	 * Counts only the fb, tw and ggl entries, so the result is 0 to 3; vk, apple and ok are never
	 * counted. A user with fb and ggl set and tw null gives 2.
	 */
	public static int getConnectedNetworksCount(User user) {
		int networks = 0;
		if (isFbConnected(user)) {
			networks++;
		}
		if (isTwConnected(user)) {
			networks++;
		}
		if (isGpConnected(user)) {
			networks++;
		}
		return networks;
	}

	public static boolean isFbConnected(User user) {
		return getFbSocial(user) != null;
	}

	public static boolean isTwConnected(User user) {
		return getTwSocial(user) != null;
	}

	public static boolean isGpConnected(User user) {
		return getGpSocial(user) != null;
	}

	public static boolean isVkConnected(User user) {
		return getVkSocial(user) != null;
	}

	public static boolean isAppleConnected(User user) {
		return getAppleSocial(user) != null;
	}

	public static boolean isOdnokalssnikiConnected(User user) {
		return getOdnloklassnikiSocial(user) != null;
	}

	/**
	 * A null user throws NullPointerException on the field read; the same holds for every getter
	 * below, and for every method built on them.
	 */
	public static UserSocial getFbSocial(User user) {
		UserSocials social = user.social;
		if (social != null) {
			return social.fb;
		}
		return null;
	}

	public static UserSocial getTwSocial(User user) {
		UserSocials social = user.social;
		if (social != null) {
			return social.tw;
		}
		return null;
	}

	public static UserSocial getGpSocial(User user) {
		UserSocials social = user.social;
		if (social != null) {
			return social.ggl;
		}
		return null;
	}

	public static UserSocial getVkSocial(User user) {
		UserSocials social = user.social;
		if (social != null) {
			return social.vk;
		}
		return null;
	}

	public static UserSocial getAppleSocial(User user) {
		UserSocials social = user.social;
		if (social != null) {
			return social.apple;
		}
		return null;
	}

	public static UserSocial getOdnloklassnikiSocial(User user) {
		UserSocials social = user.social;
		if (social != null) {
			return social.ok;
		}
		return null;
	}
}
