/*
 * Binds one explore channel cell and loads its background bitmap through a Glide target that the
 * holder keeps for its whole life. Until a bitmap arrives, the placeholder view stays visible. A
 * successful load shows the image, fades it in and hides the placeholder when the fade ends. A
 * failed load hides the image and leaves the placeholder in place. Taps on the cell are forwarded
 * to whatever Runnable is stored in onTagClickListener.
 */
package mobi.garlavel.search.explore;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindDrawable;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.americasbestpics.R;

import app.ui.ViewAnimations;

import channels.BaseItemViewHolder;

import mobi.garlavel.arch.view.holder.ViewHolder;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

import com.bumptech.glide.request.transition.Transition;

/**
 * ViewHolder for items of {@link ExploreFragment}
 */

public class ExploreChannelsItemViewHolder extends BaseItemViewHolder implements ViewHolder {

    @BindView(R.id.new_channel_item_background)
    public ImageView channelBackgroundImage;

    @BindView(R.id.new_channels_item_text)
    public TextView channelName;

    @BindView(R.id.newChannelPlaceholderBackground)
    public View channelPlaceholderBackground;
    @BindInt(android.R.integer.config_longAnimTime)
    int animationDuration;
    @BindDrawable(R.drawable.age_21)
    Drawable safeDrawable;
    /**
     * Made once in the constructor and handed out by getImageTarget, so each load into this cell
     * reuses the same target.
     */
    private BitmapImageViewTarget imageTarget;

    /**
     * Set from outside; while it is null a tap on the cell does nothing.
     */
    @Nullable
    public Runnable onTagClickListener = null;

    public ExploreChannelsItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Must run after ButterKnife.bind, because the target wraps channelBackgroundImage, which
        // is null before binding.
        imageTarget = createImageTarget();
    }

    @Override
    public void unbind() {
        // nothing
    }

    @Override
    @NonNull
    public View getView() {
        return itemView;
    }

    public BitmapImageViewTarget getImageTarget(){
        return imageTarget;

    }

    @OnClick(R.id.new_channel_item_layout)
    void openTag() {
        if (onTagClickListener != null) {
            onTagClickListener.run();
        }
    }

    private BitmapImageViewTarget createImageTarget() {
        return new BitmapImageViewTarget(channelBackgroundImage) {
            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // Clearing the bitmap keeps an image from an earlier load out of the hidden view;
                // the placeholder is not touched, so it stays shown.
                view.setImageBitmap(null);
                view.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                super.onResourceReady(resource, transition);
                channelBackgroundImage.setVisibility(View.VISIBLE);
                // Fades the image with 0.1F and 1.0F as the alpha range over the system long
                // animation time. The placeholder is hidden only in onAnimationEnd, so it covers
                // the cell until the fade has finished.
                ViewAnimations.animateAlphaRange(view, animationDuration, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        channelPlaceholderBackground.setVisibility(View.GONE);
                    }
                }, 0.1F, 1.0F);
            }
        };
    }

    /**
     * Puts safeDrawable to the right of the name text when isAdultOnly is true, and removes any
     * right drawable otherwise.
     */
    public void setSafeIconVisible(boolean isAdultOnly) {
        channelName.setCompoundDrawablesWithIntrinsicBounds(null, null, isAdultOnly ? safeDrawable : null, null);
    }
}
