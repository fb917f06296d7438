/*
 * Couples a presenter with the RequestQueue that schedules it; subclasses prepare the presenter,
 * then call dispatch to enqueue it with a duration.
 */
package app.cache.queue;

import app.api.RequestQueue;

public class PresenterDelegate<E extends BasePresenter> {

    protected final RequestQueue publisher;
    protected final E presenter;

    public PresenterDelegate(E newConfig, RequestQueue requestQueue) {
        publisher = requestQueue;
        presenter = newConfig;
    }

    public E getConfig() {
        return presenter;
    }

    protected void dispatch(int duration) {
        publisher.enqueue(presenter, duration);
    }
}
