package mobi.garlavel.messenger2.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.utils.safeDispose
import h0.Assertions
import co.milavia.bricks.extras.log.Logger
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import sj.c_2
import vv0.LifecycleUtils
import co.milavia.bricks.nets.connection.ConnectivityMonitor
import x2.ConnectivityObservables

/**
 * This class controls the chat socket connection.
 *
 * Methods [connect] [disconnect] [addConsumer] [removeConsumer] should be called for
 * each consumer of the socket, to control the connection shared by multiple chats.
 */
class ChatConnectionManager(
    private val lifecycle: Lifecycle,
    connectivityMonitor: ConnectivityMonitor,
    private val chatSocketClient: ChatSocketClient,
) {

    private var activeConsumers = 0
    private val lifecycleObserver = UpdateStateOnApplicationLifecycleObserver()

    private var disconnectTimer: c_2? = null

    init {
        LifecycleUtils.addObserver(lifecycle, lifecycleObserver)
        // distinctUntilChanged keeps repeated "active" values from triggering another reconnect.
        ConnectivityObservables.observe(connectivityMonitor)
            .distinctUntilChanged()
            .subscribe { networkActive ->
                if (networkActive && hasActiveConsumers) {
                    Logger.log("Network is active, reconnecting")
                    connect()
                }
            }
    }

    fun addConsumer() {
        activeConsumers++
    }

    /**
     * Open socket connection.
     * You need not call [removeConsumer] for single requests.
     *
     * @param singleRequest single request adds and removes its consumer automatically.
     */
    fun connect(singleRequest: Boolean = false): Observable<Int> {
        if (!singleRequest && !hasActiveConsumers) {
            Assertions.report("Trying to connect without adding a connection consumer")
        }
        return chatSocketClient
            .connect()
            .doOnSubscribe {
                if (singleRequest) {
                    addConsumer()
                }
            }
            .doOnNext { state ->
                // 3: the connection failed
                if (state == 3) {
                    // Throwing here turns state 3 into an error for the subscriber instead of a
                    // normal state value.
                    throw ChatConnectionException("failed to connect")
                }
            }
            .doFinally {
                if (singleRequest) {
                    // Removing the temporary consumer also starts the disconnect timer.
                    removeConsumer(true)
                }
            }
    }

    /**
     * Returns a stream of connection state updates.
     */
    fun observeConnectionState(): Observable<Int> {
        return chatSocketClient.observeState()
    }

    fun disconnect() {
        Logger.log("disconnecting, active consumers: $activeConsumers")
        // 2: connected
        if (chatSocketClient.connectionState() != 2) {
            Logger.log("Already disconnected, abort. Status: ${chatSocketClient.connectionState()}")
            return
        }
        chatSocketClient.close()
    }

    private val hasActiveConsumers get() = activeConsumers > 0

    /**
     * Remove consumer, disconnect after a delay if no consumers are active.
     */
    fun removeConsumer(singleRequest: Boolean = false) {
        // An unbalanced call is reported and the count is clamped at zero.
        activeConsumers--
        if (activeConsumers < 0) {
            Assertions.report("Negative count of socket connection consumers")
            activeConsumers = 0
        }
        // Starts on every removal, even when consumers remain; shouldDisconnect decides.
        startDisconnectTimer()
    }

    private fun startDisconnectTimer() {
        // Disposing the previous timer leaves only one pending disconnect check.
        disconnectTimer?.safeDispose()
        disconnectTimer = Completable.complete()
            .delay(60, TimeUnit.SECONDS)
            .doOnComplete {
                // Checked when the timer fires, not when it starts, because consumers may have
                // been added or the app resumed since then.
                if (shouldDisconnect()) {
                    disconnect()
                }
            }
            .subscribe()
    }

    private fun shouldDisconnect(): Boolean {
        // Disconnects when no consumers remain, or when the app is below RESUMED even if consumers
        // remain, so a stopped app drops the socket while chats are still registered.
        return !hasActiveConsumers || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    private inner class UpdateStateOnApplicationLifecycleObserver
        : DefaultLifecycleObserver {

        override fun onResume(owner: LifecycleOwner) {
            if (hasActiveConsumers) {
                connect()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (hasActiveConsumers) {
                startDisconnectTimer()
            }
        }
    }

    companion object
}
