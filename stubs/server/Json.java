// Stand-in for the app's REST server (a small working replacement): renders the store's records in the shapes the app's REST classes read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class Json {

    private Json() {
    }

    public static JsonObject of(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = (String) keysAndValues[i];
            Object value = keysAndValues[i + 1];
            if (value == null) continue;
            if (value instanceof JsonElement) o.add(key, (JsonElement) value);
            else if (value instanceof Number) o.addProperty(key, (Number) value);
            else if (value instanceof Boolean) o.addProperty(key, (Boolean) value);
            else o.addProperty(key, value.toString());
        }
        return o;
    }

    public static JsonArray array(List<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) array.add(value);
        return array;
    }

    private static void merge(JsonObject into, JsonObject extra) {
        for (Map.Entry<String, JsonElement> entry : extra.entrySet()) into.add(entry.getKey(), entry.getValue());
    }

    private static int parseCursor(String cursor, int fallback) {
        try {
            return cursor == null || cursor.isEmpty() ? fallback : Integer.parseInt(cursor);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public static <T> JsonObject page(Call call, List<T> all, Function<T, JsonElement> render) {
        int limit = call.intQuery("limit", 30);
        if (limit <= 0) limit = 30;
        int from;
        int to;
        String prev = call.query("prev");
        if (prev != null && !prev.isEmpty()) {
            to = Math.min(parseCursor(prev, 0), all.size());
            from = Math.max(0, to - limit);
        } else {
            from = Math.min(parseCursor(call.query("next"), 0), all.size());
            to = Math.min(all.size(), from + limit);
        }
        JsonArray items = new JsonArray();
        for (T item : all.subList(from, to)) items.add(render.apply(item));
        JsonObject cursors = of("next", to < all.size() ? String.valueOf(to) : null, "prev", from > 0 ? String.valueOf(from) : null);
        return of("items", items, "paging", of("cursors", cursors, "hasNext", to < all.size(), "hasPrev", from > 0));
    }

    public static JsonObject contentFeed(Call call, List<Store.Content> contents) {
        return of("content", page(call, contents, c -> content(call, c)));
    }

    public static JsonObject photo(Call call, String media, String bgColor) {
        String url = call.mediaUrl(media);
        return of("bg_color", bgColor, "url", url, "thumb", of("small_url", url, "medium_url", url, "large_url", url));
    }

    public static JsonObject user(Call call, Store.User u) {
        Store store = call.store;
        Store.User viewer = call.user();
        List<Store.Content> posts = store.contents(c -> u.id.equals(c.authorId));
        long smiles = posts.stream().mapToLong(c -> Store.countUsers(c.smiles)).sum();
        long featured = posts.stream().filter(c -> c.featured).count();
        int subscriptions = store.subscriptionsOf(u.id).size();
        int subscribers = store.subscribersOf(u.id).size();
        JsonObject o = of("id", u.id, "nick", u.nick, "about", u.about, "sex", u.sex,
                "cover_url", call.mediaUrl(u.cover), "cover_bg_color", u.coverBgColor, "web_url", u.webUrl, "location", u.location,
                "messaging_privacy_status", u.messagingPrivacyStatus, "is_private", u.isPrivate, "is_verified", u.verified,
                "is_in_subscriptions", viewer != null && store.subscriptionsOf(viewer.id).contains(u.id),
                "is_in_subscribers", viewer != null && store.subscriptionsOf(u.id).contains(viewer.id),
                "is_blocked", viewer != null && store.chats.blockedBy(viewer.id).contains(u.id),
                "total_posts", posts.size(), "total_smiles", smiles, "bans", BanArea.active(store, u.id),
                "photo", photo(call, u.avatar, u.bgColor),
                "num", of("subscriptions", subscriptions, "subscribers", subscribers, "created", posts.size(),
                        "featured", featured, "total_posts", posts.size(), "total_smiles", smiles, "achievements", 0));
        merge(o, u.extra);
        return o;
    }

    public static JsonObject account(Call call, Store.User u) {
        JsonObject o = user(call, u);
        merge(o, of("email", u.email, "birth_date", u.birthDate, "phone", u.phone,
                "need_account_setup", !u.setupFinished, "is_email_confirmed", u.email != null));
        return o;
    }

    public static JsonObject content(Call call, Store.Content c) {
        Store store = call.store;
        String client = call.client();
        String url = call.mediaUrl(c.media);
        long comments = store.comments.values().stream().filter(m -> c.id.equals(m.cid) && !"deleted".equals(m.state)).count();
        long userSmiles = Store.countUsers(c.smiles);
        Store.User author = store.users.get(c.authorId);
        JsonObject size = of("w", c.width, "h", c.height);
        JsonObject o = of("id", c.id, "type", c.type, "url", url, "link", call.baseUrl() + "fun/" + c.id, "title", c.title, "description", c.description,
                "state", c.state, "visibility", c.visibility, "bg_color", c.bgColor, "tags", array(c.tags),
                "date_create", c.created, "issue_at", c.publishAt, "publish_at", c.publishAt, "lat", c.lat, "lon", c.lon,
                "is_smiled", c.smiles.contains(client), "is_unsmiled", c.unsmiles.contains(client),
                "is_republished", c.republishers.contains(client), "is_abused", c.abusedBy.contains(client),
                "is_pinned", c.pinnedBy.contains(c.authorId), "is_featured", c.featured, "isViewed", store.readsOf(client).contains(c.id),
                "num", of("smiles", userSmiles, "guest_smiles", c.smiles.size() - userSmiles, "unsmiles", c.unsmiles.size(),
                        "comments", comments, "republished", c.republishers.size(), "views", c.viewers.size()),
                "thumb", of("url", url, "large_url", url, "webp_url", url, "large_webp_url", url,
                        "proportional_url", url, "proportional_webp_url", url, "proportional_size", size),
                "size", size, "creator", author == null ? null : user(call, author));
        merge(o, c.extra);
        return o;
    }

    public static JsonObject comment(Call call, Store.Comment m) {
        String client = call.client();
        Store.User author = call.store.users.get(m.authorId);
        long replies = call.store.comments.values().stream().filter(r -> m.id.equals(r.rootId) && !"deleted".equals(r.state)).count();
        long userSmiles = Store.countUsers(m.smiles);
        JsonObject o = of("id", m.id, "cid", m.cid, "state", m.state, "date", m.date, "text", m.text,
                "is_smiled", m.smiles.contains(client), "is_unsmiled", m.unsmiles.contains(client),
                "is_reply", m.depth > 0, "is_edited", m.edited, "depth", m.depth,
                "parent_comm_id", m.parentId, "root_comm_id", m.rootId,
                "num", of("smiles", userSmiles, "guest_smiles", m.smiles.size() - userSmiles, "unsmiles", m.unsmiles.size(), "replies", replies),
                "user", author == null ? null : user(call, author));
        merge(o, m.extra);
        return o;
    }
}
