/*
 * Sends the safe mode thumbnail request into a Glide Target, adding an error drawable when one is
 * set. Loading and cancelling both use the same target object, so clearRequest cancels exactly
 * what displayBitmap started.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

import mobi.garlavel.app.ab.ABExperimentsHelper;
import mobi.garlavel.gallery.SafeModeProvider;
import mobi.garlavel.gallery.ThumbProvider;

/**
 * Loads thumbs into a Glide {@link com.bumptech.glide.request.target.Target}, showing
 * {@link #mErrorPlaceholder} when set and loading fails.
 *
 * @param <Content> Content which image URL will be loaded.
 */
public class TargetSafeModeThumbLoader<Content extends SafeModeProvider & ThumbProvider> extends AbstractSafeModeThumbLoader<Content, com.bumptech.glide.request.target.Target<Bitmap>> {

    @Nullable
    public Drawable mErrorPlaceholder;

    /**
     * @param fragment            Fragment the Glide requests are bound to
     * @param target              Target the thumb is loaded into
     * @param abExperimentsHelper ABExperimentsHelper deciding on the blur implementation
     */
    public TargetSafeModeThumbLoader(@NonNull Fragment fragment, @NonNull com.bumptech.glide.request.target.Target<Bitmap> target, ABExperimentsHelper abExperimentsHelper) {
        super(fragment, target, abExperimentsHelper);
    }

    @Override
    public void clearRequest(RequestManager requestManager) {
        requestManager.clear(target);
    }

    @Override
    public void displayBitmap(@NonNull RequestBuilder<Bitmap> builder) {
        if (mErrorPlaceholder != null) {
            // errorOf is merged on top of the options the base loader already applied, so the
            // earlier transformations and override stay in place.
            builder = builder.apply(RequestOptions.errorOf(mErrorPlaceholder));
        }
        builder.into(target);
    }
}
