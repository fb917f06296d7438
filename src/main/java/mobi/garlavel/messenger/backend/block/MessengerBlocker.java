/*
 * Blocks or unblocks a user through the REST API, then keeps the chat list in step by reloading
 * the one-to-one channel with that user until Sendbird shows the new state. blockUser and
 * unblockUser post a LOADING status, make the call on a network thread, and only on success hand
 * off to applyBlockState. That method reports BLOCK_USER or UNBLOCK_USER at once and runs the
 * reload poll. The poll ends with a SUCCESS status whether it matches, finds no opponent or fails.
 * reloadDisposable is the one piece of shared state: it holds the running poll, so that a new poll
 * or detach can stop it.
 */
package mobi.garlavel.messenger.backend.block;

import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.utils.DisposeUtilKt;

import com.sendbird.android.BaseChannel;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.mapper.ChannelMapper;
import mobi.garlavel.messenger.repository.channels.ChannelEditor;
import mobi.garlavel.messenger.repository.channels.ChannelRepositoryFacade;
import mobi.garlavel.messenger.repository.channels.ChannelsHandler;
import mobi.garlavel.messenger.repository.livedata.Resource;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.livedata.StatusUtils;
import mobi.garlavel.messenger.repository.models.ChannelModel;
import mobi.garlavel.messenger.repository.models.MemberModel;
import mobi.garlavel.messenger.ui.chats.BlockedUsersProvider;
import mobi.garlavel.messenger.util.ChannelsUtils;
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest;

@ActivityScope
public class MessengerBlocker {

    /*
     * Repositories and handlers
     */
    public final MessengerBackendFacade backendFacade;
    public final ChannelRepositoryFacade channelRepository;
    public final ChannelsHandler channelsHandler;
    public final BlockedUsersProvider blockedUsersProvider;
    public final ChannelMapper channelMapper;

    /*
     * Disposables
     */
    public Disposable reloadDisposable;

    @Inject
    public MessengerBlocker(MessengerBackendFacade backendFacade,
                            ChannelRepositoryFacade channelRepository,
                            ChannelsHandler channelsHandler,
                            BlockedUsersProvider blockedUsersProvider,
                            ChannelMapper channelMapper) {
        this.backendFacade = backendFacade;
        this.channelRepository = channelRepository;
        this.channelsHandler = channelsHandler;
        this.blockedUsersProvider = blockedUsersProvider;
        this.channelMapper = channelMapper;
    }

    /**
     * Tagged as started by the user so that observers of the repository can tell this loading
     * apart from other updates.
     */
    public final void postLoadingStatus() {
        Map<String, Object> reason = StatusUtils.createExtra(ChannelEditor.Reason.INITIATE_BY_USER);
        channelRepository.post(Status.LOADING, reason);
    }

    /*
     * Logic
     */
    // Polls the chat with the user every second until the server reports the expected block state.
    public final synchronized void applyBlockState(String userId, boolean isBlocked) {
        // The chat is looked up in the list already held in memory; if the user has no one-to-one
        // chat there, no polling is done.
        List<ChannelModel> channels = Resource.getValue(channelRepository.getChannelsList());
        ChannelModel channel = ChannelsUtils.findChatByUserId(channels, userId);
        // applyBlockState is called from a network pool thread, so the provider is refreshed on
        // the main thread instead.
        ThreadsUtils.postOnMainThread(blockedUsersProvider::updateData);
        // Stops any earlier poll so that only one runs at a time; a second block or unblock
        // replaces the first one's poll.
        DisposeUtilKt.safeDispose(reloadDisposable);
        if (channel != null) {
            // just emits once and completes, and repeatWhen subscribes again one second after each
            // completion, so a tick arrives every second. switchMap drops the previous reload if
            // it has not answered when the next tick comes.
            reloadDisposable = Observable.just(new Object())
                    .repeatWhen(monoObservable -> monoObservable.delay(1L, TimeUnit.SECONDS))
                    .observeOn(AndroidSchedulers.mainThread())
                    .switchMap(obj -> Observable.create((ObservableOnSubscribe<BaseChannel>) emitter -> backendFacade.reloadChannel(channel.realmGet$mUrl(), (channel1, e) -> {
                        if (e == null) {
                            emitter.onNext(channel1);
                        } else {
                            // A reload error ends the whole chain, which goes to the error
                            // consumer below, so polling stops after the first failure.
                            emitter.tryOnError(e);
                        }
                    })))
                    .subscribe(groupChannel -> {
                        ChannelModel channelModel = channelMapper.mapBack(groupChannel);
                        MemberModel opponents = ChannelsUtils.getOpponents(channelModel);
                        // A channel without an opponent cannot show the block state, so the poll
                        // stops here and only the loading state is cleared.
                        if (opponents == null) {
                            channelRepository.post(Status.SUCCESS, StatusUtils.createExtra(ChannelEditor.Reason.INITIATE_BY_USER));
                            DisposeUtilKt.safeDispose(reloadDisposable);
                            return;
                        }
                        // Until the flag matches the requested state, the tick is ignored and the
                        // poll goes on; the channel is pushed to the handler only once it matches.
                        if (opponents.realmGet$mIsBlockedByMe() == isBlocked) {
                            channelsHandler.onNewChannels(Collections.singletonList(groupChannel));
                            channelRepository.post(Status.SUCCESS, StatusUtils.createExtra(ChannelEditor.Reason.INITIATE_BY_USER));
                            DisposeUtilKt.safeDispose(reloadDisposable);
                        }
                    }, throwable -> channelRepository.post(Status.SUCCESS, StatusUtils.createExtra(ChannelEditor.Reason.INITIATE_BY_USER)));
        }
        // Posted right away for every call, before the poll has confirmed anything, and even when
        // no chat with the user exists.
        channelRepository.post(isBlocked ? Status.BLOCK_USER : Status.UNBLOCK_USER, StatusUtils.createUserIdExtra(userId));
    }

    public void blockUser(final String userId) {
        postLoadingStatus();
        BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
            // On a failed request the LOADING status is cleared with SUCCESS, as a failed poll does.
            try {
                if (GarlaVelRestRequest.Users.blockProfileSync(userId, "user").isSuccessful()) {
                    applyBlockState(userId, true);
                    return;
                }
            } catch (Exception ignored) {
            }
            channelRepository.post(Status.SUCCESS, StatusUtils.createExtra(ChannelEditor.Reason.INITIATE_BY_USER));
        });
    }

    /**
     * Must be called when the owner goes away, or the one-second poll keeps running and posting to
     * the repository.
     */
    public void detach() {
        DisposeUtilKt.safeDispose(reloadDisposable);
    }

    public void unblockUser(String userId) {
        postLoadingStatus();
        BricksExecutors.NETWORK_THREAD_POOL_EXECUTOR.execute(() -> {
            try {
                if (GarlaVelRestRequest.Users.unblockProfileSync(userId).isSuccessful()) {
                    applyBlockState(userId, false);
                    return;
                }
            } catch (Exception ignored) {
            }
            channelRepository.post(Status.SUCCESS, StatusUtils.createExtra(ChannelEditor.Reason.INITIATE_BY_USER));
        });
    }
}
