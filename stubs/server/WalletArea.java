// Stand-in for the app's REST server (a small working replacement): the wallet (coin balance, market, products, orders, promo codes) and the nick colours.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WalletArea implements Area {

    private static JsonObject product(Store store, String type, String id) {
        for (JsonElement element : store.table("wallet_products")) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("productId").getAsString().equals(id) && (type == null || product.get("productType").getAsString().equalsIgnoreCase(type))) return product;
        }
        throw new ApiError(404, "not_found", "No such product");
    }

    private static List<JsonObject> orders(Store store, Store.User user) {
        List<JsonObject> own = new ArrayList<>();
        for (JsonObject order : store.records("wallet_orders")) if (order.get("user").getAsString().equals(user.id)) own.add(order);
        return own;
    }

    private static long balance(Store store, Store.User user) {
        JsonObject start = store.settings("wallet_balances");
        long balance = start.has(user.id) ? start.get(user.id).getAsLong() : 0;
        for (JsonObject order : orders(store, user)) balance -= order.get("price").getAsLong() * order.get("count").getAsLong();
        return balance;
    }

    private static long bought(Store store, Store.User user, String productId) {
        long count = 0;
        for (JsonObject order : orders(store, user)) if (order.get("productId").getAsString().equals(productId)) count += order.get("count").getAsLong();
        return count;
    }

    private static JsonObject productResponse(Call call, JsonObject product) {
        Store.User user = call.user();
        JsonObject o = Json.of("productId", product.get("productId"), "productType", product.get("productType"), "productStatus", "ENABLED",
                "timeStart", product.get("timeStart"), "timeEnd", product.get("timeEnd"), "serverTime", call.store.now() * 1000,
                "previewImage", call.mediaUrl(product.get("image").getAsString()), "title", product.get("title"), "price", product.get("price"));
        for (JsonObject order : user == null ? new ArrayList<JsonObject>() : orders(call.store, user)) {
            if (order.get("productId").equals(product.get("productId"))) o.add("purchaseTime", order.get("time"));
        }
        return o;
    }

    private static JsonObject card(Call call, JsonObject product) {
        Store.User user = call.user();
        return Json.of("id", product.get("productId"), "title", product.get("title"), "price", product.get("price"),
                "image", call.mediaUrl(product.get("image").getAsString()), "state", "ACTIVE", "isPremium", false,
                "numTickets", user == null ? 0 : bought(call.store, user, product.get("productId").getAsString()), "endAt", product.get("timeEnd"));
    }

    private static boolean hasNickColor(Store store, Store.User user) {
        for (JsonElement purchase : store.table("active_purchases")) {
            JsonObject p = purchase.getAsJsonObject();
            if (p.get("user").getAsString().equals(user.id) && p.get("purchaseType").getAsString().equals("nick_color")
                    && p.get("expireTimestamp").getAsLong() > store.now()) return true;
        }
        return false;
    }

    private static Object changeNickColor(Call call, Store.User user) {
        JsonElement body = call.json();
        String color = body != null && body.isJsonObject() && body.getAsJsonObject().has("color") ? body.getAsJsonObject().get("color").getAsString() : null;
        if (color == null || !call.store.table("nick_colors").contains(new JsonPrimitive(color.toLowerCase()))) {
            throw new ApiError(400, "bad_request", "No such nick colour");
        }
        if (!hasNickColor(call.store, user)) throw new ApiError(402, "payment_required", "The nick colour is not paid for");
        user.extra.addProperty("nick_color", color.toLowerCase());
        return null;
    }

    @Override
    public void register(Router router, Store store) {
        router.get("account/nick_colors", call -> {
            call.requireUser();
            JsonArray colors = new JsonArray();
            for (JsonElement color : store.table("nick_colors")) colors.add(Json.of("hex_code", color));
            return Json.of("colors", colors);
        });
        router.get("account/purchases", call -> {
            Store.User user = call.requireUser();
            JsonArray items = new JsonArray();
            for (JsonElement purchase : store.table("active_purchases")) {
                JsonObject p = purchase.getAsJsonObject();
                if (p.get("user").getAsString().equals(user.id) && p.get("expireTimestamp").getAsLong() > store.now()) {
                    items.add(Json.of("orderId", p.get("orderId"), "purchaseType", p.get("purchaseType"), "expireTimestamp", p.get("expireTimestamp")));
                }
            }
            return Json.of("items", items);
        });
        router.put("account/nick_color", call -> changeNickColor(call, call.requireUser()));
        router.put("users/{uid}/nick_color", call -> {
            Store.User user = call.requireUser();
            if (!user.id.equals(call.param("uid"))) throw new ApiError(403, "forbidden", "Only the own nick colour can be changed");
            return changeNickColor(call, user);
        });
        router.get("account/balance", call -> {
            Store.User user = call.requireUser();
            return Json.of("id", user.id, "currency", "coin", "amount", String.valueOf(balance(store, user)));
        });
        router.get("app/market/products", call -> {
            JsonArray products = new JsonArray();
            for (JsonElement product : store.table("wallet_products")) products.add(productResponse(call, product.getAsJsonObject()));
            return products;
        });
        router.get("market", call -> {
            JsonArray cards = new JsonArray();
            for (JsonElement product : store.table("wallet_products")) {
                if (product.getAsJsonObject().get("productType").getAsString().equals("GIVEAWAY")) cards.add(card(call, product.getAsJsonObject()));
            }
            String placement = call.query("placement") == null ? "MARKET" : call.query("placement");
            JsonArray shelves = new JsonArray();
            shelves.add(Json.of("id", "giveaways", "type", "GIVEAWAY", "title", "Giveaways", "cards", cards));
            JsonArray showcases = new JsonArray();
            showcases.add(Json.of("id", "main", "placement", placement, "title", "Market", "shelves", shelves, "actionRequired", false));
            return Json.of("showcases", showcases);
        });
        router.get("giveaways/{giveawayId}", call -> {
            JsonObject product = product(store, "GIVEAWAY", call.param("giveawayId"));
            Store.User user = call.user();
            long sold = 0;
            for (JsonObject order : store.records("wallet_orders")) if (order.get("productId").equals(product.get("productId"))) sold += order.get("count").getAsLong();
            JsonArray images = new JsonArray();
            images.add(call.mediaUrl(product.get("image").getAsString()));
            return Json.of("id", product.get("productId"), "status", "active", "title", product.get("title"), "subtitle", "", "text", product.get("title"),
                    "images", images, "price", product.get("price").getAsString(), "prize", Json.of("type", "ITEM", "amount", 1),
                    "isPurchaseAvailable", user != null, "endAt", product.get("timeEnd"), "numTickets", user == null ? 0 : bought(store, user, product.get("productId").getAsString()),
                    "totalTicketsSold", sold, "isPremium", false, "isWinner", false, "actionRequired", false);
        });
        router.post("giveaway-tickets", call -> {
            Store.User user = call.requireUser();
            JsonObject product = product(store, "GIVEAWAY", call.query("giveaway"));
            long count = call.intQuery("count", 0);
            if (count < 1) throw new ApiError(400, "bad_request", "No tickets asked for");
            if (balance(store, user) < product.get("price").getAsLong() * count) throw new ApiError(402, "insufficient_funds", "Not enough coins");
            store.record("wallet_orders", Json.of("purchaseId", store.newId("o"), "user", user.id, "productId", product.get("productId"),
                    "productType", product.get("productType"), "title", product.get("title"), "price", product.get("price"),
                    "image", product.get("image"), "count", count, "time", store.now() * 1000, "timeEnd", product.get("timeEnd")));
            return null;
        });
        router.get("app/market/products/promo/{productId}/info", call -> {
            JsonObject product = product(store, "promo", call.param("productId"));
            Store.User user = call.user();
            long bought = user == null ? 0 : bought(store, user, product.get("productId").getAsString());
            JsonArray images = new JsonArray();
            images.add(call.mediaUrl(product.get("image").getAsString()));
            return Json.of("productId", product.get("productId"), "productStatus", "ENABLED", "timeStart", product.get("timeStart"),
                    "timeEnd", product.get("timeEnd"), "serverTime", store.now() * 1000, "images", images,
                    "productsAvailableCounter", product.get("available").getAsLong() - bought, "title", product.get("title"), "price", product.get("price"),
                    "description", Json.of("title", product.get("title"), "subTitle", "", "text", product.get("description"), "link", Json.of("text", "", "url", "")),
                    "details", Json.of("userBoughtCodesCounter", bought, "isPurchaseAvailable", user != null && balance(store, user) >= product.get("price").getAsLong()));
        });
        router.post("app/market/products/{productType}/{productId}/purchases", call -> {
            Store.User user = call.requireUser();
            JsonObject product = product(store, call.param("productType"), call.param("productId"));
            long count = Math.max(1, call.intQuery("count", 1));
            if (balance(store, user) < product.get("price").getAsLong() * count) throw new ApiError(402, "insufficient_funds", "Not enough coins");
            String purchaseId = store.newId("o");
            store.record("wallet_orders", Json.of("purchaseId", purchaseId, "user", user.id, "productId", product.get("productId"),
                    "productType", product.get("productType"), "title", product.get("title"), "price", product.get("price"),
                    "image", product.get("image"), "count", count, "time", store.now() * 1000, "timeEnd", product.get("timeEnd")));
            return Json.of("userId", user.id, "productId", product.get("productId"), "purchaseId", purchaseId);
        });
        router.get("app/market/products/{productType}/{productId}/purchases/{purchaseId}", call -> {
            Store.User user = call.requireUser();
            for (JsonObject order : orders(store, user)) {
                if (order.get("purchaseId").getAsString().equals(call.param("purchaseId"))) return Json.of("purchaseId", order.get("purchaseId"));
            }
            throw new ApiError(404, "not_found", "No such purchase");
        });
        router.get("purchases", call -> {
            Store.User user = call.requireUser();
            List<JsonObject> own = orders(store, user);
            Collections.reverse(own);
            JsonObject page = Json.page(call, own, order -> Json.of("id", order.get("productId"), "type", order.get("productType"),
                    "lastPurchaseDt", order.get("time"), "title", order.get("title"), "price", order.get("price"),
                    "image", call.mediaUrl(order.get("image").getAsString()), "status", "ACTIVE", "endAt", order.get("timeEnd"),
                    "secondsToEnd", Math.max(0, order.get("timeEnd").getAsLong() / 1000 - store.now()), "isWinner", false,
                    "actionRequired", false, "numPurchases", order.get("count")));
            return Json.of("purchases", page);
        });
    }
}
