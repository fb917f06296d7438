// Stand-in for the app's REST server (a small working replacement): Google Play purchases sent for confirmation, confirmed only for orders that the store's table `play_orders` holds (none: nothing is paid); a confirmed subscription order gives the user its entitlement.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class BillingArea implements Area {

    private static JsonObject receipt(String encoded) {
        try {
            String json = new String(Base64.getMimeDecoder().decode(encoded.replace(' ', '+')), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiError(400, "bad_request", "The receipt can't be read");
        }
    }

    private static Object confirm(Call call, String transaction, JsonObject purchase) {
        Store store = call.store;
        Store.User user = call.requireUser();
        purchase.addProperty("user", user.id);
        purchase.addProperty("transaction", transaction);
        for (JsonObject confirmed : store.records("confirmed_purchases")) {
            if (confirmed.get("transaction").getAsString().equals(transaction)) throw new ApiError(409, "transaction_already_exists", "The purchase is confirmed already");
        }
        JsonObject paid = null;
        for (JsonElement order : store.table("play_orders")) {
            JsonObject known = order.isJsonObject() ? order.getAsJsonObject() : Json.of("orderId", order.getAsString());
            if (known.has("orderId") && known.get("orderId").getAsString().equals(transaction)
                    || known.has("purchaseToken") && known.get("purchaseToken").getAsString().equals(transaction)) paid = known;
        }
        purchase.addProperty("confirmed", paid != null);
        store.record("purchases", purchase);
        if (paid == null) throw new ApiError(402, "payment_required", "The store knows no payment for this purchase");
        store.record("confirmed_purchases", purchase);
        if (purchase.has("type") && "SUBSCRIPTION".equals(purchase.get("type").getAsString()) && paid.has("basePlanId")) {
            String[] plan = paid.get("basePlanId").getAsString().split("-");
            JsonArray entitlements = new JsonArray();
            entitlements.add(Json.of("name", paid.get("productId"), "props",
                    Json.of("planType", plan[plan.length - 2], "subscriptionType", plan[plan.length - 3])));
            user.extra.add("entitlements", entitlements);
        }
        return null;
    }

    @Override
    public void register(Router router, Store store) {
        router.post("purchase", call -> {
            String encoded = call.field("receipt");
            if (encoded == null || encoded.isEmpty()) throw new ApiError(400, "bad_request", "No receipt was sent");
            JsonObject receipt = receipt(encoded);
            String transaction = call.field("transactionId");
            if (transaction == null || transaction.isEmpty()) transaction = receipt.has("orderId") ? receipt.get("orderId").getAsString() : "";
            return confirm(call, transaction, Json.of("store", call.field("receiptType"), "type", call.field("purchaseType"),
                    "item", call.field("purchaseItem"), "product", receipt.has("productId") ? receipt.get("productId").getAsString() : null, "receipt", receipt));
        });
        router.post("in-app", call -> {
            JsonObject body = call.json().getAsJsonObject();
            if (!body.has("txnId")) throw new ApiError(400, "bad_request", "No transaction was sent");
            return confirm(call, body.get("txnId").getAsString(), Json.of("store", body.get("platform"), "type", body.get("purchaseType"),
                    "item", body.get("bundleId")));
        });
    }
}
