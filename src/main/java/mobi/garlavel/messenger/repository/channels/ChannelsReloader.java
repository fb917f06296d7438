/*
 * Keeps the stored channel list in step with the backend's paged group-channel list whenever the
 * connection comes back. Network-change and connection-state listeners only start observing the
 * connection-state LiveData. The observer starts a ReloadTask on a disk executor once the network
 * is active, the state is OPEN and no reload is running. The task loads stored channels from the
 * ORM repository and then pages through the channel iterator, collecting each page and striking
 * its URLs from the stored list. Paging ends on an empty page, on an error, or once every stored
 * channel has been matched, and finishReload then posts the status to the channel repository.
 * attach must be called before any reload can start, and logout reverses it.
 */
package mobi.garlavel.messenger.repository.channels;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import co.milavia.bricks.extras.log.Logger;
import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;

import com.sendbird.android.GroupChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import mobi.garlavel.data.orm.repository.ResourceResult;
import mobi.garlavel.messenger.backend.ConnectionState;
import mobi.garlavel.messenger.backend.GroupChannelIterator;
import mobi.garlavel.messenger.backend.MessengerBackendFacade;
import mobi.garlavel.messenger.backend.SendbirdConnectionManager;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.messenger.repository.livedata.Status;
import mobi.garlavel.messenger.repository.models.ChannelModel;

/**
 * This class sync loaded channel list with sendbird channel list.
 */
@Singleton
public class ChannelsReloader {

    private static final Logger logger = new Logger().withTag("Sendbird connection");

    private final ChannelRepositoryFacade channelRepository;
    private final GroupChannelIterator channelIterator;
    private final ConnectivityMonitor connectivityMonitor;
    private final ChannelOrmRepository ormRepository;
    private final ConnectivityListener connectivityListener = new ConnectivityListener();
    private final ConnectionStateObserver connectionStateObserver = new ConnectionStateObserver();
    private final SendbirdConnectionManager connectionManager;
    private final ConnectionStateListener connectionStateListener = new ConnectionStateListener();
    private final MessengerBackendFacade.GroupChannelListQueryResultHandler channelListHandler = new ChannelListQueryHandler();
    /**
     * Stored channels not yet seen in any backend page; it shrinks as pages arrive, and once it is
     * empty paging stops early.
     */
    private final List<ChannelModel> loadedChannels = Collections.synchronizedList(new ArrayList<>());
    /**
     * Backend channels collected across every page of one reload; they reach channelsHandler only
     * when the reload succeeds.
     */
    private final List<GroupChannel> newChannels = new ArrayList<>();

    private final ChannelsHandler channelsHandler;

    /**
     * Set after the first reload finishes, whether it succeeded or failed; only logout clears it.
     */
    private boolean channelsSynced = false;
    /**
     * Guards against starting a second reload while one is paging; the observer checks it and
     * ReloadTask checks it again.
     */
    private volatile boolean reloading = false;

    @Inject
    public ChannelsReloader(MessengerBackendFacade backendFacade,
                            ChannelRepositoryFacade channelRepository,
                            ChannelOrmRepository ormRepository,
                            ConnectivityMonitor connectivityMonitor,
                            ChannelsHandler channelsHandler,
                            SendbirdConnectionManager connectionManager) {
        this.channelRepository = channelRepository;
        this.channelIterator = backendFacade.getGroupChannelIterator();
        this.ormRepository = ormRepository;
        this.channelsHandler = channelsHandler;
        this.connectivityMonitor = connectivityMonitor;
        this.connectionManager = connectionManager;
    }

    /**
     * Until this runs, nothing starts observing the connection state, so no reload can happen.
     */
    public void attach() {
        connectivityMonitor.addListener(connectivityListener);
        connectionManager.addListener(connectionStateListener);
    }

    public boolean hasNext() {
        return channelIterator.hasNext();
    }

    public boolean inProgress() {
        return channelIterator.inProgress();
    }

    public boolean isChannelsSynced() {
        return channelsSynced;
    }

    public void logout() {
        channelsSynced = false;
        loadedChannels.clear();
        connectivityMonitor.removeListener(connectivityListener);
        connectionManager.removeListener(connectionStateListener);
        connectionManager.getConnectionStateLiveData().removeObserver(connectionStateObserver);
    }

