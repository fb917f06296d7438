/*
 * Loads group channel pages from the messenger backend one at a time and feeds them into the
 * shared channel list. next() posts a loading status and asks the backend iterator for the next
 * page. The shared resultHandler then posts an error, or passes a non-empty page to
 * ChannelsHandler. hasNext and inProgress only report the iterator's state, so callers can check
 * them before calling next.
 */
package mobi.garlavel.messenger.repository.channels;

import com.sendbird.android.GroupChannel;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.messenger.backend.GroupChannelIterator;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.errors.MessengerException;

@Singleton
public class ChannelsLoader {

    public final ChannelRepositoryFacade repositoryFacade;
    public final GroupChannelIterator iterator;
    public final ChannelsHandler handler;

    public final MessengerBackendFacade.GroupChannelListQueryResultHandler resultHandler = new MessengerBackendFacade.GroupChannelListQueryResultHandler() {
        @Override
        public void onResult(List<GroupChannel> channels, MessengerException exception) {
            if (exception != null) {
                repositoryFacade.error();
            } else if (channels.size() > 0) {
                handler.onNewChannels(channels);
            }
        }
    };

    @Inject
    public ChannelsLoader(MessengerBackendFacade backendFacade,
                          ChannelRepositoryFacade repositoryFacade,
                          ChannelsHandler handler) {
        this.repositoryFacade = repositoryFacade;
        // The iterator is taken from the backend once, at construction, and then reused for every
        // page.
        this.iterator = backendFacade.getGroupChannelIterator();
        this.handler = handler;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public boolean inProgress() {
        return iterator.inProgress();
    }

    public void next() {
        // The loading status is posted before the request, so observers see it before any result
        // arrives.
        repositoryFacade.loading();
        iterator.next(false, resultHandler);
    }
}
