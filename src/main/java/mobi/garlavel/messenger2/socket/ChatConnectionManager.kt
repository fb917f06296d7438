package mobi.garlavel.messenger2.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.utils.safeDispose
import co.`milavia`.bricks.SoftAssert
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger2.utils.chatLog
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import mobi.garlavel.util.LifecycleUtils
import co.milavia.bricks.nets.connection.ConnectivityMonitor
import co.`milavia`.bricks.nets.connection.isActiveToObservable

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

    /**
     * Count of callers holding the shared connection. The network watcher, the lifecycle observer
     * and the timer read it through hasActiveConsumers, and removeConnectionConsumer keeps it from
     * going below zero.
     */
    private var activeConsumers = 0
    private val lifecycleObserver = UpdateStateOnApplicationLifecycleObserver()

    /**
     * The pending delayed disconnect is held here so that each new timer first disposes the
     * previous one, and only the latest removal or stop decides.
     */
    private var disconnectTimer: Disposable? = null

    init {
        LifecycleUtils.addObserver(lifecycle, lifecycleObserver)
        // distinctUntilChanged passes only changes in network state, so repeated active signals do
        // not trigger another reconnect.
        connectivityMonitor.isActiveToObservable()
            .distinctUntilChanged()
            .subscribe { networkActive ->
                if (networkActive && hasActiveConsumers) {
                    chatLog("Network is active, reconnecting")
                    connect()
                }
            }
    }

    fun addConnectionConsumer() {
        activeConsumers++
    }

    /**
     * Open socket connection.
     * You need not call [removeConsumer] for single requests.
     *
     * @param singleRequest single request adds and removes its consumer automatically.
     */
    fun connect(singleRequest: Boolean = false): Observable<Int> {
        // A caller that is not a single request must have called addConnectionConsumer first;
        // otherwise a soft failure is reported but the connection still goes ahead.
        if (!singleRequest && !hasActiveConsumers) {
            SoftAssert.fail("Trying to connect without adding a connection consumer")
        }
        return chatSocketClient
            .connect()
            .doOnSubscribe {
                // Counting happens on subscribe, not when connect is called, so a single-request
                // stream that is never subscribed leaves the count untouched.
                if (singleRequest) {
                    addConnectionConsumer()
                }
            }
            .doOnNext { state ->
                // 3: the connection failed
                if (state == 3) {
                    // Throwing inside doOnNext turns that state into an error on the stream, which
                    // ends it for the subscriber.
                    throw ChatConnectionException("failed to connect")
                }
            }
            .doFinally {
                // doFinally runs on completion, error or dispose, so a single request always
                // releases its consumer, and that release schedules the delayed disconnect.
                if (singleRequest) {
                    removeConnectionConsumer(true)
                }
            }
    }

    /**
     * Returns a stream of connection state updates.
     */
    fun connectionState(): Observable<Int> {
        return chatSocketClient.connectionStatusObservable
    }

    fun disconnect() {
        chatLog("disconnecting, active consumers: $activeConsumers")
        // 2: connected
        if (chatSocketClient.connectionStatus() != 2) {
            chatLog("Already disconnected, abort. Status: ${chatSocketClient.connectionStatus()}")
            return
        }
        chatSocketClient.disconnect()
    }

    private val hasActiveConsumers get() = activeConsumers > 0

    /**
     * Remove consumer, disconnect after a delay if no consumers are active.
     */
    fun removeConnectionConsumer(singleRequest: Boolean = false) {
        // Example: with two consumers, one removal leaves the count at 1, so when the timer fires
        // it disconnects only if the app is no longer resumed.
        activeConsumers--
        if (activeConsumers < 0) {
            SoftAssert.fail("Negative count of socket connection consumers")
            activeConsumers = 0
        }
        startDisconnectTimer()
    }

    private fun startDisconnectTimer() {
        disconnectTimer?.safeDispose()
        // The condition is checked again when the 60 seconds run out, not when the timer is
        // scheduled, so a consumer added in between keeps the socket open.
        disconnectTimer = Completable.complete()
            .delay(60, TimeUnit.SECONDS)
            .doOnComplete {
                if (shouldDisconnect()) {
                    disconnect()
                }
            }
            .subscribe()
    }

    private fun shouldDisconnect(): Boolean {
        // This disconnects when nobody holds the connection, or when the lifecycle has dropped
        // below RESUMED even though consumers remain.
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
            // On stop, the disconnect still waits out the delay. When the timer fires it finds the
            // lifecycle below RESUMED and disconnects, unless the app has resumed by then.
            if (hasActiveConsumers) {
                startDisconnectTimer()
            }
        }
    }

    companion object {
        const val GROUP_CHATS = ChatConnectionStatuses.CONNECTED
    }
}
