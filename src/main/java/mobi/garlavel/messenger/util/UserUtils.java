/*
 * Compares users and channel members with the signed-in account from AuthSessionManager's session,
 * and searches or edits UserModel lists by user id. While the session is invalid, the current-user
 * checks return false and getMyMember returns null, so callers need no separate login check.
 */
package mobi.garlavel.messenger.util;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util5.ColorParser;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.social.auth.AuthSessionManager;

public class UserUtils {

	public static boolean isCurrentUser(@Nullable String userId) {
		if (!AuthSessionManager.getSession().isValid()) {
			return false;
		}
		// The session's uid is the receiver of equals, so a null userId is compared, not
		// dereferenced.
		return AuthSessionManager.getSession().getUid().equals(userId);
	}

	public static boolean isCurrentUser(@Nullable UserModel user) {
		return user != null && isCurrentUser(user.realmGet$mUserId());
	}

	@Nullable
	public static Integer getNicknameColor(@Nullable UserModel user) {
		// A null user gives null. Otherwise the result is whatever ColorParser makes of the stored
		// color string.
		return user == null ? null : ColorParser.parseColor(user.realmGet$mNicknameColor());
	}

	public static boolean userIsOnline(UserModel user) {
		// Exact, case-sensitive match on the connection status.
		return "ONLINE".equals(user.mConnectionStatus);
	}

	@Nullable
	public static MemberModel getMyMember(ChannelModel channel) {
		if (!AuthSessionManager.getSession().isValid()) {
			return null;
		}
		String uid = AuthSessionManager.getSession().getUid();
		// Linear scan of the channel's members for the session uid. The first match wins.
		for (MemberModel member : channel.realmGet$mChannelData().realmGet$mMembers()) {
			if (TextUtils.equals(member.realmGet$mUserId(), uid)) {
				return member;
			}
		}
		return null;
	}

	public static boolean isInvitedToChannel(ChannelModel channel) {
		MemberModel myMember = getMyMember(channel);
		// A user who is not a member counts as not invited.
		return myMember != null && "INVITED".equals(myMember.realmGet$mInvitationState());
	}

	public static List<String> getUsersIds(@Nullable List<UserModel> users) {
		// Always returns a new list, in input order, and an empty one for null input.
		List<String> ids = new ArrayList<>();
		if (users != null) {
			for (UserModel user : users) {
				ids.add(user.realmGet$mUserId());
			}
		}
		return ids;
	}

	public static boolean containUser(@Nullable List<UserModel> users, String userId) {
		if (users != null) {
			for (UserModel user : users) {
				if (TextUtils.equals(user.realmGet$mUserId(), userId)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Removes only the first user with a matching id and reports whether one was removed. The list
	 * must support Iterator.remove.
	 */
	public static boolean removeByUserId(@Nullable List<UserModel> users, String userId) {
		if (users == null) {
			return false;
		}
		Iterator<UserModel> iterator = users.iterator();
		while (iterator.hasNext()) {
			if (TextUtils.equals(iterator.next().realmGet$mUserId(), userId)) {
				iterator.remove();
				return true;
			}
		}
		return false;
	}

	private UserUtils() {
	}

}
