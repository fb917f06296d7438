/*
 * Preloads ad images into Glide's cache with one callback for the whole set, and binds a single
 * URL to an ImageView. preCacheImages counts successful loads in a shared counter and reports
 * success only when the last load arrives and no failure has been seen. The first failure is
 * reported once, and later results are ignored.
 */
package com.miteza.native_ad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.nativead.AdErrorCode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

public class NativeImageHelper {

    public interface ImageListener {
        void onImagesCached();

        void onImagesFailedToCache(@NonNull AdErrorCode errorCode);
    }

    public static void preCacheImages(@NonNull final Context context, @NonNull final List<String> imageUrls, @NonNull final ImageListener imageListener) {
        // An empty list succeeds at once, without touching Glide.
        if (imageUrls.isEmpty()) {
            imageListener.onImagesCached();
            return;
        }
        // One-element arrays let the anonymous listeners change the shared counter and flag. For
        // example, three URLs start the counter at 3, and success fires when the third load brings
        // it to 0.
        final int[] remaining = {imageUrls.size()};
        final boolean[] failed = {false};
        // Any null or empty URL fails the whole set before any request starts, so no image is
        // loaded for a list that is partly bad.
        for (final String url : imageUrls) {
            if (TextUtils.isEmpty(url)) {
                failed[0] = true;
                imageListener.onImagesFailedToCache(AdErrorCode.IMAGE_DOWNLOAD_FAILURE);
                return;
            }
        }
        for (final String url : imageUrls) {
            Glide.with(context.getApplicationContext())
                    .load(url)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable final GlideException e, @Nullable final Object model, @NonNull final Target<Drawable> target, final boolean isFirstResource) {
                            // A failure does not decrement the counter, so once a failure has
                            // happened, success can no longer be reported.
                            if (!failed[0]) {
                                failed[0] = true;
                                imageListener.onImagesFailedToCache(AdErrorCode.IMAGE_DOWNLOAD_FAILURE);
                            }
                            // Returning false lets Glide continue its normal handling of the
                            // result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull final Drawable resource, @NonNull final Object model, final Target<Drawable> target, @NonNull final DataSource dataSource, final boolean isFirstResource) {
                            remaining[0]--;
                            if (remaining[0] == 0 && !failed[0]) {
                                imageListener.onImagesCached();
                            }
                            return false;
                        }
                    })
                    .preload();
        }
    }

    public static void loadImageView(@Nullable final String url, @Nullable final ImageView imageView) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            // Clearing cancels any pending load into this view, so an old image cannot arrive
            // after the view has been emptied.
            Glide.with(imageView).clear(imageView);
            imageView.setImageDrawable(null);
            return;
        }
        Glide.with(imageView).load(url).into(imageView);
    }
}
