// Stand-in for the YouTube Data API that the video import asks (a small working replacement): the videos of the store's table `youtube_videos`, each with the title, channel, thumbnails, duration and view count that the import asks for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.List;

public final class YouTubeArea implements Area {

    private static JsonObject video(Call call, JsonObject seeded) {
        JsonObject thumbnail = Json.of("url", call.mediaUrl(seeded.get("thumbnail").getAsString()));
        JsonObject video = Json.of("id", seeded.get("id"));
        video.add("snippet", Json.of("title", seeded.get("title"), "channelTitle", seeded.get("channelTitle"),
                "thumbnails", Json.of("default", thumbnail, "medium", thumbnail, "high", thumbnail)));
        video.add("contentDetails", Json.of("duration", seeded.get("duration")));
        video.add("statistics", Json.of("viewCount", seeded.get("viewCount")));
        return video;
    }

    @Override
    public void register(Router router, Store store) {
        router.get("youtube/v3/videos", call -> {
            List<String> ids = Arrays.asList(String.valueOf(call.query("id")).split(","));
            JsonArray items = new JsonArray();
            for (JsonElement seeded : store.table("youtube_videos")) {
                if (ids.contains(seeded.getAsJsonObject().get("id").getAsString())) items.add(video(call, seeded.getAsJsonObject()));
            }
            return Router.Reply.json(200, Json.of("items", items));
        });
    }
}
