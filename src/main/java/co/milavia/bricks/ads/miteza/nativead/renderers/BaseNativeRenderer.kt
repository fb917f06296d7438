/*
 * Binds the shared parts of a static native ad into an inflated layout, styled from a common
 * resource model. The caller inflates the layout with createAdView. renderAdView then looks up or
 * creates the cached view holder, runs bind, sets up and resumes any WebView, and makes the main
 * view visible last. bind fills each slot through a helper that returns early when its view is
 * absent. Subclasses extend bind or the prepare and clear hooks. Text styles for title, body,
 * rating and subtitle, and the top control color, apply only when the model is not in
 * double-native mode.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import ads.config.GalleryResIds
import ads.core.AdValidator
import ads.core.WebViewConfigurator
import ads.mediation.NativeResourcesModelBuilder
import ads.nativead.NativeAd2
import ads.nativead.NativeRenderer
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import app.ui.ViewUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.miteza.native_ad.NativeImageHelper
import com.miteza.native_ad.NativeRendererHelper
import com.miteza.native_ad.StaticNativeAd
import androidx.core.content.ContextCompat

abstract class BaseNativeRenderer<N : StaticNativeAd, H : BaseNativeViewHolder>(
    val nativeResourcesModelBuilder: NativeResourcesModelBuilder
) : NativeRenderer<N> {

    /**
     * The validator runs before the type check, so every support query that reaches this base
     * passes the ad through it.
     */
    override fun supports(nativeAd: NativeAd2): Boolean {
        AdValidator.validate(nativeAd)
        return nativeAd is StaticNativeAd
    }

    override fun renderAdView(view: View, ad: N) {
        val viewHolder = getViewHolder(view)
        bind(viewHolder, ad)
        onBinded(view)
        viewHolder.mainView?.visibility = View.VISIBLE //at the end
    }

    override fun createAdView(context: Context, parent: ViewGroup?): View {
        // With attachToRoot false, the parent only supplies layout params, and the caller must add
        // the returned view itself.
        return LayoutInflater.from(context).inflate(nativeResourcesModelBuilder.layout, parent, false)
    }

    override fun prepare(view: View, nativeAd: NativeAd2) {
        onPrepare(view, nativeAd)
    }

    override fun clear(view: View, nativeAd: NativeAd2) {
        // The configurator changes the view's layer type before the subclass clear hook runs.
        WebViewConfigurator.setSoftwareLayer(view)
        onClear(view, nativeAd)
    }

    protected open fun onClear(view: View, nativeAd: NativeAd2) {
    }

    protected open fun onPrepare(view: View, nativeAd: NativeAd2) {
    }

    /**
     * The holder is stored as a view tag under GalleryResIds.resId. It is created once per
     * inflated view, and every later render or clear of that view reuses it. createViewHolder runs
     * only when the tag is missing.
     */
    protected fun getViewHolder(view: View): H {
        val tagKey = GalleryResIds.resId
        var viewHolder = view.getTag(tagKey) as? H
        if (viewHolder == null) {
            viewHolder = createViewHolder(view, nativeResourcesModelBuilder)
            view.setTag(tagKey, viewHolder)
        }
        return viewHolder
    }

    protected open fun bind(viewHolder: H, nativeAd: N) {
        bindBackground(viewHolder.nativeRootView)
        bindAdLayoutBackground(viewHolder.mainView)
        bindAdLayoutMargins(viewHolder.mainView)
        bindHeader(viewHolder.headerView, viewHolder.headerIconView)
        bindPrivacyIcon(
            viewHolder.privacyInformationIconImageView, nativeAd.privacyInformationIconImageUrl,
            nativeAd.privacyInformationIconClickThroughUrl
        )
        bindIcon(viewHolder.iconImageView, nativeAd.iconImageUrl)
        val titleTextView = viewHolder.titleView
        // A null or empty ad title falls back to titleDefaultText. If that default is also null,
        // the !! below throws.
        val titleText = if (TextUtils.isEmpty(nativeAd.getTitle())) {
            nativeResourcesModelBuilder.titleDefaultText
        } else {
            nativeAd.getTitle()
        }
        bindTitle(titleTextView, titleText!!)
        bindText(viewHolder.textView, nativeAd.text)
        bindRatingText(viewHolder.ratingTextView)
        bindCallToAction(viewHolder.callToActionView, nativeAd.callToAction)
        bindReportIcon(viewHolder.reportIconView, nativeResourcesModelBuilder.reportIconDrawableRes)
        bindTopControl(viewHolder.topControlView)
        bindSubtitle(viewHolder.subtitleView)
    }

    protected open fun bindBackground(nativeRootView: View?) {
        if (nativeRootView == null) {
            return
        }
        val backgroundColor = nativeResourcesModelBuilder.backgroundColor
        // A null color passes the != 0 test, but let then skips it. So the color is set only when
        // it is non-null and nonzero, and 0 leaves the layout's own background.
        if (backgroundColor?.toInt() != 0) backgroundColor?.let { nativeRootView.setBackgroundColor(backgroundColor.toInt()) }
    }

    private fun bindAdLayoutMargins(nativeAdLayoutView: View?) {
        if (nativeAdLayoutView == null) {
            return
        }
        val verticalPaddingPx = nativeResourcesModelBuilder.adLayoutVerticalPaddingPx
        // Only top and bottom padding change, and left and right are kept. For example, 12 gives
        // 12 px above and below. Null or 0 leaves the padding as laid out.
        if (verticalPaddingPx?.toInt() != 0) verticalPaddingPx?.let {
            nativeAdLayoutView.setPadding(nativeAdLayoutView.paddingLeft,
                it.toInt(),
                nativeAdLayoutView.paddingRight,
                it.toInt())
        }
    }

    protected open fun bindIcon(iconImageView: ImageView?, iconImageUrl: String?) {
        if (iconImageView == null) {
            return
        }
        // A null or empty URL shows the default icon. Otherwise the view is made visible and the
        // image is loaded from the URL.
        if (TextUtils.isEmpty(iconImageUrl)) {
            bindDefaultIcon(iconImageView)
        } else {
            ViewUtils.setViewsVisibilityFor(arrayOf<View?>(iconImageView), true)
            // The float radius is truncated here. So 7.8 rounds the corners by 7 px through Glide,
            // and any value below 1 takes the plain loader with no rounding.
            val cornerRadius = nativeResourcesModelBuilder.iconCornerRadius.toInt()
            if (cornerRadius > 0) {
                Glide.with(iconImageView).load(iconImageUrl).transform(RoundedCorners(cornerRadius)).into(iconImageView)
            } else {
                NativeImageHelper.loadImageView(iconImageUrl, iconImageView)
            }
        }
    }

    private fun bindDefaultIcon(iconImageView: ImageView) {
        val defaultIconDrawableResId = nativeResourcesModelBuilder.defaultIconImageDrawableId
        // Resource id 0 hides the icon and skips loading. Any other id must resolve to a drawable,
        // or the !! throws.
        ViewUtils.setViewsVisibilityFor(arrayOf<View?>(iconImageView), defaultIconDrawableResId != 0)
        if (defaultIconDrawableResId != 0) {
            val drawable = ContextCompat.getDrawable(iconImageView.context, defaultIconDrawableResId)
            val original = drawableToBitmap(drawable!!)
            val roundedDrawable = RoundedBitmapDrawableFactory.create(iconImageView.resources, original)
            // This path uses the untruncated float radius, unlike the Glide path in bindIcon.
            roundedDrawable.cornerRadius = nativeResourcesModelBuilder.iconCornerRadius
            iconImageView.setImageDrawable(roundedDrawable)
        }
    }

    private fun bindHeader(headerTextView: TextView?, headerIconView: ImageView?) {
        if (headerTextView != null) {
            val headerText = nativeResourcesModelBuilder.headerText
            val headerStyleResId = nativeResourcesModelBuilder.headerStyleId
            headerTextView.text = headerText
            headerTextView.setTextAppearance(headerStyleResId)
        }
        // The header icon is set whenever its view exists, whether or not the header text view
        // does.
        headerIconView?.setImageResource(nativeResourcesModelBuilder.headerIconImageDrawableId)
    }

    private fun bindPrivacyIcon(privacyIconView: ImageView?,
                                privacyInformationIconImageUrl: String?,
                                privacyInformationIconClickThroughUrl: String?) {
        NativeRendererHelper.addPrivacyInformationIcon(privacyIconView, privacyInformationIconImageUrl, privacyInformationIconClickThroughUrl)
    }

    private fun bindAdLayoutBackground(nativeAdLayoutView: View?) {
        if (nativeAdLayoutView == null) {
            return
        }
        val backgroundColor = nativeResourcesModelBuilder.adLayoutBackgroundColor
        if (backgroundColor?.toInt() != 0) backgroundColor?.let { nativeAdLayoutView.setBackgroundColor(backgroundColor.toInt()) }
    }

    private fun bindTitle(titleTextView: TextView?, titleText: String?) {
        if (titleTextView == null) {
            return
        }
        NativeRendererHelper.addTextView(titleTextView, titleText)
        // In double-native mode the layout's own text appearance is kept.
        if (!nativeResourcesModelBuilder.isDoubleNativeRenderer) {
            val titleStyleResId = nativeResourcesModelBuilder.titleStyleId
            titleTextView.setTextAppearance(titleStyleResId)
        }
    }

    private fun bindText(textTextView: TextView?, textText: String?) {
        if (textTextView == null) {
            return
        }
        // Null or empty text hides the view. Otherwise the style is applied before the text is
        // set.
        if (textText != null && textText.isNotEmpty()) {
            if (!nativeResourcesModelBuilder.isDoubleNativeRenderer) {
                val textStyleResId = nativeResourcesModelBuilder.textStyleId
                textTextView.setTextAppearance(textStyleResId)
            }
            NativeRendererHelper.addTextView(textTextView, textText)
        } else {
            textTextView.visibility = View.GONE
        }
    }

    private fun bindRatingText(ratingTextView: TextView?) {
        if (ratingTextView == null) {
            return
        }
        if (!nativeResourcesModelBuilder.isDoubleNativeRenderer) {
            val ratingTextStyleResId = nativeResourcesModelBuilder.ratingTextStyleId
            ratingTextView.setTextAppearance(ratingTextStyleResId)
        }
    }

    private fun bindCallToAction(callToActionView: TextView?, callToActionText: String?) {
        // Both the text and the view are needed. An empty but non-null text still binds and
        // restyles the button.
        if (callToActionText != null && callToActionView != null) {
            NativeRendererHelper.addTextView(callToActionView, callToActionText)
            val callToActionStyleId = nativeResourcesModelBuilder.callToActionStyleId
            callToActionView.setTextAppearance(callToActionStyleId)
            val callToActionDrawableId = nativeResourcesModelBuilder.callToActionDrawableId
            callToActionView.setBackgroundResource(callToActionDrawableId)
        }
    }

    private fun bindReportIcon(reportIconView: ImageView?, reportDrawableId: Int) {
        if (reportIconView == null) {
            return
        }
        // The icon is shown whenever its view exists, because the drawable comes from the model
        // and not from the ad.
        reportIconView.visibility = View.VISIBLE
        reportIconView.setImageResource(reportDrawableId)
    }

    private fun bindTopControl(topControl: View?) {
        if (topControl == null) {
            return
        }
        // Reads the same model flag as the other style checks, through the overridden accessor.
        if (!isDoubleNativeRenderer()) {
            topControl.setBackgroundColor(nativeResourcesModelBuilder.topControlBackgroundColor)
        }
    }

    private fun bindSubtitle(subtitleTextView: TextView?) {
        if (subtitleTextView == null) {
            return
        }
        if (!nativeResourcesModelBuilder.isDoubleNativeRenderer) {
            val subtitleStyleResId = nativeResourcesModelBuilder.subtitleStyleId
            subtitleTextView.setTextAppearance(subtitleStyleResId)
        }
        // The subtitle is a single line of text from the model, not from the ad.
        subtitleTextView.maxLines = 1
        subtitleTextView.text = nativeResourcesModelBuilder.subtitleText
    }

    protected abstract fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder): H

    /**
     * Runs after bind, so a WebView added during bind is also found. It is configured before it is
     * resumed.
     */
    protected fun onBinded(view: View) {
        ViewUtils.findViewByClass(WebView::class.java, view)?.let {
            WebViewConfigurator.configureWebView(it)
            WebViewConfigurator.resumeWebView(it)
        }
    }

    override fun isDoubleNativeRenderer(): Boolean {
        return nativeResourcesModelBuilder.isDoubleNativeRenderer
    }

    /**
     * A BitmapDrawable's own bitmap is returned directly. Any other drawable is drawn into a new
     * ARGB_8888 bitmap of its intrinsic size. A drawable without a positive intrinsic size, such
     * as a plain color, makes createBitmap throw.
     */
    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
