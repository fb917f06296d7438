/*
 * Shows a rich-media native ad by adding the ad's own media view to the holder's ad layout and
 * tying its playback to window attachment. The base bind fills the common fields first. This class
 * then adds the media view, keeps it muted, resumes it on attach and pauses it on detach. The
 * holder keeps a reference to the view so that clearing can take it out of its parent before the
 * holder is reused.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import android.view.View.OnAttachStateChangeListener
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils
import co.`5`.AppodealNativeRichMediaInHouseBidding.AppodealRichMediaStaticNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.holders.AppodealNativeRichMediaViewHolder

class AppodealNativeRichMediaRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<AppodealRichMediaStaticNativeAd, AppodealNativeRichMediaViewHolder>(
        nativeResourcesModelBuilder
    ) {

    /**
     * Accepts only the rich-media ad type. The base check and its validator are not called here.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is AppodealRichMediaStaticNativeAd
    }

    override fun bind(viewHolder: AppodealNativeRichMediaViewHolder, nativeAd: AppodealRichMediaStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        val adLayout = viewHolder.adLayout
        val richMediaView = nativeAd.getRichMediaView()
        viewHolder.adView = richMediaView
        adLayout.addView(richMediaView)
        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE

        // The view is muted before the attach check, whatever its attach state, so audio stays off
        // while it waits to be attached.
        richMediaView?.mute()

        // Resume playback once the view is attached
        if (richMediaView?.isAttachedToWindow == true) {
            richMediaView.mute()
            richMediaView.resume()
        } else {
            richMediaView?.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {
                    richMediaView.removeOnAttachStateChangeListener(this)
                    richMediaView.mute()
                    richMediaView.resume()
                }

                override fun onViewDetachedFromWindow(view: View) {}
            })
        }

        // Pause playback once the view is detached
        if (richMediaView?.isAttachedToWindow == false) {
            richMediaView.pause()
        } else {
            richMediaView?.addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(view: View) {}
                override fun onViewDetachedFromWindow(view: View) {
                    richMediaView.removeOnAttachStateChangeListener(this)
                    richMediaView.pause()
                }
            })
        }
    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ): AppodealNativeRichMediaViewHolder {
        return AppodealNativeRichMediaViewHolder.fromViewBinder(
            view,
            nativeResourcesModelBuilder
        )
    }

    /**
     * Removing the old media view and nulling the reference keeps a reused holder from showing the
     * previous ad's view next to the one the next bind adds.
     */
    override fun onClear(view: View, nativeAd: NativeAd2) {
        val viewHolder = getViewHolder(view)
        ViewUtils.removeFromParent(viewHolder.adView)
        viewHolder.adView = null
    }
}
