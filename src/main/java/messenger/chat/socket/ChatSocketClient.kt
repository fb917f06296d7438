package messenger.chat.socket

import android.annotation.SuppressLint
import mobi.garlavel.messenger2.utils.chatLog
import h00.n_2
import app.installation.InstallationManager
import k10.b_2
import k10.c_2
import k91.b0_2
import k91.d0_2
import k91.h0_2
import k91.i0_2
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient as z_2
import wamp.messages.WampMessage
import wamp.messages.WampMessageFactory
import wamp.messages.WampMessageParser
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.rest.retrofit.Authenticator
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.secretKeeper.SecretKeeper
import rx.ext.lock
import app.results.subscribeObservable
import z91.h_2

class ChatSocketClient(
    private val installation: InstallationManager,
    private val authSessionManager: AuthSessionManager,
    private val clientMessageFactory: WampMessageFactory,
    private val serverMessageFactory: WampMessageParser,
    private val secretKeeper: SecretKeeper
) {

    private val webSocketFactory: z_2 = z_2()

    // Status codes: 0 disconnected, 1 connecting, 2 connected, 3 failed
    private val connectionStatusRelay: b_2<Int> =
        b_2.create<Int>()
            .apply { onNext(0) }
    private val connectionStatus: n_2<Int> = connectionStatusRelay

    private val outgoingMessageRelay = c_2.create<WampMessage>()
    /**
     * This is the same object as outgoingMessageRelay, which receives every parsed server message.
     */
    private val incomingMessages: n_2<WampMessage> = outgoingMessageRelay

    /**
     * Assigned only in connectWithToken. Calling disconnect or sending anything before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var webSocket: h0_2
    /**
     * When both flags are false, connect may open a new socket. Close and error reset both.
     */
    private var connecting = false
    private var connected = false

    private inner class SocketListener : i0_2() {
        override fun onFailure(webSocket: h0_2, t: Throwable, response: d0_2?) {
            chatLog("onFailure  $t, $response")
            onConnectionError("${t.message} ${response?.message}")
        }

        override fun onMessage(webSocket: h0_2, text: String) {
            chatLog("onMessage $text")

            outgoingMessageRelay.onNext(serverMessageFactory.parse(text))
        }

        override fun onMessage(webSocket: h0_2, bytes: h_2) {
            chatLog("Receiving bytes : ${bytes.hex()}")
        }

        override fun onClosing(webSocket: h0_2, code: Int, reason: String) {
            // Answers the peer's close with 1000, the normal-closure code.
            webSocket.close(1000, null)
            chatLog("Closing : $code / $reason")
        }

        override fun onClosed(webSocket: h0_2, code: Int, reason: String) {
            chatLog("onClosed $code  $reason")

            synchronized(this@ChatSocketClient) {
                connecting = false
                connected = false
            }

            connectionStatusRelay.onNext(0)
        }

        override fun onOpen(webSocket: h0_2, response: d0_2) {
            chatLog("onOpen $response")
            subscribeToServerMessages()
        }
    }

    private fun subscribeToServerMessages() {
        // handleHandshakeReply casts anything but Welcome to AbortMessage, so this predicate must
        // pass only those two types.
        incomingMessages
            .filter { it is WampMessage.Welcome || it is WampMessage.Abort }
            .take(1)
            .doOnSubscribe(::sendHello)
            .subscribeObservable(::handleHandshakeReply)
    }

    private fun sendHello(d: l00.c_2) {
        val wampHelloMessage = clientMessageFactory.buildHelloMessage()
        webSocket.send(wampHelloMessage)
    }

    private fun handleHandshakeReply(message: WampMessage) {
        if (message is WampMessage.Welcome) {
            onConnected()
        } else {
            webSocket.close(1000, null)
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
    fun connect(): n_2<Int> {
        // Repeated calls while connecting or connected open no second socket and just return the
        // status stream.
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

    fun disconnect(): n_2<Any> {
        webSocket.close(1000, "All good, closing")
        return n_2.just(lock)
    }

    fun getConnectionStatusStream(): n_2<Int> {
        return connectionStatus
    }

    fun getIncomingMessages(): n_2<WampMessage> {
        return incomingMessages
    }

    fun sendMessage(msg: WampMessage.Generic): n_2<WampMessage> {
        // A reply is matched to its request by seq, whether it is an ErrorMessage or a Generic.
        // seq must be unique among requests awaiting a reply.
        return incomingMessages
            .filter { it is WampMessage.ErrorMessage && it.seq == msg.seq || it is WampMessage.Generic && it.seq == msg.seq }
            .take(1)
            .doOnSubscribe { sendOutgoing(msg, it) }
    }

    private fun sendOutgoing(msg: WampMessage.Generic, disposable: l00.c_2) {
        chatLog("======> sending ${msg.jsonData}")
        webSocket.send(msg.jsonData.toString())
    }

    @Synchronized
    private fun onConnectionError(reason: String) {
        chatLog("connection error, reason: $reason")
        connecting = false
        connected = false

        // ChatConnectionManager.connect turns status 3 into ChatConnectionException.
        connectionStatusRelay.onNext(3)
    }

    private fun connectWithToken(token: String) {
        // The installation id serves as the token for the Authorization header.
        val authenticator = Authenticator(token, authSessionManager.sessionController, secretKeeper)
        // The wamp.json subprotocol asks for WAMP with JSON serialization, matching the text
        // frames parsed by the listener.
        val request = okhttp3.Request.Builder()
            .url(Prefs.instance().getString(Prefs.DEBUG_PANEL_API_ENDPOINT)?.toHttpUrlOrNull()?.let { "ws://${it.host}:${it.port + 1}/chat" } ?: "wss://chat.example:443/chat")
            .addHeader("Connection", "Upgrade")
            .addHeader("Sec-WebSocket-Protocol", "wamp.json")
            .addHeader("Authorization", authenticator.getAuthenticator().orEmpty())
            .build()

        webSocket = webSocketFactory.newWebSocket(request, SocketListener())
    }
}
