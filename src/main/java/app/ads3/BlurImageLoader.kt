/*
 * Loads an image through Glide, blurs it, cross-fades it in and sets the result as a view's
 * background. The private target holds the view only through a weak reference, so a view that is
 * gone by the time loading ends is skipped rather than kept alive.
 */
package app.ads3

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import java.lang.ref.WeakReference
import jp.wasabeef.glide.transformations.BlurTransformation
import logging3.AdsLogger

object BlurImageLoader {

    private val requestOptions = DrawableCrossFadeFactory.Builder()
        .setCrossFadeEnabled(true)
        .build()

    fun loadBlur(source: Any?, target: View) {
        val viewRef = WeakReference(target)

        Glide
            .with(target.context)
            .load(source)
            .transition(DrawableTransitionOptions.withCrossFade(requestOptions))
            .transform(BlurTransformation(25, 1))
            .into(BlurTarget(viewRef))
    }

    private class BlurTarget(
        private val reference: WeakReference<View>
    ) : CustomTarget<Drawable>() {

        /**
         * Empty, so a background set earlier stays in place when the request is cleared.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            AdsLogger.logFullscreenNative("custom blur for fullscreen ready")
            reference.get()?.setBackground(resource)
        }
    }

}
