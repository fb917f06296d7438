/*
 * Keeps one WAMP chat connection over an OkHttp WebSocket and exposes its state and incoming
 * traffic as Rx streams. connect fetches an installation token, builds a signed upgrade request
 * and opens the socket, and the listener pushes every parsed text frame into messages. After the
 * socket opens, the client sends HELLO and waits for WELCOME or ABORT to choose between CONNECTED
 * and CONNECTION_ERROR. The connecting and connected flags are guarded by the instance lock, so
 * connect won't open a second socket while one is pending or live. sendMessage matches each
 * request to its reply by seq.
 */
package mobi.garlavel.messenger2.socket

import android.annotation.SuppressLint
import co.`milavia`.bricks.rx.exSubscribe
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.installation.AppInstallationManager
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.messenger2.socket.ChatConnectionStatuses.Companion.CONNECTED
import mobi.garlavel.messenger2.socket.ChatConnectionStatuses.Companion.CONNECTING
import mobi.garlavel.messenger2.socket.ChatConnectionStatuses.Companion.CONNECTION_ERROR
import mobi.garlavel.messenger2.socket.ChatConnectionStatuses.Companion.NOT_CONNECTED
import mobi.garlavel.messenger2.utils.chatLog
import mobi.garlavel.messenger2.wamp.WampClientMessageFactory
import mobi.garlavel.messenger2.wamp.WampMessage
import mobi.garlavel.messenger2.wamp.WampMessage.AbortMessage
import mobi.garlavel.messenger2.wamp.WampMessage.BaseMessage
import mobi.garlavel.messenger2.wamp.WampMessage.ErrorMessage
import mobi.garlavel.messenger2.wamp.WampMessage.WelcomeMessage
import mobi.garlavel.messenger2.wamp.WampServerMessageFactory
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.secretKeeper.SecretKeeper
import mobi.garlavel.social.auth.AuthSessionManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

