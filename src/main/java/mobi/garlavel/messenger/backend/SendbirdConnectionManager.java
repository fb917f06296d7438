/*
 * Keeps one SendBird SDK connection and mirrors its state in a LiveData of ConnectionState.
 * connect(handler) registers a one-shot handler, counts a consumer and posts ConnectRunnable to
 * the main thread. That runnable either fails the handlers, resolves them with the already open
 * session, or runs makeConnect(). makeConnect() validates the auth session, connects, fixes the
 * nickname and the invitation preference, then calls onConnected() to flush every pending handler.
 * When the last consumer leaves or the app is not resumed, a delayed idle task disconnects; the
 * lifecycle observer also polls state while paused and disconnects on stop. SDK reconnect events
 * and network loss feed the same state and handler list.
 */
package mobi.garlavel.messenger.backend;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.milavia.bricks.Assert;
import co.milavia.bricks.SoftAssert;
import co.milavia.bricks.extras.log.Logger;
import co.milavia.bricks.extras.threads.BricksExecutors;
import co.milavia.bricks.extras.utils.ThreadsUtils;
import co.milavia.bricks.nets.connection.ConnectivityMonitor;
import co.milavia.bricks.utils.DisposeUtilKt;

import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.SendbirdHiddenSdkMethods;
import com.sendbird.android.User;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import mobi.garlavel.analytics.inner.InnerEventsTracker;
import mobi.garlavel.messenger.backend.errors.DefaultErrors;
import mobi.garlavel.messenger.backend.errors.MessengerException;
import mobi.garlavel.social.auth.AbstractAuthSession;
import mobi.garlavel.social.auth.AuthSessionManager;
import mobi.garlavel.util.LifecycleUtils;

@Singleton
public class SendbirdConnectionManager {
    public static final Logger LOG = new Logger().withTag("Sendbird connection");

    /**
     * Subscription of the latest idle-disconnect task; onStop disposes it under connectLock before
     * disconnecting by itself.
     */
    @Nullable
    public Disposable connectDisposable;
    /**
     * Held while makeConnect starts an attempt and while the stop-time and idle disconnects run,
     * so those steps do not interleave with each other.
     */
    public final Object connectLock = new Object();

    public final Runnable connectRunnable = new ConnectRunnable();
    public final ConnectionStatePollRunnable stateCheckRunnable = new ConnectionStatePollRunnable();
    public final DisconnectWhenIdleRunnable disconnectRunnable = new DisconnectWhenIdleRunnable();

    public final UpdateStateOnApplicationLifecycleObserver lifecycleObserver = new UpdateStateOnApplicationLifecycleObserver();
    /**
     * Pending one-shot callbacks, guarded by the class object rather than connectLock.
     * notifyConnectHandlers empties the list on every run, so each handler fires at most once.
     */
    public final List<ConnectHandler> connectHandlers = new ArrayList<>();
    /**
     * setConnectionState walks a copy of this list, so a listener may remove itself from inside
     * its callback.
     */
    public final List<OnConnectionStateListener> stateListeners = new ArrayList<>();
    /**
     * Main-looper handler for the polling and idle-disconnect runnables; onResume wipes every
     * message queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final InnerEventsTracker innerEventsTracker;
    public final MessengerAnswers messengerAnswers;
    public final ConnectivityMonitor connectivityMonitor;
    public final AuthSessionManager authSessionManager;
    public final Lifecycle lifecycle;

    /**
     * Number of connect(handler) requests whose handler has not fired yet. Each wrapped handler
     * decrements it once, and zero counts as idle.
     */
    public int connectionConsumers = 0;
    /**
     * Defines SENDBIRD CONNECTION state (not current user session).
     */
    public MutableLiveData<ConnectionState> connectionState = new MutableLiveData<>();

    /**
     * Initializes the SDK and registers the reconnect handler under a fixed key. It turns off the
     * SDK's own background detection, so this class's lifecycle observer decides when to
     * disconnect, and it subscribes to network changes. postValue may be called from any thread,
     * so the initial CLOSED reaches observers later, on the main thread.
     */
    @Inject
    public SendbirdConnectionManager(Context context,
                                     ConnectivityMonitor connectivityMonitor,
                                     MessengerAnswers messengerAnswers,
                                     AuthSessionManager authSessionManager,
                                     InnerEventsTracker innerEventsTracker,
                                     @Named("application") Lifecycle applicationLifecycle) {
        this.innerEventsTracker = innerEventsTracker;
        this.connectivityMonitor = connectivityMonitor;
        this.messengerAnswers = messengerAnswers;
        this.lifecycle = applicationLifecycle;
        this.authSessionManager = authSessionManager;

        SendBird.init("YOUR_SENDBIRD_APP_ID", context);
        SendBird.addConnectionHandler("SendbirdConnectionManager", new SdkConnectionHandler());
        SendBird.setAutoBackgroundDetection(false);

        connectivityMonitor.addListener(this::onNetworkChanged);

        connectionState.postValue(ConnectionState.CLOSED);
    }

