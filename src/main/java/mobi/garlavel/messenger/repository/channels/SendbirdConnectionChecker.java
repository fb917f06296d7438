/*
 * init registers a permanent observer on the connection-state LiveData. Every non-null state is
 * logged. Only CLOSED can change the repository status, and any status other than CHAT_IS_UPDATING
 * is left as it is.
 */
package mobi.garlavel.messenger.repository.channels;

import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.repository.livedata.Status;

/**
 * Checks the connection state and changes the status of {@link ChannelRepositoryFacade} to
 * {@link Status#CHAT_NOT_UPDATED} when the connection closes while the chat list is updating.
 */
@Singleton
public class SendbirdConnectionChecker {

    private final SendbirdConnectionManager connectionManager;
    private final ChannelRepositoryFacade channelRepository;

    @Inject
    public SendbirdConnectionChecker(SendbirdConnectionManager connectionManager, ChannelRepositoryFacade channelRepository) {
        this.connectionManager = connectionManager;
        this.channelRepository = channelRepository;
    }

    /**
     * The observer is never removed, so call this once; each extra call adds another observer.
     */
    public void init() {
        connectionManager.getConnectionStateLiveData().observeForever(connectionState -> {
            // A null value carries no state, so it is neither logged nor acted on.
            if (connectionState == null) {
                return;
            }
            Log.i("SendBirdTag", connectionState.name());
            switch (connectionState) {
                case CLOSED:
                    Status status = channelRepository.getStatus();
                    // A repository with no status yet is left alone.
                    if (status != null) {
                        if (status == Status.CHAT_IS_UPDATING) {
                            channelRepository.post(Status.CHAT_NOT_UPDATED);
                        }
                    }
                    break;
                default:
                    break;
            }
        });
    }
}
