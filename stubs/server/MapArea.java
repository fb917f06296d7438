// Stand-in for the app's REST server (a small working replacement): the map's users and geo contents in a box, users' locations, and location requests between users.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public final class MapArea implements Area {

    private static JsonObject state(Store store, String uid) {
        JsonObject state = store.client(uid);
        for (String key : List.of("geo_requests", "geo_friends")) if (!state.has(key)) state.add(key, new JsonArray());
        return state;
    }

    private static boolean has(Store store, String uid, String key, String other) {
        return state(store, uid).getAsJsonArray(key).contains(Json.of("v", other).get("v"));
    }

    private static void set(Store store, String uid, String key, String other, boolean on) {
        JsonArray list = state(store, uid).getAsJsonArray(key);
        JsonElement value = Json.of("v", other).get("v");
        list.remove(value);
        if (on) list.add(value);
    }

    private static String requestStatus(Store store, String me, String other) {
        if (me == null) return "none";
        return has(store, other, "geo_requests", me) ? "sent" : "none";
    }

    private static boolean known(Store store, String me, String other) {
        return me != null && (me.equals(other) || has(store, me, "geo_friends", other));
    }

    private static double number(Call call, String name) {
        String value = call.query(name) != null ? call.query(name) : call.field(name);
        if (value == null) throw new ApiError(400, "bad_request", "Missing " + name);
        return Double.parseDouble(value);
    }

    private static List<String> ids(Call call) {
        return Arrays.stream(call.json().getAsJsonObject().get("ids").getAsString().split(","))
                .map(id -> id.substring(id.indexOf(':') + 1).trim()).filter(id -> !id.isEmpty()).collect(Collectors.toList());
    }

    @Override
    public void register(Router router, Store store) {
        for (JsonElement element : store.table("locations")) {
            JsonObject o = element.getAsJsonObject();
            store.client(o.get("user").getAsString()).add("location", Json.of("lat", o.get("lat"), "lon", o.get("lon")));
        }
        for (JsonElement element : store.table("geo_contents")) {
            JsonObject o = element.getAsJsonObject();
            Store.Content content = store.contents.get(o.get("content").getAsString());
            content.lat = o.get("lat").getAsDouble();
            content.lon = o.get("lon").getAsDouble();
        }

        router.get("map/objects", call -> {
            Store.User viewer = call.user();
            String me = viewer == null ? null : viewer.id;
            double lat1 = number(call, "bl_lat"), lon1 = number(call, "bl_lon"), lat2 = number(call, "tr_lat"), lon2 = number(call, "tr_lon");
            JsonArray items = new JsonArray();
            int users = 0;
            for (Store.User u : store.users.values()) {
                JsonObject location = store.client(u.id).getAsJsonObject("location");
                if (location == null || users >= call.intQuery("user_limit", 100)) continue;
                double lat = location.get("lat").getAsDouble(), lon = location.get("lon").getAsDouble();
                if (lat < lat1 || lat > lat2 || lon < lon1 || lon > lon2) continue;
                users++;
                items.add(Json.of("type", known(store, me, u.id) ? "u" : "a", "id", u.id, "lat", lat, "lon", lon,
                        "my", u.id.equals(me), "thumb_url", u.avatar == null ? null : call.mediaUrl(u.avatar)));
            }
            for (Store.Content c : FeedArea.feed(call, c -> c.lat != null && c.lon != null)) {
                if (items.size() >= call.intQuery("limit", 100)) break;
                if (c.lat < lat1 || c.lat > lat2 || c.lon < lon1 || c.lon > lon2) continue;
                items.add(Json.of("type", "c", "id", c.id, "lat", c.lat, "lon", c.lon, "my", c.authorId.equals(me), "thumb_url", call.mediaUrl(c.media)));
            }
            return Json.of("items", items, "box", Json.of("lat1", lat1, "lon1", lon1, "lat2", lat2, "lon2", lon2));
        });
        router.post("map/users", call -> {
            Store.User viewer = call.user();
            String me = viewer == null ? null : viewer.id;
            JsonArray items = new JsonArray();
            for (String id : ids(call)) {
                Store.User u = store.users.get(id);
                if (u == null) continue;
                items.add(Json.of("type", known(store, me, u.id) ? "user" : "anon_user", "user", Json.user(call, u),
                        "requestStatus", requestStatus(store, me, u.id)));
            }
            return Json.of("items", items);
        });
        router.post("map/location", call -> {
            Store.User user = call.requireUser();
            double lat = number(call, "lat"), lon = number(call, "lon");
            if (lat < -90 || lat > 90 || lon < -180 || lon > 180) throw new ApiError(400, "bad_request", "No such place");
            store.client(user.id).add("location", Json.of("lat", lat, "lon", lon));
            store.record("locations", Json.of("user", user.id, "lat", lat, "lon", lon));
            return null;
        });
        router.delete("map/location", call -> {
            store.client(call.requireUser().id).remove("location");
            return null;
        });
        router.get("map/location_requests", call -> {
            String me = call.requireUser().id;
            JsonArray items = new JsonArray();
            for (JsonElement from : state(store, me).getAsJsonArray("geo_requests")) {
                Store.User u = store.users.get(from.getAsString());
                if (u != null) items.add(Json.of("user", Json.user(call, u)));
            }
            return Json.of("items", items);
        });
        router.delete("map/location_requests", call -> {
            state(store, call.requireUser().id).add("geo_requests", new JsonArray());
            return null;
        });
        router.put("map/location_requests/{id}", call -> {
            String me = call.requireUser().id;
            Store.User other = UserArea.user(call);
            if (other.id.equals(me)) throw new ApiError(400, "bad_request", "You cannot ask yourself");
            set(store, other.id, "geo_requests", me, true);
            store.record("location_requests", Json.of("from", me, "to", other.id));
            return null;
        });
        router.put("map/location_requests/{id}/accept", call -> {
            String me = call.requireUser().id;
            String other = UserArea.user(call).id;
            if (!has(store, me, "geo_requests", other)) throw new ApiError(404, "not_found", "No such request");
            set(store, me, "geo_requests", other, false);
            set(store, me, "geo_friends", other, true);
            set(store, other, "geo_friends", me, true);
            return null;
        });
        router.put("map/location_requests/{id}/reject", call -> {
            String me = call.requireUser().id;
            set(store, me, "geo_requests", UserArea.user(call).id, false);
            return null;
        });
        router.post("feeds/geo", call -> {
            Set<String> wanted = new LinkedHashSet<>(ids(call));
            List<Store.Content> found = new ArrayList<>();
            for (String id : wanted) {
                Store.Content c = store.contents.get(id);
                if (c != null && !"deleted".equals(c.state) && FeedArea.visible(call, c)) found.add(c);
            }
            return Json.contentFeed(call, found);
        });
    }
}