    /**
     * True only when the SDK has a current user and reports OPEN; the state query can block for up
     * to two seconds.
     */
    public final boolean isConnected() {
        return SendBird.getCurrentUser() != null
                && getSdkConnectionState().equals(SendBird.ConnectionState.OPEN);
    }

    /**
     * The wrapper releases the consumer slot before calling the caller's handler, so the count is
     * already lower inside the callback. Example: two callers connect and the count is 2; one
     * successful notify fires both wrappers, the count drops to 0, and a disconnect is scheduled
     * 1500 ms later.
     */
    public void connect(ConnectHandler connectHandler) {
        ConnectHandler handler = (user, e) -> {
            removeConnectionConsumer();
            connectHandler.onConnected(user, e);
        };
        addConnectionConsumer();
        logState("connect request with handler");
        synchronized (SendbirdConnectionManager.class) {
            connectHandlers.add(handler);
        }
        // The real work runs on the main thread in ConnectRunnable. Repeated posts just re-run its
        // checks, and an SDK that is already CONNECTING is not asked to connect again.
        ThreadsUtils.postOnMainThread(connectRunnable);
    }

    /**
     * Starts a connect attempt without a handler or a consumer slot, so it does not keep the
     * connection open against the idle disconnect.
     */
    public void connect() {
        logState("connect request");
        ThreadsUtils.postOnMainThread(connectRunnable);
    }

    /**
     * Last step of every connect path. The state is refreshed first so handlers already see it,
     * then the SDK error is wrapped by MessengerException.create and delivered.
     */
    public final void onConnected(@Nullable User user, @Nullable SendBirdException e) {
        refreshConnectionState();
        notifyConnectHandlers(user, MessengerException.create(e));
        logState("onConnected");
    }

    /**
     * Copies and clears the list under the class lock, then calls the handlers outside it. A
     * handler that calls connect() again is therefore queued for the next result instead of this
     * one.
     */
    public final void notifyConnectHandlers(@Nullable User user, @Nullable MessengerException e) {
        logState("notifyCallbacks");
        final List<ConnectHandler> connectHandlersCopy;
        synchronized (SendbirdConnectionManager.class) {
            if (e != null) {
                LOG.logException("onConnected user, e: ", e);
            }
            connectHandlersCopy = new ArrayList<>(connectHandlers);
            connectHandlers.clear();
        }
        for (ConnectHandler handler : connectHandlersCopy) {
            handler.onConnected(user, e);
        }
    }

    /**
     * Does nothing when the SDK is already CLOSED or CLOSING. On completion it fails all pending
     * handlers with DISCONNECTED, tracks the event, refreshes state and detaches the lifecycle
     * observer; makeConnect attaches the observer again after the next attempt.
     */
    public void disconnect(boolean logoutNeed) {
        logState("disconnect");
        if (getSdkConnectionState().equals(SendBird.ConnectionState.CLOSED)
                || getSdkConnectionState().equals(SendBird.ConnectionState.CLOSING)) {
            return;
        }
        SendbirdHiddenSdkMethods.disconnect(logoutNeed, true, () -> {
            logState("onDisconnected");
            notifyConnectHandlers(null, DefaultErrors.DISCONNECTED);
            innerEventsTracker.trackSendbirdConnectionDisconnected();
            refreshConnectionState();
            LifecycleUtils.removeObserver(lifecycle, lifecycleObserver);
        });
    }

    /**
     * Before the posted initial value arrives the LiveData holds null, and callers get CLOSED.
     */
    @NonNull
    public ConnectionState getConnectionState() {
        final ConnectionState state = connectionState.getValue();
        return state == null ? ConnectionState.CLOSED : state;
    }

    public LiveData<ConnectionState> getConnectionStateLiveData() {
        return connectionState;
    }

    public synchronized boolean hasConnectionConsumers() {
        return connectionConsumers > 0;
    }

    public synchronized void addConnectionConsumer() {
        connectionConsumers++;
    }

