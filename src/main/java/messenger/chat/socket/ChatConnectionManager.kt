/*
 * Counts the users of the chat socket and ties connecting and disconnecting to the lifecycle and
 * to network availability. Callers either register with addConsumer before connect, or use a
 * single-request connect that counts itself for the life of its subscription. removeConsumer
 * restarts a 60-second timer that disconnects only if no consumers remain or the lifecycle is
 * below RESUMED. Resuming, or the network coming back, triggers a new connect while consumers
 * exist. Status comes from the socket client as integer codes, and the failure code is turned into
 * a stream error.
 */
package messenger.chat.socket

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.assertion.Assert.fail
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import mobi.garlavel.messenger2.utils.chatLog
import java.util.concurrent.TimeUnit
import app.util6.LifecycleObserverUtils
import mobi.garlavel.messenger2.socket.ChatConnectionException
import app.network2.NetworkMonitor
import app.network2.isActiveToObservable
import rx.ext.disposeSafely

class ChatConnectionManager(
    private val lifecycle: Lifecycle,
    connectivityMonitor: NetworkMonitor,
    private val chatSocketClient: ChatSocketClient
) {

    /**
     * Pending delayed-disconnect timer; each schedule call disposes the previous one first, so at
     * most one is pending.
     */
    private var reconnectTimer: Disposable? = null
    /**
     * Registered users; reconnecting on resume or on network return happens only while this is
     * above zero.
     */
    private var consumerCount = 0

    private val lifecycleObserver = ConnectionLifecycleObserver()

    init {
        LifecycleObserverUtils.addObserverOnMain(lifecycle, lifecycleObserver)
        // distinctUntilChanged drops repeated values, so only a real change of network state
        // reaches onNetworkChanged.
        connectivityMonitor
            .isActiveToObservable()
            .distinctUntilChanged()
            .subscribe(::onNetworkChanged)
    }

    fun getConnectionStateStream(): Observable<Int> {
        return chatSocketClient.getConnectionStatusStream()
    }

    fun addConsumer() {
        consumerCount++
    }

    fun connect(singleRequest: Boolean = false): Observable<Int> {
        // A non-single connect requires an earlier addConsumer; a single request registers itself
        // on subscribe instead.
        if (!singleRequest && !hasConsumers()) {
            fail("Trying to connect without adding a connection consumer")
        }

        // chatSocketClient.connect() runs as soon as this method is called, before anyone
        // subscribes; the hooks act only on the returned stream. A single request adds a consumer
        // on subscribe and removes it in doFinally, which runs on error, such as status 3, or on
        // disposal.
        return chatSocketClient.connect()
        .doOnSubscribe { onSubscribeConsumer(singleRequest, it) }
        .doOnNext { throwIfFailed(it) }
        .doFinally { releaseConsumerOnFinally(singleRequest) }
    }

    fun disconnect() {
        chatLog("disconnecting, active consumers: $consumerCount")
        // 2: connected
        if (chatSocketClient.getConnectionStatus() != 2) {
            chatLog("Already disconnected, abort. Status: ${chatSocketClient.getConnectionStatus()}")
            return
        }
        chatSocketClient.disconnect()
    }

    fun removeConsumer(forceDisconnect: Boolean = false) {
        consumerCount--

        if (consumerCount < 0) {
            fail("Negative count of socket connection consumers")
            consumerCount = 0  // reset
        }

        // Every removal restarts the timer, even while consumers remain; the later check then
        // disconnects only if the lifecycle has left RESUMED.
        scheduleDelayedDisconnect()
    }

    private fun onSubscribeConsumer(singleRequest: Boolean, d: Disposable?) {
        if (singleRequest) {
            addConsumer()
        }
    }

    private fun throwIfFailed(it: Int?) {
        // 3: connection failed
        if (it == 3) {
            throw ChatConnectionException("failed to connect")
        }
    }

    private fun releaseConsumerOnFinally(singleRequest: Boolean) {
        if (singleRequest) {
            removeConsumer(true)
        }
    }

    private fun scheduleDelayedDisconnect() {
        reconnectTimer?.let { it.disposeSafely() }
        val d = Completable.complete().delay(60, TimeUnit.SECONDS)
            .doOnComplete(this::disconnectIfIdle)
            .subscribe()
        reconnectTimer = d
    }

    private fun disconnectIfIdle() {
        if (shouldDisconnect()) {
            disconnect()
        }
    }

    private fun shouldDisconnect(): Boolean {
        // Example: one consumer left and the owner stopped gives true, so the timer disconnects 60
        // seconds after the last restart.
        return !hasConsumers() || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    private fun onNetworkChanged(connected: Boolean) {
        if (connected && hasConsumers()) {
            chatLog("Network is active, reconnecting")
            connect(singleRequest = false)
        }
    }

    private fun hasConsumers(): Boolean {
        return consumerCount > 0
    }

    private inner class ConnectionLifecycleObserver : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            if (hasConsumers()) {
                connect(singleRequest = false)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            if (hasConsumers()) {
                // While stopped, shouldDisconnect is true when the timer fires; if the owner
                // resumes first, the RESUMED check keeps the socket open.
                scheduleDelayedDisconnect()
            }
        }
    }

    companion object
}
