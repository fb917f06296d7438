package mobi.garlavel.profile.settings.common.privacy.blur;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.R;
import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.util.ContentUtils;

/**
 * This class can be used for blur. All actions will be added to {@link RequestOptions}
 * inside {@link #loadThumb(String, boolean)}.
 * <p>For loading thumb into custom component is needed to be created new subclass.</p>
 * <b>Do not forget to {@link #unbind()} Thumb in Fragments' onDestroy and if needed in Activity's onDestroy!</b>
 */
public abstract class AbstractBlurThumbLoader<Content extends ContentPropertiesProvider & ThumbProvider, Target>
    implements Unbindable {
    /**
     * Overlay color, which need to be added to {@link ColorFilterTransformation}.
     */
    private final int overlayColor;

    /**
     * {@link Fragment} for resolving Context to get color and for {@link Glide} utils.
     */
    private final Fragment fragment;
    /**
     * A zero corner radius or a zero override side means that option is not applied.
     */
    private boolean centerCropEnabled = false;
    private int cornerRadius = 0;
    private int overrideWidth = 0;
    private int overrideHeight = 0;
    /**
     * Thumb's target.
     */
    protected final Target target;

    @Nullable
    private Content content;

    public AbstractBlurThumbLoader(@NonNull Fragment fragment, @NonNull Target target) {
        this.fragment = fragment;
        this.target = target;
        // Resolved once here, so the fragment must already have a context or requireContext()
        // throws.
        this.overlayColor = fragment.requireContext().getColor(R.color.darkBlue_alpha20);
    }

    /**
     * Method, which will clear target in {@link RequestManager}.
     *
     * @param requestManager that will clear target.
     */
    protected abstract void clearTarget(RequestManager requestManager);

    /**
     * Bind content to thumb.
     *
     * @param content which contains thumb path.
     */
    public void bind(@Nullable Content content) {
        // Binding null clears the content; loadThumbnail() then does nothing and the previous
        // image stays until unbind().
        this.content = content;
        loadThumbnail();
    }

    public AbstractBlurThumbLoader<Content, Target> centerCrop() {
        centerCropEnabled = true;
        return this;
    }

    /**
     * Method, which should load {@link RequestBuilder} {@code requestBuilder} into {@link #target}.
     *
     * @param requestBuilder object.
     */
    protected abstract void loadInto(@NonNull RequestBuilder<Bitmap> requestBuilder);

    /**
     * If BlurTransformation of {@link Content} is needed.
     *
     * @return {@link Boolean} value.
     */
    private boolean isBlurNeeded() {
        return content != null && ContentUtils.isNeedToBlur(content);
    }

    /**
     * Load thumb by path.
     *
     * @param thumbPath to file.
     * @param blur      if is blur needed.
     */
    private void loadThumb(@NonNull String thumbPath, boolean blur) {
        // Glide.with on a detached fragment or one without an activity would fail, so the load is
        // skipped without notice.
        if (fragment.isDetached() || fragment.getActivity() == null) {
            return;
        }
        RequestBuilder<Bitmap> requestBuilder = Glide.with(fragment)
            .asBitmap()
            .load(thumbPath);

        List<Transformation> transformations = new ArrayList<>();
        RequestOptions requestOptions = new RequestOptions();
        // Blur and tint go first so they run before cropping and rounding; the array order is the
        // order Glide applies them.
        if (blur) {
            transformations.add(new BlurTransformation(25, 2));
            transformations.add(new ColorFilterTransformation(overlayColor));
        }
        if (centerCropEnabled) {
            transformations.add(new CenterCrop());
        }
        if (cornerRadius != 0) {
            transformations.add(new RoundedCorners(cornerRadius));
        }
        // transform() is only called when something was added, so plain thumbs keep the request's
        // default handling.
        if (transformations.size() > 0) {
            requestOptions = requestOptions.transform(transformations.toArray(new Transformation[transformations.size()]));
        }
        // An override with only one side set is ignored entirely.
        if (overrideWidth != 0 && overrideHeight != 0) {
            requestOptions = requestOptions.override(overrideWidth, overrideHeight);
        }

        loadInto(requestBuilder.apply(requestOptions));
    }


    /**
     * Like the other setters, this affects only later loads, not an image already shown.
     */
    public AbstractBlurThumbLoader<Content, Target> override(int overrideWidth, int overrideHeight) {
        this.overrideWidth = overrideWidth;
        this.overrideHeight = overrideHeight;
        return this;
    }

    /**
     * Load thumb depends on content.
     */
    private void loadThumbnail() {
        if (content != null) {
            String thumb;
            // The proportional thumb wins when present; a null or empty result from either source
            // skips the load.
            if (content.getProportionalThumbUrl() == null) {
                thumb = content.getThumbUrl(true);
            } else {
                thumb = content.getProportionalThumbUrl();
            }
            if (TextUtils.isEmpty(thumb)) {
                return;
            }
            loadThumb(thumb, isBlurNeeded());
        }
    }

    @Override
    public void unbind() {
        // Clears the pending or shown image in the target and drops the content, so a later bind
        // starts fresh.
        clearTarget(Glide.with(fragment));
        content = null;
    }

    public AbstractBlurThumbLoader<Content, Target> withCornerRadius(int radius) {
        cornerRadius = radius;
        return this;
    }
}
