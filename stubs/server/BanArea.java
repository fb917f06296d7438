// Stand-in for the app's REST server (a small working replacement): the account's bans and strikes, their appeals, and moderators' strikes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class BanArea implements Area {

    private static final long DAY = 24 * 3600;

    private static String string(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static List<JsonObject> of(Store store, String kind, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.table(kind)) {
            if (userId.equals(string(element.getAsJsonObject(), "user"))) found.add(element.getAsJsonObject());
        }
        found.sort(Comparator.comparingLong((JsonObject o) -> o.get("created_at").getAsLong()).reversed());
        return found;
    }

    private static JsonObject one(Call call, String kind) {
        for (JsonObject o : of(call.store, kind, call.requireUser().id)) if (o.get("id").getAsString().equals(call.param("id"))) return o;
        throw new ApiError(404, "not_found", "No such " + kind.substring(0, kind.length() - 1));
    }

    private static void prepare(Store store, JsonObject o) {
        if (!o.has("created_at")) o.addProperty("created_at", store.now() - 3600);
        long created = o.get("created_at").getAsLong();
        if (!o.has("date_until")) o.addProperty("date_until", created + o.get("days").getAsLong() * DAY);
        if (o.has("min_days") && !o.has("date_until_minimum")) o.addProperty("date_until_minimum", created + o.get("min_days").getAsLong() * DAY);
    }

    private static void notify(Store store, String userId) {
        Store.User user = store.users.get(userId);
        if (user == null) return;
        user.extra.addProperty("have_unnotified_bans", of(store, "bans", userId).stream().anyMatch(b -> !flag(b, "was_shown")));
        user.extra.addProperty("have_unnotified_strikes", of(store, "strikes", userId).stream().anyMatch(b -> !flag(b, "was_shown")));
    }

    private static long until(Store store, JsonObject o) {
        Store.Content content = string(o, "content") == null ? null : store.contents.get(string(o, "content"));
        Store.Comment comment = string(o, "comment") == null ? null : store.comments.get(string(o, "comment"));
        boolean removed = (content != null && "deleted".equals(content.state)) || (comment != null && "deleted".equals(comment.state));
        return removed && o.has("date_until_minimum") ? o.get("date_until_minimum").getAsLong() : o.get("date_until").getAsLong();
    }

    static JsonArray active(Store store, String userId) {
        JsonArray bans = new JsonArray();
        for (JsonObject o : of(store, "bans", userId)) {
            long until = until(store, o);
            if (until > store.now()) bans.add(Json.of("id", o.get("id"), "date_until", until, "type", o.get("type")));
        }
        return bans;
    }

    private static JsonObject render(Call call, JsonObject o, boolean strike) {
        Store.Content content = string(o, "content") == null ? null : call.store.contents.get(string(o, "content"));
        Store.Comment comment = string(o, "comment") == null ? null : call.store.comments.get(string(o, "comment"));
        boolean removed = (content != null && "deleted".equals(content.state)) || (comment != null && "deleted".equals(comment.state));
        long until = until(call.store, o);
        JsonObject related = null;
        if (comment != null) {
            related = Json.comment(call, comment);
            related.add("content", Json.content(call, call.store.contents.get(comment.cid)));
        }
        return Json.of("id", o.get("id"), "created_at", o.get("created_at"), "ban_reason", o.get("ban_reason"),
                "date_until", until, "date_until_minimum", o.get("date_until_minimum"), "is_appealed", o.has("appeal"),
                "can_be_appealed", strike || flag(o, "can_be_appealed"), "type", strike ? "content_creation" : o.get("type"),
                "was_shown", flag(o, "was_shown"), "is_active", until > call.store.now(), "is_shortable", o.has("date_until_minimum") && !removed,
                "related_content", content == null ? null : Json.content(call, content), "related_comment", related,
                "ban_days", strike ? o.get("days") : null, "type_message", o.get("type_message"), "ban_reason_message", o.get("ban_reason_message"));
    }

    private static Object view(Call call, String kind) {
        JsonObject o = one(call, kind);
        o.addProperty("was_shown", "true".equals(call.field("is_shown")));
        notify(call.store, call.requireUser().id);
        return null;
    }

    private static Object appeal(Call call, String kind) {
        JsonObject o = one(call, kind);
        if (!"strikes".equals(kind) && !flag(o, "can_be_appealed")) throw new ApiError(400, "forbidden", "This ban can't be appealed");
        if (o.has("appeal")) throw new ApiError(400, "already_appealed", "The appeal was already sent");
        o.add("appeal", Json.of("id", call.store.newId("a"), "status", "pending", "created_at", call.store.now()));
        return null;
    }

    @Override
    public void register(Router router, Store store) {
        for (String kind : new String[]{"bans", "strikes"}) {
            for (JsonElement element : store.table(kind)) prepare(store, element.getAsJsonObject());
        }
        for (JsonElement element : store.table("users")) {
            JsonObject o = element.getAsJsonObject();
            notify(store, string(o, "id"));
            for (String role : new String[]{"is_moderator", "is_garlavel_team_member"}) {
                if (flag(o, role)) store.users.get(string(o, "id")).extra.addProperty(role, true);
            }
        }
        router.get("account/bans", call -> {
            JsonArray bans = new JsonArray();
            for (JsonObject o : of(store, "bans", call.requireUser().id)) bans.add(render(call, o, false));
            return Json.of("bans", bans);
        });
        router.get("account/strikes", call -> {
            JsonArray strikes = new JsonArray();
            for (JsonObject o : of(store, "strikes", call.requireUser().id)) strikes.add(render(call, o, true));
            return Json.of("strikes", strikes);
        });
        router.get("account/bans/{id}", call -> Json.of("ban", render(call, one(call, "bans"), false)));
        router.get("account/strikes/{id}", call -> Json.of("strike", render(call, one(call, "strikes"), true)));
        router.put("account/bans/{id}", call -> view(call, "bans"));
        router.put("account/strikes/{id}", call -> view(call, "strikes"));
        router.post("account/bans/{id}/appeals", call -> appeal(call, "bans"));
        router.post("account/strikes/{id}/appeals", call -> appeal(call, "strikes"));
        router.get("account/appeals", call -> {
            List<JsonObject> appealed = new ArrayList<>();
            for (String kind : new String[]{"bans", "strikes"}) {
                for (JsonObject o : of(store, kind, call.requireUser().id)) {
                    if (!o.has("appeal")) continue;
                    JsonObject appeal = o.getAsJsonObject("appeal");
                    appealed.add(Json.of("id", appeal.get("id"), "ban_id", "bans".equals(kind) ? o.get("id") : null,
                            "strike_id", "strikes".equals(kind) ? o.get("id") : null, "type", kind.substring(0, kind.length() - 1),
                            "ban_reason", o.get("ban_reason"), "created_at", appeal.get("created_at"), "status", appeal.get("status")));
                }
            }
            appealed.sort(Comparator.comparingLong((JsonObject a) -> a.get("created_at").getAsLong()).reversed());
            JsonArray appeals = new JsonArray();
            appealed.forEach(appeals::add);
            return Json.of("appeals", appeals);
        });
        router.delete("account/appeals/{id}", call -> {
            for (String kind : new String[]{"bans", "strikes"}) {
                for (JsonObject o : of(store, kind, call.requireUser().id)) {
                    JsonObject appeal = o.has("appeal") ? o.getAsJsonObject("appeal") : null;
                    if (appeal == null || !appeal.get("id").getAsString().equals(call.param("id"))) continue;
                    if (!"pending".equals(appeal.get("status").getAsString())) throw new ApiError(400, "forbidden", "Only a pending appeal can be cancelled");
                    o.remove("appeal");
                    return null;
                }
            }
            throw new ApiError(404, "not_found", "No such appeal");
        });
        router.post("users/{id}/strikes", call -> {
            Store.User moderator = call.requireUser();
            if (!flag(moderator.extra, "is_moderator") && !flag(moderator.extra, "is_garlavel_team_member")) throw new ApiError(403, "forbidden", "Only moderators strike users");
            Store.User user = UserArea.user(call);
            String reason = call.field("reason");
            if (reason == null || reason.isEmpty()) throw new ApiError(400, "bad_request", "A reason is needed");
            long min = Long.parseLong(call.field("min_duration"));
            long max = Long.parseLong(call.field("max_duration"));
            JsonObject strike = Json.of("id", store.newId("s"), "user", user.id, "ban_reason", reason, "created_at", store.now(),
                    "date_until", store.now() + max, "date_until_minimum", min < max ? store.now() + min : null, "days", max / DAY,
                    "content", call.field("cid"), "comment", call.field("comment_id"), "moderator", moderator.id);
            store.table("strikes").add(strike);
            notify(store, user.id);
            return null;
        });
    }
}
