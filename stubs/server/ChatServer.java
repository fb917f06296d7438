// Stand-in for the chat server (a small working replacement): a WebSocket server that speaks the WAMP-style JSON of the app's chat socket clients over the chats of Chats.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.framing.CloseFrame;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ChatServer extends WebSocketServer implements Chats.Link {

    private static final String PROCEDURE = "co.milavia.chat.";

    private static final class Session {
        String userId;
        boolean welcomed;
        final Map<Long, String> topics = new LinkedHashMap<>();
    }

    private final Store store;
    private final Map<WebSocket, Session> sessions = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;
    private long lastId = 1_000_000_000L;

    private ChatServer(InetSocketAddress address, Store store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    public static ChatServer start(InetSocketAddress address, Store store) throws IOException {
        ChatServer server = new ChatServer(address, store);
        server.start();
        try {
            server.started.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (server.failure != null || server.started.getCount() > 0) {
            throw new IOException("The chat server did not start on " + address, server.failure);
        }
        store.chats.link = server;
        return server;
    }

    public String url() {
        return "ws://" + getAddress().getAddress().getHostAddress() + ":" + getPort() + "/chat";
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null) {
            failure = ex;
            started.countDown();
        }
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        String authorization = handshake.getFieldValue("Authorization");
        Session session = new Session();
        synchronized (store) {
            if (authorization.startsWith("Bearer ")) session.userId = store.sessions.get(authorization.substring(7).trim());
        }
        sessions.put(conn, session);
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        Session session = sessions.remove(conn);
        if (session == null || !session.welcomed) return;
        synchronized (store) {
            if (!online(session.userId)) store.chats.presence(session.userId, false);
        }
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        Session session = sessions.get(conn);
        JsonArray frame = JsonParser.parseString(text).getAsJsonArray();
        int code = frame.get(0).getAsInt();
        synchronized (store) {
            if (code == 1) {
                hello(conn, session);
            } else if (code == 6) {
                // A GOODBYE frame closes the socket at once in this stub, and no GOODBYE is sent
                // back, whereas in the WAMP protocol the peer that receives a GOODBYE answers with
                // its own GOODBYE before the transport closes.
                conn.close(CloseFrame.NORMAL, "goodbye");
            } else if (!session.welcomed) {
                conn.send(array(3, new JsonObject(), "wamp.error.not_welcomed").toString());
            } else {
                long seq = frame.get(1).getAsLong();
                try {
                    if (code == 48) {
                        JsonObject result = call(session.userId, frame.get(3).getAsString(), frame.get(4).getAsJsonArray(), frame.get(5).getAsJsonObject());
                        conn.send(array(50, seq, new JsonObject(), new JsonArray(), result == null ? new JsonObject() : result).toString());
                    } else if (code == 32) {
                        String topic = frame.get(3).getAsString();
                        allow(session.userId, topic);
                        long id = ++lastId;
                        session.topics.put(id, topic);
                        conn.send(array(33, seq, id).toString());
                    } else if (code == 34) {
                        session.topics.remove(frame.get(2).getAsLong());
                        conn.send(array(35, seq).toString());
                    } else if (code == 16) {
                        publish(session.userId, frame.get(3).getAsString(), frame.get(4).getAsJsonArray());
                        JsonObject options = frame.get(2).getAsJsonObject();
                        if (options.has("acknowledge") && options.get("acknowledge").getAsBoolean()) conn.send(array(17, seq, ++lastId).toString());
                    }
                } catch (ApiError e) {
                    conn.send(array(8, code, seq, new JsonObject(), e.error, new JsonArray(), Json.of("message", e.getMessage())).toString());
                }
            }
        }
    }

    private void hello(WebSocket conn, Session session) {
        if (session.userId == null || !store.users.containsKey(session.userId)) {
            conn.send(array(3, Json.of("message", "Sign in first"), "wamp.error.not_authorized").toString());
            conn.close(CloseFrame.NORMAL, "not authorized");
            return;
        }
        boolean wasOnline = online(session.userId);
        session.welcomed = true;
        conn.send(array(2, ++lastId, Json.of("authid", session.userId, "roles", Json.of("broker", new JsonObject(), "dealer", new JsonObject()))).toString());
        if (!wasOnline) store.chats.presence(session.userId, true);
    }

    private void allow(String uid, String topic) {
        if (topic.startsWith("co.milavia.chat.user.")) {
            if (!topic.equals(Chats.userTopic(uid, "chats")) && !topic.equals(Chats.userTopic(uid, "invites")))
                throw new ApiError(403, "wamp.error.not_authorized", "Not your topic");
        } else if (topic.startsWith("co.milavia.chat.chat.")) {
            Chats.Chat chat = store.chats.chat(topic.substring("co.milavia.chat.chat.".length()));
            if (chat.type != Chats.OPEN && !chat.members.containsKey(uid)) throw new ApiError(403, "wamp.error.not_authorized", "Not a member");
        } else {
            throw new ApiError(404, "wamp.error.no_such_topic", topic);
        }
    }

    private void publish(String uid, String topic, JsonArray args) {
        if (!topic.startsWith("co.milavia.chat.chat.") || args.size() < 3 || args.get(0).getAsInt() != Chats.MESSAGE)
            throw new ApiError(400, "wamp.error.invalid_argument", "Not a chat message");
        store.chats.post(uid, topic.substring("co.milavia.chat.chat.".length()), args.get(1).getAsInt(), string(args, 2),
                args.size() > 3 ? args.get(3) : null);
    }

    private JsonObject call(String uid, String procedure, JsonArray args, JsonObject kwargs) {
        Chats chats = store.chats;
        switch (procedure.startsWith(PROCEDURE) ? procedure.substring(PROCEDURE.length()) : procedure) {
            case "list_chats":
                return chats.listChats(uid, args.size() > 0 ? args.get(0).getAsInt() : 500);
            case "new_chat":
                return chats.create(uid, args.get(0).getAsInt(), string(args, 1), string(args, 2), string(args, 3), string(args, 4), strings(args, 5));
            case "get_or_create_chat":
                return chats.getOrCreate(uid, string(args, 1), strings(args, 5));
            case "get_chat":
                return chats.get(uid, string(args, 0));
            case "check_chat_name":
                return chats.checkName(string(args, 0));
            case "join_chat":
                chats.join(uid, string(args, 0));
                return null;
            case "leave_chat":
                chats.leave(uid, string(args, 0), string(args, 1));
                return null;
            case "delete_chat":
                chats.delete(uid, string(args, 0));
                return null;
            case "edit_chat":
                chats.edit(uid, string(args, 0), args.get(1).getAsJsonObject(), strings(args, 2));
                return null;
            case "freeze_chat":
            case "unfreeze_chat":
                chats.freeze(uid, string(args, 0), procedure.endsWith(".freeze_chat"));
                return null;
            case "mute_chat":
                chats.mute(uid, string(args, 0), args.get(1).getAsLong());
                return null;
            case "unmute_chat":
                chats.mute(uid, string(args, 0), null);
                return null;
            case "hide_chat":
                chats.hide(uid, string(args, 0));
                return null;
            case "kick_member":
                chats.kick(uid, string(args, 0), string(args, 1));
                return null;
            case "list_members":
            case "list_operators":
                return chats.members(uid, string(kwargs, "chat_name"), string(kwargs, "query"), string(kwargs, "next"),
                        kwargs.get("limit").getAsInt(), procedure.endsWith("operators"));
            case "list_contacts":
            case "search_contacts":
                return chats.contacts(uid, string(kwargs, "chat_name"), string(kwargs, "query"), kwargs.get("limit").getAsInt());
            case "register_operators":
            case "unregister_operators":
                chats.operators(uid, string(args, 0), strings(args, 1), procedure.endsWith(".register_operators"));
                return null;
            case "invite.invite":
                chats.invite(uid, string(args, 0), strings(args, 1));
                return null;
            case "invite.accept":
                chats.accept(uid, string(args, 0));
                return null;
            case "invite.decline":
                chats.decline(uid, string(args, 0));
                return null;
            case "invite.list":
                return chats.invites(uid);
            case "message.create_empty":
                return chats.createEmpty(uid, string(args, 0));
            case "share_message":
                return chats.share(uid, string(args, 0), strings(args, 2), strings(args, 3));
            case "list_messages":
                return chats.messages(uid, string(kwargs, "chat_name"), number(kwargs, "next"), number(kwargs, "prev"), kwargs.get("limit").getAsInt());
            case "get_message":
                return chats.message(uid, string(kwargs, "message_id"));
            default:
                throw new ApiError(404, "wamp.error.no_such_procedure", procedure);
        }
    }

    @Override
    public void publish(String topic, JsonObject kwargs) {
        // Every subscription to the topic gets the event, including one held by the session whose
        // PUBLISH frame led here, whereas a WAMP broker by default leaves the publisher out of its
        // own event.
        long publication = ++lastId;
        for (Map.Entry<WebSocket, Session> entry : sessions.entrySet()) {
            for (Map.Entry<Long, String> subscription : entry.getValue().topics.entrySet()) {
                if (subscription.getValue().equals(topic)) {
                    entry.getKey().send(array(36, subscription.getKey(), publication, new JsonObject(), new JsonArray(), kwargs).toString());
                }
            }
        }
    }

    @Override
    public boolean subscribed(String userId, String topic) {
        return sessions.values().stream().anyMatch(s -> userId.equals(s.userId) && s.topics.containsValue(topic));
    }

    @Override
    public boolean online(String userId) {
        return sessions.values().stream().anyMatch(s -> s.welcomed && userId.equals(s.userId));
    }

    private static JsonArray array(Object... items) {
        JsonArray array = new JsonArray();
        for (Object item : items) {
            if (item instanceof JsonElement) array.add((JsonElement) item);
            else if (item instanceof Number) array.add((Number) item);
            else array.add(String.valueOf(item));
        }
        return array;
    }

    private static String string(JsonArray args, int index) {
        return args.size() > index && !args.get(index).isJsonNull() ? args.get(index).getAsString() : null;
    }

    private static String string(JsonObject kwargs, String key) {
        return kwargs.has(key) && !kwargs.get(key).isJsonNull() ? kwargs.get(key).getAsString() : null;
    }

    private static Long number(JsonObject kwargs, String key) {
        return kwargs.has(key) && !kwargs.get(key).isJsonNull() ? kwargs.get(key).getAsLong() : null;
    }

    private static List<String> strings(JsonArray args, int index) {
        List<String> list = new ArrayList<>();
        if (args.size() > index && args.get(index).isJsonArray()) for (JsonElement e : args.get(index).getAsJsonArray()) list.add(e.getAsString());
        return list;
    }
}
