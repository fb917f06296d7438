/*
 * Loads the first parameter as a URL with a GET through RequestLoader, using the task's options
 * and progress listener.
 */
package app.file.decoder;

import co.milavia.bricks.tasks.TaskSubscriber;

public class UrlTask<T extends TaskSubscriber,R> extends ResultTask<T,R> {

    public UrlTask(T holder, String name, CacheOptions<R> options) {
        super(holder, name, options);
        if (options == null) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    protected LoadTask<R> buildTask(String... urls) {
        // Only the first parameter is used, and an empty array throws
        // ArrayIndexOutOfBoundsException.
        return RequestLoader.get(urls[0], options, listener);
    }
}
