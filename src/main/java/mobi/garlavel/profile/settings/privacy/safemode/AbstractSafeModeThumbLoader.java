/*
 * Loads a content item's thumbnail through Glide, blurring and tinting it when safe mode is on and
 * the content calls for blur, with optional center crop, rounded corners and size override.
 * Callers set options with the chainable centerCrop, withCornerRadius and override methods, then
 * call bind; bind and every safe mode change run loadThumb, which picks the URL and the blur flag,
 * and loadUrl turns these into request options. Subclasses decide where the bitmap goes through
 * displayBitmap and how a pending request is cancelled through clearRequest.
 */
package mobi.garlavel.profile.settings.privacy.safemode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindColor;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import mobi.garlavel.R;
import mobi.garlavel.app.ab.ABExperimentsHelper;
import app.fragment.components.Injector;
import mobi.garlavel.gallery.SafeModeProvider;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.glide.BlurTransformation;

/**
 * Schedules and loads images with respect to SafeMode settings.
 * Control blurring, cropping and corner clipping.
 *
 * @see SafeModeProvider
 */
public abstract class AbstractSafeModeThumbLoader<Content extends SafeModeProvider & ThumbProvider, Target> {

    public final Fragment fragment;
    public final Target target;
    public final SafeModeWatcher safeModeWatcher;
    public final ABExperimentsHelper abExperimentsHelper;

    /**
     * Zero means no rounding; loadUrl adds RoundedCorners only for a non-zero radius.
     */
    public int cornerRadius = 0;
    public boolean centerCrop = false;

    /**
     * Both must be non-zero for a size override; if either is 0 the request gets no override.
     */
    public int overrideWidth = 0;
    public int overrideHeight = 0;

    @Nullable
    public Content content;

    @BindColor(R.color.darkBlue_alpha20)
    public int mDarkBlueAlpha20Color;

    public AbstractSafeModeThumbLoader(@NonNull Fragment fragment, @NonNull Target target,
                                ABExperimentsHelper abExperimentsHelper) {
        this.fragment = fragment;
        this.target = target;
        // The color is read from the fragment's context here, so the fragment must have a context
        // when the loader is created; the view binding class can set the same field again.
        mDarkBlueAlpha20Color = ContextCompat.getColor(fragment.getContext(), R.color.darkBlue_alpha20);
        safeModeWatcher = Injector.getAppComponent().getSafeModeWatcher();
        // Registers loadThumb so that each safe mode change reloads the bound content with the new
        // value; before bind is called, content is null and the callback returns at once.
        safeModeWatcher.addSafeModeChangeListener(this::loadThumb);
        this.abExperimentsHelper = abExperimentsHelper;
    }

    public final boolean needsBlur() {
        // True only when content is bound and ContentUtils judges it needs blurring; the safe mode
        // flag itself is checked separately in loadThumb.
        return content != null && ContentUtils.isNeedToBlur(content);
    }

    public void bind(@Nullable Content content) {
        this.content = content;
        // Uses the watcher's current value; binding null makes loadThumb return at once, leaving
        // whatever the target already shows.
        loadThumb(safeModeWatcher.getSafeMode());
    }

    /**
     * Loads url with given thumb configuration
     *
     * @param src URL to load image from
     */
    public final void loadUrl(@NonNull String src, boolean needBlur) {
        // No request starts once the fragment is detached or has no activity, because
        // Glide.with(fragment) needs a fragment that has a host activity.
        if (fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Bitmap> builder = Glide.with(fragment)
                .asBitmap()
                .load(src);

        RequestOptions requestOptions = new RequestOptions();
        List<Transformation> transformations = new ArrayList<>();

        // Blur goes first and the dark tint second, so the tint lies over the blurred image, and
        // both run before any crop or rounding; the A/B helper chooses which blur implementation
        // is used.
        if (needBlur) {
            transformations
                    .add(new BlurTransformation(25, 2, abExperimentsHelper.isRsBlurEnabled()));
            transformations
                    .add(new ColorFilterTransformation(mDarkBlueAlpha20Color));
        }
        // Center crop is added after blur and tint but before rounded corners, so the corners are
        // rounded on the cropped shape.
        if (centerCrop) {
            transformations.add(new CenterCrop());
        }
        if (cornerRadius != 0) {
            transformations.add(new RoundedCorners(cornerRadius));
        }
        // Glide's transforms takes varargs, so the list is copied into an array of exactly its
        // size.
        Transformation[] transformationsArray = new Transformation[transformations.size()];
        transformationsArray = transformations.toArray(transformationsArray);

        // With no transformations the options carry none, and the image is shown unchanged.
        if (transformationsArray.length > 0) {
            requestOptions = requestOptions.transforms(transformationsArray);
        }
        // Example: override(200, 0) sets overrideWidth 200 and overrideHeight 0, so this test
        // fails and no override is applied.
        if (overrideWidth != 0 && overrideHeight != 0) {
            requestOptions = requestOptions.override(overrideWidth, overrideHeight);
        }
        // Options reach the builder only here; the subclass then decides where the request goes
        // and may apply options of its own.
        builder = builder.apply(requestOptions);
        displayBitmap(builder);

    }

    public abstract void displayBitmap(@NonNull RequestBuilder<Bitmap> builder);

    /**
     * Chainable setter; it affects the next load, not an image that is already shown.
     */
    public AbstractSafeModeThumbLoader centerCrop() {
        centerCrop = true;
        return this;
    }

    /**
     * Serves as the watcher callback and is also called by bind with the watcher's current value.
     */
    public final void loadThumb(boolean safeMode) {
        if (this.content == null) {
            return;
        }
        // The proportional thumbnail wins when present, otherwise getThumbUrl(true) is used; if
        // the result is null or empty nothing is loaded and the target keeps what it shows.
        String url = content.getProportionalThumbUrl() == null ?
                content.getThumbUrl(true) : content.getProportionalThumbUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Blur is applied only when safe mode is on and needsBlur() is true. Example: safeMode
        // true with content needing blur gives requireBlurEffect false, so loadUrl receives true;
        // safeMode false gives requireBlurEffect true, so loadUrl receives false.
        boolean requireBlurEffect = !safeMode || !needsBlur();
        loadUrl(url, !requireBlurEffect);
    }

    /**
     * Loading thumb with given resolution.
     * If either <code>width</code> or <code>height</code> are zero (default), then no override is applied.
     *
     * @param width  Width of thumb to load
     * @param height Height of thumb to load
     * @return Current {@link AbstractSafeModeThumbLoader} thumb loader
     */
    public AbstractSafeModeThumbLoader override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    /**
     * Cancels through the subclass's clearRequest; content stays bound, so a later safe mode
     * change or bind loads it again.
     */
    public void unbind() {
        clearRequest(Glide.with(fragment));
    }

    public abstract void clearRequest(RequestManager with);

    public AbstractSafeModeThumbLoader withCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }
}
