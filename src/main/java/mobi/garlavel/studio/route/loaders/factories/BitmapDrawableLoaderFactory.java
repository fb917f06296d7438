/*
 * Gives the route manager a new BitmapDrawableRouteLoader on each createLoader() call, so every
 * load gets its own cancellable request field.
 */
package mobi.garlavel.studio.route.loaders.factories;

import android.graphics.drawable.BitmapDrawable;

import mobi.garlavel.studio.route.RouteManager;
import mobi.garlavel.studio.route.loaders.BitmapDrawableRouteLoader;

public class BitmapDrawableLoaderFactory implements RouteManager.RouteLoaderFactory<BitmapDrawable> {

    @Override
    public RouteManager.RouteLoader<BitmapDrawable> createLoader() {
        return new BitmapDrawableRouteLoader();
    }
}
