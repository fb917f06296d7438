/*
 * Transition options that give Glide a cross-fade for drawable loads.
 */
package app.image.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.TransitionOptions;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public final class DrawableRequestOptions
        extends TransitionOptions<DrawableRequestOptions, Drawable> {

    /**
     * Equivalent to new DrawableRequestOptions().withDefaultTransition().
     */
    @NonNull
    public static DrawableRequestOptions withDefaults() {
        return new DrawableRequestOptions().withDefaultTransition();
    }

    @NonNull
    public static DrawableRequestOptions withTransition(@NonNull DrawableCrossFadeFactory options) {
        return new DrawableRequestOptions().withTransitionInternal(options);
    }

    /**
     * Two instances are equal only when both are this class and the parent's comparison also
     * matches. hashCode uses the parent value to stay consistent with that.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof DrawableRequestOptions && super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Uses a cross-fade factory with the builder's default settings.
     */
    @NonNull
    public DrawableRequestOptions withDefaultTransition() {
        return withFactory(new DrawableCrossFadeFactory.Builder());
    }

    @NonNull
    public DrawableRequestOptions withFactory(@NonNull DrawableCrossFadeFactory.Builder factory) {
        return withTransitionInternal(factory.build());
    }

    @NonNull
    public DrawableRequestOptions withTransitionInternal(@NonNull DrawableCrossFadeFactory options) {
        return transition(options);
    }
}
