/*
 * Sends the blurred thumbnail into a caller-supplied Glide Target<Bitmap>, and cancels the load on
 * that same target when it is unbound.
 */
package mobi.garlavel.profile.settings.privacy.blur;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.ThumbProvider;

public class TargetBlurThumbLoader<Content extends ContentPropertiesProvider & ThumbProvider>
        extends AbstractBlurThumbLoader<Content, Target<Bitmap>> {

    /**
     * This field is read on each load, so it must be set before bind to take effect. A null value
     * leaves Glide's error handling unchanged.
     */
    @Nullable
    public Drawable mErrorPlaceholder;

    public TargetBlurThumbLoader(@NonNull Fragment fragment, @NonNull Target<Bitmap> target) {
        super(fragment, target);
    }

    @Override
    protected void clearRequest(RequestManager requestManager) {
        requestManager.clear(target);
    }

    @Override
    protected void intoTarget(@NonNull RequestBuilder<Bitmap> requestBuilder) {
        RequestBuilder<Bitmap> builder = requestBuilder;
        // The error drawable is added on top of the options already applied by the base class.
        if (mErrorPlaceholder != null)
            builder = builder.apply(RequestOptions.errorOf(mErrorPlaceholder));
        builder.into(target);
    }
}
