/*
 * Shows an Appodeal rich media ad inside the holder's ad layout and ties playback to window
 * attachment: the view is resumed once attached and paused once detached. bind records the view in
 * the holder so onClear can remove it from its parent and drop the reference. The title is hidden
 * and the icon shown.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import co.`5`.AppodealNativeRichMediaInHouseBidding
import co.`milavia`.bricks.ads.miteza.nativead.holders.NewAppodealNativeRichMediaViewHolder
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import app.ui.ViewUtils

class AppodealCommentsRichMediaRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) : BaseNativeRenderer<AppodealNativeRichMediaInHouseBidding.AppodealRichMediaStaticNativeAd, NewAppodealNativeRichMediaViewHolder>(
    nativeResourcesModelBuilder
) {

    override fun bind(viewHolder: NewAppodealNativeRichMediaViewHolder, nativeAd: AppodealNativeRichMediaInHouseBidding.AppodealRichMediaStaticNativeAd) {
        super.bind(viewHolder, nativeAd)

        val adLayout = viewHolder.adLayout
        val richMediaView = nativeAd.getRichMediaView()

        viewHolder.adView = richMediaView
        // Whether the view is attached in the checks below depends on whether adLayout is already
        // in a window at this moment.
        adLayout.addView(richMediaView)
        viewHolder.titleView?.visibility = View.GONE

        viewHolder.iconImageView?.visibility = View.VISIBLE
        // Muted at once, before the attachment state is checked, and muted again right before
        // every resume below.
        richMediaView?.mute()

        // resume playback once the view is attached
        if (richMediaView != null) {
            // An attached view gets no new attach event, so it resumes now. Otherwise a listener
            // waits for the first attach and then removes itself, so later re-attachments do not
            // trigger resume again.
            if (richMediaView.isAttachedToWindow) {
                richMediaView.mute()
                richMediaView.resume()
            } else {
                richMediaView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                        richMediaView.removeOnAttachStateChangeListener(this)
                        richMediaView.mute()
                        richMediaView.resume()
                    }

                    override fun onViewDetachedFromWindow(v: View) {}
                })
            }
        }

        // pause playback once the view is detached
        if (richMediaView != null) {
            // This mirrors the resume logic: a detached view is paused at once. An attached view
            // gets a one-shot listener that pauses it on its first detach and then unregisters
            // itself.
            if (!richMediaView.isAttachedToWindow) {
                richMediaView.pause()
            } else {
                richMediaView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) {
                        richMediaView.removeOnAttachStateChangeListener(this)
                        richMediaView.pause()
                    }
                })
            }
        }
    }

    /**
     * The holder comes from the builder's view binding, so the extra added by the provider must
     * name a view present in the layout.
     */
    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): NewAppodealNativeRichMediaViewHolder {
        return NewAppodealNativeRichMediaViewHolder.fromViewBinder(view, nativeResourcesModelBuilder)
    }

    override fun onClear(view: View, nativeAd: NativeAd2) {
        val nativeViewHolder = getViewHolder(view)
        val adView = nativeViewHolder.adView
        ViewUtils.removeFromParent(adView)

        nativeViewHolder.adView = null
    }

    override fun supports(nativeAd: NativeAd2): Boolean {
        return nativeAd is AppodealNativeRichMediaInHouseBidding.AppodealRichMediaStaticNativeAd
    }
}
