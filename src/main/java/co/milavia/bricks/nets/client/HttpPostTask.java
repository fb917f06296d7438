/*
 * HttpTask variant that builds its request through BricksHttpClient.post, passing the first string
 * argument, the optional body, and the inherited options and listener.
 */
package co.milavia.bricks.nets.client;

import androidx.annotation.Nullable;

import co.milavia.bricks.tasks.TaskSubscriber;

import okhttp3.RequestBody;

public class HttpPostTask<T extends TaskSubscriber, R> extends HttpTask<T, R> {

    @Nullable
    private final RequestBody body;

    public HttpPostTask(T subscriber, String tag, @Nullable RequestBody body, HttpCallOptions<R> options) {
        super(subscriber, tag, options);
        this.body = body;
    }

    @Override
    protected FutureHttpResult<R> createRequest(String... strings) {
        return BricksHttpClient.post(strings[0], body, options, listener);
    }
}
