// Stand-in for the app's REST server (a small working replacement): the first-run steps' answers (gender and age, app preferences) of a user or of a signed-out installation.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class OnboardingArea implements Area {

    @Override
    public void register(Router router, Store store) {
        router.get("account/demographics", call -> {
            Store.User user = call.user();
            JsonObject state = store.client(call.client());
            if (user != null) return Json.of("gender", user.sex, "birth_date", user.birthDate);
            return Json.of("gender", state.get("gender"), "birth_date", state.get("birth_date"));
        });
        router.put("account/demographics", call -> {
            String gender = call.field("gender");
            String birthDate = call.field("birth_date");
            if (gender != null && !gender.matches("male|female|other")) throw new ApiError(400, "bad_request", "Unknown gender");
            if (birthDate != null && !birthDate.matches("\\d{4}(-\\d{2}-\\d{2})?")) throw new ApiError(400, "bad_request", "Bad birth date");
            Store.User user = call.user();
            if (user != null) {
                if (gender != null) user.sex = gender;
                if (birthDate != null) user.birthDate = birthDate;
            } else {
                JsonObject state = store.client(call.client());
                if (gender != null) state.addProperty("gender", gender);
                if (birthDate != null) state.addProperty("birth_date", birthDate);
            }
            store.record("demographics", Json.of("client", call.client(), "gender", gender, "birth_date", birthDate));
            return null;
        });
        router.get("app/preferences", call -> {
            JsonArray preferences = new JsonArray();
            for (JsonElement element : store.table("app_preferences")) {
                JsonObject o = element.getAsJsonObject();
                preferences.add(Json.of("name", o.get("name"), "icon", call.mediaUrl(o.get("media").getAsString())));
            }
            return Json.of("preferences", preferences);
        });
        router.put("app/preferences", call -> {
            JsonArray chosen = new JsonArray();
            for (JsonElement element : call.json().getAsJsonObject().getAsJsonArray("preferences")) {
                String name = element.getAsJsonObject().get("name").getAsString();
                boolean known = false;
                for (JsonElement option : store.table("app_preferences")) known |= option.getAsJsonObject().get("name").getAsString().equals(name);
                if (!known) throw new ApiError(400, "bad_request", "Unknown preference " + name);
                chosen.add(name);
            }
            store.client(call.client()).add("app_preferences", chosen);
            store.record("app_preferences", Json.of("client", call.client(), "preferences", chosen));
            return null;
        });
    }
}
