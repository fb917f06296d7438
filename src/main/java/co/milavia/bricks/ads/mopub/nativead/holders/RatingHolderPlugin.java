/*
 * Holder plugin for rating views. It looks up a rating bar whose ID is required in the ViewBinder
 * extras, and an optional description text view.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.milavia.bricks.views.PadRatingBar;

import com.mopub.nativeads.ViewBinder;

public class RatingHolderPlugin implements ViewHolderPlugin {
    /**
     * The rating view ID must be present in the extras, while the description ID may be omitted.
     */
    public static final String EXTRA_RATING_VIEW_ID = "EXTRA_RATING_VIEW_ID";
    public static final String EXTRA_RATING_DESCRIPTION_VIEW_ID = "EXTRA_RATING_DESCRIPTION_VIEW_ID";

    @Nullable
    protected PadRatingBar mRatingBar;
    @Nullable
    protected TextView mRatindDescription;

    @Override
    public void fillFromBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {

        // Unboxing to int throws NullPointerException if EXTRA_RATING_VIEW_ID is missing from the
        // extras.
        mRatingBar = mainView.findViewById((int) viewBinder
                .getExtras().get(EXTRA_RATING_VIEW_ID));

        // Read as an Integer so that a missing key yields null instead of failing.
        Integer descId = (Integer) viewBinder
                .getExtras().get(EXTRA_RATING_DESCRIPTION_VIEW_ID);

        // When the description ID is absent, the field keeps its previous value, which is null on
        // the first fill.
        if (descId != null) {
            mRatindDescription = mainView.findViewById(descId);
        }
    }

    @Nullable
    public PadRatingBar getRatingBar() {
        return mRatingBar;
    }

    @Nullable
    public TextView getRatingDescription() {
        return mRatindDescription;
    }
}
