// Stand-in for the Sendbird chat SDK's shaded Gson (com.sendbird.android.shadow.com.google.gson, not served here): it wraps the served Gson.
package com.sendbird.android.shadow.com.google.gson;

public class JsonElement {
    final com.google.gson.JsonElement value;

    JsonElement(com.google.gson.JsonElement value) {
        this.value = value;
    }

    public JsonObject getAsJsonObject() {
        return new JsonObject(value.getAsJsonObject());
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
