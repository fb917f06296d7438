/*
 * Keeps one snackbar launcher and one request queue for a subclass to share across everything it
 * builds.
 */
package app.cache.providers;

import app.api.RequestQueue;
import app.cache.queue.BasePresenter;
import app.cache.queue.PresenterDelegate;
import display.SnackbarLauncher;

public abstract class BaseProvider<E extends BasePresenter, N extends PresenterDelegate<E>> {
    protected final RequestQueue config;
    protected final SnackbarLauncher<E> scheduler;

    public BaseProvider(SnackbarLauncher<E> scheduler, RequestQueue config) {
        this.scheduler = scheduler;
        this.config = config;
    }

    /**
     * Returns the launcher passed to the constructor, because the final field is never reassigned.
     */
    public SnackbarLauncher<E> getScheduler() {
        return scheduler;
    }
}
