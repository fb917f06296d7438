/*
 * Grid view holder that loads its thumbnail as an animated GIF with Glide, rounds its corners and
 * shows it through a custom target. When the GIF arrives, the request listener makes the image
 * view visible and, unless shouldSkipAnimation() is true, fades it in with the holder's background
 * listener. GifTarget keeps the last delivered drawable, restarts or stops it as Glide's fragment
 * lifecycle starts and stops, and lets it go when the load is cleared.
 */
package mobi.garlavel.studio.source;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.milavia.bricks.views.recycler.RecyclerOnHolderClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import mobi.garlavel.gallery.ThumbProvider;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTix;
import mobi.garlavel.gallery.grid.RecyclerViewEllaTixBase;
import mobi.garlavel.util.AnimationUtils;
import mobi.garlavel.util.DynamicHeightImageView;

public class RecyclerViewGifEllaTix<T extends ThumbProvider> extends RecyclerViewEllaTix<T> {

    /**
     * Built once per holder and reused by every loadThumb call. Glide therefore clears the
     * previous request on this target when a new one is loaded into it.
     */
    public GifTarget target;
    /**
     * Rounds all corners with radius 15 and margin 0. GifDrawableTransformation applies the
     * rounding to each frame of the GIF.
     */
    public GifDrawableTransformation transformation = new GifDrawableTransformation(
            new RoundedCornersTransformation(15, 0, RoundedCornersTransformation.CornerType.ALL));

    public RecyclerViewGifEllaTix(Fragment fragment, View itemView, RecyclerOnHolderClickListener clickListener) {
        super(fragment, itemView, clickListener);
        // image is set by the superclass constructor, so the target can only be built after
        // super() has run.
        target = new GifTarget(image);
    }

    @Override
    public void loadThumb(String url) {
        Glide.with(fragment)
             .asGif()
             .apply(new RequestOptions().optionalTransform(GifDrawable.class, transformation))
             .load(url)
             .listener(new RequestListener<GifDrawable>() {
                 @Override
                 public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                     // Returning false leaves Glide's normal failure handling on the target in
                     // place.
                     return false;
                 }

                 @Override
                 public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                     // The view is made visible before the optional fade, so it still shows when
                     // the animation is skipped.
                     getImageView(RecyclerViewGifEllaTix.this).setVisibility(View.VISIBLE);
                     if (!shouldSkipAnimation()) {
                         AnimationUtils.animateFadeInJavaCompat(getAnimatedImageView(RecyclerViewGifEllaTix.this), getImageState(RecyclerViewGifEllaTix.this));
                     }
                     // Returning false lets Glide still pass the resource on to GifTarget, which
                     // sets it and starts it.
                     return false;
                 }
             })
             .into(target);
    }

    /**
     * Image view target that starts the loaded gif with the given loop count and stops it when cleared.
     */
    public class GifTarget extends ImageViewTarget<GifDrawable> {
        /**
         * Last GIF delivered to this target. It is null before the first load and again after a
         * clear.
         */
        public @Nullable GifDrawable drawable;
        /**
         * Loop count applied to each new GIF; the one-argument constructor uses
         * GifDrawable.LOOP_FOREVER.
         */
        public int loopCount;

        public GifTarget(ImageView view) {
            this(view, GifDrawable.LOOP_FOREVER);
        }

        public GifTarget(ImageView view, int loopCount) {
            super(view);
            this.loopCount = loopCount;
        }

        @Override
        public void setResource(GifDrawable resource) {
            // ImageViewTarget calls this to show the drawable in view, the ImageView given to the
            // constructor.
            view.setImageDrawable(resource);
        }

        @Override
        public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
            drawable = resource;
            super.onResourceReady(resource, transition);
            // The loop count is set after super has put the drawable into the view, and start() is
            // then called explicitly.
            resource.setLoopCount(loopCount);
            resource.start();
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            super.onLoadCleared(placeholder);
            // Stops the GIF and drops the reference, so a cleared load no longer animates or holds
            // the drawable.
            if (drawable != null) {
                drawable.stop();
                drawable = null;
            }
        }

        @Override
        public void onStart() {
            // onStart and onStop follow the lifecycle Glide binds to the fragment. They resume or
            // pause the current GIF and do nothing before the first load.
            if (drawable != null) {
                drawable.start();
            }
        }

        @Override
        public void onStop() {
            if (drawable != null) {
                drawable.stop();
            }
        }
    }

    /**
     * Static accessors the anonymous listener uses to reach this holder's fields. Both image
     * accessors return the same view.
     */
    public static DynamicHeightImageView getImageView(RecyclerViewGifEllaTix holder) {
        return holder.image;
    }

    public static DynamicHeightImageView getAnimatedImageView(RecyclerViewGifEllaTix holder) {
        return holder.image;
    }

    public static Animator.AnimatorListener getImageState(RecyclerViewGifEllaTix holder) {
        // Returns the superclass's hideBackgroundListener, which the fade-in uses as its animator
        // listener.
        return holder.hideBackgroundListener;
    }
}
