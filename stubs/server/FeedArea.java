// Stand-in for the app's REST server (a small working replacement): feeds, timelines, one content, its smiles, republishes, pins, tags and reads.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class FeedArea implements Area {

    static Store.Content content(Call call) {
        Store.Content content = call.store.contents.get(call.param("cid"));
        if (content == null || "deleted".equals(content.state)) throw new ApiError(404, "not_found", "No such content");
        return content;
    }

    static Store.Content own(Call call) {
        Store.Content content = content(call);
        if (!content.authorId.equals(call.requireUser().id)) throw new ApiError(403, "forbidden", "Not your content");
        return content;
    }

    static boolean visible(Call call, Store.Content c) {
        if (!"subscribers".equals(c.visibility)) return true;
        Store.User viewer = call.user();
        return viewer != null && (viewer.id.equals(c.authorId) || call.store.subscriptionsOf(viewer.id).contains(c.authorId));
    }

    static List<Store.Content> feed(Call call, Predicate<Store.Content> filter) {
        return call.store.contents(c -> visible(call, c) && filter.test(c));
    }

    static List<Store.Content> home(Call call) {
        Store.User user = call.requireUser();
        Set<String> followed = call.store.subscriptionsOf(user.id);
        return feed(call, c -> followed.contains(c.authorId) || c.republishers.stream().anyMatch(followed::contains));
    }

    static List<Store.Content> timeline(Call call, String userId) {
        if (!call.store.users.containsKey(userId)) throw new ApiError(404, "not_found", "No such user");
        List<Store.Content> posts = feed(call, c -> userId.equals(c.authorId) || c.republishers.contains(userId));
        posts.sort(Comparator.comparing((Store.Content c) -> !c.pinnedBy.contains(userId)));
        return posts;
    }

    static List<String> tags(String value) {
        if (value == null || value.isEmpty()) return new ArrayList<>();
        if (value.startsWith("[")) {
            List<String> tags = new ArrayList<>();
            for (JsonElement tag : JsonParser.parseString(value).getAsJsonArray()) tags.add(tag.getAsString());
            return tags;
        }
        return Arrays.stream(value.split(",")).map(String::trim).filter(t -> !t.isEmpty()).collect(Collectors.toList());
    }

    static <T> List<T> startAt(Call call, String id, List<T> all, Predicate<T> match) {
        if (id == null || call.query("next") != null || call.query("prev") != null) return all;
        for (int i = 0; i < all.size(); i++) {
            if (match.test(all.get(i))) call.query.put("next", String.valueOf(i));
        }
        return all;
    }

    private static Object smiles(Call call, Set<String> add, Set<String> remove, boolean put) {
        Store.Content content = content(call);
        String client = call.client();
        if (put) {
            add.add(client);
            remove.remove(client);
        } else {
            add.remove(client);
        }
        long users = Store.countUsers(content.smiles);
        return Json.of("num_smiles", users, "num_unsmiles", content.unsmiles.size(), "num_guest_smiles", content.smiles.size() - users);
    }

    private static Object republish(Call call, boolean put) {
        Store.Content content = content(call);
        String user = call.requireUser().id;
        if (put) content.republishers.add(user);
        else content.republishers.remove(user);
        return Json.of("id", content.id, "num_republished", content.republishers.size());
    }

    @Override
    public void register(Router router, Store store) {
        router.get("feeds/featured", call -> {
            String start = call.query("names");
            if (call.query("direction") != null) call.query.put("prev", call.query("direction"));
            return Json.contentFeed(call, startAt(call, start, feed(call, c -> c.featured), c -> c.id.equals(start)));
        });
        router.get("feeds/collective", call -> {
            String start = call.query("content_id");
            return Json.contentFeed(call, startAt(call, start, feed(call, c -> true), c -> c.id.equals(start)));
        });
        router.get("timelines/home", call -> Json.contentFeed(call, home(call)));
        router.get("timelines/users/{id}", call -> Json.contentFeed(call, timeline(call, call.param("id"))));
        router.get("timelines/users/{id}/featured", call -> {
            String id = call.param("id");
            return Json.contentFeed(call, timeline(call, id).stream().filter(c -> c.featured && id.equals(c.authorId)).collect(Collectors.toList()));
        });
        router.get("content/{cid}", call -> Json.content(call, content(call)));
        router.delete("content/{cid}", call -> {
            own(call).state = "deleted";
            return null;
        });

        router.put("content/{cid}/smiles", call -> smiles(call, content(call).smiles, content(call).unsmiles, true));
        router.delete("content/{cid}/smiles", call -> smiles(call, content(call).smiles, content(call).unsmiles, false));
        router.put("content/{cid}/unsmiles", call -> smiles(call, content(call).unsmiles, content(call).smiles, true));
        router.delete("content/{cid}/unsmiles", call -> smiles(call, content(call).unsmiles, content(call).smiles, false));
        router.post("content/{cid}/republished", call -> republish(call, true));
        router.delete("content/{cid}/republished", call -> republish(call, false));
        router.put("content/{cid}/pinned", call -> {
            Store.Content content = own(call);
            content.pinnedBy.add(content.authorId);
            return null;
        });
        router.delete("content/{cid}/pinned", call -> {
            Store.Content content = own(call);
            content.pinnedBy.remove(content.authorId);
            return null;
        });
        router.put("content/{cid}/abuses", call -> {
            content(call).abusedBy.add(call.client());
            return null;
        });
        router.get("content/{cid}/smiles", call -> {
            Store.Content content = content(call);
            List<Store.User> smilers = content.smiles.stream().map(store.users::get).filter(u -> u != null).collect(Collectors.toList());
            return Json.of("users", Json.page(call, smilers, u -> Json.user(call, u)), "smiles_count", smilers.size());
        });
        router.get("content/{cid}/republished", call -> {
            Store.Content content = content(call);
            List<Store.User> users = content.republishers.stream().map(store.users::get).filter(u -> u != null).collect(Collectors.toList());
            return Json.of("users", Json.page(call, users, u -> Json.user(call, u)), "republishes_count", users.size());
        });

        router.put("content/{cid}/tags", call -> {
            own(call).tags = tags(call.field("tags"));
            return null;
        });
        router.get("search/content_by_tag", call -> {
            String tag = call.query("tag");
            return Json.contentFeed(call, feed(call, c -> c.tags.stream().anyMatch(t -> t.equalsIgnoreCase(tag))));
        });
        router.get("search/tags_suggest", call -> {
            String query = call.query("q") == null ? "" : call.query("q").toLowerCase();
            Map<String, Integer> uses = new LinkedHashMap<>();
            for (Store.Content c : feed(call, c -> true)) {
                for (String tag : c.tags) if (tag.toLowerCase().startsWith(query)) uses.merge(tag, 1, Integer::sum);
            }
            List<Map.Entry<String, Integer>> found = new ArrayList<>(uses.entrySet());
            found.sort(Map.Entry.<String, Integer>comparingByValue().reversed());
            return Json.of("tags", Json.page(call, found, e -> Json.of("tag", e.getKey(), "uses", e.getValue())));
        });

        router.get("feeds/extra_elements", call -> {
            JsonArray elements = new JsonArray();
            JsonObject state = store.client(call.client());
            for (JsonElement element : store.table("extra_elements")) {
                String id = element.getAsJsonObject().get("id").getAsString();
                if (elements.size() < call.intQuery("limit", 50) && !state.has("viewed_element_" + id)) elements.add(element);
            }
            return Json.of("elements", elements);
        });
        router.put("feeds/extra_elements/{id}/viewed", call -> {
            store.client(call.client()).addProperty("viewed_element_" + call.param("id"), true);
            return null;
        });
        router.put("reads/{ids}", call -> {
            String client = call.client();
            for (String id : call.param("ids").split(",")) {
                Store.Content content = store.contents.get(id);
                if (content == null) continue;
                store.readsOf(client).add(id);
                content.viewers.add(client);
            }
            return null;
        });
        router.put("reads/{feed}/all", call -> {
            String feed = call.param("feed");
            List<Store.Content> all = "subs".equals(feed) ? home(call) : "featured".equals(feed) ? feed(call, c -> c.featured) : feed(call, c -> true);
            for (Store.Content content : all) store.readsOf(call.client()).add(content.id);
            return null;
        });
        router.get("reads", call -> {
            List<String> ids = new ArrayList<>(store.readsOf(call.client()));
            Collections.reverse(ids);
            List<Store.Content> read = ids.stream().map(store.contents::get).filter(c -> c != null && !"deleted".equals(c.state) && visible(call, c)).collect(Collectors.toList());
            return Json.contentFeed(call, read);
        });
        router.delete("reads", call -> {
            store.readsOf(call.client()).clear();
            return null;
        });
    }
}
