/*
 * Base renderer for static MREC ads that carry a ready MoPubView. bind runs the shared base
 * binding, places the ad's view into the holder's content container and remembers it on the
 * holder. onClear detaches that remembered view and forgets it. Subclasses decide which ads are
 * supported and plug a concrete renderer into the shared builder, which adds the content view id
 * as a binder extra.
 */
package co.`milavia`.bricks.ads.mopub.nativead.renderers

import android.view.View

import androidx.annotation.IdRes

import co.`milavia`.bricks.ads.mopub.nativead.holders.MoPubCommonMRECNativeHolder
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import co.`milavia`.bricks.extras.utils.ViewUtils

import com.mopub.mobileads.MoPubView
import com.mopub.nativeads.BaseNativeAd
import com.mopub.nativeads.MoPubCommonMRECBiddingAd
import com.mopub.nativeads.ViewBinder

/**
 * Base renderer for ads built on MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd.
 */
abstract class MoPubCommonMRECNativeRenderer(
    viewBinder: ViewBinder,
) : BaseNativeRenderer<MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd, MoPubCommonMRECNativeHolder>(viewBinder) {

    override fun onClear(view: View, nativeAd: BaseNativeAd) {
        val viewHolder = getViewHolder(view)

        // An Android view can have only one parent, so the ad view must leave this container
        // before a later bind can add it to another one.
        ViewUtils.removeFromParent(viewHolder.moPubCommonMrecView)
        viewHolder.moPubCommonMrecView = null
    }

    override fun bind(viewHolder: MoPubCommonMRECNativeHolder, nativeAd: MoPubCommonMRECBiddingAd.MoPubCommonMRECStaticAd) {
        super.bind(viewHolder, nativeAd)

        val contentAdView = viewHolder.contentAdView
        val moPubView: MoPubView = nativeAd.mopubView

        viewHolder.moPubCommonMrecView = moPubView
        contentAdView.addView(moPubView)

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun createViewHolder(view: View, binder: ViewBinder): MoPubCommonMRECNativeHolder {
        return MoPubCommonMRECNativeHolder.fromViewBinder(view, binder)
    }

    /**
     * Subclasses supply only createBuilder. The content view id stays zero until setContentViewId
     * is called.
     */
    abstract class MoPubCommonMRECRendererBuilder(basis: NativeRendererBuilder.BuilderBasis) : NativeRendererBuilder(basis) {
        @IdRes
        private var contentViewId: Int = 0

        fun setContentViewId(@IdRes contentViewId: Int) {
            this.contentViewId = contentViewId
        }

        override fun build(): MoPubCommonMRECNativeRenderer {
            val builder = super.prepareBinder()
            builder.addExtra("EXTRA_MOPUB_COMMON_MREC_CONTENT_VIEW", contentViewId)

            val binder = builder.build()

            return createBuilder(binder)
        }

        protected abstract fun createBuilder(viewBinder: ViewBinder): MoPubCommonMRECNativeRenderer
    }
}
