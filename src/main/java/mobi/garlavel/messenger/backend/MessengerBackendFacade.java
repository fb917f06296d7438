/*
 * Routes the app's messenger operations through one injected singleton, which calls either the
 * SendBird SDK or synchronous app REST requests. Almost every public method first asks
 * SendbirdConnectionManager to connect, returns any connection error through its callback and only
 * then continues. REST calls run on the shared network thread pool. Several then post back with
 * ThreadsUtils.postOnMainThread, reload the affected GroupChannel and store it in
 * SendbirdModelsCache before reporting. findChannel and reloadChannel are the two lookup paths the
 * other methods build on. Results come back through the small callback interfaces at the end, each
 * pairing a value with a MessengerException.
 */
package mobi.garlavel.messenger.backend;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.extras.utils.FileInfo;
import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.extras.utils.UriUtils;
import co.milavia.bricks.nets.rest.RestCallResult;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessageParams;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.channels.CreatedChannel;
import mobi.garlavel.messenger.backend.channels.CreatedOpenChannel;
import mobi.garlavel.messenger.backend.errors.DefaultErrors;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.backend.mute.MutedChannel;
import mobi.garlavel.messenger.backend.mute.MutedChannelsList;
import mobi.garlavel.messenger.repository.models.SendbirdJsonProvider;
import mobi.garlavel.messenger.util.SendbirdUtils;
import mobi.garlavel.rest.content.FunCorpRestError;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;
import mobi.garlavel.rest.retrofit.RestResponse;

import org.json.JSONObject;

@Singleton
public class MessengerBackendFacade {

	/**
	 * Thumbnail sizes requested for every file message that sendFileMessage sends. The static
	 * block fills the list once, and all instances share it.
	 */
	public static final List<FileMessage.ThumbnailSize> thumbnailSizes = new ArrayList<>();
	/**
	 * Edge in pixels of the larger square thumbnail, 780 by 780.
	 */
	public static final int THUMBNAIL_SIZE = 780;
	/**
	 * Edge in pixels of the smaller square thumbnail, 320 by 320.
	 */
	public static final int THUMBNAIL_SIZE_SECOND = 320;

	static {
		// The list order is the order the sizes are handed to SendBird: large first, then small.
		thumbnailSizes.add(new FileMessage.ThumbnailSize(THUMBNAIL_SIZE, THUMBNAIL_SIZE));
		thumbnailSizes.add(new FileMessage.ThumbnailSize(THUMBNAIL_SIZE_SECOND, THUMBNAIL_SIZE_SECOND));
	}

	/**
	 * Connects before each operation. During file uploads it also counts consumers through
	 * addConnectionConsumer and removeConnectionConsumer.
	 */
	public final SendbirdConnectionManager connectionManager;
	/**
	 * Builds the JSON payloads stored in channel and message data fields, such as admin ids and
	 * local request ids.
	 */
	public final SendbirdJsonProvider jsonProvider;
	/**
	 * Used only to resolve icon paths into files and MIME types through UriUtils.
	 */
	public final Context context;
	/**
	 * Shared channel cache. findChannel reads it first, and every load or reload writes the
	 * fetched channel back.
	 */
	public final SendbirdModelsCache modelsCache;
	/**
	 * Receives the disconnect event from logout.
	 */
	public final InnerEventsTracker eventsTracker;

	/**
	 * All collaborators come from dependency injection; the constructor only stores them.
	 */
	@Inject
	public MessengerBackendFacade(SendbirdJsonProvider jsonProvider,
	                              SendbirdConnectionManager sendbirdConnectionManager,
	                              Context context,
	                              SendbirdModelsCache modelsCache,
	                              InnerEventsTracker eventsTracker) {
		this.connectionManager = sendbirdConnectionManager;
		this.jsonProvider = jsonProvider;
		this.context = context;
		this.modelsCache = modelsCache;
		this.eventsTracker = eventsTracker;
	}

