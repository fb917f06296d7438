// Stand-in for the YouTube Data API that the video import asks (a small working replacement): the videos of the store's table `youtube_videos`, each with the parts and fields asked for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class YouTubeArea implements Area {

    private static JsonElement pick(JsonElement value, String mask) {
        if (value.isJsonArray()) {
            JsonArray picked = new JsonArray();
            for (JsonElement item : value.getAsJsonArray()) picked.add(pick(item, mask));
            return picked;
        }
        if (!value.isJsonObject()) return value;
        JsonObject picked = new JsonObject();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= mask.length(); i++) {
            char c = i < mask.length() ? mask.charAt(i) : ',';
            if (c == '(') depth++;
            if (c == ')') depth--;
            if (c != ',' || depth != 0) continue;
            String entry = mask.substring(start, i).trim();
            start = i + 1;
            int open = entry.indexOf('(');
            String name = open < 0 ? entry : entry.substring(0, open);
            JsonElement field = value.getAsJsonObject().get(name);
            if (field != null) picked.add(name, open < 0 ? field : pick(field, entry.substring(open + 1, entry.length() - 1)));
        }
        return picked;
    }

    private static JsonObject video(Call call, JsonObject seeded, List<String> parts) {
        JsonObject thumbnail = Json.of("url", call.mediaUrl(seeded.get("thumbnail").getAsString()));
        JsonObject video = Json.of("id", seeded.get("id"));
        if (parts.contains("snippet")) video.add("snippet", Json.of("title", seeded.get("title"), "channelTitle", seeded.get("channelTitle"),
                "thumbnails", Json.of("default", thumbnail, "medium", thumbnail, "high", thumbnail)));
        if (parts.contains("contentDetails")) video.add("contentDetails", Json.of("duration", seeded.get("duration")));
        if (parts.contains("statistics")) video.add("statistics", Json.of("viewCount", seeded.get("viewCount")));
        return video;
    }

    @Override
    public void register(Router router, Store store) {
        router.get("youtube/v3/videos", call -> {
            List<String> ids = Arrays.asList(String.valueOf(call.query("id")).split(","));
            JsonArray items = new JsonArray();
            for (JsonElement seeded : store.table("youtube_videos")) {
                if (ids.contains(seeded.getAsJsonObject().get("id").getAsString())) items.add(video(call, seeded.getAsJsonObject(), Arrays.asList(call.query("part").split(","))));
            }
            return Router.Reply.json(200, pick(Json.of("items", items), call.query("fields")));
        });
    }
}
