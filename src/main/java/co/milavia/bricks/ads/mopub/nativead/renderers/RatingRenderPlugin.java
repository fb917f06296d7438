/*
 * Shows the star rating bar and its description only when the ad's rating is positive, and
 * otherwise hides both.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import co.milavia.bricks.ads.mopub.nativead.holders.RatingHolderPlugin;
import co.milavia.bricks.views.PadRatingBar;

import com.mopub.nativeads.StaticNativeAd;

public class RatingRenderPlugin implements NativeRendererPlugin<StaticNativeAd, RatingHolderPlugin> {

    @Override
    public void update(@NonNull RatingHolderPlugin viewHolder, @NonNull StaticNativeAd staticNativeAd) {
        final PadRatingBar ratingBar = viewHolder.getRatingBar();
        final TextView ratingDescription = viewHolder.getRatingDescription();

        // A null rating counts as 0, so a null, zero or negative rating hides the views. A rating
        // of 4.5, for example, shows the bar set to 4.5.
        final float starRating = staticNativeAd.getStarRating() == null ? 0.0f : staticNativeAd.getStarRating().floatValue();
        final boolean ratingIsVisible = starRating > 0.0f;

        if (ratingIsVisible) {
            if (ratingBar != null) {
                ratingBar.setVisibility(View.VISIBLE);
                ratingBar.setRating(staticNativeAd.getStarRating().floatValue());
            }
            if (ratingDescription != null) {
                ratingDescription.setVisibility(View.VISIBLE);
            }
        } else {
            if (ratingBar != null) {
                ratingBar.setVisibility(View.GONE);
            }
            if (ratingDescription != null) {
                // The description becomes INVISIBLE, not GONE like the bar, so it still holds its
                // space in the layout.
                ratingDescription.setVisibility(View.INVISIBLE);
            }
        }
    }

}
