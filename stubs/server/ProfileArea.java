// Stand-in for the app's REST server (a small working replacement): the own profile's pages (news, smiled contents, own comments, guests), badges, and news and digest preferences.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ProfileArea implements Area {

    static String own(Call call) {
        String uid = call.requireUser().id;
        if (!uid.equals(call.param("id")) && !uid.equals(call.param("uid"))) throw new ApiError(403, "forbidden", "Only your own profile");
        return uid;
    }

    private static JsonObject news(Call call, String type, long date, Store.User user, Store.Content content, Store.Comment comment) {
        return Json.of("type", type, "date", date, "user", user == null ? null : Json.user(call, user),
                "content", content == null ? null : Json.content(call, content), "comment", comment == null ? null : Json.comment(call, comment));
    }

    private static List<JsonObject> newsOf(Call call, Store.User me) {
        Store store = call.store;
        List<JsonObject> news = new ArrayList<>();
        for (Store.Content c : store.contents(c -> me.id.equals(c.authorId))) {
            for (String smiler : c.smiles) {
                Store.User user = store.users.get(smiler);
                if (user != null && !user.id.equals(me.id)) news.add(news(call, "smile", c.publishAt, user, c, null));
            }
            for (String republisher : c.republishers) {
                news.add(news(call, "repub", c.publishAt, store.users.get(republisher), c, null));
            }
        }
        for (Store.Comment m : store.comments(m -> !"deleted".equals(m.state) && !me.id.equals(m.authorId))) {
            Store.Content c = store.contents.get(m.cid);
            Store.Comment parent = m.parentId == null ? null : store.comments.get(m.parentId);
            if (parent != null && me.id.equals(parent.authorId)) news.add(news(call, "reply_for_comment", m.date, store.users.get(m.authorId), c, m));
            else if (c != null && me.id.equals(c.authorId)) news.add(news(call, "comment", m.date, store.users.get(m.authorId), c, m));
        }
        for (String follower : store.subscribersOf(me.id)) {
            news.add(news(call, "subscribe", store.users.get(follower).created, store.users.get(follower), null, null));
        }
        news.sort(Comparator.comparingLong((JsonObject n) -> n.get("date").getAsLong()).reversed());
        return news;
    }

    private static JsonArray stringList(String sent) {
        JsonArray list = new JsonArray();
        if (sent != null) for (String item : sent.split(",")) if (!item.trim().isEmpty()) list.add(item.trim());
        return list;
    }

    private static JsonObject badge(Call call, JsonElement seed) {
        JsonObject o = seed.getAsJsonObject();
        return Json.of("id", o.get("id"), "url", call.mediaUrl(o.get("media").getAsString()));
    }

    @Override
    public void register(Router router, Store store) {
        for (JsonElement visit : store.table("guests")) {
            JsonObject o = visit.getAsJsonObject();
            store.users.get(o.get("user").getAsString()).guests.put(o.get("guest").getAsString(), o.get("at").getAsLong());
        }
        router.get("account/news", call -> Json.of("news", Json.page(call, newsOf(call, call.requireUser()), n -> n)));
        router.get("account/smiles", call -> {
            String uid = call.requireUser().id;
            return Json.contentFeed(call, FeedArea.feed(call, c -> c.smiles.contains(uid)));
        });
        router.get("account/comments", call -> {
            String uid = call.requireUser().id;
            List<Store.Comment> mine = store.comments(m -> uid.equals(m.authorId) && !"deleted".equals(m.state));
            Collections.reverse(mine);
            return Json.of("comments", Json.page(call, mine, m -> {
                JsonObject o = Json.comment(call, m);
                Store.Content content = store.contents.get(m.cid);
                if (content != null) o.add("content", Json.content(call, content));
                return o;
            }));
        });
        router.get("users/{id}/guests", call -> {
            Store.User me = store.users.get(own(call));
            List<Map.Entry<String, Long>> visits = me.guests.entrySet().stream()
                    .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).collect(Collectors.toList());
            return Json.of("guests", Json.page(call, visits, v -> Json.of("guest", Json.user(call, store.users.get(v.getKey())), "visit_timestamp", v.getValue())));
        });
        router.get("users/{id}/blocked", call -> {
            List<Store.User> blocked = store.chats.blockedBy(own(call)).stream().map(store.users::get).filter(u -> u != null).collect(Collectors.toList());
            return Json.of("users", Json.page(call, blocked, u -> Json.user(call, u)));
        });
        router.get("users/{uid}/badge/available", call -> {
            own(call);
            JsonArray badges = new JsonArray();
            for (JsonElement seed : store.table("badges")) badges.add(badge(call, seed));
            return Json.of("badges", badges);
        });
        router.patch("users/{uid}/badge", call -> {
            Store.User me = store.users.get(own(call));
            String id = call.json().getAsJsonObject().get("id").getAsString();
            for (JsonElement seed : store.table("badges")) {
                if (seed.getAsJsonObject().get("id").getAsString().equals(id)) {
                    me.extra.add("badge", badge(call, seed));
                    return null;
                }
            }
            throw new ApiError(400, "bad_request", "No such badge");
        });
        router.delete("users/{uid}/badge", call -> {
            store.users.get(own(call)).extra.remove("badge");
            return null;
        });
        router.get("account/news/disabled_types", call -> {
            JsonObject state = store.client(call.requireUser().id);
            return Json.of("disabled_types", state.has("disabled_news_types") ? state.get("disabled_news_types") : new JsonArray());
        });
        router.put("account/news/disabled_types", call -> {
            Store.User user = call.requireUser();
            JsonArray types = stringList(call.field("disabled_types"));
            store.client(user.id).add("disabled_news_types", types);
            store.record("news_preferences", Json.of("user", user.id, "disabled_types", types));
            return null;
        });
        router.get("account/digests/preferences", call -> {
            Store.User user = call.requireUser();
            JsonObject state = store.client(user.id);
            return Json.of("deny_email", state.has("deny_email") && state.get("deny_email").getAsBoolean(), "has_email_setting", user.email != null,
                    "deny_sms", state.has("deny_sms") && state.get("deny_sms").getAsBoolean(), "has_sms_setting", user.phone != null);
        });
        router.put("account/digests/preferences", call -> {
            Store.User user = call.requireUser();
            JsonObject state = store.client(user.id);
            for (String field : List.of("deny_email", "deny_sms")) {
                if (call.field(field) != null) state.addProperty(field, Boolean.parseBoolean(call.field(field)));
            }
            store.record("digest_preferences", Json.of("user", user.id, "deny_email", call.field("deny_email"), "deny_sms", call.field("deny_sms")));
            return null;
        });
    }
}
