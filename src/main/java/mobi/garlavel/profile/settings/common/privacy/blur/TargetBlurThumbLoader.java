/*
 * Completes the blur thumbnail loader for a Glide Bitmap target: loads go into that target, and
 * unbinding clears it through the request manager that the base class supplies.
 */
package mobi.garlavel.profile.settings.common.privacy.blur;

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

/**
 * {@link AbstractBlurThumbLoader} that loads into a Glide {@link Target} of Bitmap.
 */
public class TargetBlurThumbLoader<Content extends ContentPropertiesProvider & ThumbProvider> extends AbstractBlurThumbLoader<Content, Target<Bitmap>> {
    /**
     * Optional drawable shown when a load fails. It is read at each load, so it must be set before
     * bind() to take effect.
     */
    @Nullable
    public Drawable mErrorPlaceholder;

    public TargetBlurThumbLoader(@NonNull Fragment fragment, @NonNull Target<Bitmap> target) {
        super(fragment, target);
    }

    @Override
    protected void clearTarget(RequestManager requestManager) {
        requestManager.clear(target);
    }

    @Override
    protected void loadInto(@NonNull RequestBuilder<Bitmap> requestBuilder) {
        RequestBuilder<Bitmap> targetRequestBuilder = requestBuilder;
        // With no placeholder set, the request builder is used exactly as the base class built it.
        if (mErrorPlaceholder != null) {
            targetRequestBuilder = requestBuilder.apply(RequestOptions.errorOf(mErrorPlaceholder));
        }
        targetRequestBuilder.into(target);
    }

}
