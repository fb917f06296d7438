/*
 * Frame layout for one native video ad that stacks, bottom to top, the video TextureView, a main
 * image, a companion image and a centered play button. The video controller renders into
 * getTextureView and shows the companion image through setCompanionAdVisible after the video ends.
 * setVastVideoConfig loads the portrait companion image with Glide and keeps the click and error
 * callbacks. reset returns the layout to a plain image with no companion so it can be bound again.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class MediaLayout extends FrameLayout {

    /**
     * Receives click trackers when the companion image is clicked, and an error when its image
     * fails to load.
     */
    public interface VastVideoCompanionListener {
        void onTrack(List<VastTracker> tracker);

        void onError();
    }

    @NonNull
    private final TextureView textureView;
    @NonNull
    private final ImageView mainImageView;
    @NonNull
    private final ImageView playButton;
    @NonNull
    private final ImageView companionImageView;
    /**
     * Non-null only while a portrait companion exists and its image has not failed; it gates both
     * visibility and clicks.
     */
    @Nullable
    private VastCompanionAdConfig companionAdConfig;
    @Nullable
    private VastVideoCompanionListener companionListener;

    public MediaLayout(@NonNull final Context context) {
        this(context, null);
    }

    public MediaLayout(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediaLayout(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        mainImageView = new ImageView(context);
        mainImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        playButton = new ImageView(context);
        companionImageView = new ImageView(context);
        companionImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        companionImageView.setOnClickListener(v -> onCompanionClicked());
        // Later children draw above earlier ones, so the play button ends up on top.
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mainImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(companionImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(playButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Starts with the main image shown and the play button and companion hidden.
        reset();
    }

    @NonNull
    public ImageView getMainImageView() {
        return mainImageView;
    }

    @NonNull
    public TextureView getTextureView() {
        return textureView;
    }

    /**
     * Shows the play button; reset hides it again and clears its drawable.
     */
    public void setPlayButton(@DrawableRes final int drawableId) {
        playButton.setImageResource(drawableId);
        playButton.setVisibility(View.VISIBLE);
    }

    public void reset() {
        mainImageView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        playButton.setImageDrawable(null);
        companionImageView.setVisibility(View.GONE);
        companionAdConfig = null;
        companionListener = null;
    }

    /**
     * The companion starts hidden until the controller asks for it. With no companion, any earlier
     * Glide request on the view is cleared so that an old image cannot appear.
     */
    public void setVastVideoConfig(@Nullable final VastVideoConfig vastVideoConfig, @Nullable final VastVideoCompanionListener listener) {
        companionListener = listener;
        companionAdConfig = vastVideoConfig == null ? null : vastVideoConfig.getCompanionAdConfig(Configuration.ORIENTATION_PORTRAIT);
        companionImageView.setVisibility(View.GONE);
        if (companionAdConfig == null) {
            Glide.with(companionImageView).clear(companionImageView);
            return;
        }
        Glide.with(companionImageView)
                .load(companionAdConfig.getImageUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable final GlideException e, @Nullable final Object model, @NonNull final Target<Drawable> target, final boolean isFirstResource) {
                        // Dropping the config turns later setCompanionAdVisible(true) calls and
                        // clicks into no-ops. Returning false leaves failure handling to Glide.
                        companionAdConfig = null;
                        if (companionListener != null) {
                            companionListener.onError();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull final Drawable resource, @NonNull final Object model, final Target<Drawable> target, @NonNull final DataSource dataSource, final boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the view as usual.
                        return false;
                    }
                })
                .into(companionImageView);
    }

    public void setCompanionAdVisible(final boolean visible) {
        // Shown only when requested and when a companion is still available.
        companionImageView.setVisibility(visible && companionAdConfig != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Reports the click trackers, then opens the click-through.
     */
    private void onCompanionClicked() {
        if (companionAdConfig == null) {
            return;
        }
        if (companionListener != null) {
            companionListener.onTrack(companionAdConfig.getClickTrackers());
        }
        companionAdConfig.openClickThrough(getContext());
    }
}
