package mobi.garlavel.studio.route.requests;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import mobi.garlavel.gallery.grid.ViewHolder;

/**
 * Route request tied to a view holder.
 */
public class ViewHolderRouteRequest<T extends Drawable, D, V extends ViewHolder<D>> extends ContentRouteRequest<T, D> {

    public V holder;

    public ViewHolderRouteRequest(ImageView imageView, View container, String url, V holder) {
        // Passes a null key.
        this(imageView, container, url, null, holder);
    }

    public ViewHolderRouteRequest(ImageView imageView, View container, String url, String key, V holder) {
        // The holder must not be null. Its item reference is captured here, so later changes to
        // holder.item are not seen.
        super(imageView, container, url, key, holder.item);
        this.holder = holder;
    }
}
