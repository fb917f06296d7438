// Stand-in for the app's REST server (a small working replacement): asks one client for a captcha when it repeats an action that the seed marks too quickly, and serves the captcha page whose solved form lets the action through again.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

public final class CaptchaArea implements Area {

    private static JsonObject captcha(Call call) {
        for (JsonObject captcha : call.store.records("captchas")) {
            if (captcha.get("token").getAsString().equals(call.param("token"))) return captcha;
        }
        throw new ApiError(404, "not_found", "No such captcha");
    }

    private static Router.Reply html(String body) {
        String page = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"></head><body>" + body + "</body></html>";
        return new Router.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Router.Reply page(Call call, JsonObject captcha, String complaint) {
        return html((complaint == null ? "" : "<p>" + complaint + "</p>")
                + "<form method=\"post\" action=\"" + call.baseUrl() + "captcha/" + captcha.get("token").getAsString() + "\">"
                + "<p>Type the word <b id=\"word\">" + captcha.get("word").getAsString() + "</b> to go on.</p>"
                + "<input name=\"answer\" autocomplete=\"off\"><button type=\"submit\">Check</button></form>");
    }

    @Override
    public void register(Router router, Store store) {
        router.guard((route, call) -> {
            JsonObject rule = store.settings("captcha");
            if (!rule.getAsJsonArray("routes").contains(Json.of("r", route).get("r"))) return null;
            JsonObject state = store.client(call.client());
            long now = store.now();
            JsonArray recent = new JsonArray();
            if (state.has("captcha_times")) {
                for (JsonElement time : state.getAsJsonArray("captcha_times")) {
                    if (now - time.getAsLong() < rule.get("seconds").getAsLong()) recent.add(time);
                }
            }
            if (recent.size() >= rule.get("limit").getAsInt()) {
                JsonArray words = rule.getAsJsonArray("words");
                String token = store.newToken();
                store.record("captchas", Json.of("token", token, "client", call.client(), "route", route,
                        "word", words.get(Math.floorMod(token.hashCode(), words.size())).getAsString(), "solved", false));
                return Router.Reply.json(403, Json.of("error", "captcha_required", "error_description", "Too many actions in a row",
                        "status", 403, "data", Json.of("captcha_url", call.baseUrl() + "captcha/" + token)));
            }
            recent.add(now);
            state.add("captcha_times", recent);
            return null;
        });
        router.get("captcha/{token}", call -> page(call, captcha(call), null));
        router.post("captcha/{token}", call -> {
            JsonObject captcha = captcha(call);
            String answer = call.field("answer");
            if (answer == null || !captcha.get("word").getAsString().equalsIgnoreCase(answer.trim())) {
                return page(call, captcha, "That is not the word, try again.");
            }
            captcha.addProperty("solved", true);
            store.client(captcha.get("client").getAsString()).add("captcha_times", new JsonArray());
            return html("<p>Thank you.</p><a id=\"done\" href=\"garlavel://captcha_resolved\">Go on</a>"
                    + "<script>location.href = 'garlavel://captcha_resolved';</script>");
        });
    }
}
