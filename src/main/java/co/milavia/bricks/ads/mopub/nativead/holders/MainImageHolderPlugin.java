/*
 * Holder plugin that resolves the main image view from the ViewBinder's main image ID. The view is
 * null before fillFromBinder or when the layout has no such view.
 */
package co.milavia.bricks.ads.mopub.nativead.holders;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mopub.nativeads.ViewBinder;

public class MainImageHolderPlugin implements ViewHolderPlugin {
    @Nullable
    protected ImageView mainImageView;

    @Override
    public void fillFromBinder(@NonNull View mainView, @NonNull ViewBinder viewBinder) {
        // findViewById returns null if the ID is absent.
        this.mainImageView = mainView.findViewById(viewBinder.getMainImageId());
    }

    @Nullable
    public ImageView getMainImageView() {
        return mainImageView;
    }
}
