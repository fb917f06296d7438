/*
 * Runs channel edits against the messenger backend and reports their progress as statuses posted
 * to the channel repository. Every public action first posts CHAT_IS_UPDATING, then issues one
 * backend call whose callback posts either CHAT_UPDATED or an error status. New or changed
 * channels are handed to ChannelsHandler. All posts go through postStatus, which packs the channel
 * url, a Reason and the optional error into an extra map, with a missing Reason becoming
 * INITIATE_BY_USER. Successful channel creations are also sent to the analytics tracker.
 */
package mobi.garlavel.messenger.repository.channels;

import androidx.annotation.Nullable;

import co.milavia.bricks.extras.log.Logger;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.livedata.StatusUtils;
import mobi.garlavel.messenger.ui.utils.UrlUtils;

@Singleton
public class ChannelEditor {

    public static final Logger logger = new Logger().withTag("ChannelEditor");

    public final ChannelRepositoryFacade channelRepository;
    public final MessengerBackendFacade backendFacade;
    public final ChannelsHandler channelsHandler;
    public final InnerEventsTracker eventsTracker;

    @Inject
    public ChannelEditor(ChannelRepositoryFacade channelRepository, MessengerBackendFacade backendFacade,
                  ChannelsHandler channelsHandler, InnerEventsTracker eventsTracker) {
        this.channelRepository = channelRepository;
        this.backendFacade = backendFacade;
        this.channelsHandler = channelsHandler;
        this.eventsTracker = eventsTracker;
    }

    /**
     * Uses Reason.INVITE for both the updating status and the result status, so listeners can tell
     * invite handling apart from other edits. On success the channel is passed to ChannelsHandler
     * as new.
     */
    public void acceptInvite(String channelUrl) {
        notifyChatIsUpdatingForReason(channelUrl, Reason.INVITE);
        backendFacade.acceptInvite(channelUrl, (channel, e) -> {
            handleChannelResult(channel, e, true, channelUrl, Reason.INVITE);
        });
    }

    public void createChat(String userId) {
        // The updating status carries a null url because the channel does not exist yet. The
        // result status takes its url from the created channel.
        notifyChatIsUpdating(null);

        logger.log("create chat for user " + userId);
        backendFacade.createChat(userId, (channel, e) -> {
            // Both an exception and a missing channel are logged as failure, but the result is
            // forwarded unchanged. With e null and channel null, the success path runs with a null
            // channel and a null url.
            if (e != null || channel == null) {
                logger.log("error creating chat for user "
                        + userId + " error " + (e == null ? " unknown " : e.getErrorDescription()));
            } else {
                logger.log("created chat for user " + userId);
                // getCustomType is read after casting the created channel to GroupChannel.
                eventsTracker.trackChatCreated(channel.getUrl(), ((GroupChannel) channel).getCustomType());
            }

            handleResultWithUrl(channel, e, true, null);
        });
    }

    public void createGroupChannel(String name, List<String> userIdsList, @Nullable String coverUrl) {
        notifyChatIsUpdating(null);

        // Tracking happens only when the call succeeds with a channel. The result goes to
        // handleResultWithUrl either way, which treats the channel as new.
        backendFacade.createGroupChannel(name, userIdsList, coverUrl, (channel, e) -> {
            if (e == null && channel != null) {
                eventsTracker.trackChatCreated(channel.getUrl(), ((GroupChannel) channel).getCustomType());
            }
            handleResultWithUrl(channel, e, true, null);
        });
    }

    public void createOpenChannel(String name, String coverUrl, String data,
                                  @Nullable String type, List<String> proposedAdmins) {
        notifyChatIsUpdating(null);

        // The facade takes proposedAdmins before data and type, an order different from this
        // method's own parameters.
        backendFacade.createOpenChannel(name, coverUrl, proposedAdmins, data, type, (channel, e) -> {
            if (e == null && channel != null) {
                eventsTracker.trackChatCreated(channel.getUrl(), ((GroupChannel) channel).getCustomType());
            }

            handleResultWithUrl(channel, e, true,null);
        });
    }

