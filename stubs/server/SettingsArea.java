// Stand-in for the app's REST server (a small working replacement): the account's e-mail, phone with its confirmation code, social links and the country codes.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Set;

public final class SettingsArea implements Area {

    private static final Set<String> NETWORKS = Set.of("fb", "tw", "ggl", "vk", "apple", "ok");

    private static String network(Call call) {
        String network = call.param("network");
        if (!NETWORKS.contains(network)) throw new ApiError(400, "bad_request", "No such network");
        return network;
    }

    private static JsonObject socials(Store.User user) {
        if (!user.extra.has("social")) user.extra.add("social", new JsonObject());
        return user.extra.getAsJsonObject("social");
    }

    @Override
    public void register(Router router, Store store) {
        for (JsonElement element : store.table("users")) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("phone")) store.users.get(o.get("id").getAsString()).phone = o.get("phone").getAsString();
        }
        router.put("account/email", call -> {
            Store.User user = call.requireUser();
            String email = call.field("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "invalid_email", "The e-mail is not valid");
            Store.User other = store.userByEmail(email);
            if (other != null && other != user) throw new ApiError(403, "email_exists", "The e-mail is taken");
            user.email = email;
            store.record("email_changes", Json.of("user", user.id, "email", email));
            return null;
        });
        router.post("account/email/confirmation", call -> {
            Store.User user = call.requireUser();
            store.record("email_confirmations", Json.of("user", user.id, "email", user.email));
            return null;
        });
        router.put("account/phone", call -> {
            Store.User user = call.requireUser();
            String phone = call.field("phone") == null ? null : call.field("phone").replaceAll("[()\\s-]", "");
            if (phone == null || !phone.matches("\\+?[0-9]{7,15}")) throw new ApiError(400, "invalid_phone", "The phone number is not valid");
            String code = String.valueOf(1000 + Long.parseLong(store.newToken().substring(0, 6), 16) % 9000);
            user.extra.addProperty("unconfirmed_phone", phone);
            user.extra.addProperty("phone_code", code);
            store.record("phone_codes", Json.of("user", user.id, "phone", phone, "code", code));
            return null;
        });
        router.post("account/phone/confirmation", call -> {
            Store.User user = call.requireUser();
            if (!user.extra.has("phone_code") || !user.extra.get("phone_code").getAsString().equals(call.field("code"))) {
                throw new ApiError(400, "wrong_code", "The code is wrong");
            }
            user.phone = user.extra.remove("unconfirmed_phone").getAsString();
            user.extra.remove("phone_code");
            return null;
        });
        router.delete("account/phone", call -> {
            call.requireUser().phone = null;
            return null;
        });
        router.put("account/socials/{network}", call -> {
            Store.User user = call.requireUser();
            String id = call.field("id");
            if (id == null || id.isEmpty() || call.field("token") == null) throw new ApiError(400, "invalid_social_credentials", "No social account was given");
            socials(user).add(network(call), Json.of("id", id, "nick", call.field("username"), "is_hidden", "1".equals(call.field("is_hidden"))));
            return null;
        });
        router.delete("account/socials/{network}", call -> {
            socials(call.requireUser()).remove(network(call));
            return null;
        });
        router.get("app/country_codes", call -> Json.of("country_codes", store.table("country_codes")));
    }
}
