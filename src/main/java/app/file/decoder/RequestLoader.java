/*
 * Runs HTTP GET and POST requests through one shared OkHttpClient and wraps each Call in a
 * FetchTask. FetchTask executes the call synchronously, reports whether the data came from the
 * cache or the network, and reads the body into memory. It then decodes the body with the
 * CacheOptions processor and fills a ResourceError with the code, the data or the error. init must
 * run before get or post, because both go through the static instance.
 */
package app.file.decoder;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.file.decoder.CacheOptions.Processor;
import app.file.decoder.LoadTask.DataSource2;
import app.filecache.FileCache;
import app.io.ExposedByteArrayOutputStream;
import app.result.ResourceError;

import co.milavia.bricks.extras.utils.CloseableUtils;
import co.milavia.bricks.nets.NetError;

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

public final class RequestLoader {
    /**
     * Set only by init; it stays null until then, and every get or post depends on it.
     */
    public static volatile RequestLoader instance;

    private static final ProgressListener NO_OP_LISTENER = new ProgressListener() {
        public void onState(DataSource2 state) {
        }
        public void onProgress(int progress) {
        }
    };

    private volatile OkHttpClient client;
    private FileCache cache = new FileCache();

    public interface ProgressListener {
        void onState(DataSource2 state);
        void onProgress(int progress);
    }

    private RequestLoader(OkHttpClient client) {
        this.client = client;
    }

    private static Call newCall(Request request) {
        return instance.client.newCall(request);
    }

    public static <Result> LoadTask<Result> get(String mainUrl, CacheOptions<Result> options) {
        return get(mainUrl, options, NO_OP_LISTENER);
    }

    public static <Result> LoadTask<Result> get(String mainUrl, CacheOptions<Result> options, ProgressListener listener) {
        // Builds the call but does not execute it; the request is only sent when the returned
        // task's run method is called.
        Call req = newCall(instance.buildGet(mainUrl, options));
        return new FetchTask<>(instance, req, options, listener);
    }

    public static void init(OkHttpClient client) {
        instance = new RequestLoader(client);
    }

    private <Result> Request buildGet(String mainUrl, CacheOptions<Result> options) {
        if (mainUrl == null || options == null) {
            throw new IllegalArgumentException();
        }
        Request.Builder builder = new Request.Builder().url(mainUrl);
        attachCacheKey(builder, options);
        return builder.build();
    }

    private <Result> Request buildPost(String mainUrl, RequestBody body, CacheOptions<Result> options) {
        if (mainUrl == null || options == null) {
            throw new IllegalArgumentException();
        }
        // POST needs a body, so a missing body is replaced by an empty one.
        if (body == null) {
            body = RequestBody.create(null, new byte[0]);
        }
        Request.Builder builder = new Request.Builder().url(mainUrl);
        builder.post(body);
        attachCacheKey(builder, options);
        return builder.build();
    }

    public static <Result> LoadTask<Result> post(String mainUrl, CacheOptions<Result> options) {
        return post(mainUrl, null, options);
    }

    public static <Result> LoadTask<Result> post(String mainUrl, RequestBody body, CacheOptions<Result> options) {
        return post(mainUrl, body, options, NO_OP_LISTENER);
    }

    public static <Result> LoadTask<Result> post(String mainUrl, RequestBody body, CacheOptions<Result> options, ProgressListener listener) {
        Call req = newCall(instance.buildPost(mainUrl, body, options));
        return new FetchTask<>(instance, req, options, listener);
    }

    private <Result> void attachCacheKey(Request.Builder builder, CacheOptions<Result> options) {
        if (options.getRequestOptions() != null) {
            builder.cacheControl(options.getRequestOptions());
        }
    }

    @Nullable
    private <Result> Result decode(byte[] data, CacheOptions<Result> options) throws Exception {
        Processor<Result> processor = options.getProcessor();
        // Any other Processor type yields null data rather than an error.
        if (processor instanceof BytesFileDecoder) {
            return ((BytesFileDecoder<Result>) processor).decode(data, 0, data.length);
        }
        return null;
    }

