package com.miteza.native_ad;

import android.content.Context;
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

public class MediaLayout extends FrameLayout {
    @NonNull
    private final TextureView textureView;
    @NonNull
    private final ImageView mainImageView;
    @NonNull
    private final ImageView playButton;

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
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mainImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(playButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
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

    public void setPlayButton(@DrawableRes final int drawableId) {
        playButton.setImageResource(drawableId);
        playButton.setVisibility(View.VISIBLE);
    }

    public void reset() {
        mainImageView.setVisibility(View.VISIBLE);
        playButton.setVisibility(View.GONE);
        playButton.setImageDrawable(null);
    }
}