    /**
     * A count below zero is reported and clamped back to 0. A disconnect is scheduled when nobody
     * holds the connection or the app is below RESUMED. Removing the earlier post first means only
     * the latest release counts, restarting the 1500 ms delay.
     */
    public synchronized void removeConnectionConsumer() {
        connectionConsumers--;
        if (connectionConsumers < 0) {
            Assert.fail("Negative count of Sendbird connection consumers");
            connectionConsumers = 0;
        }
        if (!hasConnectionConsumers() || !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // schedule a delayed disconnect
            mainHandler.removeCallbacks(disconnectRunnable);
            mainHandler.postDelayed(disconnectRunnable, 1500);
        }
    }

    /**
     * Re-posts itself every second while the mapped state is not CLOSED, so polling stops by
     * itself once the connection closes; onResume also cancels it.
     */
    public class ConnectionStatePollRunnable implements Runnable {

        @Override
        public void run() {
            refreshConnectionState();
            if (!getConnectionState().equals(ConnectionState.CLOSED)) {
                mainHandler.postDelayed(stateCheckRunnable, 1000);
            }
        }
    }

    @MainThread
    public final void refreshConnectionState() {
        setConnectionState(toConnectionState(getSdkConnectionState()));
    }

    /**
     * Returns early when the state has not changed, so OPEN is tracked and listeners are called
     * only on a real transition. LiveData.setValue must run on the main thread.
     */
    @MainThread
    public final void setConnectionState(ConnectionState state) {
        if (connectionState.getValue() == state) {
            return;
        }
        if (state == ConnectionState.OPEN) {
            innerEventsTracker.trackSendbirdConnectionEstablished();
        }
        connectionState.setValue(state);
        logState("notifyListenersIfNeeded");
        for (OnConnectionStateListener listener : new ArrayList<>(stateListeners)) {
            listener.onConnectionStateChanged(state);
        }
    }

    public static ConnectionState toConnectionState(SendBird.ConnectionState connectionState) {
        switch (connectionState) {
            case OPEN:
                return ConnectionState.OPEN;
            case CONNECTING:
                return ConnectionState.CONNECTING;
            // CLOSING is folded into CLOSED, so observers never see a separate closing state.
            case CLOSING: // ignore
            case CLOSED:
            default:
                return ConnectionState.CLOSED;
        }
    }

    @Deprecated
    public void addListener(OnConnectionStateListener onConnectionStateListener) {
        stateListeners.add(onConnectionStateListener);
    }

    @Deprecated
    public void removeListener(OnConnectionStateListener onConnectionStateListener) {
        stateListeners.remove(onConnectionStateListener);
    }

    /**
     * Receives the SDK's automatic reconnect events and times them with uptimeMillis; -1 means no
     * reconnect is being timed.
     */
    public class SdkConnectionHandler implements SendBird.ConnectionHandler {

        public long reconnectStartTime = -1;

        @Override
        public void onReconnectStarted() {
            reconnectStartTime = SystemClock.uptimeMillis();
            // Without an active network, a reconnect is shown as CLOSED rather than CONNECTING.
            setConnectionState(connectivityMonitor.isActive() ? ConnectionState.CONNECTING : ConnectionState.CLOSED);
            logState("onReconnectStarted");
        }

        @Override
        public void onReconnectSucceeded() {
            if (reconnectStartTime != -1) {
                // Example: a reconnect started at 10000 ms uptime and succeeding at 12500 ms
                // reports 2500 with no error reason. The start is then reset so a second success
                // is not reported again.
                messengerAnswers.sendbirdReconnection(SystemClock.uptimeMillis() - reconnectStartTime, null);
                reconnectStartTime = -1;
            }
            // Pending handlers are resolved only if the SDK really is OPEN with a user; otherwise
            // they keep waiting.
            if (isConnected()) {
                notifyConnectHandlers(SendBird.getCurrentUser(), null);
            }
            refreshConnectionState();
            logState("onReconnectSucceeded");
        }

        @Override
        public void onReconnectFailed() {
            if (reconnectStartTime != -1) {
                messengerAnswers.sendbirdReconnection(SystemClock.uptimeMillis() - reconnectStartTime, "sendbird_disconnected");
                reconnectStartTime = -1;
            }
            // A failed reconnect fails every pending handler with NETWORK_INACTIVE and forces the
            // state to CLOSED.
            notifyConnectHandlers(null, DefaultErrors.NETWORK_INACTIVE);
            setConnectionState(ConnectionState.CLOSED);
            logState("onReconnectFailed");
        }
    }

