// Stand-in for the app's REST server (a small working replacement): the signed-in user's notification preferences.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public final class PreferencesArea implements Area {

    @Override
    public void register(Router router, Store store) {
        router.get("account/notifications/preferences", call -> {
            call.requireUser();
            JsonObject client = store.client(call.client());
            return Json.of("disabled_types", client.has("disabled_types") ? client.get("disabled_types") : new JsonArray());
        });
        router.put("account/notifications/preferences", call -> {
            Store.User user = call.requireUser();
            JsonArray types = new JsonArray();
            String sent = call.field("disabled_types");
            if (sent != null) for (String type : sent.split(",")) if (!type.isEmpty()) types.add(type);
            store.client(call.client()).add("disabled_types", types);
            store.record("notification_preferences", Json.of("user", user.id, "disabled_types", types));
            return null;
        });
    }
}
