// Stand-in for the Sendbird chat SDK's shaded Gson (com.sendbird.android.shadow.com.google.gson, not served here): it wraps the served Gson.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonObject extends JsonElement {
    JsonObject(com.google.gson.JsonObject value) {
        super(value);
    }

    public JsonElement remove(String property) {
        com.google.gson.JsonElement removed = ((com.google.gson.JsonObject) value).remove(property);
        return removed == null ? null : new JsonElement(removed);
    }
}
