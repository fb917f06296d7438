/*
 * Singleton that sends HTTP requests one at a time on a background thread and keeps failed tasks
 * for a later retry. send queues execute, which opens the connection, sets the method, headers and
 * an optional body, and reads the response. On success the body is parsed with Gson into the
 * task's class before the request's listener is called. On failure, onFailed keeps a task that can
 * retry or releases it, and refresh resubmits every kept task.
 */
package p.haeg.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EndPointManager {

    private static volatile EndPointManager instance;

    /**
     * One worker thread, so requests run in submission order and never in parallel.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Copy-on-write, so refresh can take a snapshot while the worker thread adds failures.
     */
    private final List<AdLoadTask<?>> failedTasks = new CopyOnWriteArrayList<>();

    private final Gson gson = new Gson();

    /**
     * Double-checked locking; volatile ensures other threads see a fully constructed instance.
     */
    public static EndPointManager getInstance() {
        if (instance == null) {
            synchronized (EndPointManager.class) {
                if (instance == null) {
                    instance = new EndPointManager();
                }
            }
        }
        return instance;
    }

    public void send(@NonNull AdLoadTask<?> task) {
        executor.execute(() -> execute(task));
    }

    public void refresh() {
        // Only the snapshot is removed, so a task that fails again during resubmission is kept for
        // the next refresh.
        List<AdLoadTask<?>> retries = new ArrayList<>(failedTasks);
        failedTasks.removeAll(retries);
        for (AdLoadTask<?> task : retries) {
            send(task);
        }
    }

    private <T> void execute(@NonNull AdLoadTask<T> task) {
        // Runs before the active check, so it is counted even for a request that is then skipped.
        task.incrementAttempts();
        AdRequest2<T> request = task.getAdRequest();
        // An inactive request ends here, with no listener call and no release or retry.
        if (!request.isActive()) {
            return;
        }
        HttpURLConnection connection = null;
        boolean released = false;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            // An UPDATE is sent as PUT; every other type uses its own name as the method.
            connection.setRequestMethod(request.getType() == HttpMethod.UPDATE ? "PUT" : request.getTypeName());
            Map<String, String> headers = request.getHeaders();
            boolean json = false;
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                    // Any header value containing "json" switches the body to getBodyString;
                    // otherwise the encoded form is sent. For example, a Content-Type of
                    // "application/json" selects the JSON string.
                    json |= header.getValue() != null && header.getValue().contains("json");
                }
            }
            String body = request.body == null ? null : json ? request.getBodyString() : request.getEncodedBody();
            // GET never writes a body, even if the request has one.
            if (body != null && request.getType() != HttpMethod.GET) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Only 2xx counts as success: 204 succeeds, while 304 or 404 goes to onFailed.
            boolean success = code >= 200 && code < 300;
            // Error responses are read from getErrorStream, which can be null; read turns null
            // into "".
            String raw = read(success ? connection.getInputStream() : connection.getErrorStream());
            HttpCallback<T> listener = request.getListener();
            if (success) {
                // The result is null for an empty body, a missing class or malformed JSON, and the
                // listener still gets onSuccess.
                T result = parse(raw, task.getAdClass());
                task.release();
                // Marks the task as released, so an exception thrown later by the listener is not
                // treated as a failure and retried.
                released = true;
                if (listener != null) {
                    listener.onSuccess(raw, request.getUrl(), result);
                }
            } else {
                onFailed(task);
                if (listener != null) {
                    listener.onFailure(request.getUrl(), code, raw);
                }
            }
        } catch (IOException | JSONException | RuntimeException e) {
            if (released) {
                return;
            }
            // I/O, JSON and runtime exceptions raised before release take the same path as an HTTP
            // error, reported with code -1.
            onFailed(task);
            HttpCallback<T> listener = request.getListener();
            if (listener != null) {
                listener.onFailure(request.getUrl(), -1, String.valueOf(e.getMessage()));
            }
        } finally {
            // The connection is disconnected on every path, including the early return after
            // release.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * canRetry decides between keeping the task for refresh and releasing it; nothing is retried
     * until refresh is called.
     */
    private void onFailed(@NonNull AdLoadTask<?> task) {
        if (task.canRetry()) {
            failedTasks.add(task);
        } else {
            task.release();
        }
    }

    /**
     * Only JsonSyntaxException is turned into null; other Gson exceptions propagate to execute's
     * catch.
     */
    @Nullable
    private <T> T parse(@NonNull String raw, @Nullable Class<T> type) {
        if (type == null || raw.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(raw, type);
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    /**
     * Reads in 4 KB chunks until the end of the stream, decodes the bytes as UTF-8 and closes the
     * stream.
     */
    @NonNull
    private String read(@Nullable InputStream stream) throws IOException {
        if (stream == null) {
            return "";
        }
        try (InputStream in = stream) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
