/*
 * Standard native ad holder that fills the base MoPub views, then runs a rating plugin and a
 * main-image plugin over the same layout. Callers reach the extra views through the public plugin
 * fields.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;

import androidx.annotation.NonNull;

import com.mopub.nativeads.ViewBinder;

public class StandardNativeViewHolder extends BaseNativeViewHolder {
    /**
     * Created with the holder, so both plugins exist before fillFromBinder runs.
     */
    public final RatingHolderPlugin ratingPlugin = new RatingHolderPlugin();
    public final MainImageHolderPlugin mainImagePlugin = new MainImageHolderPlugin();

    @NonNull
    public static StandardNativeViewHolder fromViewBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {
        StandardNativeViewHolder result = new StandardNativeViewHolder();

        result.fillFromBinder(mainView, viewBinder);

        return result;
    }

    @Override
    protected void fillFromBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {
        // The base views are resolved first, then each plugin. The rating plugin requires
        // EXTRA_RATING_VIEW_ID in the binder extras.
        super.fillFromBinder(mainView, viewBinder);

        ratingPlugin.fillFromBinder(mainView, viewBinder);
        mainImagePlugin.fillFromBinder(mainView, viewBinder);
    }
}
