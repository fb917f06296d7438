// Stand-in for the app's REST server (a small working replacement): the signed-in account, its edits, photo, cover, counters and time zone.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class AccountArea implements Area {

    private static String saveImage(Call call, String part) {
        Call.Part file = call.files.get(part);
        if (file == null && !call.files.isEmpty()) file = call.files.values().iterator().next();
        if (file == null || file.bytes.length == 0) throw new ApiError(400, "bad_request", "No picture was sent");
        String type = file.type == null ? "image/jpeg" : file.type;
        return call.store.saveMedia(type, type.endsWith("png") ? "png" : "jpg", file.bytes);
    }

    private static String cover(Store store, String coverId) {
        for (JsonElement element : store.table("covers")) {
            if (element.getAsJsonObject().get("hash").getAsString().equals(coverId)) return element.getAsJsonObject().get("media").getAsString();
        }
        throw new ApiError(400, "bad_request", "No such cover");
    }

    private static long unread(Call call, List<Store.Content> feed) {
        Set<String> read = call.store.readsOf(call.client());
        return feed.stream().filter(c -> !read.contains(c.id)).count();
    }

    static JsonObject counters(Call call) {
        Store.User user = call.user();
        return Json.of("featured", unread(call, FeedArea.feed(call, c -> c.featured)),
                "collective", unread(call, FeedArea.feed(call, c -> true)),
                "subscriptions", user == null ? 0 : unread(call, FeedArea.home(call)));
    }

    @Override
    public void register(Router router, Store store) {
        router.get("account", call -> Json.account(call, call.requireUser()));
        router.put("account", call -> {
            Store.User user = call.requireUser();
            String nick = call.field("nick");
            if (nick != null && !nick.equals(user.nick)) {
                Store.User other = store.userByNick(nick);
                if (!nick.matches("[A-Za-z0-9_.-]{2,25}") || other != null) throw new ApiError(400, "nickname_exists", "The nick is not available");
                user.nick = nick;
            }
            if (call.field("about") != null) user.about = call.field("about");
            if (call.field("sex") != null) user.sex = call.field("sex");
            if (call.field("birth_date") != null) user.birthDate = call.field("birth_date");
            if (call.field("web_url") != null) user.webUrl = call.field("web_url");
            if (call.field("location") != null) user.location = call.field("location");
            if (call.field("messaging_privacy_status") != null) user.messagingPrivacyStatus = call.field("messaging_privacy_status");
            if (call.field("is_private") != null) user.isPrivate = "1".equals(call.field("is_private")) || "true".equals(call.field("is_private"));
            if (call.field("cover_id") != null) user.cover = cover(store, call.field("cover_id"));
            return null;
        });
        router.put("account/photo", call -> {
            Store.User user = call.requireUser();
            user.avatar = saveImage(call, "photo");
            return Json.of("photo", Json.photo(call, user.avatar, user.bgColor));
        });
        router.delete("account/photo", call -> {
            call.requireUser().avatar = null;
            return null;
        });
        router.put("account/cover", call -> {
            Store.User user = call.requireUser();
            user.cover = call.field("cover_id") != null ? cover(store, call.field("cover_id")) : saveImage(call, "cover");
            return Json.of("url", call.mediaUrl(user.cover), "bg_color", user.coverBgColor);
        });
        router.delete("account/cover", call -> {
            call.requireUser().cover = null;
            return null;
        });
        router.get("account/covers", call -> {
            call.requireUser();
            List<JsonElement> covers = new ArrayList<>();
            store.table("covers").forEach(covers::add);
            return Json.of("covers", Json.page(call, covers, e -> {
                String url = call.mediaUrl(e.getAsJsonObject().get("media").getAsString());
                return Json.of("url", url, "thumb_url", url, "hash", e.getAsJsonObject().get("hash"));
            }));
        });
        router.put("account/setup_finished", call -> {
            call.requireUser().setupFinished = true;
            return null;
        });
        router.get("account/counters", AccountArea::counters);
        router.put("account/is_new_user", call -> {
            store.client(call.client()).addProperty("is_new_user", "1".equals(call.field("is_new_user")));
            return null;
        });
        router.put("account/timezone", call -> {
            store.client(call.client()).addProperty("timezone", call.field("timezone"));
            return null;
        });
    }
}
