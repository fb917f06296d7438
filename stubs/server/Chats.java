// Stand-in for the chat server (a small working replacement): chats, their members and roles, messages and read marks, in memory, with the REST stand-in's users.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public final class Chats {

    public static final int DIRECT = 1, GROUP = 2, OPEN = 3;
    public static final int ADMIN = 0, OP = 1, BASIC = 2;
    public static final int INVITED = 1, JOINED = 2;
    public static final int TEXT = 1, FILE = 2, USER_JOIN = 3, USER_LEAVE = 4, CHAT_CHANGED = 5, USER_KICKED = 6;
    public static final int UPDATED = 100, DELETED = 101, MUTED = 102;
    public static final int MESSAGE = 200, ONLINE = 201, OFFLINE = 202, MEMBERS = 204, READ = 205;

    public interface Link {
        void publish(String topic, JsonObject kwargs);

        boolean subscribed(String userId, String topic);

        boolean online(String userId);
    }

    public static final class Member {
        public final String userId;
        public int role = BASIC;
        public int joinState = JOINED;
        public String inviterId;
        public long readAt;
        public Long mutedUntil;
        public boolean hidden;

        Member(String userId) {
            this.userId = userId;
        }
    }

    public static final class Message {
        public String id;
        public String authorId;
        public long pubAt;
        public int type;
        public String text;
        public JsonElement payload;
        public JsonArray files;
        public boolean empty;
    }

    public static final class Chat {
        public String name;
        public String title;
        public String description;
        public String cover;
        public int type;
        public boolean frozen;
        public long touched;
        public final Map<String, Member> members = new LinkedHashMap<>();
        public final List<Message> messages = new ArrayList<>();

        public Member joined(String userId) {
            Member m = members.get(userId);
            return m != null && m.joinState == JOINED ? m : null;
        }

        List<Member> joinedMembers() {
            return members.values().stream().filter(m -> m.joinState == JOINED).collect(Collectors.toList());
        }
    }

    public final Map<String, Chat> chats = new LinkedHashMap<>();
    public final Map<String, Set<String>> blocked = new LinkedHashMap<>();
    public final Map<String, Long> lastSeen = new LinkedHashMap<>();
    public String base = "";
    public Link link = new Link() {
        public void publish(String topic, JsonObject kwargs) {
        }

        public boolean subscribed(String userId, String topic) {
            return false;
        }

        public boolean online(String userId) {
            return false;
        }
    };
    private final Store store;
    private long lastTime;

    Chats(Store store) {
        this.store = store;
    }

    public static String chatTopic(String name) {
        return "co.milavia.chat.chat." + name;
    }

    public static String userTopic(String userId, String kind) {
        return "co.milavia.chat.user." + userId + "." + kind;
    }

    public static String directName(String a, String b) {
        return a.compareTo(b) > 0 ? a + "_" + b : b + "_" + a;
    }

    public Set<String> blockedBy(String userId) {
        return blocked.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    private long time() {
        lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
        return lastTime;
    }

    public Chat chat(String name) {
        Chat chat = chats.get(name);
        if (chat == null) throw new ApiError(404, "co.milavia.chat.error.not_found", "No chat " + name);
        return chat;
    }

    private Chat visible(String uid, String name) {
        Chat chat = chat(name);
        if (chat.type != OPEN && !chat.members.containsKey(uid)) throw new ApiError(404, "co.milavia.chat.error.not_found", "No chat " + name);
        return chat;
    }

    private Member member(Chat chat, String uid) {
        Member m = chat.joined(uid);
        if (m == null) throw new ApiError(403, "co.milavia.chat.error.not_a_member", "Not a member of " + chat.name);
        return m;
    }

    private Member manager(Chat chat, String uid, int lowest) {
        Member m = member(chat, uid);
        if (m.role > lowest) throw new ApiError(403, "co.milavia.chat.error.forbidden", "Not allowed in " + chat.name);
        return m;
    }

    private Store.User user(String id) {
        Store.User user = store.users.get(id);
        if (user == null) throw new ApiError(404, "co.milavia.chat.error.user_not_found", "No user " + id);
        return user;
    }

    public JsonObject user(Store.User u, Chat chat) {
        Member m = chat == null ? null : chat.members.get(u.id);
        long seen = link.online(u.id) ? 0 : lastSeen.getOrDefault(u.id, u.created * 1000);
        return Json.of("id", u.id, "nick", u.nick, "avatar_url", u.avatar == null ? null : base + "media/" + u.avatar,
                "last_seen_at", seen, "role", m == null ? -1 : m.role, "is_verified", u.verified);
    }

    private Message last(Chat chat) {
        for (int i = chat.messages.size() - 1; i >= 0; i--) if (!chat.messages.get(i).empty) return chat.messages.get(i);
        return null;
    }

    public JsonObject message(Chat chat, Message msg) {
        boolean read = chat.joinedMembers().stream().anyMatch(m -> !m.userId.equals(msg.authorId) && m.readAt >= msg.pubAt);
        Store.User author = store.users.get(msg.authorId);
        return Json.of("id", msg.id, "author", author == null ? null : user(author, chat), "pub_at", msg.pubAt, "status", read ? 1 : 0,
                "text", msg.text, "payload", msg.payload, "type", msg.type, "files", msg.files);
    }

    public int unread(Chat chat, String uid) {
        Member m = chat.joined(uid);
        if (m == null) return 0;
        return (int) chat.messages.stream().filter(msg -> !msg.empty && msg.pubAt > m.readAt && !uid.equals(msg.authorId)).count();
    }

    public JsonObject view(Chat chat, String uid) {
        Member m = chat.members.get(uid);
        Member other = chat.type == DIRECT ? chat.members.values().stream().filter(x -> !x.userId.equals(uid)).findFirst().orElse(null) : null;
        Store.User otherUser = other == null ? null : store.users.get(other.userId);
        Message last = last(chat);
        List<Member> joined = chat.joinedMembers();
        return Json.of("name", chat.name, "title", otherUser != null ? otherUser.nick : chat.title, "description", chat.description,
                "type", chat.type, "cover", chat.cover, "messages_unread", unread(chat, uid),
                "members_online", joined.stream().filter(x -> link.online(x.userId)).count(), "members_total", joined.size(),
                "inviter", m == null || m.inviterId == null ? null : user(user(m.inviterId), chat),
                "user", otherUser == null ? null : user(otherUser, chat), "last_msg", last == null ? null : message(chat, last),
                "join_state", m == null ? 0 : m.joinState, "operators_count", joined.stream().filter(x -> x.role == OP).count(),
                "role", m == null ? -1 : m.role, "frozen", chat.frozen, "muted_until", m == null ? null : m.mutedUntil, "touch_dt", chat.touched);
    }

    private JsonObject list(List<Chat> list, String uid) {
        JsonArray array = new JsonArray();
        for (Chat chat : list) array.add(view(chat, uid));
        return Json.of("chats", array);
    }

    public JsonObject listChats(String uid, int limit) {
        return list(chats.values().stream().filter(c -> c.joined(uid) != null && !c.joined(uid).hidden)
                .sorted(Comparator.comparingLong((Chat c) -> c.touched).reversed()).limit(limit).collect(Collectors.toList()), uid);
    }

    public JsonObject invites(String uid) {
        return list(chats.values().stream().filter(c -> c.members.containsKey(uid) && c.members.get(uid).joinState == INVITED)
                .collect(Collectors.toList()), uid);
    }

    public List<Chat> openChats(String query) {
        String q = query == null ? "" : query.toLowerCase();
        return chats.values().stream().filter(c -> c.type == OPEN && (c.name.toLowerCase().contains(q) || c.title.toLowerCase().contains(q)))
                .sorted(Comparator.comparingInt((Chat c) -> c.joinedMembers().size()).reversed()).collect(Collectors.toList());
    }

    private void updated(Chat chat, String uid) {
        link.publish(userTopic(uid, "chats"), Json.of("type", UPDATED, "chats", list(List.of(chat), uid).get("chats")));
    }

    private void updatedAll(Chat chat) {
        for (Member m : chat.joinedMembers()) updated(chat, m.userId);
    }

    private void removed(Chat chat, String uid) {
        link.publish(userTopic(uid, "chats"), Json.of("type", DELETED, "chat_name", chat.name));
    }

    private void invited(Chat chat, String uid) {
        link.publish(userTopic(uid, "invites"), Json.of("type", UPDATED, "chats", list(List.of(chat), uid).get("chats")));
    }

    private void membersChanged(Chat chat) {
        link.publish(chatTopic(chat.name), Json.of("type", MEMBERS));
    }

    public JsonObject create(String uid, int type, String name, String title, String cover, String description, List<String> userIds) {
        if (name == null || name.isBlank()) throw new ApiError(400, "co.milavia.chat.error.invalid_name", "A chat needs a name");
        if (chats.containsKey(name)) throw new ApiError(409, "co.milavia.chat.error.chat_exists", "Chat " + name + " exists");
        if (type == DIRECT && (userIds.size() != 1 || !name.equals(directName(uid, userIds.get(0)))))
            throw new ApiError(400, "co.milavia.chat.error.invalid_name", "A direct chat is named after its two users");
        for (String id : userIds) user(id);
        Chat chat = new Chat();
        chat.name = name;
        chat.type = type;
        chat.title = title == null ? "" : title;
        chat.cover = cover == null || cover.isEmpty() ? null : cover;
        chat.description = description;
        chat.touched = time();
        Member admin = new Member(uid);
        admin.role = ADMIN;
        chat.members.put(uid, admin);
        for (String id : userIds) {
            Member m = new Member(id);
            if (type != DIRECT) {
                m.joinState = INVITED;
                m.inviterId = uid;
            }
            chat.members.put(id, m);
        }
        chats.put(name, chat);
        for (Member m : chat.members.values()) {
            if (m.joinState == INVITED) invited(chat, m.userId);
            else updated(chat, m.userId);
        }
        return Json.of("chat", view(chat, uid));
    }

    public JsonObject getOrCreate(String uid, String name, List<String> userIds) {
        Chat chat = chats.get(name);
        if (chat == null) return create(uid, DIRECT, name, null, null, null, userIds);
        if (!chat.members.containsKey(uid)) throw new ApiError(404, "co.milavia.chat.error.not_found", "No chat " + name);
        chat.members.get(uid).hidden = false;
        return Json.of("chat", view(chat, uid));
    }

    public JsonObject get(String uid, String name) {
        return Json.of("chat", view(visible(uid, name), uid));
    }

    public JsonObject checkName(String name) {
        return Json.of("available", name != null && name.matches("[A-Za-z0-9_]{3,64}") && !chats.containsKey(name));
    }

    private void service(Chat chat, String userId, int type) {
        Message msg = new Message();
        msg.id = store.newId("msg");
        msg.authorId = userId;
        msg.type = type;
        msg.pubAt = time();
        chat.messages.add(msg);
        chat.touched = msg.pubAt;
        link.publish(chatTopic(chat.name), Json.of("type", MESSAGE, "message", message(chat, msg)));
    }

    private void joined(Chat chat, Member m) {
        m.joinState = JOINED;
        m.readAt = chat.messages.isEmpty() ? 0 : chat.messages.get(chat.messages.size() - 1).pubAt;
        service(chat, m.userId, USER_JOIN);
        membersChanged(chat);
        updatedAll(chat);
    }

    public void join(String uid, String name) {
        Chat chat = visible(uid, name);
        Member m = chat.members.get(uid);
        if (m != null && m.joinState == JOINED) return;
        if (chat.type != OPEN && m == null) throw new ApiError(403, "co.milavia.chat.error.forbidden", "Chat " + name + " is not open");
        if (m == null) chat.members.put(uid, m = new Member(uid));
        joined(chat, m);
    }

    public void accept(String uid, String name) {
        Chat chat = chat(name);
        Member m = chat.members.get(uid);
        if (m == null || m.joinState != INVITED) throw new ApiError(404, "co.milavia.chat.error.no_invite", "No invite to " + name);
        joined(chat, m);
        invited(chat, uid);
    }

    public void decline(String uid, String name) {
        Chat chat = chat(name);
        Member m = chat.members.get(uid);
        if (m == null || m.joinState != INVITED) throw new ApiError(404, "co.milavia.chat.error.no_invite", "No invite to " + name);
        chat.members.remove(uid);
        invited(chat, uid);
    }

    public void invite(String uid, String name, List<String> userIds) {
        Chat chat = chat(name);
        member(chat, uid);
        for (String id : userIds) {
            user(id);
            if (chat.members.containsKey(id)) continue;
            Member m = new Member(id);
            m.joinState = INVITED;
            m.inviterId = uid;
            chat.members.put(id, m);
            invited(chat, id);
        }
    }

    private void remove(Chat chat, String userId, int type) {
        service(chat, userId, type);
        chat.members.remove(userId);
        removed(chat, userId);
        membersChanged(chat);
        if (chat.joinedMembers().isEmpty()) chats.remove(chat.name);
        else updatedAll(chat);
    }

    public void leave(String uid, String name, String newAdmin) {
        Chat chat = chat(name);
        Member m = member(chat, uid);
        if (m.role == ADMIN) {
            Member next = newAdmin != null ? chat.joined(newAdmin)
                    : chat.joinedMembers().stream().filter(x -> !x.userId.equals(uid)).findFirst().orElse(null);
            if (newAdmin != null && next == null) throw new ApiError(400, "co.milavia.chat.error.not_a_member", newAdmin + " is not a member");
            if (next != null) next.role = ADMIN;
        }
        remove(chat, uid, USER_LEAVE);
    }

    public void kick(String uid, String name, String userId) {
        Chat chat = chat(name);
        Member m = manager(chat, uid, OP);
        Member target = chat.members.get(userId);
        if (target == null) throw new ApiError(404, "co.milavia.chat.error.not_a_member", userId + " is not a member");
        if (target.role <= m.role) throw new ApiError(403, "co.milavia.chat.error.forbidden", "Cannot remove " + userId);
        remove(chat, userId, USER_KICKED);
    }

    public void delete(String uid, String name) {
        Chat chat = chat(name);
        manager(chat, uid, ADMIN);
        chats.remove(name);
        for (Member m : chat.members.values()) removed(chat, m.userId);
    }

    public void edit(String uid, String name, JsonObject params, List<String> unset) {
        Chat chat = chat(name);
        manager(chat, uid, OP);
        if (params.has("title")) chat.title = params.get("title").getAsString();
        if (params.has("description")) chat.description = params.get("description").getAsString();
        if (params.has("cover")) chat.cover = params.get("cover").getAsString();
        if (unset.contains("cover")) chat.cover = null;
        if (unset.contains("description")) chat.description = null;
        service(chat, uid, CHAT_CHANGED);
        updatedAll(chat);
    }

    public void freeze(String uid, String name, boolean frozen) {
        Chat chat = chat(name);
        manager(chat, uid, OP);
        chat.frozen = frozen;
        updatedAll(chat);
    }

    public void mute(String uid, String name, Long until) {
        Chat chat = chat(name);
        member(chat, uid).mutedUntil = until;
        link.publish(userTopic(uid, "chats"), Json.of("type", MUTED, "chats", list(List.of(chat), uid).get("chats")));
    }

    public void hide(String uid, String name) {
        Chat chat = chat(name);
        member(chat, uid).hidden = true;
        removed(chat, uid);
    }

    public void operators(String uid, String name, List<String> userIds, boolean register) {
        Chat chat = chat(name);
        manager(chat, uid, ADMIN);
        for (String id : userIds) {
            Member m = chat.joined(id);
            if (m == null) throw new ApiError(404, "co.milavia.chat.error.not_a_member", id + " is not a member");
            if (m.role != ADMIN) m.role = register ? OP : BASIC;
        }
        membersChanged(chat);
        updatedAll(chat);
    }

    public JsonObject members(String uid, String name, String query, String next, int limit, boolean operatorsOnly) {
        Chat chat = visible(uid, name);
        String q = query == null ? "" : query.toLowerCase();
        List<Member> found = chat.joinedMembers().stream().filter(m -> !operatorsOnly || m.role <= OP)
                .filter(m -> store.users.containsKey(m.userId) && store.users.get(m.userId).nick.toLowerCase().contains(q))
                .sorted(Comparator.comparingInt((Member m) -> m.role)).collect(Collectors.toList());
        int from = next == null ? 0 : Math.min(Integer.parseInt(next), found.size());
        int to = Math.min(found.size(), from + Math.max(limit, 1));
        JsonArray array = new JsonArray();
        for (Member m : found.subList(from, to)) array.add(user(store.users.get(m.userId), chat));
        return Json.of(operatorsOnly ? "operators" : "members", array, "next", to < found.size() ? String.valueOf(to) : null);
    }

    public JsonObject contacts(String uid, String chatName, String query, int limit) {
        Chat chat = chatName == null ? null : chats.get(chatName);
        Set<String> ids = new LinkedHashSet<>();
        if (query == null) {
            ids.addAll(store.subscriptionsOf(uid));
            ids.addAll(store.subscribersOf(uid));
            for (Chat c : chats.values()) if (c.type == DIRECT && c.members.containsKey(uid)) ids.addAll(c.members.keySet());
        } else {
            for (Store.User u : store.users.values()) if (u.nick.toLowerCase().contains(query.toLowerCase())) ids.add(u.id);
        }
        ids.remove(uid);
        if (chat != null) ids.removeAll(chat.members.keySet());
        JsonArray array = new JsonArray();
        ids.stream().filter(store.users::containsKey).limit(limit).forEach(id -> array.add(user(store.users.get(id), chat)));
        return Json.of("users", array);
    }

    public JsonObject createEmpty(String uid, String name) {
        Chat chat = chat(name);
        member(chat, uid);
        Message msg = new Message();
        msg.id = store.newId("msg");
        msg.authorId = uid;
        msg.type = FILE;
        msg.empty = true;
        msg.pubAt = time();
        chat.messages.add(msg);
        return Json.of("message_id", msg.id);
    }

    public Message post(String uid, String name, int type, String text, JsonElement payload) {
        Chat chat = chat(name);
        Member author = member(chat, uid);
        if (chat.frozen && author.role == BASIC) throw new ApiError(403, "co.milavia.chat.error.chat_frozen", "Chat " + name + " is frozen");
        if (chat.type == DIRECT && chat.members.keySet().stream().filter(id -> !id.equals(uid)).anyMatch(id -> blockedBy(id).contains(uid) || blockedBy(uid).contains(id)))
            throw new ApiError(403, "co.milavia.chat.error.blocked", "Blocked");
        Message msg = new Message();
        msg.id = store.newId("msg");
        msg.authorId = uid;
        msg.type = type;
        msg.text = text;
        msg.payload = payload;
        return publish(chat, author, msg);
    }

    public Message attach(String uid, String messageId, String url, String type, int width, int height) {
        Message msg = findMessage(messageId);
        Chat chat = msg == null ? null : chats.values().stream().filter(c -> c.messages.contains(msg)).findFirst().orElse(null);
        if (chat == null || !msg.empty || !uid.equals(msg.authorId)) throw new ApiError(404, "not_found", "No empty message " + messageId);
        chat.messages.remove(msg);
        msg.empty = false;
        msg.files = new JsonArray();
        msg.files.add(Json.of("url", url, "type", "pic".equals(type) ? "img" : "video_clip".equals(type) ? "video" : type, "thumb", url, "thumb_w", width, "thumb_h", height));
        return publish(chat, member(chat, uid), msg);
    }

    private Message publish(Chat chat, Member author, Message msg) {
        String uid = msg.authorId, name = chat.name;
        msg.pubAt = time();
        chat.messages.add(msg);
        chat.touched = msg.pubAt;
        author.readAt = msg.pubAt;
        boolean read = false;
        for (Member m : chat.joinedMembers()) {
            m.hidden = false;
            if (!m.userId.equals(uid) && link.subscribed(m.userId, chatTopic(name))) {
                m.readAt = msg.pubAt;
                read = true;
            }
        }
        link.publish(chatTopic(name), Json.of("type", MESSAGE, "message", message(chat, msg)));
        if (read) link.publish(chatTopic(name), Json.of("type", READ));
        updatedAll(chat);
        return msg;
    }

    public JsonObject share(String uid, String text, List<String> chatNames, List<String> userIds) {
        JsonObject errorChats = new JsonObject();
        JsonObject errorUsers = new JsonObject();
        for (String name : chatNames) {
            try {
                post(uid, name, TEXT, text, null);
            } catch (ApiError e) {
                errorChats.addProperty(name, e.error);
            }
        }
        for (String id : userIds) {
            try {
                String name = directName(uid, id);
                getOrCreate(uid, name, List.of(id));
                post(uid, name, TEXT, text, null);
            } catch (ApiError e) {
                errorUsers.addProperty(id, e.error);
            }
        }
        return Json.of("error_chats", errorChats, "error_users", errorUsers);
    }

    public JsonObject messages(String uid, String name, Long older, Long newer, int limit) {
        Chat chat = visible(uid, name);
        List<Message> all = chat.messages.stream().filter(m -> !m.empty).collect(Collectors.toList());
        List<Message> page;
        if (newer != null) {
            List<Message> after = all.stream().filter(m -> m.pubAt >= newer).collect(Collectors.toList());
            page = after.subList(0, Math.min(limit, after.size()));
        } else {
            long before = older == null ? Long.MAX_VALUE : older;
            List<Message> upTo = all.stream().filter(m -> m.pubAt <= before).collect(Collectors.toList());
            page = upTo.subList(Math.max(0, upTo.size() - limit), upTo.size());
        }
        JsonArray array = new JsonArray();
        for (int i = page.size() - 1; i >= 0; i--) array.add(message(chat, page.get(i)));
        Message first = page.isEmpty() ? null : page.get(0);
        Message lastOnPage = page.isEmpty() ? null : page.get(page.size() - 1);
        boolean moreUp = first != null && all.indexOf(first) > 0;
        boolean moreDown = lastOnPage != null && all.indexOf(lastOnPage) < all.size() - 1;
        Member m = chat.joined(uid);
        if (m != null && lastOnPage != null && !moreDown && m.readAt < lastOnPage.pubAt) {
            m.readAt = lastOnPage.pubAt;
            link.publish(chatTopic(name), Json.of("type", READ));
            updated(chat, uid);
        }
        return Json.of("messages", array, "prev", moreUp ? first.pubAt - 1 : null, "next", moreDown ? lastOnPage.pubAt + 1 : null);
    }

    public JsonObject message(String uid, String messageId) {
        for (Chat chat : chats.values()) {
            if (!chat.members.containsKey(uid) && chat.type != OPEN) continue;
            for (Message msg : chat.messages) if (msg.id.equals(messageId)) return Json.of("message", message(chat, msg));
        }
        throw new ApiError(404, "co.milavia.chat.error.message_not_found", "No message " + messageId);
    }

    public Message findMessage(String messageId) {
        for (Chat chat : chats.values()) for (Message msg : chat.messages) if (msg.id.equals(messageId)) return msg;
        return null;
    }

    public void presence(String uid, boolean online) {
        if (!online) lastSeen.put(uid, System.currentTimeMillis());
        for (Chat chat : chats.values()) {
            if (chat.type == DIRECT && chat.members.containsKey(uid)) link.publish(chatTopic(chat.name), Json.of("type", online ? ONLINE : OFFLINE));
        }
    }
}
