/*
 * Extends the base renderer builder with a main image view id and a rating view id, and builds a
 * StandardNativeRenderer instead of the static MoPub renderer. Its prepareBinder() runs the base
 * bindings first, then binds the main image and passes the rating view id as an extra under the
 * key "EXTRA_RATING_VIEW_ID".
 */
package co.milavia.bricks.ads.mopub.nativead.renderers.builders;

import androidx.annotation.IdRes;

import co.milavia.bricks.ads.mopub.nativead.renderers.StandardNativeRenderer;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class StandardNativeRendererBuilder extends NativeRendererBuilder {


    // data that we need to find by id
    private int mainImageViewId = 0;
    /**
     * Both ids default to 0 and can be set only through this class's setters. They are not part of
     * BuilderBasis, so they are not shared through a basis template.
     */
    private int ratingViewId = 0;

    public StandardNativeRendererBuilder(BuilderBasis basis) {
        super(basis);
    }

    @Override
    public MoPubAdRenderer<? extends BaseNativeAd> build() {
        final ViewBinder.Builder vBuilder = prepareBinder();
        return new StandardNativeRenderer<>(vBuilder.build());
    }

    @Override
    protected ViewBinder.Builder prepareBinder() {
        ViewBinder.Builder builder = super.prepareBinder();
        builder.mainImageId(mainImageViewId);
        // The renderer has to read the extra under this exact key string, so the two must change
        // together.
        builder.addExtra("EXTRA_RATING_VIEW_ID", ratingViewId);
        return builder;
    }

    public void setMainImageViewId(@IdRes int mainImageViewId) {
        this.mainImageViewId = mainImageViewId;
    }

    public void setRatingViewId(@IdRes int ratingViewId) {
        this.ratingViewId = ratingViewId;
    }
}