    @Nullable
    private byte[] readStream(Response response, ProgressListener listener) throws Exception {
        ResponseBody body = response.body();
        int cl = (int)body.contentLength();
        if (cl <= 0) {
            cl = 8192;
        }
        InputStream is = body.byteStream();
        ExposedByteArrayOutputStream buff = new ExposedByteArrayOutputStream(cl);
        if (is == null) {
            throw new IllegalArgumentException();
        }
        byte[] raw = new byte[65536];
        int read;
        int total = 0;
        long lastUpdate = SystemClock.uptimeMillis();
        while ((read = is.read(raw)) != -1) {
            buff.write(raw, 0, read);
            total += read;
            long now = SystemClock.uptimeMillis();
            // Reports at most once per 1.5 seconds of uptime, and only when the length is known.
            if (now - lastUpdate > 1500 && body.contentLength() > 0) {
                lastUpdate = now;
                listener.onProgress((int) ((float) total / cl * 100));
            }
        }
        return buff.toByteArray();
    }

    private static final class FetchTask<V> extends LoadTask<V> {
        /**
         * Holds the latest reported source, starting as UNKNOWN until a prediction or the response
         * sets it.
         */
        private DataSource2 state = DataSource2.UNKNOWN;

        public FetchTask(RequestLoader loader, Call call, CacheOptions<V> options, ProgressListener listener) {
            super(loader, call, options, listener);
        }

        private void updateState(DataSource2 state) {
            this.state = state;
            listener.onState(state);
        }

        @Nullable
        @Override
        protected ResourceError<V> fetch() {
            Response response = null;
            ResourceError<V> result = new ResourceError<>();
            try {
                if (isCancelled()) {
                    return null;
                }
                // predict where response will be taken from
                if (call.request().cacheControl().noCache()) {
                    updateState(DataSource2.NETWORK);
                } else if (call.request().cacheControl().onlyIfCached()) {
                    updateState(DataSource2.CACHE);
                }

                // execute api call
                response = call.execute();

                // update state again
                updateState(response.cacheResponse() != null ? DataSource2.CACHE : DataSource2.NETWORK);

                if (isCancelled()) {
                    return null;
                }

                int code = response.code();
                result.setCode(response.code());

                if (code >= 400) {
                    try {
                        result.setErrorBody(response.body().string());
                    } catch (IOException e) {
                        // no-op: do not fail if can't
                    }
                    return result;
                }

                if (options.getProcessor() != null) {
                    byte[] data = loader.readStream(response, new ScaledListener(listener));
                    // Reading covers 0–80 through ScaledListener, and decoding starts at 80.
                    listener.onProgress(80);
                    if (isCancelled()) {
                        return null;
                    }
                    result.setData(loader.decode(data, options));
                } else if (response.body() != null) {
                    // When there is no processor, the whole body is still read so that the
                    // response is consumed before it is closed.
                    BufferedSource source = response.body().source();
                    if (source != null) {
                        try {
                            source.skip(Long.MAX_VALUE);
                        } catch (EOFException e) {
                            // reaching the end of the body early is not an error
                        }
                    }
                }

                // Cancellation at this point still returns the filled result but skips the final
                // 100 report.
                if (isCancelled()) {
                    return result;
                }
                listener.onProgress(100);
            } catch (Exception e) {
                if (!call.isCanceled() && !(e instanceof InterruptedException)) {
                    result.setError(e instanceof NetError ? (NetError) e : new NetError(e));
                    result.setCode(0);
                    return result;
                } else {
                    return null;
                }
            } finally {
                CloseableUtils.close(response);
            }
            return result;
        }

        /**
         * Scales the read progress into the 0–80 band, so 50 becomes 40. It ignores state changes,
         * which FetchTask reports itself.
         */
        private static class ScaledListener implements ProgressListener {
            private final ProgressListener delegate;

            public ScaledListener(ProgressListener delegate) {
                this.delegate = delegate;
            }

            public void onState(DataSource2 state) {

            }

            public void onProgress(int progress) {
                delegate.onProgress((int)(progress * 0.8f));
            }
        }
    }

    /**
     * Both save methods delegate to the loader's FileCache; FILE_PROCESSOR reaches saveBytes
     * through the static instance.
     */
    public @NonNull File saveStream(@NonNull InputStream inputStream, @Nullable String tag, @Nullable String ext) throws IOException {
        return cache.saveStream(inputStream, tag, ext);
    }

    public @Nullable File saveBytes(@Nullable byte[] bytes, int offset, int count) throws IOException {
        return cache.saveBytes(bytes, offset, count);
    }

}
