// Stand-in for the app's REST server (a small working replacement): one request, its parameters, fields, files and caller.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Call {

    public static final String ANONYMOUS = "anon:";

    public static final class Part {
        public final String name;
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        Part(String name, String fileName, String type, byte[] bytes) {
            this.name = name;
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String method;
    public final String path;
    public final Store store;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> query = new LinkedHashMap<>();
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, Part> files = new LinkedHashMap<>();
    public final byte[] body;
    private final HttpExchange exchange;

    Call(HttpExchange exchange, Store store) throws IOException {
        this.exchange = exchange;
        this.store = store;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath().replaceAll("^/+", "");
        decodeForm(exchange.getRequestURI().getRawQuery(), query);
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String type = header("Content-Type");
        if (type == null) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), fields);
        } else if (type.startsWith("multipart/")) {
            decodeMultipart(type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        }
    }

    private static void decodeForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void decodeMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart >= body.length) return;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headers.replaceAll("(?is).*[; ]name=\"([^\"]*)\".*", "$1");
            String fileName = headers.matches("(?is).*filename=\"[^\"]*\".*") ? headers.replaceAll("(?is).*filename=\"([^\"]*)\".*", "$1") : null;
            String partType = headers.matches("(?is).*content-type:.*") ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n;]+).*", "$1").trim() : null;
            if (fileName != null || (partType != null && !partType.startsWith("text/"))) {
                files.put(name, new Part(name, fileName, partType, content));
            } else {
                fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String baseUrl() {
        return "http://" + header("Host") + "/";
    }

    public String mediaUrl(String name) {
        return name == null ? null : baseUrl() + "media/" + name;
    }

    public String param(String name) {
        return params.get(name);
    }

    public String field(String name) {
        return fields.get(name);
    }

    public String query(String name) {
        return query.get(name);
    }

    public int intQuery(String name, int fallback) {
        String value = query.get(name);
        return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
    }

    public JsonElement json() {
        return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
    }

    private String authorization(String scheme) {
        String value = header("Authorization");
        return value != null && value.startsWith(scheme + " ") ? value.substring(scheme.length() + 1).trim() : null;
    }

    public String token() {
        return authorization("Bearer");
    }

    public Store.User user() {
        String token = token();
        if (token == null) return null;
        String id = store.sessions.get(token);
        if (id == null || !store.users.containsKey(id)) throw new ApiError(401, "invalid_grant", "The access token is not known");
        return store.users.get(id);
    }

    public Store.User requireUser() {
        Store.User user = user();
        if (user == null) throw new ApiError(401, "unauthorized", "Sign in first");
        return user;
    }

    public String installation() {
        String basic = authorization("Basic");
        if (basic == null) return null;
        String credentials = new String(Base64.getDecoder().decode(basic), StandardCharsets.UTF_8);
        return credentials.substring(0, Math.max(0, credentials.indexOf(':')));
    }

    public String client() {
        Store.User user = user();
        return user != null ? user.id : ANONYMOUS + installation();
    }
}
