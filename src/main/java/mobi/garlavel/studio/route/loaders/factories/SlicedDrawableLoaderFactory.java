/*
 * Gives the route manager a new SlicedDrawableRouteLoader on each createLoader() call, so every
 * load gets its own cancellable request field.
 */
package mobi.garlavel.studio.route.loaders.factories;

import co.milavia.bricks.art.drawable.SlicedDrawable;

import mobi.garlavel.studio.route.RouteManager;
import mobi.garlavel.studio.route.loaders.SlicedDrawableRouteLoader;

public class SlicedDrawableLoaderFactory implements RouteManager.RouteLoaderFactory<SlicedDrawable> {

    @Override
    public RouteManager.RouteLoader<SlicedDrawable> createLoader() {
        return new SlicedDrawableRouteLoader();
    }
}
