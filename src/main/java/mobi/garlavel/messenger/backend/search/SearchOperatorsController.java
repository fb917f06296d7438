/*
 * Lists the members of an attached open channel who could still be made operators, filtering
 * synchronously and posting results to one LiveData. attachChannel must be called first; it stores
 * the channel and immediately runs the default search. search and defaultSearch both go through
 * loadMembers, and cancel does nothing because no work runs in the background.
 */
package mobi.garlavel.messenger.backend.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.messenger.util.UserUtils;

public class SearchOperatorsController implements SearchUsersController<UserModel> {
	public final MutableLiveData<Resource<List<UserModel>>> result = new MutableLiveData<>();

	@Nullable
	public ChannelModel channel;

	public final void loadMembers(@Nullable String query) {
		// Without an attached channel or its open-channel data nothing is posted, so observers
		// keep their previous value.
		if (channel == null || channel.realmGet$mChannelData().realmGet$mOpenChannelData() == null) {
			return;
		}
		List<UserModel> operators = new ArrayList<>();
		List<String> operatorIds = channel.realmGet$mChannelData().realmGet$mOpenChannelData().realmGet$mOperatorsIds();
		for (MemberModel member : ChannelsUtils.getJoinedMembers(channel.realmGet$mChannelData())) {
			// A joined member qualifies when it is not already an operator and is not the current
			// user. With a non-empty query, its nickname must also contain the query,
			// case-sensitively; for example, "Bo" matches "Bob" but not "bob".
			if (!operatorIds.contains(member.realmGet$mUserId()) && !UserUtils.isCurrentUser(member.realmGet$mUserId()) && (TextUtils.isEmpty(query) || member.realmGet$mUser().realmGet$mNickname().contains(query))) {
				operators.add(member.realmGet$mUser());
			}
		}
		result.postValue(Resource.success(operators));
	}

	public void attachChannel(ChannelModel channel) {
		this.channel = channel;
		defaultSearch();
	}

	@Override
	public void search(@NonNull String query) {
		loadMembers(query);
	}

	@Override
	public void defaultSearch() {
		loadMembers(null);
	}

	@Override
	public void cancel() {
		// do nothing
	}

	@Override
	public LiveData<Resource<List<UserModel>>> getResult() {
		return result;
	}
}
