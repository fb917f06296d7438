/*
 * Passes a Drawable through unchanged by wrapping it in a SimpleDrawableResource.
 */
package app.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.Resource;

import decoder.Options;
import decoder.Transcoder;

/**
 * Wraps a {@link Drawable} in a resource without changing it.
 */
public class DrawableDecoder 
    implements Transcoder<Drawable, Drawable> {

    /**
     * The requested width, height and options are ignored, so the drawable keeps its own size.
     */
    @Nullable
    @Override
    public Resource<Drawable> decode(@NonNull Drawable source, int width, int height,
                                @NonNull Options options) {
        return SimpleDrawableResource.wrap(source);
    }

    @Override
    public boolean handles(@NonNull Drawable source, @NonNull Options options) {
        // Accepts every drawable without checking it.
        return true;
    }

}
