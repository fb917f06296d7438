/*
 * Loads a content item's thumbnail with Glide into a target that a subclass defines, and blurs and
 * tints it when ContentUtils reports that the content needs blurring. Callers set crop, corner
 * radius and size through the chained setters, then call bind. bind stores the content and starts
 * the load at once, so a setter called after bind only affects later binds. Subclasses decide
 * where the bitmap goes (intoTarget) and how a pending load is cancelled (clearRequest), and
 * unbind uses the latter.
 */
package mobi.garlavel.profile.settings.privacy.blur;

import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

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
import mobi.garlavel.gallery.ContentPropertiesProvider;
import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.util.ContentUtils;
import mobi.garlavel.util.glide.BlurTransformation;

public abstract class AbstractBlurThumbLoader<Content extends ContentPropertiesProvider & ThumbProvider, Target> implements Unbindable {

    private final int overlayColor;
    private final Fragment fragment;

    @Nullable
    private Content content;
    private boolean cropToCenter = false;
    private int cornerRadius = 0;
    private int overrideWidth = 0;
    private int overrideHeight = 0;
    protected final Target target;

    public AbstractBlurThumbLoader(@NonNull Fragment fragment, @NonNull Target target) {
        this.fragment = fragment;
        this.target = target;
        // The tint colour is resolved once here through requireContext, so the fragment must
        // already be attached when the loader is built.
        overlayColor = fragment.requireContext().getColor(R.color.darkBlue_alpha20);
    }

    /**
     * A null content never counts as needing blur.
     */
    private boolean isBlurNeeded() {
        return content != null && ContentUtils.isNeedToBlur(content);
    }

    protected abstract void clearRequest(RequestManager requestManager);

    private void loadThumb(@NonNull String thumbUrl, boolean isBlurred) {
        // A detached or activity-less fragment gets no load at all, and the target keeps whatever
        // it showed before.
        if (!fragment.isDetached() && fragment.getActivity() != null) {
            RequestBuilder<Bitmap> request = Glide.with(fragment)
                    .asBitmap()
                    .load(thumbUrl);
            RequestOptions options = new RequestOptions();
            List<Transformation<Bitmap>> transformations = new ArrayList<>();

            // Blur and tint are added first, so they run on the full image before any crop or
            // rounding.
            if (isBlurred) {
                transformations.add(new BlurTransformation(25, 2, true));
                transformations.add(new ColorFilterTransformation(overlayColor));
            }

            if (cropToCenter) {
                transformations.add(new CenterCrop());
            }
            if (cornerRadius != 0) {
                transformations.add(new RoundedCorners(cornerRadius));
            }
            // When there are several transformations they are applied as one chain in list order;
            // with none, the options keep Glide's default transformation.
            Transformation[] transform = transformations.toArray(new Transformation[transformations.size()]);
            if (transform.length > 0) {
                options = options.transform(transform);
            }

            // Size is overridden only when both sides are set: override(200, 0) keeps the natural
            // size.
            if (overrideWidth != 0 && overrideHeight != 0) {
                options = options.override(overrideWidth, overrideHeight);
            }

            intoTarget(request.apply(options));
        }
    }

    protected abstract void intoTarget(@NonNull RequestBuilder<Bitmap> requestBuilder);

    private void loadContentThumb() {
        if (content == null) {
            return;
        }
        // The proportional thumbnail is preferred, and getThumbUrl(true) is used only when it is
        // null.
        String thumbUrl = content.getProportionalThumbUrl() == null
                ? content.getThumbUrl(true)
                : content.getProportionalThumbUrl();

        // A null or empty URL leaves the target untouched rather than clearing it.
        if (TextUtils.isEmpty(thumbUrl)) {
            return;
        }
        loadThumb(thumbUrl, isBlurNeeded());
    }

    /**
     * Binding null stores null and loads nothing, and it does not clear a previous image; call
     * unbind for that.
     */
    public void bind(@Nullable Content content) {
        this.content = content;
        loadContentThumb();
    }

    public AbstractBlurThumbLoader<Content, Target> centerCrop() {
        this.cropToCenter = true;
        return this;
    }

    public AbstractBlurThumbLoader<Content, Target> withCornerRadius(int radius) {
        this.cornerRadius = radius;
        return this;
    }

    public AbstractBlurThumbLoader<Content, Target> override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    @Override
    public void unbind() {
        clearRequest(Glide.with(fragment));
        this.content = null;
    }
}
