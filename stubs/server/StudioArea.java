// Stand-in for the app's REST server (a small working replacement): uploads from the studio (stored, then listed in the feeds), their tasks, edits, categories, crop bounds, meme bases, GIF search, link import and the video links of the store's YouTube videos.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StudioArea implements Area {

    private static final Pattern YOUTUBE = Pattern.compile("^(https?://)?(www\\.|m\\.)?(youtube\\.com/watch\\?v=|youtube\\.com/embed/|youtube\\.com/shorts/|youtu\\.be/)([\\w-]{11})\\S*$");

    private static final HttpClient HTTP = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(5)).followRedirects(HttpClient.Redirect.NORMAL).build();

    private static JsonObject json(Call call, String field) {
        String value = call.field(field);
        return value == null || value.isEmpty() ? null : JsonParser.parseString(value).getAsJsonObject();
    }

    private static String typeOf(String mime) {
        if (mime == null) return null;
        if (mime.equals("image/gif")) return "gif";
        if (mime.startsWith("image/")) return "pic";
        if (mime.startsWith("video/")) return "video_clip";
        return null;
    }

    private static BufferedImage image(byte[] bytes) {
        try {
            return ImageIO.read(new ByteArrayInputStream(bytes));
        } catch (IOException e) {
            return null;
        }
    }

    private static byte[] cropped(BufferedImage picture, JsonObject crop) throws IOException {
        int x1 = Math.max(0, crop.get("x1").getAsInt());
        int y1 = Math.max(0, crop.get("y1").getAsInt());
        int x2 = Math.min(picture.getWidth(), crop.get("x2").getAsInt());
        int y2 = Math.min(picture.getHeight(), crop.get("y2").getAsInt());
        if (x2 <= x1 || y2 <= y1) throw new ApiError(400, "bad_request", "The crop is empty");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(picture.getSubimage(x1, y1, x2 - x1, y2 - y1), "png", out);
        return out.toByteArray();
    }

    private static void place(Call call, Store.Content content, JsonObject publish, JsonObject coordinates) {
        if (publish != null) {
            if (publish.has("visibility")) content.visibility = publish.get("visibility").getAsString();
            if (publish.has("time") && !publish.get("time").isJsonNull() && publish.get("time").getAsLong() > call.store.now()) {
                content.publishAt = publish.get("time").getAsLong();
                content.state = "delayed";
            }
        }
        if (coordinates != null && coordinates.has("lat") && coordinates.has("lon")) {
            content.lat = coordinates.get("lat").getAsDouble();
            content.lon = coordinates.get("lon").getAsDouble();
        }
    }

    private static Object upload(Call call) throws IOException {
        Store store = call.store;
        Store.User user = call.requireUser();
        Call.Part file = call.files.containsKey("content") ? call.files.get("content") : call.files.containsKey("image") ? call.files.get("image") : call.files.get("video");
        JsonObject textPost = json(call, "text_post");
        String type = call.field("type") != null ? call.field("type") : file != null ? typeOf(file.type) : textPost != null ? "caption" : null;
        if (type == null) throw new ApiError(400, "bad_request", "Nothing to publish");
        Store.Content content = new Store.Content();
        content.id = store.newId("c");
        content.type = type;
        content.authorId = user.id;
        content.created = store.now();
        content.publishAt = content.created;
        content.width = 320;
        content.height = 340;
        content.tags = FeedArea.tags(call.field("tags"));
        content.description = call.field("description");
        if (textPost != null && textPost.has("description") && !textPost.get("description").isJsonNull()) content.description = textPost.get("description").getAsString();
        if (file != null && file.bytes.length > 0) {
            byte[] bytes = file.bytes;
            BufferedImage picture = "gif".equals(type) ? null : image(bytes);
            JsonObject crop = json(call, "crop");
            if (picture != null && crop != null) {
                bytes = cropped(picture, crop);
                picture = image(bytes);
            }
            if (picture == null && "gif".equals(type)) picture = image(bytes);
            if (picture != null) {
                content.width = picture.getWidth();
                content.height = picture.getHeight();
            }
            String mime = picture != null && crop != null ? "image/png" : file.type == null ? "application/octet-stream" : file.type;
            content.media = store.saveMedia(mime, mime.substring(mime.indexOf('/') + 1), bytes);
        } else if (textPost != null) {
            content.title = textPost.has("title") && !textPost.get("title").isJsonNull() ? textPost.get("title").getAsString() : null;
            if ((content.title == null || content.title.isEmpty()) && (content.description == null || content.description.isEmpty())) {
                throw new ApiError(400, "bad_request", "The post is empty");
            }
            content.extra.add("caption", Json.of("caption_text", content.title != null ? content.title : content.description));
        } else if (call.files.isEmpty()) {
            String url = call.field("url") != null ? call.field("url") : call.field("source_url");
            if (url == null) throw new ApiError(400, "bad_request", "No file was sent");
            content.extra.add("source", Json.of("url", url));
        } else {
            throw new ApiError(400, "bad_request", "The file is empty");
        }
        if (call.field("text") != null) content.extra.add("caption", Json.of("caption_text", call.field("text")));
        place(call, content, json(call, "publish"), json(call, "coordinates"));
        if (call.field("visibility") != null) content.visibility = call.field("visibility");
        if ("chats".equals(content.visibility)) store.chats.attach(user.id, call.field("message_id"), call.mediaUrl(content.media), type, content.width, content.height);
        else store.contents.put(content.id, content);
        String task = store.newId("t");
        store.client("tasks").add(task, Json.of("id", task, "state", "success", "content", content.id, "user", user.id));
        return Json.of("id", task, "state", "success", "retry_after", 1, "result", Json.of("id", content.id));
    }

    private static JsonObject webImage(Call call, JsonObject o) {
        String url = call.mediaUrl(o.get("media").getAsString());
        JsonObject size = Json.of("w", o.get("w"), "h", o.get("h"));
        return Json.of("id", o.get("id"), "url", url, "size", size, "top_label", o.get("top_label"), "bottom_label", o.get("bottom_label"),
                "thumb", Json.of("url", url, "large_url", url, "proportional_url", url, "proportional_size", size));
    }

    private static List<JsonObject> matching(Store store, String table, String query, String key) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : store.table(table)) {
            JsonObject o = element.getAsJsonObject();
            if (q.isEmpty() || o.get(key).toString().toLowerCase(Locale.ROOT).contains(q)) found.add(o);
        }
        return found;
    }

    private static String parsedType(Call call, String url) throws IOException {
        if (url.startsWith(call.baseUrl() + "media/")) {
            Store.Media media = call.store.media(url.substring(call.baseUrl().length() + "media/".length()));
            String type = media == null ? null : typeOf(media.type);
            if (type == null) throw new ApiError(400, "unsupported_url", "The link holds no picture, GIF or video");
            return type;
        }
        HttpResponse<Void> head;
        try {
            head = HTTP.send(HttpRequest.newBuilder(URI.create(url)).timeout(Duration.ofSeconds(10)).GET().build(), HttpResponse.BodyHandlers.discarding());
        } catch (IllegalArgumentException | IOException e) {
            throw new ApiError(400, "invalid_url", "The link can't be read");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        String type = typeOf(head.headers().firstValue("Content-Type").orElse(null));
        if (head.statusCode() != 200 || type == null) throw new ApiError(400, "unsupported_url", "The link holds no picture, GIF or video");
        return type;
    }

    @Override
    public void register(Router router, Store store) {
        router.post("content", StudioArea::upload);
        router.get("tasks/{id}", call -> {
            JsonObject tasks = store.client("tasks");
            if (!tasks.has(call.param("id"))) throw new ApiError(404, "not_found", "No such task");
            JsonObject task = tasks.getAsJsonObject(call.param("id"));
            return Json.of("id", task.get("id"), "state", task.get("state"), "result", Json.of("id", task.get("content")));
        });
        router.patch("content/{cid}", call -> {
            Store.Content content = FeedArea.own(call);
            if (call.field("tags") != null) content.tags = FeedArea.tags(call.field("tags"));
            if (call.field("description") != null) content.description = call.field("description");
            if (call.field("visibility") != null) content.visibility = call.field("visibility");
            if (call.field("lat") != null && call.field("lon") != null) {
                content.lat = Double.parseDouble(call.field("lat"));
                content.lon = Double.parseDouble(call.field("lon"));
            }
            if (call.field("publish_at") != null) place(call, content, Json.of("time", Long.parseLong(call.field("publish_at"))), null);
            return null;
        });
        router.get("content/categories", call -> Json.of("categories", store.table("content_categories")));
        router.put("content/{cid}/categories", call -> {
            Store.Content content = FeedArea.own(call);
            List<String> sent = new ArrayList<>();
            for (String pair : new String(call.body, StandardCharsets.UTF_8).split("&")) {
                if (pair.startsWith("categories=")) sent.addAll(FeedArea.tags(URLDecoder.decode(pair.substring("categories=".length()), StandardCharsets.UTF_8)));
            }
            JsonArray categories = new JsonArray();
            for (JsonElement category : store.table("content_categories")) {
                String id = category.getAsJsonObject().get("id").getAsString();
                if (sent.contains(id)) categories.add(id);
            }
            if (categories.isEmpty()) throw new ApiError(400, "bad_request", "No known category was sent");
            content.extra.add("categories", categories);
            return null;
        });
        router.post("content/boundaries", call -> {
            Call.Part file = call.files.isEmpty() ? null : call.files.values().iterator().next();
            BufferedImage picture = file == null ? null : image(file.bytes);
            if (picture == null) throw new ApiError(400, "bad_request", "No picture was sent");
            int w = picture.getWidth();
            int h = picture.getHeight();
            return Json.of("v", Json.of("min", Math.min(h, w / 3), "max", Math.min(h, w * 3)), "h", Json.of("min", Math.min(w, h / 3), "max", Math.min(w, h * 3)));
        });
        router.get("memes/sources", call -> {
            String category = call.query("category");
            List<JsonObject> sources = new ArrayList<>();
            for (JsonElement element : store.table("meme_sources")) {
                JsonObject o = element.getAsJsonObject();
                if (category == null || category.isEmpty() || category.equals(o.get("category").getAsString())) sources.add(o);
            }
            return Json.of("sources", Json.page(call, sources, o -> webImage(call, o)));
        });
        router.get("memes/sources/search", call -> Json.of("sources", Json.page(call, matching(store, "meme_sources", call.query("q"), "name"), o -> webImage(call, o))));
        router.get("search/web_gifs", call -> {
            if (call.query("q") == null || call.query("q").trim().isEmpty()) throw new ApiError(400, "bad_request", "Nothing to search");
            return Json.of("images", Json.page(call, matching(store, "web_gifs", call.query("q"), "tags"), o -> webImage(call, o)));
        });
        router.get("content/parse", call -> {
            String url = call.query("url");
            if (url == null || url.isEmpty()) throw new ApiError(400, "invalid_url", "No link was sent");
            String type = parsedType(call, url);
            String task = store.newId("p");
            JsonObject result = Json.of("type", type, "urls", Json.array(List.of(url)));
            store.client("parse_tasks").add(task, result);
            return Json.of("type", type, "urls", Json.array(List.of(url)), "task_result", Json.of("id", task, "type", type, "state", "success", "result", result));
        });
        router.get("content/parse/{id}", call -> {
            JsonObject tasks = store.client("parse_tasks");
            if (!tasks.has(call.param("id"))) throw new ApiError(404, "not_found", "No such task");
            JsonObject result = tasks.getAsJsonObject(call.param("id"));
            return Json.of("id", call.param("id"), "type", result.get("type"), "state", "success", "result", result);
        });
        router.get("content/external_source", call -> {
            String url = call.query("url");
            String type = call.query("type");
            for (JsonElement element : store.table("external_sources")) {
                JsonObject o = element.getAsJsonObject();
                if (o.get("url").getAsString().equals(url) && (type == null || type.equals(o.get("source_type").getAsString()))) {
                    return Json.of("source_type", o.get("source_type"), "type", o.get("type"), "url", url, "title", o.get("title"),
                            "video_url", call.mediaUrl(string(o, "video")), "image_url", call.mediaUrl(string(o, "image")), "author", o.get("author"),
                            "tags", o.get("tags"));
                }
            }
            Matcher youtube = YOUTUBE.matcher(String.valueOf(url));
            for (JsonElement element : store.table("youtube_videos")) {
                JsonObject o = element.getAsJsonObject();
                if (youtube.matches() && o.get("id").getAsString().equals(youtube.group(4))) {
                    return Json.of("source_type", "youtube", "type", "video_clip", "url", url, "title", o.get("title"),
                            "image_url", call.mediaUrl(string(o, "thumbnail")), "author", o.get("channelTitle"));
                }
            }
            throw new ApiError(404, "not_found", "The link is not a known video");
        });
    }

    private static String string(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : null;
    }
}
