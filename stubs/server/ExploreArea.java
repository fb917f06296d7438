// Stand-in for the app's REST server (a small working replacement): explore tabs, their compilations, search by tab, compilations by name and the channel list, all filled from the store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class ExploreArea implements Area {

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }

    private static List<JsonObject> objects(JsonElement array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) for (JsonElement e : array.getAsJsonArray()) list.add(e.getAsJsonObject());
        return list;
    }

    private static List<JsonObject> tabs(Store store, String kind) {
        return objects(store.settings("explore").get(kind));
    }

    private static JsonObject tab(Store store, String kind, int id) {
        for (JsonObject tab : tabs(store, kind)) if (tab.get("id").getAsInt() == id) return tab;
        throw new ApiError(404, "not_found", "No such tab");
    }

    private static JsonObject compilation(Store store, String name) {
        for (String kind : List.of("tabs", "search_tabs")) {
            for (JsonObject tab : tabs(store, kind)) {
                for (JsonObject c : objects(tab.get("compilations"))) {
                    if (c.get("id").getAsString().equals(name)) {
                        JsonObject found = c.deepCopy();
                        found.add("tab_id", tab.get("id"));
                        return found;
                    }
                }
            }
        }
        throw new ApiError(404, "not_found", "No such compilation");
    }

    private static boolean matches(String value, String query) {
        return query == null || (value != null && value.toLowerCase().contains(query.toLowerCase()));
    }

    private static List<Map.Entry<String, Integer>> tagUses(Call call, String query) {
        Map<String, Integer> uses = new LinkedHashMap<>();
        for (Store.Content c : FeedArea.feed(call, c -> true)) {
            for (String tag : c.tags) if (matches(tag, query)) uses.merge(tag, 1, Integer::sum);
        }
        List<Map.Entry<String, Integer>> found = new ArrayList<>(uses.entrySet());
        found.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
        return found;
    }

    private static JsonObject withNextCursor(Call call, JsonObject page) {
        JsonObject cursors = page.getAsJsonObject("paging").getAsJsonObject("cursors");
        if (!cursors.has("next")) cursors.addProperty("next", String.valueOf(call.intQuery("next", 0) + page.getAsJsonArray("items").size()));
        return page;
    }

    private static JsonObject context(Call call, JsonObject spec, String query, String contentType) {
        Store store = call.store;
        String tag = text(spec, "tag");
        switch (spec.get("type").getAsString()) {
            case "content":
                List<Store.Content> found = FeedArea.feed(call, c -> (tag == null || c.tags.contains(tag))
                        && (!spec.has("featured") || c.featured)
                        && (contentType == null || contentType.isEmpty() || contentType.equals(c.type))
                        && (query == null || matches(c.description, query) || c.tags.stream().anyMatch(t -> matches(t, query))));
                found.sort(Comparator.comparing((Store.Content c) -> !c.id.equals(call.query("type")) && !c.id.equals(call.query("content_type"))));
                return withNextCursor(call, Json.page(call, found, c -> Json.content(call, c)));
            case "user":
                List<Store.User> users = store.users.values().stream().filter(u -> matches(u.nick, query))
                        .sorted(Comparator.comparingInt((Store.User u) -> store.subscribersOf(u.id).size()).reversed()).collect(Collectors.toList());
                return Json.page(call, users, u -> Json.user(call, u));
            case "tag":
                return Json.page(call, tagUses(call, query), e -> Json.of("tag", e.getKey(), "uses", e.getValue()));
            case "chat":
                Store.User viewer = call.user();
                return Json.page(call, store.chats.openChats(query), chat -> store.chats.view(chat, viewer == null ? null : viewer.id));
            default:
                throw new ApiError(400, "bad_request", "Unknown compilation type");
        }
    }

    private static JsonObject data(Call call, JsonObject spec, Object tabId, String query, String contentType) {
        String id = spec.get("id").getAsString();
        JsonObject value = Json.of("id", id, "type", spec.get("type"), "title", spec.get("title"),
                "share_url", call.baseUrl() + "explore/compilations/" + id, "tab_id", tabId,
                "context", context(call, spec, query, contentType));
        return Json.of("layout", spec.get("layout"), "value", value);
    }

    private static JsonObject activeTab(Call call, JsonObject tab, String query) {
        JsonArray compilations = new JsonArray();
        String contentType = call.query("content_type");
        for (JsonObject spec : objects(tab.get("compilations"))) {
            compilations.add(data(call, spec, query == null ? null : tab.get("id"), query, call.store.contents.containsKey(contentType) ? null : contentType));
        }
        return Json.of("id", tab.get("id"), "name", tab.get("name"), "compilations_set", compilations);
    }

    private static JsonObject tabs(Call call, String kind, String query) {
        JsonArray list = new JsonArray();
        List<JsonObject> tabs = tabs(call.store, kind);
        for (JsonObject tab : tabs) list.add(Json.of("id", tab.get("id"), "name", tab.get("name")));
        return Json.of("tabs", list, "active_tab", tabs.isEmpty() ? null : activeTab(call, tabs.get(0), query));
    }

    private static String query(Call call) {
        String q = call.query("q");
        if (q == null || q.trim().isEmpty()) throw new ApiError(400, "bad_request", "Nothing to search for");
        return q.trim();
    }

    @Override
    public void register(Router router, Store store) {
        router.get("explore/tabs", call -> tabs(call, "tabs", null));
        router.get("explore/tabs/{id}", call -> activeTab(call, tab(store, "tabs", Integer.parseInt(call.param("id"))), null));
        router.get("explore/search", call -> tabs(call, "search_tabs", query(call)));
        router.get("explore/search/{id}", call -> activeTab(call, tab(store, "search_tabs", Integer.parseInt(call.param("id"))), query(call)));
        router.get("explore/compilations/{name}", call -> {
            JsonObject spec = compilation(store, call.param("name"));
            return data(call, spec, spec.get("tab_id"), null, null);
        });
        router.get("explore/compilations/{name}/content", call -> {
            JsonObject spec = compilation(store, call.param("name"));
            return data(call, spec, spec.get("tab_id"), null, null);
        });
        router.get("explore/compilations/{name}/users", call -> {
            JsonObject spec = compilation(store, call.param("name"));
            return data(call, spec, spec.get("tab_id"), null, null);
        });
        router.get("explore/compilations/{name}/chats", call -> {
            JsonObject spec = compilation(store, call.param("name"));
            return data(call, spec, spec.get("tab_id"), null, null);
        });
        router.get("channels", call -> {
            JsonArray items = new JsonArray();
            for (JsonElement name : store.settings("explore").getAsJsonArray("channels")) {
                if (items.size() >= call.intQuery("limit", 20)) break;
                JsonObject spec = compilation(store, name.getAsString());
                items.add(Json.of("compilationId", spec.get("id"), "name", spec.get("title")));
            }
            return Json.of("channels", Json.of("items", items));
        });
    }
}