    /**
     * On ERROR the collected channels are kept and are not delivered; the next ReloadTask clears
     * them when it starts.
     */
    private void finishReload(Status status) {
        if (status.equals(Status.SUCCESS)) {
            channelsHandler.onNewChannels(newChannels);
            newChannels.clear();
        }
        reloading = false;
        channelsSynced = true;
        channelRepository.post(status);
    }

    /**
     * Matches by URL and removes every stored model with that URL; for example, stored [a, b, c]
     * and page [b, d] leave [a, c].
     */
    private void removeSyncedChannels(List<GroupChannel> syncedChannels) {
        for (GroupChannel channel : syncedChannels) {
            Iterator<ChannelModel> iterator = loadedChannels.iterator();
            while (iterator.hasNext()) {
                ChannelModel model = iterator.next();
                if (TextUtils.equals(channel.getUrl(), model.realmGet$mUrl())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * The first page is always requested, even with nothing stored. Later pages are requested only
     * while some stored channel is still unmatched. With nothing stored, a non-empty first page
     * therefore ends the reload with SUCCESS after that one page.
     */
    private void requestNextPage(boolean isFirstRequest) {
        if (isFirstRequest || !loadedChannels.isEmpty()) {
            channelIterator.next(isFirstRequest, channelListHandler);
        } else {
            finishReload(Status.SUCCESS);
        }
    }

    /**
     * LiveData hands its current value to a new observeForever observer right away, so an already
     * open connection can start a reload at once.
     */
    private void observeConnectionState() {
        connectionManager.getConnectionStateLiveData().observeForever(connectionStateObserver);
    }

    private class ConnectivityListener implements ConnectivityMonitor.JavaConnectivityListener {
        @Override
        public void onChangeNetworkState(boolean isNetworkAvailable) {
            // The network flag is ignored here; ConnectionStateObserver checks
            // connectivityMonitor.isActive() itself.
            observeConnectionState();
        }
    }

    private class ConnectionStateListener implements SendbirdConnectionManager.OnConnectionStateListener {

        @Override
        public void onConnectionStateChanged(ConnectionState connectionState) {
            observeConnectionState();
        }
    }

    private class ConnectionStateObserver implements Observer<ConnectionState> {

        @Override
        public void onChanged(@Nullable ConnectionState connectionState) {
            // All three must hold: the network is active, no reload is running, and the connection
            // is OPEN.
            if (connectivityMonitor.isActive() && !reloading && ConnectionState.OPEN.equals(connectionState)) {
                // The observer removes itself before scheduling, so further state changes queue no
                // more tasks until a listener registers it again.
                connectionManager.getConnectionStateLiveData().removeObserver(connectionStateObserver);
                BricksExecutors.DISK_THREAD_POOL_EXECUTOR.execute(new ReloadTask());
            }
        }
    }

    private class ReloadTask implements Runnable {

        @Override
        public void run() {
            // The task runs later on the pool, so the state is checked again; if it returns here,
            // the observer stays removed until the next listener event.
            synchronized (ChannelsReloader.this) {
                if (reloading) {
                    return;
                }
                if (channelIterator.inProgress()) {
                    return;
                }
                reloading = true;
            }
            // Drops channels left over from an earlier reload that ended in error.
            newChannels.clear();
            ResourceResult<List<ChannelModel>> result = ormRepository.fetchData(null);
            // Without data, loadedChannels keeps whatever it held before.
            if (result.hasData()) {
                loadedChannels.clear();
                loadedChannels.addAll(result.getResult());
            }
            requestNextPage(true);
        }
    }

    private class ChannelListQueryHandler implements MessengerBackendFacade.GroupChannelListQueryResultHandler {

        @Override
        public void onResult(List<GroupChannel> result, MessengerException e) {
            // An error ends the whole reload; pages already collected are not delivered.
            if (e != null) {
                logger.logException("reload with error", e);
                finishReload(Status.ERROR);
            } else if (result.isEmpty()) {
                logger.log("reload with success");
                finishReload(Status.SUCCESS);
            } else {
                newChannels.addAll(result);
                // The page is added before matching, so every backend channel is delivered,
                // including ones already stored.
                removeSyncedChannels(result);
                requestNextPage(false);
            }
        }
    }
}
