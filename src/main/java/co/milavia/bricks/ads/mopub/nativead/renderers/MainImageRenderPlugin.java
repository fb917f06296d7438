/*
 * Loads the ad's main image into the holder's main image view with NativeImageHelper when the ad
 * has a main image URL, and hides the view when it does not.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import co.milavia.bricks.ads.mopub.nativead.holders.MainImageHolderPlugin;

import com.mopub.nativeads.NativeImageHelper;
import com.mopub.nativeads.StaticNativeAd;

public class MainImageRenderPlugin implements NativeRendererPlugin<StaticNativeAd, MainImageHolderPlugin> {

    @Override
    public void update(@NonNull MainImageHolderPlugin viewHolder, @NonNull StaticNativeAd staticNativeAd) {
        final ImageView mainImageView = viewHolder.getMainImageView();

        // A holder without a main image view makes this a no-op.
        if (mainImageView == null) {
            return;
        }

        // A null or empty URL sets GONE, so the image takes no space in the layout.
        if (TextUtils.isEmpty(staticNativeAd.getMainImageUrl())) {
            mainImageView.setVisibility(View.GONE);
        } else {
            mainImageView.setVisibility(View.VISIBLE);
            NativeImageHelper.loadImageView(staticNativeAd.getMainImageUrl(), mainImageView);
        }
    }

}
