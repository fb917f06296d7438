// Stand-in for the app's REST server (a small working replacement): the chats' REST calls (unread count, invites, trending and found open chats, covers, message reports, blocked users) over the chat stand-in's chats.
package server;

import com.google.gson.JsonArray;

import java.util.List;

public final class ChatArea implements Area {

    @Override
    public void register(Router router, Store store) {
        Chats chats = store.chats;
        router.get("chats/unreads", call -> {
            String uid = call.requireUser().id;
            long now = System.currentTimeMillis();
            int unread = chats.chats.values().stream().filter(c -> c.joined(uid) != null)
                    .filter(c -> c.joined(uid).mutedUntil == null || c.joined(uid).mutedUntil < now).mapToInt(c -> chats.unread(c, uid)).sum();
            return Json.of("unread_messages", unread);
        });
        router.get("chats/garderix", call -> chats.invites(call.requireUser().id));
        router.get("chats/trending", call -> {
            String uid = call.requireUser().id;
            JsonArray array = new JsonArray();
            for (Chats.Chat chat : chats.openChats(null)) if (chat.joined(uid) == null) array.add(chats.view(chat, uid));
            return Json.of("chats", array);
        });
        router.get("search/open_chats", call -> {
            String uid = call.requireUser().id;
            return Json.of("channels", Json.page(call, chats.openChats(call.query("q")), chat -> chats.view(chat, uid)));
        });
        router.post("chats/messages/{id}/abuses", call -> {
            String uid = call.requireUser().id;
            if (chats.findMessage(call.param("id")) == null) throw new ApiError(404, "not_found", "No such message");
            store.record("chat_abuses", Json.of("message", call.param("id"), "type", call.field("type"), "user", uid));
            return null;
        });
        router.post("chats/covers", call -> {
            call.requireUser();
            Call.Part cover = call.files.values().stream().findFirst().orElseThrow(() -> new ApiError(400, "bad_request", "No cover"));
            String type = cover.type == null ? "image/jpeg" : cover.type;
            return Json.of("cover_url", call.mediaUrl(store.saveMedia(type, type.substring(type.indexOf('/') + 1), cover.bytes)));
        });
        router.get("users/{id}/blocked/ids", call -> {
            String uid = own(call);
            return Json.of("data", Json.array(List.copyOf(chats.blockedBy(uid))));
        });
        router.put("users/{id}/block", call -> {
            String uid = call.requireUser().id;
            chats.blockedBy(uid).add(UserArea.user(call).id);
            store.record("blocks", Json.of("user", uid, "blocked", call.param("id"), "type", call.query("type")));
            return null;
        });
        router.delete("users/{id}/block", call -> {
            chats.blockedBy(call.requireUser().id).remove(call.param("id"));
            return null;
        });
    }

    private static String own(Call call) {
        String uid = call.requireUser().id;
        if (!uid.equals(call.param("id"))) throw new ApiError(403, "forbidden", "Only your own list");
        return uid;
    }
}
