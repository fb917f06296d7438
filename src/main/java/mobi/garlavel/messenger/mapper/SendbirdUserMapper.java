/*
 * Converts a Sendbird User into a UserModel, and only in that direction; map reports an
 * unsupported operation through Assert.fail and returns null. mapBack copies the identity, profile
 * and presence fields, and reads the nickname color from user metadata.
 */
package mobi.garlavel.messenger.mapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.Assert;

import com.sendbird.android.User;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.domain.mappers.Mapper;
import mobi.garlavel.messenger.repository.models.UserModel;

@Singleton
public class SendbirdUserMapper implements Mapper<UserModel, User> {

	@Inject
	public SendbirdUserMapper() {
	}

	@Nullable
	@Override
	public User map(@Nullable UserModel from) {
		Assert.fail("[UserMapper::map] Unsupported operation");
		return null;
	}

	@Nullable
	@Override
	public UserModel mapBack(@Nullable User to) {
		// A null user, such as a message with no sender, maps to a null UserModel.
		if (to == null) {
			return null;
		}

		UserModel from = new UserModel();

		from.realmSet$mUserId(to.getUserId());
		from.realmSet$mNickname(to.getNickname());
		from.realmSet$mProfileUrl(to.getProfileUrl());
		// The connection status is stored in its string form.
		from.realmSet$mConnectionStatus(to.getConnectionStatus().toString());
		from.realmSet$mLastSeenAt(to.getLastSeenAt());
		from.realmSet$mNicknameColor(getMetaDataValue(to, "nick_color"));

		return from;
	}

	@Nullable
	public final String getMetaDataValue(@NonNull User user, @NonNull String key) {
		Map<String, String> metaData = user.getMetaData();
		if (metaData == null) {
			return null;
		}

		return metaData.get(key);
	}
}
