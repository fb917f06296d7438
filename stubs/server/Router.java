// Stand-in for the app's REST server (a small working replacement): routes a method and a path pattern with {params} to a handler.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Router {

    public interface Handler {
        Object handle(Call call) throws IOException;
    }

    public interface Guard {
        Object check(String route, Call call) throws IOException;
    }

    public static final class Reply {
        public final int status;
        public final String type;
        public final byte[] bytes;

        public Reply(int status, String type, byte[] bytes) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
        }

        public static Reply json(int status, JsonElement json) {
            return new Reply(status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static final class Route {
        final String method;
        final String pattern;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        int match(String method, String[] path, Call call) {
            if (!this.method.equals(method) || path.length != segments.length) return -1;
            int fixed = 0;
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) continue;
                if (!segments[i].equals(path[i])) return -1;
                fixed++;
            }
            if (call != null) {
                for (int i = 0; i < segments.length; i++) {
                    if (segments[i].startsWith("{")) call.params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                }
            }
            return fixed;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final List<Guard> guards = new ArrayList<>();

    public void guard(Guard guard) {
        guards.add(guard);
    }

    public void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    public void get(String pattern, Handler handler) {
        add("GET", pattern, handler);
    }

    public void put(String pattern, Handler handler) {
        add("PUT", pattern, handler);
    }

    public void post(String pattern, Handler handler) {
        add("POST", pattern, handler);
    }

    public void delete(String pattern, Handler handler) {
        add("DELETE", pattern, handler);
    }

    public void patch(String pattern, Handler handler) {
        add("PATCH", pattern, handler);
    }

    void dispatch(HttpExchange exchange, Store store) throws IOException {
        Reply reply;
        try {
            Call call = new Call(exchange, store);
            String[] path = call.path.split("/");
            for (int i = 0; i < path.length; i++) path[i] = URLDecoder.decode(path[i].replace("+", "%2B"), StandardCharsets.UTF_8);
            Route best = null;
            int bestFixed = -1;
            for (Route route : routes) {
                int fixed = route.match(call.method, path, null);
                if (fixed > bestFixed) {
                    best = route;
                    bestFixed = fixed;
                }
            }
            synchronized (store) {
                JsonObject seen = new JsonObject();
                seen.addProperty("method", call.method);
                seen.addProperty("path", call.path);
                seen.addProperty("routed", best != null);
                store.record("calls", seen);
                if (best == null) throw new ApiError(404, "not_found", "No such call: " + call.method + " " + call.path);
                best.match(call.method, path, call);
                Object refused = null;
                for (Guard guard : guards) if (refused == null) refused = guard.check(call.method + " " + best.pattern, call);
                reply = answer(call, refused != null ? refused : best.handler.handle(call));
            }
        } catch (ApiError error) {
            JsonObject body = new JsonObject();
            body.addProperty("error", error.error);
            body.addProperty("error_description", error.getMessage());
            body.addProperty("status", error.status);
            reply = Reply.json(error.status, body);
        } catch (RuntimeException error) {
            error.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("error", "internal_error");
            body.addProperty("error_description", String.valueOf(error));
            body.addProperty("status", 500);
            reply = Reply.json(500, body);
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.bytes.length == 0 ? -1 : reply.bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.bytes);
        }
    }

    private static Reply answer(Call call, Object result) {
        if (result instanceof Reply) return (Reply) result;
        JsonObject body = new JsonObject();
        if (result != null) body.add("data", (JsonElement) result);
        if (call.token() == null || call.store.sessions.containsKey(call.token())) body.add("notifications", Json.of("counters", AccountArea.counters(call)));
        body.addProperty("status", 200);
        return Reply.json(200, body);
    }
}
