package ads.miteza.nativead

import android.view.View
import android.view.ViewGroup
import app.ads.banner.BannerAdView
import ads.mediation.NativeResourcesModelBuilder
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder

/**
 * Native view holder for MREC ads that attaches the banner ad view once the content view is attached to a window.
 */
class MrecNativeViewHolder : BaseNativeViewHolder() {
    lateinit var contentAdView: ViewGroup

    /**
     * Ad view that gets attached when contentAdView is attached to a window.
     */
    var attachedView: View? = null

    override fun fillFromResources(
            view: View,
            builder: NativeResourcesModelBuilder
    ) {
        super.fillFromResources(view, builder)
        // The extras must hold an Int under this key; a missing entry throws NullPointerException,
        // a non-Int value ClassCastException.
        val contentViewId: Int = builder.extras["EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW"]!! as Int

        contentAdView = view.findViewById(contentViewId)

        // Attaching waits until the content view reaches a window, so attachedView must be set
        // before then.
        contentAdView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(v: View) {
            }

            // Only a BannerAdView is attached; a null or other view is ignored.
            override fun onViewAttachedToWindow(v: View) {
                val view = attachedView
                if (view is BannerAdView) {
                    view.attach()
                }
            }
        })
    }

    companion object MrecViewHolderFactory {
        fun create(
                view: View,
                nativeResourcesModelBuilder: NativeResourcesModelBuilder
        ): MrecNativeViewHolder {
            return MrecNativeViewHolder().apply {
                fillFromResources(view, nativeResourcesModelBuilder)
            }
        }
    }
}
