/*
 * Searches the user's contacts by query and enriches the results with presence data, publishing
 * everything through one LiveData of Resource states. search and defaultSearch set or clear the
 * query, empty the accumulated list and call loadContacts, which cancels earlier work and starts a
 * tagged REST request. ContactsCallback appends the mapped users and posts them. It then asks the
 * messenger facade for an iterator over their ids to fill in last-seen time and connection status,
 * and posts the same list again.
 */
package mobi.garlavel.messenger.backend.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.subscribe.ActivitySubscriber;
import co.milavia.bricks.tasks.TaskSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.UserIterator;
import mobi.garlavel.messenger.mapper.GarlaVelUserMapper;
import mobi.garlavel.messenger.mapper.ListMapper;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.models.UserModel;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.content.SubscriptionsUserFeed;
import mobi.garlavel.rest.content.User;
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

@ActivityScope
public class SearchAllUsersController implements SearchUsersController<UserModel> {
	public final ActivitySubscriber subscriber;

	public final MessengerBackendFacade facade;

	public final ListMapper<UserModel, User> userMapper;

	/**
	 * Accumulates users across responses and is cleared only by search and defaultSearch; the same
	 * list instance is posted every time.
	 */
	public final List<UserModel> users = new ArrayList<>();

	public final MutableLiveData<Resource<List<UserModel>>> result;

	@Nullable
	public String query;

	/**
	 * Presence iterator for the most recently loaded batch, kept so that loadContacts and cancel
	 * can stop it.
	 */
	@Nullable
	public UserIterator iterator;

	@Inject
	public SearchAllUsersController(@NonNull ActivitySubscriber subscriber,
	                                GarlaVelUserMapper userMapper,
	                                MessengerBackendFacade facade) {
		this.subscriber = subscriber;
		this.userMapper = new ListMapper<>(userMapper);
		this.facade = facade;
		result = new MutableLiveData<>();
	}

	public final void loadContacts() {
		if (iterator != null) {
			iterator.cancel();
		}
		// The same tag is used here and for the request below, which ties the cancellation to
		// earlier contact requests.
		subscriber.getTaskManager().cancelTasks("MESSENGER_TAG");
		// The loading state carries no data; observers receive the list only on success.
		result.postValue(Resource.<List<UserModel>>loading(null));
		GarlaVelRestRequest.Messenger.getContacts(subscriber,
				"MESSENGER_TAG",
				query,
				new ContactsCallback(query));
	}

	@Override
	public void search(@NonNull String query) {
		this.query = query;
		users.clear();
		loadContacts();
	}

	@Override
	public void defaultSearch() {
		query = null;
		users.clear();
		loadContacts();
	}

	@Override
	public void cancel() {
		if (iterator != null) {
			iterator.cancel();
		}
		subscriber.getTaskManager().cancelTasks("MESSENGER_TAG");
	}

	@Override
	public LiveData<Resource<List<UserModel>>> getResult() {
		return result;
	}

	public class ContactsCallback extends GarlaVelRestCallback<SubscriptionsUserFeed, TaskSubscriber> {

		/**
		 * Query captured when the request was made; it is compared later with the controller's
		 * current query so that presence results for an old query are dropped.
		 */
		public final String query;

		public ContactsCallback(String query) {
			this.query = query;
		}

		@Override
		public void onErrorResponse(@NonNull TaskSubscriber obj, int reqId, @Nullable FunCorpRestError error) {
			super.onErrorResponse(obj, reqId, error);
			result.postValue(Resource.<List<UserModel>>error(null));
		}

		@Override
		public void onSuccessResponse(@NonNull TaskSubscriber obj, int reqId, @NonNull RestResponse<SubscriptionsUserFeed> response) {
			super.onSuccessResponse(obj, reqId, response);
			// A response without data posts nothing, so observers stay in the loading state.
			if (response.data == null) {
				return;
			}
			users.addAll(userMapper.mapBack(response.data.getList()));
			result.postValue(Resource.success(users));
			// With no users there is nothing to enrich, so no iterator is created and the posted
			// result stands.
			if (users.isEmpty()) {
				return;
			}
			List<String> userIds = new ArrayList<>(users.size());
			for (UserModel userModel : users) {
				userIds.add(userModel.realmGet$mUserId());
			}
			iterator = facade.getUserIterator(userIds);
			iterator.next((users1, e) -> {
				// If search or defaultSearch changed the query in the meantime, this callback
				// returns without posting. TextUtils.equals treats two nulls as equal, so results
				// for defaultSearch still match.
				if (!TextUtils.equals(query, SearchAllUsersController.this.query)) {
					return;
				}
				if (e != null) {
					result.postValue(Resource.error(null));
					return;
				}
				// A nested scan matches presence users to models by id, taking n times m steps.
				// Each match updates the model in place, so the list posted below carries the new
				// last-seen and status fields.
				for (com.sendbird.android.User user : users1) {
					for (UserModel user1 : users) {
						if (user.getUserId().equals(user1.realmGet$mUserId())) {
							user1.realmSet$mLastSeenAt(user.getLastSeenAt());
							user1.realmSet$mConnectionStatus(user.getConnectionStatus().toString());
						}
					}
				}
				result.postValue(Resource.success(users));
			});
		}
	}
}
