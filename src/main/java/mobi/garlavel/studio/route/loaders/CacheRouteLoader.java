/*
 * Base for route loaders that keep their latest HTTP call in a field. cancel() aborts that call,
 * or does nothing if no load has started yet.
 */
package mobi.garlavel.studio.route.loaders;

import co.milavia.bricks.nets.client.FutureHttpResult;

import mobi.garlavel.studio.route.RouteManager;

/**
 * This loader has cancellable behaviour.
 */
public abstract class CacheRouteLoader<D, B> implements RouteManager.RouteLoader<D> {

    public FutureHttpResult<B> request;

    @Override
    public void cancel() {
        if (request != null) {
            request.cancel();
        }
    }
}
