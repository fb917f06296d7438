// Stand-in for the app's REST server (a small working replacement): feedback, shares of the app and of contents, and data deletion requests.
package server;

import com.google.gson.JsonObject;

import java.util.Map;

public final class SupportArea implements Area {

    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";

    private static Object deletionRequest(Call call, String email) {
        Store.User user = call.user();
        if (user == null && (email == null || !email.matches(EMAIL))) throw new ApiError(400, "invalid_email", "The e-mail is not valid");
        call.store.client(call.client()).addProperty("data_deletion", user != null ? user.email : email);
        call.store.record("data_deletion_requests", Json.of("client", call.client(), "user", user == null ? null : user.id,
                "email", user != null ? user.email : email));
        return null;
    }

    @Override
    public void register(Router router, Store store) {
        router.post("app/feedback", call -> {
            String email = call.field("sender_email");
            if (email == null || !email.matches(EMAIL)) throw new ApiError(400, "invalid_email", "The e-mail is not valid");
            String description = call.field("description");
            if (description == null || description.trim().isEmpty()) throw new ApiError(400, "bad_request", "The description is empty");
            JsonObject feedback = Json.of("client", call.client());
            for (Map.Entry<String, String> field : call.fields.entrySet()) feedback.addProperty(field.getKey(), field.getValue());
            store.record("feedback", feedback);
            return null;
        });
        router.post("app/shares", call -> {
            String type = call.field("type");
            if (type == null || type.isEmpty()) throw new ApiError(400, "bad_request", "No share type");
            store.record("shares", Json.of("client", call.client(), "type", type));
            return Json.of();
        });
        router.post("content/{cid}/stat/{operation}", call -> {
            store.record("content_stats", Json.of("cid", FeedArea.content(call).id, "operation", call.param("operation"), "client", call.client(),
                    "type", call.query("type"), "visibility", call.query("visibility"), "message_id", call.query("message_id"), "from", call.query("from")));
            return null;
        });
        router.post("account/data_deletion", call -> deletionRequest(call, call.field("reason")));
        router.post("app/data_deletion", call -> deletionRequest(call, call.field("email")));
        router.get("app/data_deletion", call -> {
            if (!store.client(call.client()).has("data_deletion")) throw new ApiError(404, "not_found", "No data deletion request");
            return null;
        });
    }
}
