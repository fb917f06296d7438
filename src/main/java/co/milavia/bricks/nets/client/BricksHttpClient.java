/*
 * Runs HTTP GET and POST calls on a shared OkHttpClient and wraps each call in a FutureHttpResult,
 * whose work happens only when get() is called on a worker thread. init must run first, because it
 * sets the static instance that every static get and post uses. Execution goes through
 * ExecutingHttpResult. It records whether the response came from the cache or the network, reads
 * the body with progress callbacks, hands the bytes to the options' BytesResponseProcessor and
 * wraps failures as NetError. The temp-file helpers delegate to a FileCache.
 */
package co.milavia.bricks.nets.client;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import co.milavia.bricks.utils.CloseableUtilsExt;
import co.milavia.bricks.nets.NetError;
import co.milavia.bricks.nets.cache.FileCache;
import co.milavia.bricks.nets.http.HttpCallResult;
import co.milavia.bricks.nets.utils.OptimizedByteArrayOutputStream;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public final class BricksHttpClient {

    /**
     * Callback for a running call: onProgress gets percentages from 0 to 100 on the worker thread,
     * and onResponseSourceUpdated reports each change of cache or network source.
     */
    public interface HttpCallListener {
        @WorkerThread
        void onProgress(int progress);
        void onResponseSourceUpdated(FutureHttpResult.ResponseSource source);
    }

    @Nullable
    private volatile OkHttpClient okHttpClient;

    private FileCache fileCache = new FileCache();

    public static volatile BricksHttpClient instance;

    /**
     * Default listener for the overloads that take none, so the execution code can call the
     * listener without null checks.
     */
    private static final HttpCallListener noOpListener = new HttpCallListener() {

        @WorkerThread
        @Override public void onProgress(int progress) {

        }

        @Override public void onResponseSourceUpdated(FutureHttpResult.ResponseSource source) {

        }
    };

    private BricksHttpClient(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Replaces the shared instance. Calls made before init fail because instance is still null,
     * and a later init affects only calls created after it.
     */
    public static void init(OkHttpClient okHttpClient) {
        instance = new BricksHttpClient(okHttpClient);
    }

    public static <Result> FutureHttpResult<Result> get(String url, HttpCallOptions<Result> options) {
        return get(url, options, noOpListener);
    }

    public static <Result> FutureHttpResult<Result> post(String url, HttpCallOptions<Result> options) {
        // Sends an empty body, since buildPostRequest replaces a null body with a zero-length one.
        return post(url, null, options);
    }

    public static <Result> FutureHttpResult<Result> get(String url, HttpCallOptions<Result> options, HttpCallListener listener) {
        // The request and OkHttp Call are built right away, but nothing is sent until get() on the
        // returned result runs execute().
        Call httpCall = newCall(instance.buildGetRequest(url, options));
        return new ExecutingHttpResult<>(instance, httpCall, options, listener);
    }

    public static <Result> FutureHttpResult<Result> post(String url, @Nullable RequestBody body, HttpCallOptions<Result> options) {
        return post(url, body, options, noOpListener);
    }

    public static <Result> FutureHttpResult<Result> post(String url, @Nullable RequestBody body, HttpCallOptions<Result> options, HttpCallListener listener) {
        Call httpCall = newCall(instance.buildPostRequest(url, body, options));
        return new ExecutingHttpResult<>(instance, httpCall, options, listener);
    }

    @Nullable
    public File copyToTempFile(String url) {
        return fileCache.copyToTempFile(url);
    }

    @Nullable
    public File saveToTempFile(@Nullable byte[] source, int offset, int length) throws IOException {
        return fileCache.saveToTempFile(source, offset, length);
    }

    @Nullable
    public File saveToTempFile(@Nullable byte[] source, int offset, int length, @Nullable String prefix, @Nullable String suffix) throws IOException {
        return fileCache.saveToTempFile(source, offset, length, prefix, suffix);
    }

    @NonNull
    public File saveToTempFile(@NonNull InputStream source, @Nullable String prefix, @Nullable String suffix) throws IOException {
        return fileCache.saveToTempFile(source, prefix, suffix);
    }

    private static Call newCall(Request request) {
        return instance.okHttpClient.newCall(request);
    }

    private <Result> Request buildGetRequest(String url, HttpCallOptions<Result> options) {

        // A null url or options fails fast with IllegalArgumentException before any Call is
        // created.
        if (url == null || options == null) {
            throw new IllegalArgumentException();
        }

        Request.Builder builder = new Request.Builder().url(url);

        applyCacheControl(builder, options);

        return builder.build();
    }

    private <Result> Request buildPostRequest(String url, RequestBody body, HttpCallOptions<Result> options) {

        if (url == null || options == null) {
            throw new IllegalArgumentException();
        }
        // OkHttp's post() needs a non-null body, so a missing body becomes an empty one with no
        // media type.
        if (body == null) {
            body = RequestBody.create(null, new byte[0]);
        }

        Request.Builder builder = new Request.Builder().url(url);
        builder.post(body);

        applyCacheControl(builder, options);

        return builder.build();
    }

    private <Result> void applyCacheControl(Request.Builder builder, HttpCallOptions<Result> options) {

        // Without a cache control in the options, the request keeps OkHttp's default, and
        // execute() then leaves the source as UNKNOWN until the response arrives.
        if (options.getCacheControl() != null) {
            builder.cacheControl(options.getCacheControl());
        }
    }

    @Nullable
    private <Result> Result processBytes(byte[] bytes, HttpCallOptions<Result> options) throws Exception {
        HttpCallOptions.ResponseProcessor responseProcessor = options.getProcessor();
        // Only byte-based processors are handled here; any other processor type yields a null
        // result rather than an exception.
        if (responseProcessor instanceof BytesResponseProcessor) {
            return (Result) ((BytesResponseProcessor) responseProcessor).process(bytes, 0, bytes.length);
        }
        // This case may be caught only if there is an error in the client code
        return null;
    }

    @Nullable
    private byte[] readResponseBytes(Response response, BricksHttpClient.HttpCallListener listener) throws Exception {

        ResponseBody body = response.body();

        // contentLength() is -1 when unknown. The 8 KiB fallback is only an initial capacity;
        // progress is reported only when the length is known.
        int maxSize = (int) body.contentLength();
        if (maxSize <= 0) {
            maxSize = 8 * 1024;
        }

        InputStream stream = body.byteStream();
        OptimizedByteArrayOutputStream output = new OptimizedByteArrayOutputStream(maxSize);

        if (stream != null) {
            // Reads in 64 KiB chunks into the output, which starts at the expected size so that it
            // does not need to grow when the length is known.
            byte[] buffer = new byte[64 * 1024];
            int bytesRead;
            int sum = 0;
            long lastTime = SystemClock.uptimeMillis();
            while ((bytesRead = stream.read(buffer)) != -1) {
                output.write(buffer, 0, bytesRead);
                sum += bytesRead;
                long time = SystemClock.uptimeMillis();
                // Progress is throttled to at most one report per 1.5 seconds of uptime. For
                // example, 32768 of 65536 bytes read gives 50, which ProgressScaler passes on as
                // 40.
                if (time - lastTime > 1500 && body.contentLength() > 0) {
                    float progress = ((float)sum) / maxSize * 100;
                    listener.onProgress((int) progress);
                    lastTime = time;
                }
            }
        } else {
            // A body without a byte stream is treated as invalid input and aborts the read.
            throw new IllegalArgumentException();
        }

        return output.getByteArray();
    }

    @Nullable
    static Object runProcessor(BricksHttpClient client, byte[] bytes, HttpCallOptions options) {
        try {
            return client.processBytes(bytes, options);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Nullable
    static byte[] readBody(BricksHttpClient client, Response response, HttpCallListener listener) {
        try {
            return client.readResponseBytes(response, listener);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so at runtime the original Throwable is thrown as it is. The
        // declared return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    private static final class ExecutingHttpResult<V> extends FutureHttpResult<V> {

        /**
         * Starts as UNKNOWN and is rewritten by updateSource, which also notifies the listener
         * each time.
         */
        private ResponseSource source = ResponseSource.UNKNOWN;

        private void updateSource(ResponseSource source) {
            this.source = source;
            listener.onResponseSourceUpdated(source);
        }

        public ExecutingHttpResult(BricksHttpClient client, Call call, HttpCallOptions<V> options, HttpCallListener listener) {
            super(client, call, options, listener);
        }

        @Nullable
        @Override
        protected HttpCallResult<V> execute() {
            Response response = null;
            HttpCallResult<V> result = new HttpCallResult<>();
            try {
                if (isCancelled()) {
                    return null;
                }

                // The cache control lets the source be reported before the call: no-cache means
                // network and only-if-cached means cache. Otherwise the source waits for the
                // response.
                if (call.request().cacheControl().noCache()) {
                    updateSource(ResponseSource.NETWORK);
                } else if (call.request().cacheControl().onlyIfCached()) {
                    updateSource(ResponseSource.CACHE);
                }

                response = FirebasePerfOkHttpClient.execute(call);
                // A non-null cacheResponse means OkHttp used a cached response, so the source is
                // reported as CACHE.
                updateSource(response.cacheResponse() != null ? ResponseSource.CACHE : ResponseSource.NETWORK);
                if (isCancelled()) {
                    return null;
                }

                final int code = response.code();
                result.withCode(response.code());
                // Any code below 400 counts as success. From 400 up, the body text is stored as
                // the error and no processor runs.
                if (code < 400) {
                    HttpCallOptions.ResponseProcessor responseProcessor = options.getProcessor();
                    if (responseProcessor == null) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            BufferedSource source = body.source();

                            if (source != null) {
                                // Skip rest source read if no processors to execute
                                try {
                                    // With no processor, the body is still read to its end and
                                    // discarded, which drains the response before it is closed in
                                    // finally.
                                    source.skip(Long.MAX_VALUE);
                                } catch (EOFException ignored) {
                                    // If no Content-Length header present, exception happens
                                }
                            }
                        }
                    } else {
                        // Reading is reported as 0 to 80 percent through ProgressScaler, and
                        // processing fills the gap to 100. Cancellation is checked again before
                        // the processor runs.
                        byte[] bytes = BricksHttpClient.readBody(client, response, new ProgressScaler(listener));
                        listener.onProgress(80);
                        if (isCancelled()) {
                            return null;
                        }

                        result.response((V) BricksHttpClient.runProcessor(client, bytes, options));
                    }

                    if (!isCancelled()) {
                        listener.onProgress(100);
                    }
                } else {
                    try {
                        String error = response.body().string();
                        result.error(error);
                    } catch (IOException ignored) {
                        // Just ignore the exception
                    }
                }
            } catch (Exception ex) {
                // Cancellation or interruption returns null, like the earlier cancel checks. Any
                // other failure becomes a NetError with code 0, replacing any code already set.
                if (!call.isCanceled() && !(ex instanceof InterruptedException)) {
                    NetError netError = ex instanceof NetError ? (NetError) ex : new NetError(ex);
                    result.netError(netError);
                    result.withCode(0);
                } else {
                    return null; // if cancelled/interrupted, return null
                }
            } finally {
                // Runs on every path, including the early null returns, so the response and its
                // body are released.
                CloseableUtilsExt.close(response);
            }

            return result;
        }

        @NonNull
        @Override
        public ResponseSource getSource() {
            return source;
        }

        /**
         * Scales the reader's 0 to 100 progress into 0 to 80 (for example, 50 becomes 40) and
         * ignores source updates, which execute() reports itself.
         */
        private static class ProgressScaler implements HttpCallListener {

            private final HttpCallListener delegate;

            public ProgressScaler(HttpCallListener delegate) {
                this.delegate = delegate;
            }

            @Override public void onProgress(int progress) {
                delegate.onProgress((int) (progress * 0.8f));
            }

            @Override public void onResponseSourceUpdated(ResponseSource source) {

            }
        }
    }
}
