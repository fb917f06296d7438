/*
 * Route request that carries an extra content object of type D along with the image view,
 * container, URL and optional key that go to the base request.
 */
package mobi.garlavel.studio.route.requests;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import mobi.garlavel.studio.route.Route;

public class ContentRouteRequest<V extends Drawable, D> extends Route.RouteRequest<V> {

    public D content;

    public ContentRouteRequest(ImageView imageView, View container, String url, D content) {
        // With no key given, null is passed on as the key.
        this(imageView, container, url, null, content);
    }

    public ContentRouteRequest(ImageView imageView, View container, String url, String key, D content) {
        super(imageView, container, url, key);
        this.content = content;
    }
}
