// Stand-in for the Sendbird chat SDK's shaded Gson (com.sendbird.android.shadow.com.google.gson, not served here): it wraps the served Gson.
package com.sendbird.android.shadow.com.google.gson;

public final class JsonParser {
    public JsonElement parse(String json) {
        return new JsonElement(com.google.gson.JsonParser.parseString(json));
    }
}
