// Stand-in for the app's REST server (a small working replacement): what the program asks at its start (settings, privacy, region) and what it reports (push token, ids, logs, stats).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class AppArea implements Area {

    private static JsonArray accepted(Store store, String client) {
        JsonObject state = store.client(client);
        if (!state.has("privacy")) state.add("privacy", new JsonArray());
        return state.getAsJsonArray("privacy");
    }

    private static Object privacy(Call call, boolean accept) {
        JsonArray accepted = accepted(call.store, call.client());
        for (String permission : call.query("permissions").split(",")) {
            JsonElement value = Json.of("p", permission.trim()).get("p");
            accepted.remove(value);
            if (accept) accepted.add(value);
        }
        return null;
    }

    private static Object report(Call call, String kind, String... fields) {
        JsonObject value = Json.of("client", call.client());
        for (String field : fields) value.addProperty(field, call.field(field));
        call.store.record(kind, value);
        JsonObject state = call.store.client(call.client());
        for (String field : fields) state.addProperty(field, call.field(field));
        return null;
    }

    @Override
    public void register(Router router, Store store) {
        router.get("app/settings", call -> store.settings("app_settings"));
        router.get("app/privacy_v2", call -> {
            JsonArray accepted = accepted(store, call.client());
            JsonArray zones = new JsonArray();
            for (JsonElement zone : store.table("privacy_zones")) {
                zones.add(Json.of("name", zone, "accepted", accepted.contains(zone)));
            }
            return Json.of("privacy", zones.isEmpty() || accepted.contains(Json.of("p", "privacy").get("p")), "zone", zones);
        });
        router.put("app/privacy", call -> privacy(call, true));
        router.delete("app/privacy", call -> privacy(call, false));
        router.get("region", call -> store.settings("region"));
        router.get("country", call -> store.settings("region"));
        router.put("app/push_token", call -> report(call, "push_tokens", "type", "token"));
        router.put("app/gaid", call -> report(call, "gaids", "gaid"));
        router.put("app/appsflyer", call -> report(call, "appsflyer", "media_source", "campaign", "status"));
        router.put("app/install_referrer", call -> report(call, "install_referrers", "referrer"));
        router.post("app/logs", call -> {
            for (JsonElement event : call.json().getAsJsonArray()) store.record("logs", event.getAsJsonObject());
            return null;
        });
        router.post("dwh/events", call -> {
            for (JsonElement event : call.json().getAsJsonObject().getAsJsonArray("events")) store.record("dwh_events", event.getAsJsonObject());
            return null;
        });
    }
}
