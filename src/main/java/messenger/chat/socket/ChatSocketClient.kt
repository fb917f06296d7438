/*
 * Wraps one OkHttp WebSocket speaking WAMP over JSON and publishes its state as integer codes.
 * connect starts an attempt only when idle, fetches the installation id and passes it to the
 * Authenticator that builds the Authorization header, then opens the socket. On open, a hello is
 * sent and the first Welcome or Abort decides between connected and failed. Every text frame is
 * parsed and pushed to one shared stream that both the handshake and sendMessage filter for their
 * replies. The connecting and connected flags are guarded by this instance's monitor, so listener
 * callbacks and connect see a consistent state.
 */
package messenger.chat.socket

import android.annotation.SuppressLint
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import mobi.garlavel.messenger2.utils.chatLog
import app.installation.InstallationManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import wamp.messages.WampMessage
import wamp.messages.WampMessageFactory
import wamp.messages.WampMessageParser
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.secretKeeper.SecretKeeper
import rx.ext.lock
import app.results.subscribeObservable

class ChatSocketClient(
    private val installation: InstallationManager,
    private val authSessionManager: AuthSessionManager,
    private val clientMessageFactory: WampMessageFactory,
    private val serverMessageFactory: WampMessageParser,
    private val secretKeeper: SecretKeeper
) {

    private val webSocketFactory: OkHttpClient = OkHttpClient()

    // Status codes: 0 disconnected, 1 connecting, 2 connected, 3 failed
    private val connectionStatusRelay: BehaviorSubject<Int> =
        BehaviorSubject.create<Int>()
            .apply { onNext(0) }
    /**
     * Read-only view of the status relay; as a BehaviorSubject seeded with 0, it gives each
     * subscriber the latest status at once.
     */
    private val connectionStatus: Observable<Int> = connectionStatusRelay

    /**
     * Carries each message parsed in onMessage; a PublishSubject does not replay, so only
     * subscribers present when a frame arrives see it.
     */
    private val outgoingMessageRelay = PublishSubject.create<WampMessage>()
    private val incomingMessages: Observable<WampMessage> = outgoingMessageRelay

    /**
     * Set by connectWithToken; send and close calls need an attempt to have reached that point,
     * since the lateinit property is unset before.
     */
    private lateinit var webSocket: WebSocket
    private var connecting = false
    private var connected = false

    private inner class SocketListener : WebSocketListener() {
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            chatLog("onFailure  $t, $response")
            onConnectionError("${t.message} ${response?.message}")
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            chatLog("onMessage $text")

            outgoingMessageRelay.onNext(serverMessageFactory.parse(text))
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            // Binary frames are only logged, never forwarded to subscribers.
            chatLog("Receiving bytes : ${bytes.hex()}")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            // Answers the server's close with normal code 1000 so OkHttp can finish the closing
            // handshake and call onClosed.
            webSocket.close(1000, null)
            chatLog("Closing : $code / $reason")
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            chatLog("onClosed $code  $reason")

            // Locks the outer client, the same monitor its @Synchronized methods use, so these
            // updates cannot interleave with connect.
            synchronized(this@ChatSocketClient) {
                connecting = false
                connected = false
            }

            connectionStatusRelay.onNext(0)
        }

        override fun onOpen(webSocket: WebSocket, response: Response) {
            chatLog("onOpen $response")
            subscribeToServerMessages()
        }
    }

    private fun subscribeToServerMessages() {
        incomingMessages
            .filter { it is WampMessage.Welcome || it is WampMessage.Abort }
            .take(1)
            .doOnSubscribe(::sendHello)
            .subscribeObservable(::handleHandshakeReply)
    }

    private fun sendHello(d: Disposable) {
        val wampHelloMessage = clientMessageFactory.buildHelloMessage()
        webSocket.send(wampHelloMessage)
    }

    private fun handleHandshakeReply(message: WampMessage) {
        if (message is WampMessage.Welcome) {
            onConnected()
        } else {
            webSocket.close(1000, null)
            // An Abort closes the socket normally and reports failure with the abort payload as
            // the reason.
            onConnectionError((message as WampMessage.Abort).jsonData.toString())
        }
    }

    @Synchronized
    private fun onConnected() {
        connecting = false
        connected = true

        connectionStatusRelay.onNext(2)
    }

    @SuppressLint("CheckResult")
    @Synchronized
    fun connect(): Observable<Int> {
        // Check and set under the lock, so concurrent calls start at most one attempt; while
        // connecting or connected this only returns the stream.
        if (!connecting && !connected) {
            connecting = true

            connectionStatusRelay.onNext(1)

            installation
                .getInstallationIdObservable()
                .subscribe(::connectWithToken)
        }
        return connectionStatus
    }

    fun getConnectionStatus(): Int {
        return connectionStatusRelay.getValue()!!
    }

    fun disconnect(): Observable<Any> {
        webSocket.close(1000, "All good, closing")
        return Observable.just(lock)
    }

    fun getConnectionStatusStream(): Observable<Int> {
        return connectionStatus
    }

    fun getIncomingMessages(): Observable<WampMessage> {
        return incomingMessages
    }

    fun sendMessage(msg: WampMessage.Generic): Observable<WampMessage> {
        // Replies are matched by seq: the first ErrorMessage or Generic carrying the outgoing
        // message's seq completes the stream. Nothing is sent until a caller subscribes.
        return incomingMessages
            .filter { it is WampMessage.ErrorMessage && it.seq == msg.seq || it is WampMessage.Generic && it.seq == msg.seq }
            .take(1)
            .doOnSubscribe { sendOutgoing(msg, it) }
    }

    private fun sendOutgoing(msg: WampMessage.Generic, disposable: Disposable) {
        chatLog("======> sending ${msg.jsonData}")
        webSocket.send(msg.jsonData.toString())
    }

    @Synchronized
    private fun onConnectionError(reason: String) {
        chatLog("connection error, reason: $reason")
        // Clearing both flags lets a later connect start a fresh attempt.
        connecting = false
        connected = false

        connectionStatusRelay.onNext(3)
    }

    private fun connectWithToken(token: String) {
        val authenticator = Authenticator(token, authSessionManager.sessionController, secretKeeper)
        // With a parsable debug endpoint, the chat socket uses plain ws on the same host at the
        // next port; for example, an API on port 8080 gives ws on port 8081 with path /chat.
        // Otherwise a fixed wss URL on port 443 is used.
        val request = okhttp3.Request.Builder()
            .url(Prefs.instance().getString(Prefs.DEBUG_PANEL_API_ENDPOINT)?.toHttpUrlOrNull()?.let { "ws://${it.host}:${it.port + 1}/chat" } ?: "wss://chat.example:443/chat")
            .addHeader("Connection", "Upgrade")
            .addHeader("Sec-WebSocket-Protocol", "wamp.json")
            .addHeader("Authorization", authenticator.getAuthenticator().orEmpty())
            .build()

        // The new SocketListener receives every callback for this socket and replaces the previous
        // webSocket reference.
        webSocket = webSocketFactory.newWebSocket(request, SocketListener())
    }
}
