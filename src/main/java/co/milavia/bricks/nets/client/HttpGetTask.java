/*
 * Performs an HTTP GET as a task, passing the URL, options and progress listener to
 * BricksHttpClient.get.
 */
package co.milavia.bricks.nets.client;

import co.milavia.bricks.tasks.TaskSubscriber;

public class HttpGetTask<T extends TaskSubscriber,R> extends HttpTask<T,R> {

    public HttpGetTask(T subscriber, String tag, HttpCallOptions<R> options) {
        super(subscriber, tag, options);

        if(options == null) throw new IllegalArgumentException();
    }

    @Override
    protected FutureHttpResult<R> createRequest(String... strings) {
        // Only the first argument is used; an empty array throws.
        return BricksHttpClient.get(strings[0], options, listener);
    }
}