    public final void logState(String action) {
        LOG.log("- - - - - - - - - - - - - - - - - - - -");
        LOG.log("[" + action + "] user: " + SendBird.getCurrentUser());
        LOG.log("[" + action + "] sendbird connectionViewState: " + getSdkConnectionState());
        LOG.log("[" + action + "] connectionViewState: " + connectionState.getValue());
        LOG.log("[" + action + "] mCallbacks: " + connectHandlers.size());
        LOG.log("[" + action + "] mConnectivityManager.isActive: " + connectivityMonitor.isActive());
        LOG.log("- - - - - - - - - - - - - - - - - - - -");
    }

    /**
     * Blocks the calling thread for up to two seconds per call while the computation pool runs the
     * SDK query. disconnect and ConnectRunnable may call it more than once, and each call can add
     * its own wait.
     */
    public final SendBird.ConnectionState getSdkConnectionState() {
        // query the SDK state with a timeout, falling back to CLOSED
        return Single.fromFuture(BricksExecutors.COMPUTATION_THREAD_POOL_EXECUTOR.submit(SendBird::getConnectionState), 2, TimeUnit.SECONDS)
                .onErrorReturnItem(SendBird.ConnectionState.CLOSED)
                .blockingGet();
    }

    /**
     * If validation fails, the reason is reported with a duration of 0 and the handlers fail
     * without any change to the state. Otherwise the state becomes CONNECTING before
     * SendBird.connect. The lock covers starting the attempt, and the callback may run later.
     */
    @MainThread
    public final void makeConnect() {
        synchronized (connectLock) {
            logState("make connect");
            final AbstractAuthSession authSession = authSessionManager.getAuthSession();
            final String userId = authSession.getUid();
            final String messengerToken = authSession.getUserInfo().website;

            final Pair<String, MessengerException> authValidationError = getAuthValidationError();
            if (authValidationError != null) {
                messengerAnswers.sendbirdConnection(0, authValidationError.first);
                notifyConnectHandlers(null, authValidationError.second);
                return;
            }

            setConnectionState(ConnectionState.CONNECTING);
            logState("onConnecting");

            final long startTime = SystemClock.uptimeMillis();

            SendBird.connect(userId, messengerToken, (user, error) -> {

                // validate auth again after connecting to SendBird
                final Pair<String, MessengerException> authValidationError2 = getAuthValidationError();
                if (authValidationError2 != null) {
                    messengerAnswers.sendbirdConnection(0, authValidationError2.first);
                    notifyConnectHandlers(null, authValidationError2.second);
                    return;
                }
                // Measured from just before SendBird.connect, and only for attempts that pass the
                // second check, including those that return an error.
                final long duration = SystemClock.uptimeMillis() - startTime;
                messengerAnswers.sendbirdConnection(duration, null);

                // Attached once connect has returned, even with an error, so pause polling and the
                // stop-time disconnect apply from here on.
                LifecycleUtils.addObserver(lifecycle, lifecycleObserver);

                // check that SendBird has all the necessary data about user
                // update data if needed
                if (error != null) {
                    onConnected(user, error);
                } else if (!TextUtils.equals(user.getNickname().toLowerCase(), authSession.getNick().toLowerCase())) {
                    // Names are compared case-insensitively. Only a mismatch triggers the soft
                    // assert and an update of the SDK nickname, which keeps the existing profile
                    // URL before continuing.
                    SoftAssert.fail("SendBird user's name = " + user.getNickname() + " doesn't equals with garlavel user's name = " + authSession.getNick());
                    SendBird.updateCurrentUserInfo(authSession.getNick(), user.getProfileUrl(), error2 -> {
                        if (error2 != null) {
                            onConnected(user, error2);
                        } else {
                            completeConnect(user);
                        }
                    });
                } else {
                    completeConnect(user);
                }
            });
        }
    }

    /**
     * Makes sure channel invitations are not auto-accepted. If the SDK reports auto-accept as on,
     * it turns it off and finishes with that call's error; otherwise it finishes with the read's
     * error. Either branch calls onConnected once.
     */
    public final void completeConnect(User user) {
        SendBird.getChannelInvitationPreference((invitationAutoAccepted, error) -> {
            if (invitationAutoAccepted) {
                SendBird.setChannelInvitationPreference(false, error2 -> onConnected(user, error2));
            } else {
                onConnected(user, error);
            }
        });
    }

