// Stand-in for the app's REST server (a small working replacement): the in-memory store, seeded from seed.json beside it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {

    public static final class User {
        public String id;
        public String nick;
        public String email;
        public String password;
        public String about;
        public String sex;
        public String birthDate;
        public String avatar;
        public String cover;
        public String coverBgColor;
        public String bgColor;
        public String webUrl;
        public String location;
        public String phone;
        public String messagingPrivacyStatus = "public";
        public boolean isPrivate;
        public boolean verified;
        public boolean setupFinished;
        public long created;
        public final Map<String, Long> guests = new LinkedHashMap<>();
        public final JsonObject extra = new JsonObject();
    }

    public static final class Content {
        public String id;
        public String type;
        public String authorId;
        public String title;
        public String description;
        public String media;
        public String bgColor;
        public String visibility = "public";
        public String state = "published";
        public int width;
        public int height;
        public long created;
        public long publishAt;
        public boolean featured;
        public Double lat;
        public Double lon;
        public List<String> tags = new ArrayList<>();
        public final Set<String> smiles = new LinkedHashSet<>();
        public final Set<String> unsmiles = new LinkedHashSet<>();
        public final Set<String> republishers = new LinkedHashSet<>();
        public final Set<String> pinnedBy = new LinkedHashSet<>();
        public final Set<String> abusedBy = new LinkedHashSet<>();
        public final Set<String> viewers = new LinkedHashSet<>();
        public final JsonObject extra = new JsonObject();
    }

    public static final class Comment {
        public String id;
        public String cid;
        public String authorId;
        public String text;
        public String parentId;
        public String rootId;
        public String state = "published";
        public long date;
        public int depth;
        public boolean edited;
        public final Set<String> smiles = new LinkedHashSet<>();
        public final Set<String> unsmiles = new LinkedHashSet<>();
        public final JsonObject extra = new JsonObject();
    }

    public static final class Media {
        public final String type;
        public final byte[] bytes;

        Media(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Content> contents = new LinkedHashMap<>();
    public final Map<String, Comment> comments = new LinkedHashMap<>();
    public final Map<String, String> sessions = new HashMap<>();
    public final Map<String, Set<String>> subscriptions = new HashMap<>();
    public final Map<String, Set<String>> reads = new HashMap<>();
    public final Map<String, JsonObject> clients = new HashMap<>();
    public final Chats chats = new Chats(this);
    private final Map<String, Media> media = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final JsonObject seed;
    private final File dir;
    private final SecureRandom random = new SecureRandom();
    private long lastId;

    public Store(File dir) throws IOException {
        this.dir = dir;
        seed = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "seed.json").toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement element : table("users")) {
            JsonObject o = element.getAsJsonObject();
            User user = new User();
            user.id = string(o, "id");
            user.nick = string(o, "nick");
            user.email = string(o, "email");
            user.password = string(o, "password");
            user.about = string(o, "about");
            user.sex = string(o, "sex");
            user.avatar = string(o, "avatar");
            user.cover = string(o, "cover");
            user.bgColor = string(o, "bg_color");
            user.coverBgColor = string(o, "cover_bg_color");
            user.verified = o.has("is_verified") && o.get("is_verified").getAsBoolean();
            user.setupFinished = true;
            user.created = o.get("created").getAsLong();
            users.put(user.id, user);
            if (o.has("subscriptions")) {
                for (JsonElement id : o.getAsJsonArray("subscriptions")) subscriptionsOf(user.id).add(id.getAsString());
            }
        }
        for (JsonElement element : table("contents")) {
            JsonObject o = element.getAsJsonObject();
            Content content = new Content();
            content.id = string(o, "id");
            content.type = string(o, "type");
            content.authorId = string(o, "author");
            content.title = string(o, "title");
            content.description = string(o, "description");
            content.media = string(o, "media");
            content.bgColor = string(o, "bg_color");
            content.width = o.get("w").getAsInt();
            content.height = o.get("h").getAsInt();
            content.created = o.get("date").getAsLong();
            content.publishAt = content.created;
            content.featured = o.has("featured") && o.get("featured").getAsBoolean();
            for (JsonElement tag : o.getAsJsonArray("tags")) content.tags.add(tag.getAsString());
            if (o.has("smiles")) for (JsonElement id : o.getAsJsonArray("smiles")) content.smiles.add(id.getAsString());
            contents.put(content.id, content);
        }
        for (JsonElement element : table("comments")) {
            JsonObject o = element.getAsJsonObject();
            Comment comment = new Comment();
            comment.id = string(o, "id");
            comment.cid = string(o, "cid");
            comment.authorId = string(o, "author");
            comment.text = string(o, "text");
            comment.date = o.get("date").getAsLong();
            comment.parentId = string(o, "reply_to");
            if (comment.parentId != null) {
                Comment parent = comments.get(comment.parentId);
                comment.rootId = parent.rootId != null ? parent.rootId : parent.id;
                comment.depth = parent.depth + 1;
            }
            comments.put(comment.id, comment);
        }
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    public JsonArray table(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    public JsonObject settings(String name) {
        return seed.getAsJsonObject(name);
    }

    public String newId(String prefix) {
        long id = Math.max(System.currentTimeMillis(), lastId + 1);
        lastId = id;
        return prefix + Long.toString(id, 36);
    }

    public String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        return token.toString();
    }

    public long now() {
        return System.currentTimeMillis() / 1000;
    }

    public void record(String kind, JsonObject value) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(value);
    }

    public synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    public JsonObject client(String key) {
        return clients.computeIfAbsent(key, k -> new JsonObject());
    }

    public String saveMedia(String type, String extension, byte[] bytes) {
        String name = newId("m") + "." + extension;
        media.put(name, new Media(type, bytes));
        return name;
    }

    public Media media(String name) throws IOException {
        Media saved = media.get(name);
        if (saved != null) return saved;
        File file = new File(new File(dir, "media"), name);
        if (name.contains("/") || !file.isFile()) return null;
        return new Media(name.endsWith(".png") ? "image/png" : name.endsWith(".gif") ? "image/gif" : "application/octet-stream", Files.readAllBytes(file.toPath()));
    }

    public User userByNick(String nick) {
        return users.values().stream().filter(u -> u.nick.equalsIgnoreCase(nick)).findFirst().orElse(null);
    }

    public User userByEmail(String email) {
        return users.values().stream().filter(u -> u.email != null && u.email.equalsIgnoreCase(email)).findFirst().orElse(null);
    }

    public Set<String> subscriptionsOf(String userId) {
        return subscriptions.computeIfAbsent(userId, k -> new LinkedHashSet<>());
    }

    public List<String> subscribersOf(String userId) {
        return subscriptions.entrySet().stream().filter(e -> e.getValue().contains(userId)).map(Map.Entry::getKey).sorted().collect(Collectors.toList());
    }

    public Set<String> readsOf(String client) {
        return reads.computeIfAbsent(client, k -> new LinkedHashSet<>());
    }

    public List<Content> contents(Predicate<Content> filter) {
        return contents.values().stream().filter(c -> !"deleted".equals(c.state)).filter(filter)
                .sorted(Comparator.comparingLong((Content c) -> c.publishAt).reversed()).collect(Collectors.toList());
    }

    public List<Comment> comments(Predicate<Comment> filter) {
        return comments.values().stream().filter(filter).sorted(Comparator.comparingLong(c -> c.date)).collect(Collectors.toList());
    }

    public static long countUsers(Collection<String> keys) {
        return keys.stream().filter(k -> !k.startsWith(Call.ANONYMOUS)).count();
    }
}
