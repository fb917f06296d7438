/*
 * Adds main-image and rating rendering to the base binding through two plugins that have no
 * fields, so one instance per renderer serves every holder. The plugins run after super.bind, main
 * image first and then rating.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.view.View;

import androidx.annotation.NonNull;

import co.milavia.bricks.ads.mopub.nativead.holders.StandardNativeViewHolder;

import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

public class StandardNativeRenderer<N extends StaticNativeAd, H extends StandardNativeViewHolder> extends BaseNativeRenderer<N, H> {

    private final RatingRenderPlugin ratingRenderPlugin = new RatingRenderPlugin();
    private final MainImageRenderPlugin mainImageRenderPlugin = new MainImageRenderPlugin();

    public StandardNativeRenderer(@NonNull ViewBinder viewBinder) {
        super(viewBinder);
    }

    @Override
    protected void bind(@NonNull H viewHolder, @NonNull N staticNativeAd) {
        super.bind(viewHolder, staticNativeAd);

        // The plugins get the holder's mainImagePlugin and ratingPlugin parts, not the holder
        // itself.
        mainImageRenderPlugin.update(viewHolder.mainImagePlugin, staticNativeAd);
        ratingRenderPlugin.update(viewHolder.ratingPlugin, staticNativeAd);
    }

    /**
     * The result of fromViewBinder is cast unchecked to H. A subclass that uses a narrower holder
     * type must override this method to create that type.
     */
    @Override
    protected H createViewHolder(@NonNull View view, @NonNull ViewBinder viewBinder) {
        //noinspection unchecked
        return (H) StandardNativeViewHolder.fromViewBinder(view, viewBinder);
    }

}