    /**
     * Checks run in a fixed priority and the first failure wins. The result pairs the analytics
     * reason with the error sent to handlers, and null means the session may connect. Example: a
     * valid session with the messenger inactive and an empty token yields messenger_is_not_active,
     * because that check comes before the token check.
     */
    @Nullable
    public final Pair<String, MessengerException> getAuthValidationError() {
        AbstractAuthSession authSession = authSessionManager.getAuthSession();
        boolean messengerIsActive = authSession.getUserInfo().privateAccount;
        String messengerToken = authSession.getUserInfo().website;
        MessengerException exception;
        String reason;
        if (!authSession.isValid()) {
            reason = "invalid_session";
            exception = DefaultErrors.INVALID_SESSION;
        } else if (authSession.isBlockedInMessenger()) {
            reason = "blocked_in_messenger";
            exception = DefaultErrors.BLOCK_IN_MESSENGER;
        } else if (TextUtils.isEmpty(authSession.getUid())) {
            reason = "invalid_user_id";
            exception = DefaultErrors.INVALID_USER_ID;
        } else if (!messengerIsActive) {
            reason = "messenger_is_not_active";
            exception = DefaultErrors.MESSENGER_IS_NOT_ACTIVE;
        } else if (TextUtils.isEmpty(messengerToken)) {
            reason = "invalid_token";
            exception = DefaultErrors.INVALID_TOKEN;
        } else {
            return null;
        }
        return new Pair<>(reason, exception);
    }

    /**
     * Only losing the network is handled: pending handlers fail and the state becomes CLOSED.
     * Getting the network back does not start a connect here.
     */
    public final void onNetworkChanged(boolean networkActive) {
        if (!networkActive) {
            notifyConnectHandlers(null, DefaultErrors.NETWORK_INACTIVE);
            setConnectionState(ConnectionState.CLOSED);
        }
    }

    /**
     * Called once per registration with the user and an error that is null on success.
     */
    public interface ConnectHandler {
        void onConnected(User user, @Nullable MessengerException e);
    }

    public interface OnConnectionStateListener {
        @MainThread
        void onConnectionStateChanged(ConnectionState state);
    }

    /**
     * Each run picks one branch. No network fails the handlers and sets CLOSED. An open session
     * with a user resolves the handlers at once. An SDK that is CONNECTING is left alone, so the
     * handlers wait for that attempt. Anything else runs makeConnect.
     */
    @MainThread
    public class ConnectRunnable implements Runnable {

        @Override
        public void run() {
            logState("connect action");

            // Refreshing first brings the LiveData in line with the SDK before the branch is
            // chosen.
            refreshConnectionState();

            if (!connectivityMonitor.isActive()) {
                notifyConnectHandlers(null, DefaultErrors.NETWORK_INACTIVE);
                setConnectionState(ConnectionState.CLOSED);
            } else if (getSdkConnectionState().equals(SendBird.ConnectionState.OPEN)
                    && SendBird.getCurrentUser() != null) {
                notifyConnectHandlers(SendBird.getCurrentUser(), null);
            } else if (!getSdkConnectionState().equals(SendBird.ConnectionState.CONNECTING)) {
                makeConnect();
            }
        }
    }

    /**
     * Polls the connection state while the application is paused and disconnects when it stops.
     */
    public class UpdateStateOnApplicationLifecycleObserver implements DefaultLifecycleObserver {

        /**
         * Starts the one-second poll, so state changes are still picked up while the app is not in
         * the foreground.
         */
        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            // enqueue detect connection state collector
            mainHandler.postDelayed(stateCheckRunnable, 1000);
        }

        /**
         * This also drops a pending idle disconnect, so resuming cancels a disconnect that was
         * scheduled while paused.
         */
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            // remove all updaters
            mainHandler.removeCallbacksAndMessages(null);
        }

        /**
         * Cancels a pending idle disconnect and disposes its task, then disconnects directly under
         * connectLock without asking for logout.
         */
        @Override
        public void onStop(@NonNull LifecycleOwner owner) {
            mainHandler.removeCallbacks(disconnectRunnable);
            synchronized (connectLock) {
                DisposeUtilKt.safeDispose(connectDisposable);
                disconnect(false);
            }
        }
    }

    /**
     * Posted on the main thread after the delay. The idle check runs again on the io scheduler
     * under connectLock, because consumers or the lifecycle may change before the task runs, and
     * disconnect blocks on the SDK state query.
     */
    public class DisconnectWhenIdleRunnable implements Runnable {
        @Override
        public void run() {
            if (isIdle()) {
                connectDisposable = Completable.fromAction(() -> {
                    synchronized (connectLock) {
                        if (isIdle()) {
                            disconnect(false);
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .subscribe();
            }
        }

        /**
         * Idle means no consumers or the app below RESUMED. Example: one active consumer with the
         * app paused still counts as idle.
         */
        public final boolean isIdle() {
            return !hasConnectionConsumers() || !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        }
    }
}
