/*
 * Binds a grid item's thumbnail. It sizes a rounded placeholder from the item's dimensions, shows
 * it behind the image view, and loads the bitmap with Glide into one rounded target. While
 * loading, the placeholder shows. When the bitmap arrives, the image becomes visible and the
 * placeholder is hidden, either at once for a selected view or after a fade-in. bindItem skips
 * reloading when the same item is bound again. recycleThumb clears the image, cancels the Glide
 * request and resets item so that a late bitmap is ignored. Subclasses hook in through
 * onItemChanged, onItemRebound, onItemBound, getPlaceholderAlpha and shouldSkipAnimation.
 */
package mobi.garlavel.gallery.grid;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.graphics.drawing2.RoundRectDrawable;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.gallery.common.AdapterItem;
import mobi.garlavel.gallery.common.RecyclerViewBaseHolder;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.americasbestpics.R;
import com.bumptech.glide.Glide;

import mobi.garlavel.util.DynamicHeightImageView;

import image.target2.RoundedBitmapTarget;

import app.ui.ViewAnimations;
import app.util6.FormatUtils;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.request.transition.Transition;

public class RecyclerViewEllaTixBase<T extends ThumbProvider> extends RecyclerViewBaseHolder<AdapterItem> {
    @BindView(com.elneren.mobileads.R.id.background)
    protected DynamicHeightImageView background;
    @BindDimen(R.dimen.grid_corner_radius)
    protected int cornerRadius;
    @BindDimen(R.dimen.default_thumb_size)
    protected int mDefaultSize;
    @BindInt(R.integer.animation_duration_150)
    protected int mAnimationDuration;

    @BindView(R.id.thumbContainer)
    protected FrameLayout container;
    @BindView(R.id.thumb)
    protected DynamicHeightImageView image;
    protected final Fragment fragment;
    protected final Context context;
    protected final RecyclerViewEllaTixBase.HideBackgroundListener hideBackgroundListener;
    /**
     * Holds the currently bound item. It is null before the first bind and after recycleThumb, and
     * onResourceReady checks it to drop late bitmaps.
     */
    protected T item;

    private final RoundRectDrawable cornerDrawable;
    /**
     * Each holder has one target, and every load reuses it. A new request into it replaces the
     * previous one, and the clear in recycleThumb cancels whichever request is pending.
     */
    protected final Target<Bitmap> thumbTarget;

    private final Point fallbackSize;

    public RecyclerViewEllaTixBase(Fragment fragment, View itemView, RecyclerOnHolderClickListener callbacks) {
        super(itemView, callbacks);
        this.fragment = fragment;
        context = itemView.getContext().getApplicationContext();
        // This must run before the lines below, because cornerRadius and mDefaultSize are only
        // filled in by the binding.
        ButterKnife.bind(this, itemView);

        cornerDrawable = new RoundRectDrawable();
        cornerDrawable.setCornerRadius(cornerRadius);
        hideBackgroundListener = new HideBackgroundListener();
        fallbackSize = new Point(mDefaultSize, mDefaultSize);
        thumbTarget = new RoundedBitmapTarget(image) {
            @Override
            public void onLoadStarted(Drawable placeholder) {
                super.onLoadStarted(placeholder);
                background.setVisibility(View.VISIBLE);
                image.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                // recycleThumb sets item to null, so a bitmap that arrives after recycling is
                // dropped instead of being drawn into a reused view.
                if (item == null) {
                    return;
                }
                super.onResourceReady(resource, transition);

                image.setVisibility(View.VISIBLE);
                if (shouldSkipAnimation()) {
                    background.setVisibility(View.INVISIBLE);
                } else {
                    // Fades the image over mAnimationDuration, with 0.1 and getPlaceholderAlpha as
                    // the alpha range. The listener hides the background only when the fade ends,
                    // so the placeholder stays behind the image while the image is translucent.
                    ViewAnimations.animateAlphaRange(image, mAnimationDuration, hideBackgroundListener, 0.1f, getPlaceholderAlpha());
                }
            }
        }.setCornerRadius(cornerRadius);
    }

    @ColorInt
    protected static int resolvePlaceholderColor(Context context, @ColorInt int thumbPlaceholderColor) {
        // Zero means no color was given, so a color from FormatUtils.randomThumbColor is used
        // instead. Any nonzero value is returned unchanged.
        if (thumbPlaceholderColor == 0) {
            return FormatUtils.randomThumbColor(context);
        } else {
            return thumbPlaceholderColor;
        }
    }

    @Override
    public void bind(AdapterItem item, int position) {
        bindItem(item, position);
    }

    /**
     * A selected item view skips the fade and hides the placeholder as soon as the bitmap is set.
     */
    protected boolean shouldSkipAnimation() {
        return itemView.isSelected();
    }

    public void bindItem(AdapterItem itemModel, int position) {
        T item = (T) itemModel.data;
        // Rebinding an equal item keeps the current bitmap and request. It runs the rebound and
        // bound hooks and resets the alpha, without resizing or reloading.
        if (this.item != null && this.item.equals(item)) {
            onItemRebound(item);
            onItemBound(item);
            image.setAlpha(getPlaceholderAlpha());
            return;
        }

        this.item = item;
        onItemChanged(item);
        onItemBound(item);

        final Point size;
        // Sizes are tried in order: the proportional thumb size, then the content size, then the
        // mDefaultSize square.
        if (item.getProportionalThumbSize() == null) {
            if (item.getContentSize() == null) {
                size = fallbackSize;
            } else {
                size = item.getContentSize();
            }
        } else {
            size = item.getProportionalThumbSize();
        }

        // Height over width: 400x300 gives 0.75, and the fallback square gives 1.0. Both views use
        // this ratio, so the placeholder and the image fill the same box.
        final float heightRatio = (float) size.y / size.x;

        cornerDrawable.setColor(resolvePlaceholderColor(context, item.getThumbPlaceholderColor()));
        cornerDrawable.setSize(size.x, size.y);
        background.setImageDrawable(cornerDrawable);
        background.setHeightRatio(heightRatio);
        image.setHeightRatio(heightRatio);

        ViewAnimations.resetView(image);
        image.setAlpha(getPlaceholderAlpha());
        loadThumbnail(item);
    }

    protected float getPlaceholderAlpha() {
        return 1f;
    }

    protected void loadThumb(String url) {
        Glide.with(fragment).asBitmap().load(url).into(thumbTarget);
    }

    /**
     * After this, item is null, so the next bindItem always takes the full sizing and loading
     * path.
     */
    public void recycleThumb() {
        ViewAnimations.resetView(image);
        image.setAlpha(getPlaceholderAlpha());
        image.setImageDrawable(null);
        Glide.with(fragment).clear(thumbTarget);

        item = null;
    }

    protected void onItemRebound(T item) {
        // do nothing
    }

    protected void onItemChanged(T item) {
        // do nothing
    }

    protected void onItemBound(T item) {
        // do nothing
    }

    protected void loadThumbnail(@NonNull T item) {
        String thumbUrl = item.getProportionalThumbUrl() == null ? item.getThumbUrl(true) : item.getProportionalThumbUrl();
        loadThumb(thumbUrl);
    }

    private class HideBackgroundListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            background.setVisibility(View.INVISIBLE);
        }
    }

}