    /**
     * Unlike the create methods, the updating status names the target url. Success adds the joined
     * channel through ChannelsHandler before posting CHAT_UPDATED. Failure posts CHAT_NOT_UPDATED
     * rather than MESSAGE_SENT_WITH_ERROR.
     */
    public void joinToOpenChannel(String channelUrl) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.joinToChannel(channelUrl, (channel, e) -> {
            if (e == null) {
                channelsHandler.onNewChannels(Collections.singletonList(channel));
                notifyChatUpdated(channelUrl);
            } else {
                notifyStatusWithError(channelUrl, Status.CHAT_NOT_UPDATED, e);
            }
        });
    }

    /**
     * On success the channel is removed from the repository first, and the result is then handled
     * with isNewChannel false, so ChannelsHandler does not re-add it. The explicit url keeps the
     * status tied to the declined channel even when the callback's channel is null.
     */
    public void declineInvite(String channelUrl) {
        notifyChatIsUpdatingForReason(channelUrl, Reason.INVITE);
        backendFacade.declineInvite(channelUrl, (channel, e) -> {
            if (e == null) {
                channelRepository.remove(channelUrl);
            }
            handleChannelResult(channel, e, false, channelUrl, Reason.INVITE);
        });
    }

    /**
     * Two-step chain: users are first invited to the messenger, and only if that succeeds are they
     * added to the channel. An invite failure goes to handleResult with no channel, so its error
     * status carries a null url.
     */
    public void addMembersToChannel(String channelUrl, List<String> userIds) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.inviteToMessenger(userIds, e -> {
            if (e == null) {
                logger.log("users invited ");
                backendFacade.addMembersToChannel(channelUrl, userIds, this::handleResult);
            } else {
                logger.log("users noot invited " + e.toString());
                handleResult(null, e);
            }
        });
    }

    /**
     * Kick events are tracked once per user, and only when deleteMessages is false; the flag
     * itself is not passed to the backend call. Errors are reported as MESSAGE_SENT_WITH_ERROR.
     */
    public void kickUsersFromGroupChannel(String channelUrl, List<String> userIds, boolean deleteMessages) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.kickUsersFromGroupChannel(channelUrl, userIds, e -> {
            if (e == null) {
                notifyChatUpdated(channelUrl);
                if (!deleteMessages) {
                    for (String userId : userIds) {
                        eventsTracker.trackUserKicked(channelUrl, userId, "group");
                    }
                }
            } else {
                notifyMessageSentWithError(channelUrl, e);
            }
        });
    }

    /**
     * Same flow as the group-channel kick, but through the open-channel backend call.
     */
    public void kickUsersFromOpenChannel(String channelUrl, List<String> userIds, boolean deleteMessages) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.kickUsersFromOpenChannel(channelUrl, userIds, e -> {
            if (e == null) {
                notifyChatUpdated(channelUrl);
                if (!deleteMessages) {
                    for (String userId : userIds) {
                        eventsTracker.trackUserKicked(channelUrl, userId, "open");
                    }
                }
            } else {
                notifyMessageSentWithError(channelUrl, e);
            }
        });
    }

    /**
     * A null cover is replaced by the default cover before the call, so the backend always
     * receives one. On success the returned channel goes to ChannelsHandler as new.
     */
    public void updateGroupChannel(String channelUrl, String name, @Nullable String coverUrl, @Nullable List<String> operators) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.updateGroupChannel(channelUrl, name, resolveCoverUrl(coverUrl), operators, this::handleResult);
    }

    public void updateOpenChannel(String channelUrl, @Nullable String coverUrl, @Nullable String name, @Nullable String type, @Nullable String data) {
        notifyChatIsUpdating(channelUrl);
        // Runs after the cover step. It stops there when the cover step failed or when name, type
        // and data are all null. Otherwise it makes a second call for the remaining fields.
        MessengerBackendFacade.ChannelCallback updateOpenChannelCallback = (openChannel, e) -> {
            // && binds tighter than ||, so this reads as e != null || (name, type and data all
            // null).
            if (e != null || name == null && type == null && data == null) {
                handleResult(openChannel, e);
            } else {
                backendFacade.updateOpenChannel(channelUrl, name, type, data, this::handleResult);
            }
        };
        // Three cover cases: null removes the cover, a url accepted by UrlUtils.hasHttpScheme
        // skips the cover call and updates only name, type and data, and anything else is sent as
        // a new cover first. Example: coverUrl null with a name set removes the cover, then
        // updates the name.
        if (coverUrl == null) {
            backendFacade.removeCoverOfOpenChannel(channelUrl, updateOpenChannelCallback);
        } else if (UrlUtils.hasHttpScheme(coverUrl)) {
            backendFacade.updateOpenChannel(channelUrl, name, type, data, this::handleResult);
        } else {
            backendFacade.updateCoverOfOpenChannel(channelUrl, coverUrl, updateOpenChannelCallback);
        }
    }

    public void updateAdminOfOpenChannel(String channelUrl, String userId) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.updateAdminOfOpenChannel(channelUrl, userId, this::handleResult);
    }

    public void addOperators(String channelUrl, List<String> userIds) {
        notifyChatIsUpdating(channelUrl);
        // Operator changes report failures as MESSAGE_SENT_WITH_ERROR and never pass a channel to
        // ChannelsHandler.
        backendFacade.addOperators(channelUrl, userIds, e -> {
            if (e == null) {
                notifyChatUpdated(channelUrl);
            } else {
                notifyMessageSentWithError(channelUrl, e);
            }
        });
    }

    public void deleteOperators(String channelUrl, List<String> userIds) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.deleteOperators(channelUrl, userIds, e -> {
            if (e == null) {
                notifyChatUpdated(channelUrl);
            } else {
                notifyMessageSentWithError(channelUrl, e);
            }
        });
    }

    public void updateFrozenMode(String channelUrl, boolean isFrozen) {
        notifyChatIsUpdating(channelUrl);
        backendFacade.updateFrozenMode(channelUrl, isFrozen, this::handleResult);
    }

    /**
     * Result path for edits with no explicit url or reason. The url is read from the returned
     * channel, and on success the channel always goes to ChannelsHandler as new.
     */
    public final void handleResult(BaseChannel channel, MessengerException e) {
        handleChannelResult(channel, e, true, null, null);
    }

    public final void handleResultWithUrl(BaseChannel channel, MessengerException e, boolean isNewChannel,
                                     @Nullable String channelUrl) {
        handleChannelResult(channel, e, isNewChannel, channelUrl, null);
    }

    /**
     * Central result handler. An explicit url wins over the channel's own url. An error posts
     * MESSAGE_SENT_WITH_ERROR with the reason, while success optionally forwards the channel to
     * ChannelsHandler before posting CHAT_UPDATED. With both channelUrl and channel null, the
     * status is posted with a null url.
     */
    public final void handleChannelResult(BaseChannel channel, MessengerException e, boolean isNewChannel,
                                     @Nullable String channelUrl, @Nullable Reason reason) {
        if (channelUrl == null && channel != null) {
            channelUrl = channel.getUrl();
        }
        if (e != null) {
            notifyMessageSentWithErrorForReason(channelUrl, reason, e);
        } else {
            if (isNewChannel) {
                channelsHandler.onNewChannels(Collections.singletonList(channel));
            }
            notifyChatUpdatedForReason(channelUrl, reason);
        }

    }

    public final void notifyChatIsUpdating(@Nullable String channelUrl) {
        postStatus(channelUrl, null, Status.CHAT_IS_UPDATING, null);
    }

    public final void notifyChatIsUpdatingForReason(@Nullable String channelUrl, @Nullable Reason reason) {
        postStatus(channelUrl, reason, Status.CHAT_IS_UPDATING, null);
    }

    public final void notifyChatUpdated(@Nullable String channelUrl) {
        postStatus(channelUrl, null, Status.CHAT_UPDATED, null);
    }

    public final void notifyChatUpdatedForReason(@Nullable String channelUrl, @Nullable Reason reason) {
        postStatus(channelUrl, reason, Status.CHAT_UPDATED, null);
    }

    public final void notifyMessageSentWithError(@Nullable String channelUrl, MessengerException error) {
        notifyStatusWithError(channelUrl, Status.MESSAGE_SENT_WITH_ERROR, error);
    }

    public final void notifyMessageSentWithErrorForReason(@Nullable String channelUrl, @Nullable Reason reason, MessengerException error) {
        postStatus(channelUrl, reason, Status.MESSAGE_SENT_WITH_ERROR, error);
    }

    public final void notifyStatusWithError(@Nullable String channelUrl, Status status, MessengerException error) {
        postStatus(channelUrl, null, status, error);
    }

    /**
     * Every status passes through here. The repository receives the status together with the extra
     * map built by StatusUtils, with INITIATE_BY_USER used whenever the reason is null.
     */
    public final void postStatus(@Nullable String channelUrl, @Nullable Reason reason, Status status, @Nullable MessengerException error) {
        Map<String, Object> extra = StatusUtils.createExtra(channelUrl,
                reason == null ? Reason.INITIATE_BY_USER : reason, error);
        channelRepository.post(status, extra);
    }

    /**
     * Substitutes a fixed default group cover address when no cover is given; a non-null value is
     * returned unchanged.
     */
    public final String resolveCoverUrl(@Nullable String coverUrl) {
        if (coverUrl == null) {
            coverUrl = "https://img.ifcdn.com/chat_covers_defaults/group_cover.png";
        }
        return coverUrl;
    }

    /**
     * Reason travels inside the status extras. The methods here only ever pass INVITE or null, so
     * UNKNOWN is never chosen by this class.
     */
    public enum Reason {
        UNKNOWN,
        INVITE,
        INITIATE_BY_USER
    }
}