@Singleton
class ChatSocketClient @Inject constructor(
    private val appInstallationManager: AppInstallationManager,
    private val authSessionManager: AuthSessionManager,
    private val clientMessageFactory: WampClientMessageFactory,
    private val serverMessageFactory: WampServerMessageFactory,
    private val secretKeeper: SecretKeeper
) {
    /**
     * True from connect until a welcome, error or close; together with connected it gates connect.
     */
    private var connecting = false
    private var connected = false

    private val httpClient = OkHttpClient()
    /**
     * Seeded with NOT_CONNECTED, so value is never null and new subscribers get the current state
     * at once.
     */
    private val connectionStatusSubject = BehaviorSubject.create<Int>().apply { onNext(NOT_CONNECTED) }
    /**
     * A PublishSubject drops frames that arrive while nobody is subscribed, so a waiter must
     * subscribe before its frame arrives.
     */
    private val messagesSubject = PublishSubject.create<WampMessage>()
    val messages = messagesSubject as Observable<WampMessage>
    val connectionStatusObservable = connectionStatusSubject as Observable<Int>
    internal lateinit var webSocket: WebSocket

    /**
     * HELLO is sent in doOnSubscribe, after the filter is listening, so the reply can't slip past
     * it; take(1) ends after the first WELCOME or ABORT.
     */
    private fun awaitWelcome() {
        messages
            .filter { it is WelcomeMessage || it is AbortMessage }
            .take(1)
            .doOnSubscribe { webSocket.send(clientMessageFactory.getHelloMessage()) }
            .exSubscribe({ handleMessage(it) })
    }

    private fun handleMessage(message: WampMessage) {
        if (message is WelcomeMessage) {
            onConnected()
        } else {
            // Only WELCOME or ABORT passes the filter in awaitWelcome, so any message that is not
            // WELCOME is ABORT.
            message as AbortMessage
            // Closes with the normal closure code, then reports the abort payload as the error
            // reason.
            webSocket.close(1000, null)
            onConnectionError(message.jsonData.toString())
        }
    }

    /**
     * Once connected is true, connect returns early until a close or error clears it.
     */
    @Synchronized
    private fun onConnected() {
        connecting = false
        connected = true
        connectionStatusSubject.onNext(CONNECTED)
    }

    /**
     * Clearing both flags lets the next connect call start over.
     */
    @Synchronized
    private fun onConnectionError(reason: String) {
        chatLog("connection error, reason: $reason")
        connecting = false
        connected = false
        connectionStatusSubject.onNext(CONNECTION_ERROR)
    }

    /**
     * When a connection is pending or live, connect only returns the status stream, so repeated
     * calls share one socket. Otherwise it publishes CONNECTING, waits for the installation token
     * and opens the socket. A token failure ends in CONNECTION_ERROR.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    fun connect(): Observable<Int> {
        if (!connecting && !connected) {
            connecting = true
            connectionStatusSubject.onNext(CONNECTING)
            appInstallationManager.fetchedInstallationRx
                .subscribe({ token ->
                    val authenticator = Authenticator(token, authSessionManager.authSession, secretKeeper)
                    val request = Request.Builder()
                        .url(Prefs.instance().getString(Prefs.DEBUG_PANEL_API_ENDPOINT)?.toHttpUrlOrNull()?.let { "ws://${it.host}:${it.port + 1}/chat" } ?: "wss://socket.example:443/chat")
                        .addHeader("Connection", "Upgrade")
                        .addHeader("Sec-WebSocket-Protocol", "wamp.json")
                        .addHeader("Authorization", authenticator.authenticator!!)
                        .build()
                    // Status stays CONNECTING until the listener's onOpen starts the WAMP
                    // handshake.
                    this@ChatSocketClient.webSocket = httpClient.newWebSocket(request, ChatSocketListener())
                }, { onConnectionError("${it.message}") })
        }
        return connectionStatusObservable
    }

    fun connectionStatus(): Int {
        return connectionStatusSubject.value!!
    }

    /**
     * Emits the action marker at once, without waiting for the socket to finish closing.
     */
    fun disconnect(): Observable<Any> {
        webSocket.close(1000, "All good, closing")
        return Observable.just<Any>(ACTION_PERFORMED)
    }

    /**
     * Nothing is sent until the result is subscribed. The first incoming message with the same
     * seq, plain or error, is emitted and the stream completes; e.g. a request with seq 7 resolves
     * on the first reply whose seq is 7.
     */
    fun sendMessage(msg: BaseMessage): Observable<WampMessage> {
        return messages
            .filter { it is ErrorMessage && it.seq == msg.seq || it is BaseMessage && it.seq == msg.seq }
            .take(1)
            .doOnSubscribe {
                chatLog("======> sending ${msg.jsonData}")
                webSocket.send(msg.jsonData.toString())
            }
    }

    private inner class ChatSocketListener : WebSocketListener() {

        override fun onMessage(webSocket: WebSocket, text: String) {
            chatLog("onMessage $text")
            messagesSubject.onNext(serverMessageFactory.processMessage(text))
        }

        /**
         * Binary frames are only logged and never reach messages.
         */
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            chatLog("Receiving bytes : " + bytes.hex())
        }

        /**
         * Any closure resets both flags so connect can reconnect.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            chatLog("onClosed $code  $reason")
            synchronized(this@ChatSocketClient) {
                connecting = false
                connected = false
            }
            connectionStatusSubject.onNext(NOT_CONNECTED)
        }

        /**
         * Answers the peer's close with a normal close so the closing handshake can finish.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            chatLog("Closing : $code / $reason")
        }

        /**
         * Transport failures, including failed upgrades, publish CONNECTION_ERROR with the
         * throwable message and response body as the reason.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            chatLog("onFailure  $t, $response")
            onConnectionError("${t.message} ${response?.body}")
        }

        /**
         * An open socket alone is not enough: CONNECTED follows only a WELCOME.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            chatLog("onOpen $response")
            awaitWelcome()
        }
    }
}