	/**
	 * Fire-and-forget: connection failures, lookup failures and exceptions thrown by markAsRead
	 * are all swallowed. The caller gets no signal either way.
	 */
	public void markAllMessagesAsRead(String channelUrl) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					return;
				}

				// Only group channels are marked. Any other channel type is left untouched, with
				// no error.
				if (channel.isGroupChannel()) {
					try {
						((GroupChannel) channel).markAsRead();
					} catch (Exception ignored) {}
				}
			});
		});
	}

	/**
	 * Each call returns a fresh iterator that is handed this facade and the connection manager.
	 * The reverse flag is passed through unchanged.
	 */
	public MessagesIterator getMessageIterator(String channelUrl, boolean reverse) {
		return new MessagesIterator(this, connectionManager, channelUrl, reverse);
	}

	/**
	 * Each call creates a new iterator bound to the shared connection manager and models cache.
	 */
	public GroupChannelIterator getGroupChannelIterator() {
		return new GroupChannelIterator(connectionManager, modelsCache);
	}

	/**
	 * Builds a new iterator over the given user ids; the list is passed in as-is.
	 */
	public UserIterator getUserIterator(List<String> userIds) {
		return new UserIterator(connectionManager, userIds);
	}

	/**
	 * The connection result is not checked. findChannel runs even when connecting failed, so the
	 * callback reports the lookup's outcome rather than the connection error.
	 */
	public void loadChannel(String channelUrl, ChannelCallback callback) {
		connectionManager.connect((user, connectionException) -> findChannel(channelUrl, callback));
	}

	/**
	 * Delegates straight to SendBird's global handler registry. Use the same key here that was
	 * given to addChannelHandler.
	 */
	public void removeChannelHandler(String key) {
		SendBird.removeChannelHandler(key);
	}

	public void addChannelHandler(String key, SendBird.ChannelHandler handler) {
		SendBird.addChannelHandler(key, handler);
	}

	/**
	 * Disconnects SendBird and reports the disconnect to the events tracker once SendBird calls
	 * back.
	 */
	public void logout() {
		SendBird.disconnect(eventsTracker::trackSendbirdConnectionDisconnected);
	}

	/**
	 * A one-to-one chat is a channel of type "chat" with no name, no icon and the other user's id
	 * as the only member.
	 */
	public void createChat(String userId, ChannelCallback callback) {
		createChannel("chat", null, Collections.singletonList(userId), null, callback);
	}

	/**
	 * Shared by createChat and createGroupChannel. It connects, then on the network pool resolves
	 * the icon and calls the REST create endpoint synchronously. Then it posts back, loads the new
	 * channel by the URL the server returned, caches it and reports. A failed connection or an
	 * unsuccessful response ends with a null channel and the error.
	 */
	public final void createChannel(String type, String name, List<String> users, @Nullable String iconPath, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				FileInfo iconFileInfo = null;
				File file = null;
				String mime = null;

				// A null iconPath, or one UriUtils cannot resolve, leaves file and mime null. The
				// channel is then created without an icon instead of failing.
				if (iconPath != null && (iconFileInfo = UriUtils.calculateFileInfo(context, Uri.parse(iconPath))) != null) {
					file = iconFileInfo.getFile();
					mime = iconFileInfo.getMime();
				}

				RestCallResult<RestResponse<CreatedChannel>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.createChannelSync(type, file, mime, name, users);

				// The response is handed back through postOnMainThread before the SendBird lookup
				// and the callback run.
				ThreadsUtils.postOnMainThread(() -> {
					// A successful call with no data body still takes the failure branch.
					if (response.isSuccessful() && response.getResult().data != null) {
						String channelUrl = response.getResult().data.chatUrl;

						// The returned chatUrl goes through loadChannel, which may serve the
						// channel from the cache.
						loadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});

			});
		});
	}

	/**
	 * Same flow as createChat, but with type "group", a name, several users and an optional icon.
	 */
	public void createGroupChannel(String name, List<String> users, @Nullable String iconPath, ChannelCallback callback) {
		createChannel("group", name, users, iconPath, callback);
	}

	/**
	 * Mirrors createChannel for open channels: icon resolution, then a synchronous REST create
	 * with url, data and admin ids. After that comes a posted load of the returned channel,
	 * caching and the callback.
	 */
	public void createOpenChannel(String name, String url, List<String> admins, String data, @Nullable String iconPath, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				FileInfo iconFileInfo = null;
				File file = null;
				String mime = null;

				if (iconPath != null && (iconFileInfo = UriUtils.calculateFileInfo(context, Uri.parse(iconPath))) != null) {
					file = iconFileInfo.getFile();
					mime = iconFileInfo.getMime();
				}

				RestCallResult<RestResponse<CreatedOpenChannel>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.createOpenChannelSync(file, mime, name, url, data, admins);

				ThreadsUtils.postOnMainThread(() -> {
					if (response.isSuccessful() && response.getResult().data != null) {
						// The new channel's URL is read from data.channelUrl here, where
						// createChannel reads chatUrl.
						String channelUrl = response.getResult().data.channelUrl;

						loadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});
			});
		});
	}

	/**
	 * Null name, data or url are passed to the REST call unchanged. On success the channel is
	 * fetched with reloadChannel rather than findChannel. findChannel would return the cached copy
	 * from before the update.
	 */
	public void updateOpenChannel(String channelUrl, @Nullable String name, @Nullable String data, @Nullable String url, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.updateOpenChannelSync(channelUrl, name, data, url);

				ThreadsUtils.postOnMainThread(() -> {
					if (response.isSuccessful()) {
						reloadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});

			});
		});
	}

	/**
	 * Same update-then-reload pattern as updateOpenChannel, sending only the channel URL to the
	 * cover removal endpoint.
	 */
	public void removeCoverOfOpenChannel(String channelUrl, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.removeCoverOfOpenChannelSync(channelUrl);

				ThreadsUtils.postOnMainThread(() -> {
					if (response.isSuccessful()) {
						reloadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});

			});
		});
	}

	/**
	 * Uploads a new cover. As in createChannel, a null or unresolvable iconPath sends the request
	 * with a null file and MIME type.
	 */
	public void updateCoverOfOpenChannel(String channelUrl, @Nullable String iconPath, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				FileInfo iconFileInfo = null;
				File file = null;
				String mime = null;

				if (iconPath != null && (iconFileInfo = UriUtils.calculateFileInfo(context, Uri.parse(iconPath))) != null) {
					file = iconFileInfo.getFile();
					mime = iconFileInfo.getMime();
				}

				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.updateCoverOfOpenChannelSync(channelUrl, file, mime);

				ThreadsUtils.postOnMainThread(() -> {
					if (response.isSuccessful()) {
						reloadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});

			});
		});
	}

	/**
	 * Sets adminId as admin of the open channel through REST, then reloads and caches the channel
	 * before reporting.
	 */
	public void updateAdminOfOpenChannel(String channelUrl, String adminId, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.updateAdminOfOpenChannelSync(channelUrl, adminId);

				ThreadsUtils.postOnMainThread(() -> {
					if (response.isSuccessful()) {
						reloadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});

			});
		});
	}

	/**
	 * There is no reload and no postOnMainThread here. The callback runs on the network pool
	 * thread with whatever MessengerException.create makes of the response, success or not.
	 */
	public void leaveOpenChannel(String channelUrl, EmptyCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.leaveOpenChannelSync(channelUrl);

				callback.onResult(MessengerException.create(response));
			});
		});
	}

	/**
	 * On success the channel is reloaded from SendBird and passed on uncached. The REST call and,
	 * on failure, the callback both run on the network pool thread.
	 */
	public void joinToChannel(String channelUrl, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.joinToChannel(channelUrl);

				if (response.isSuccessful()) {
					reloadChannel(channelUrl, callback);
				} else {
					callback.onLoaded(null, MessengerException.create(response));
				}
			});
		});
	}

	/**
	 * The duration is converted to whole seconds by truncation: 90,500 ms becomes 90 seconds, and
	 * anything under 1,000 ms becomes 0. The callback runs on the network pool thread.
	 */
	public void muteChannel(String channelUrl, long durationMillis, boolean muteAll, EmptyCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.muteChannelSync(channelUrl, TimeUnit.MILLISECONDS.toSeconds(durationMillis), muteAll);

				callback.onResult(MessengerException.create(response));
			});
		});
	}

	/**
	 * Counterpart of muteChannel, with no duration or muteAll flag.
	 */
	public void unmuteChannel(String channelUrl, EmptyCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.unmuteChannelSync(channelUrl);

				callback.onResult(MessengerException.create(response));
			});
		});
	}

	/**
	 * Success yields the chats list from the response data; failure yields null plus the error.
	 * Both paths call back on the network pool thread.
	 */
	public void loadMutedChannels(Callback<List<MutedChannel>> callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<MutedChannelsList>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.getMutedChannelsSync();

				if (!response.isSuccessful()) {
					callback.onResult(null, MessengerException.create(response));

					return;
				}

				List<MutedChannel> channels = response.getResult().data.chats;
				callback.onResult(channels, null);
			});
		});

	}

	/**
	 * Works through the SDK instead of REST. The channel comes from findChannel, so a cached copy
	 * is used when present. Only group channels can be left; any other type reports
	 * INCORRECT_CHANNEL_TYPE.
	 */
	public void leaveGroupChannel(String channelUrl, EmptyCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					callback.onResult(channelError);
					return;
				}

				if (channel.isGroupChannel()) {
					((GroupChannel) channel).leave(error -> callback.onResult(MessengerException.create(error)));
				} else {
					callback.onResult(DefaultErrors.INCORRECT_CHANNEL_TYPE);
				}
			});
		});
	}

	/**
	 * Invites userIds through the SDK. The callback receives the same channel object even when the
	 * invite fails, paired with the converted error.
	 */
	public void addMembersToChannel(String channelUrl, List<String> userIds, ChannelCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					callback.onLoaded(null, channelError);
					return;
				}

				if (channel.isGroupChannel()) {
					((GroupChannel) channel).inviteWithUserIds(userIds, error -> callback.onLoaded(channel, MessengerException.create(error)));
				} else {
					callback.onLoaded(null, DefaultErrors.INCORRECT_CHANNEL_TYPE);
				}
			});
		});
	}

	/**
	 * User ids travel as one comma-joined string: ["a","b"] becomes "a,b", and an empty list
	 * becomes an empty string. The request runs synchronously on the network pool, which also runs
	 * the callback.
	 */
	public void addOperators(String channelUrl, List<String> userIds, EmptyCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				MessengerException error = MessengerException.create(GarlaVelRestRequest.Messenger.addOperator(channelUrl, TextUtils.join(",", userIds)));
				callback.onResult(error);
			});
		});
	}

	/**
	 * Uses the same joined-id format as addOperators, sent to the delete endpoint.
	 */
	public void deleteOperators(String channelUrl, List<String> userIds, EmptyCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				MessengerException error = MessengerException.create(GarlaVelRestRequest.Messenger.deleteOperator(channelUrl, TextUtils.join(",", userIds)));
				callback.onResult(error);
			});
		});
	}

	/**
	 * Hides a group channel through the SDK after a cache-first lookup. Non-group channels get
	 * INCORRECT_CHANNEL_TYPE.
	 */
	public void hideChannel(String channelUrl, EmptyCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					callback.onResult(channelError);
					return;
				}

				if (channel.isGroupChannel()) {
					((GroupChannel) channel).hide(error -> callback.onResult(MessengerException.create(error)));
				} else {
					callback.onResult(DefaultErrors.INCORRECT_CHANNEL_TYPE);
				}
			});
		});
	}

	/**
	 * The two kick methods differ only in endpoint: group and open channels have separate REST
	 * calls, both taking the comma-joined ids.
	 */
	public void kickUsersFromGroupChannel(String channelUrl, List<String> userIds, EmptyCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				MessengerException error = MessengerException.create(
						GarlaVelRestRequest.Messenger.kickUsersFromGroupChannel(channelUrl, TextUtils.join(",", userIds)));

				callback.onResult(error);
			});
		});

	}

	/**
	 * Open-channel counterpart of kickUsersFromGroupChannel; the callback also runs on the network
	 * pool thread.
	 */
	public void kickUsersFromOpenChannel(String channelUrl, List<String> userIds, EmptyCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				MessengerException error = MessengerException.create(
						GarlaVelRestRequest.Messenger.kickUsersFromOpenChannel(channelUrl, TextUtils.join(",", userIds)));

				callback.onResult(error);
			});
		});

	}

	/**
	 * Not tied to any channel, but still requires a connection before sending the comma-joined
	 * ids.
	 */
	public void inviteToMessenger(List<String> userIds, EmptyCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onResult(connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				MessengerException error = MessengerException.create(
						GarlaVelRestRequest.Messenger.inviteUsersToMessenger(TextUtils.join(",", userIds)));

				callback.onResult(error);
			});
		});
	}

	/**
	 * Sets frozen mode through REST, then reloads and caches the channel after postOnMainThread,
	 * as the open channel updates do.
	 */
	public void updateFrozenMode(String channelUrl, boolean frozen, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
				RestCallResult<RestResponse<Void>, FunCorpRestError> response =
						GarlaVelRestRequest.Messenger.updateFrozenModeSync(channelUrl, frozen);

				ThreadsUtils.postOnMainThread(() -> {
					if (response.isSuccessful()) {
						reloadChannel(channelUrl, (channel, error) -> {
							modelsCache.putChannels(Collections.singletonList((GroupChannel) channel));
							callback.onLoaded(channel, error);
						});
					} else {
						callback.onLoaded(null, MessengerException.create(response));
					}
				});

			});
		});
	}

	/**
	 * Updates through the SDK rather than REST. Admin ids go into the channel data field as JSON
	 * from jsonProvider, and null data is passed when that JSON is null. SendbirdUtils turns the
	 * icon path into SendBird's icon argument.
	 */
	public void updateGroupChannel(String channelUrl, String name, @Nullable String iconPath, @Nullable List<String> admins, ChannelCallback callback) {
		connectionManager.connect((user, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					callback.onLoaded(null, channelError);
					return;
				}

				// The handler caches whatever SendBird returns before reporting, which keeps the
				// cache in step with the update.
				GroupChannel.GroupChannelUpdateHandler groupChannelUpdateHandler = (groupChannel, error) -> {
					modelsCache.putChannels(Collections.singletonList(groupChannel));
					callback.onLoaded(groupChannel, MessengerException.create(error));
				};

				if (channel.isGroupChannel()) {
					JSONObject jsonObject = jsonProvider.createAdminsIdsData(admins);

					((GroupChannel) channel).updateChannel(name,
							SendbirdUtils.getSendbirdIconObject(iconPath),
							jsonObject != null ? jsonObject.toString() : null,
							groupChannelUpdateHandler);

				} else {
					callback.onLoaded(null, DefaultErrors.INCORRECT_CHANNEL_TYPE);
				}
			});
		});
	}

	/**
	 * Cache-first lookup. A hit calls back at once, synchronously, with no error. A miss fetches
	 * through GroupChannel.getChannel, so only group channels can come from the server here, and
	 * the result is cached before the callback.
	 */
	public void findChannel(String channelUrl, ChannelCallback callback) {
		BaseChannel channel = modelsCache.getChannel(channelUrl);

		if (channel != null) {
			callback.onLoaded(channel, null);
			return;
		}

		GroupChannel.getChannel(channelUrl, (groupChannel, e) -> {
			modelsCache.putChannels(Collections.singletonList(groupChannel));
			callback.onLoaded(groupChannel, MessengerException.create(e));
		});
	}

	/**
	 * Always goes to the server, skipping the cache read but still writing the fresh channel into
	 * the cache. The REST update methods use it so callers see the server's new state.
	 */
	public void reloadChannel(String channelUrl, ChannelCallback callback) {
		GroupChannel.getChannel(channelUrl, (channel, e) -> {
			modelsCache.putChannels(Collections.singletonList(channel));
			callback.onLoaded(channel, MessengerException.create(e));
		});
	}

	/**
	 * The parameter named user is the message callback. requestId is stored in the message's data
	 * field through createLocalIdData, so the sent message carries the caller's local id back
	 * through onSent.
	 */
	public void sendMessage(long requestId, String channelUrl, String message, MessageCallback user) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				user.onSent(null, connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError == null) {
					JSONObject data = jsonProvider.createLocalIdData(requestId);

					UserMessageParams userMsgParams = new UserMessageParams(message);
					userMsgParams.setData(data.toString());

					channel.sendUserMessage(userMsgParams, (baseMessage, messageError) -> {
						user.onSent(baseMessage, MessengerException.create(messageError));
					});
				} else {
					user.onSent(null, channelError);
				}
			});
		});
	}

	/**
	 * Sends the file with the same local-id data as sendMessage and asks SendBird for both
	 * thumbnail sizes. The file size is narrowed from long to int for the SDK call.
	 */
	public void sendFileMessage(long requestId, String channelUrl, FileInfo fileInfo, MessageFileCallback user) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				user.onSent(null, connectionError);
				return;
			}

			// Registers a connection consumer for the length of the lookup and upload. onSent
			// removes it once SendBird reports completion or failure.
			connectionManager.addConnectionConsumer();
			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError == null) {
					JSONObject data = jsonProvider.createLocalIdData(requestId);

					channel.sendFileMessage(fileInfo.getFile(), fileInfo.getFileName(), fileInfo.getMime(),
							(int) fileInfo.getSize(), data.toString(), null, thumbnailSizes,
							new BaseChannel.SendFileMessageWithProgressHandler() {
								@Override
								public void onProgress(int bytesSent, int totalBytesSent, int totalBytesToSend) {
									// Progress counters from SendBird are forwarded unchanged.
									user.onProgress(bytesSent, totalBytesSent, totalBytesToSend);
								}

								@Override
								public void onSent(FileMessage fileMessage, SendBirdException e) {
									connectionManager.removeConnectionConsumer();
									user.onSent(fileMessage, MessengerException.create(e));
								}
							});
				} else {
					connectionManager.removeConnectionConsumer();
					user.onSent(null, channelError);
				}
			});
		});
	}

	/**
	 * Accepts an invitation on a group channel found cache-first. The callback gets the channel
	 * object in every branch, including the error and wrong-type ones.
	 */
	public void acceptInvite(String channelUrl, ChannelCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					callback.onLoaded(channel, channelError);
					return;
				}

				if (channel.isGroupChannel()) {
					((GroupChannel) channel).acceptInvitation(result ->
							callback.onLoaded(channel, MessengerException.create(result)));
				} else {
					callback.onLoaded(channel, DefaultErrors.INCORRECT_CHANNEL_TYPE);
				}
			});
		});
	}

	/**
	 * Declines an invitation. Like acceptInvite it always hands back the channel, here with the
	 * SDK error converted by MessengerException.create.
	 */
	public void declineInvite(String channelUrl, ChannelCallback callback) {
		connectionManager.connect((connectedUser, connectionError) -> {
			if (connectionError != null) {
				callback.onLoaded(null, connectionError);
				return;
			}

			findChannel(channelUrl, (channel, channelError) -> {
				if (channelError != null) {
					callback.onLoaded(channel, channelError);
					return;
				}

				if (channel.isGroupChannel()) {
					((GroupChannel) channel).declineInvitation(error -> callback.onLoaded(channel, MessengerException.create(error)));
				} else {
					callback.onLoaded(channel, DefaultErrors.INCORRECT_CHANNEL_TYPE);
				}
			});
		});
	}

	/**
	 * Fire-and-forget notice to the backend: connection errors are dropped and the REST result is
	 * never read.
	 */
	public void onDeleteChatWithUser(String userId) {
		connectionManager.connect((user, connectionException) -> {
			if (connectionException != null) {
				return;
			}

			BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() ->
					GarlaVelRestRequest.Messenger.onDeleteChatWithUser(userId));
		});
	}

	/**
	 * Result of a send. message is null when connecting or the channel lookup failed.
	 */
	public interface MessageCallback {
		void onSent(BaseMessage message, MessengerException error);
	}

	/**
	 * Adds upload progress. sendFileMessage passes bytes sent, total sent and total to send, in
	 * that order.
	 */
	public interface MessageFileCallback extends MessageCallback {
		void onProgress(int requestId, int current, int total);
	}

	/**
	 * Paging result carrying a key for the next page alongside the messages or an error.
	 */
	public interface MessageListQueryResult {
		void onResult(String nextKey, List<BaseMessage> messagesList, MessengerException e);
	}

	/**
	 * Common callback for channel operations. channel is null on most failures, but the invite
	 * methods and addMembersToChannel pass a channel alongside an error.
	 */
	public interface ChannelCallback {
		void onLoaded(BaseChannel channel, MessengerException e);

	}

	/**
	 * Callback for a page of group channels or an error.
	 */
	public interface GroupChannelListQueryResultHandler {
		void onResult(List<GroupChannel> channels, MessengerException e);
	}

	/**
	 * Callback for a list of users or an error.
	 */
	public interface UserListQueryResultHandler {
		void onResult(List<User> users, MessengerException e);
	}

	/**
	 * For operations that return no value, where the exception is the only information passed
	 * back.
	 */
	public interface EmptyCallback {
		void onResult(MessengerException e);
	}

	/**
	 * Generic value-plus-error callback. loadMutedChannels passes a null result whenever it
	 * reports an error.
	 */
	public interface Callback<T> {
		void onResult(@Nullable T result, MessengerException e);
	}
}
