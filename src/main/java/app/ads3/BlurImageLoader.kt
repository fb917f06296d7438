package app.ads3

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import java.lang.ref.WeakReference
import logging3.AdsLogger
import wl.c_2

object BlurImageLoader {

    private val requestOptions = xl.c_2.a_2()
        .b(true)
        .a()

    fun loadBlur(source: Any?, target: View) {
        // The view is held weakly, so a pending load does not keep it alive; if it is collected,
        // the loaded drawable is dropped.
        val viewRef = WeakReference(target)

        Glide
            .with(target.context)
            .load(source)
            .transition(ol.k_2.j(requestOptions))
            .transform(rb.c_2(25, 1))
            .into(BlurTarget(viewRef))
    }

    private class BlurTarget(
        private val reference: WeakReference<View>
    ) : c_2<Drawable>() {

        override fun c(placeholder: Drawable?) {
        }

        override fun d(resource: Drawable, transition: xl.f_2<in Drawable>?) {
            AdsLogger.logFullscreenNative("custom blur for fullscreen ready")
            reference.get()?.setBackground(resource)
        }
    }

}
