/*
 * Renders MoPub static native ads into a layout described by a ViewBinder. createAdView inflates
 * the binder's layout. renderAdView fetches or creates a view holder cached as a tag on the view,
 * calls bind to fill each slot from the ad and the binder's styles, runs onBinded to set up a
 * WebView if one is found, and only then shows the holder's main view. prepare and clear hand off
 * to the onPrepare and onClear hooks; clear pauses WebViews first. Subclasses supply
 * createViewHolder and may extend bind, calling super first.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import co.milavia.bricks.ads.R;
import co.milavia.bricks.ads.mopub.nativead.holders.BaseNativeViewHolder;
import co.milavia.bricks.extras.utils.ViewUtils;

import com.mopub.common.Preconditions;
import com.miteza.utils.Views;
import com.mopub.common.util.WebViewUtils;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.NativeImageHelper;
import com.mopub.nativeads.NativeRendererHelper;
import com.mopub.nativeads.StaticNativeAd;
import com.mopub.nativeads.ViewBinder;

/**
 * N is the ad type and H the holder type, so subclasses get typed access in bind and
 * createViewHolder. H must match what createViewHolder returns, because getViewHolder casts the
 * cached tag to H unchecked.
 */
public abstract class BaseNativeRenderer<N extends StaticNativeAd, H extends BaseNativeViewHolder> implements MoPubAdRenderer<N> {

    @NonNull
    protected final ViewBinder mViewBinder;

    /**
     * This is copied from the binder once, at construction. bindBackground reads the binder
     * directly, while getBackgroundColor returns this copy.
     */
    @ColorInt
    private int mBackgroundColor;
    /**
     * The same radius rounds both a URL-loaded icon and the default drawable, so the two cases
     * look alike.
     */
    private float mImageIconCornerRadius;

    public BaseNativeRenderer(@NonNull ViewBinder viewBinder) {
        mViewBinder = viewBinder;
        mImageIconCornerRadius = viewBinder.getIconCornerRadius();
        mBackgroundColor = viewBinder.getBackgroundColor();
    }

    private void bindBackground(View nativeRootView) {
        nativeRootView.setBackgroundColor(mViewBinder.getBackgroundColor());
    }

    /**
     * If either the text or the view is null, the method returns before touching the view, so the
     * view keeps its previous text, style and background.
     */
    private void bindCallToAction(@Nullable TextView textView, @Nullable String text) {
        if (text == null || textView == null) {
            return;
        }

        NativeRendererHelper.addTextView(textView, text);
        textView.setTextAppearance(mViewBinder.getCallToActionStyleId());
        textView.setBackgroundResource(mViewBinder.getCallToActionDrawableId());
    }

    /**
     * Header text, style and icon come only from the binder and never from the ad. Each part is
     * applied on its own, so a layout may have either view, both, or neither.
     */
    private void bindHeader(@Nullable TextView headerText, @Nullable ImageView headerIcon) {
        if (headerText != null) {
            final String header = mViewBinder.getHeaderText();
            final int headerStyle = mViewBinder.getHeaderStyleId();
            headerText.setText(header);
            headerText.setTextAppearance(headerStyle);
        }

        if (headerIcon != null) {
            headerIcon.setImageResource(mViewBinder.getHeaderIconImageDrawableId());
        }
    }

    /**
     * There are no null checks here. Null views or URLs are passed straight to
     * NativeRendererHelper.
     */
    private void bindPrivacyIcon(ImageView privacyInformationIconImageView,
                                 String privacyInformationIconImageUrl,
                                 String privacyInformationIconClickThroughUrl) {
        NativeRendererHelper.addPrivacyInformationIcon(
                privacyInformationIconImageView,
                privacyInformationIconImageUrl,
                privacyInformationIconClickThroughUrl
        );
    }

    /**
     * Only the style is applied here. The rating itself is filled by RatingRenderPlugin in
     * StandardNativeRenderer.
     */
    private void bindRatingText(@Nullable TextView ratingText) {
        if (ratingText == null) {
            return;
        }

        ratingText.setTextAppearance(mViewBinder.getRatingTextStyleId());
    }

    /**
     * The icon is made visible whenever its view exists. The resource comes from the binder, not
     * the ad.
     */
    private void bindReportIcon(@Nullable ImageView reportIcon, int iconResId) {
        if (reportIcon == null) {
            return;
        }

        reportIcon.setVisibility(View.VISIBLE);
        reportIcon.setImageResource(iconResId);
    }

    /**
     * Subtitle text and style both come from the binder, so every ad rendered by this renderer
     * shows the same subtitle.
     */
    private void bindSubtitle(@Nullable TextView subtitle) {
        if (subtitle == null) {
            return;
        }

        subtitle.setTextAppearance(mViewBinder.getSubtitleStyleId());
        subtitle.setText(mViewBinder.getSubtitleText());
    }

    private void bindText(@Nullable TextView textView, String text) {
        if (textView == null) {
            return;
        }

        textView.setTextAppearance(mViewBinder.getTextStyleId());
        NativeRendererHelper.addTextView(textView, text);
    }

    private void bindTitle(@Nullable TextView titleView, String title) {
        if (titleView == null) {
            return;
        }

        NativeRendererHelper.addTextView(titleView, title);
        titleView.setTextAppearance(mViewBinder.getTitleStyleId());
    }

    /**
     * Slots are bound in a fixed order: background, header, privacy icon, icon, title, subtitle,
     * text, rating style, call to action, report icon. A holder view that is missing, meaning a
     * null getter, is skipped by each helper that checks for null.
     */
    protected void bind(@NonNull H holder, @NonNull N staticNativeAd) {
        bindBackground(holder.getNativeRootView());

        bindHeader(holder.getHeaderView(), holder.getHeaderIconView());

        bindPrivacyIcon(
                holder.getPrivacyInformationIconImageView(),
                staticNativeAd.getPrivacyInformationIconImageUrl(),
                staticNativeAd.getPrivacyInformationIconClickThroughUrl()
        );

        bindIcon(holder.getIconImageView(), staticNativeAd.getIconImageUrl());

        // A null or "" title falls back to the binder's default text. A title of " " is not empty
        // for TextUtils.isEmpty, so it is shown as it is.
        String title = TextUtils.isEmpty(staticNativeAd.getTitle()) ? mViewBinder.getTitleDefaultText() : staticNativeAd.getTitle();
        bindTitle(holder.getTitleView(), title);

        bindSubtitle(holder.getSubtitleView());

        bindText(holder.getTextView(), staticNativeAd.getText());

        bindRatingText(holder.getRatingTextView());

        bindCallToAction(holder.getCallToActionView(), staticNativeAd.getCallToAction());

        bindReportIcon(holder.getReportIconView(), mViewBinder.getReportIconDrawableRes());
    }

    /**
     * A drawable id of 0 means no default icon, and the view is hidden. Otherwise the drawable is
     * rasterised to a bitmap so that RoundedBitmapDrawable can round it with the same radius used
     * for loaded icons.
     */
    protected void bindDefaultIcon(ImageView imageView) {
        final int drawableId = mViewBinder.getDefaultIconImageDrawableId();
        ViewUtils.setViewVisibility(imageView, drawableId != 0);

        if (drawableId != 0) {
            Drawable drawable = AppCompatResources.getDrawable(imageView.getContext(), drawableId);
            Bitmap bitmap = drawableToBitmap(drawable);
            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(imageView.getResources(), bitmap);
            roundedDrawable.setCornerRadius(mImageIconCornerRadius);
            imageView.setImageDrawable(roundedDrawable);
        }
    }

    /**
     * A null or empty URL falls back to bindDefaultIcon. Otherwise the view is made visible before
     * NativeImageHelper loads the image into it with the corner radius.
     */
    protected void bindIcon(ImageView iconImageView, String imageUrl) {
        if (iconImageView == null) {
            return;
        }

        if (TextUtils.isEmpty(imageUrl)) {
            bindDefaultIcon(iconImageView);
        } else {
            ViewUtils.setViewVisibility(iconImageView, true);
            NativeImageHelper.loadImageView(imageUrl, iconImageView, mImageIconCornerRadius);
        }
    }

    /**
     * Overrides must call super, or WebViews stay running and onClear never runs.
     */
    @CallSuper
    @Override
    public void clear(@NonNull View view, @NonNull BaseNativeAd baseNativeAd) {
        WebViewUtils.pauseWebViewIn(view, false);
        onClear(view, baseNativeAd);
    }

    @NonNull
    @Override
    public View createAdView(@NonNull Context context, @Nullable ViewGroup parent) {
        // Passing attachToRoot as false means the parent only supplies layout params. The caller
        // is responsible for adding the returned view.
        return LayoutInflater.from(context).inflate(mViewBinder.getLayoutId(), parent, false);
    }

    /**
     * A BitmapDrawable hands back its own bitmap. Any other drawable is drawn into a new ARGB_8888
     * bitmap of its intrinsic size, so it must have a positive intrinsic width and height, because
     * createBitmap rejects sizes of zero or less.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Bounds cover the whole canvas, so the drawable fills the bitmap at its intrinsic size.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    @ColorInt
    protected int getBackgroundColor() {
        return mBackgroundColor;
    }

    protected abstract H createViewHolder(@NonNull View view, @NonNull ViewBinder viewBinder);

    protected H getViewHolder(@NonNull View view) {
        // The holder is cached on the view under a resource-id key. A recycled ad view then reuses
        // its holder instead of looking up child views again.
        int staticNativeViewHolderKey = R.id.mopub_tag_static_holder;

        //noinspection unchecked
        H viewHolder = (H) view.getTag(staticNativeViewHolderKey);
        // Only the first render of a given view creates a holder. Later renders, and the prepare
        // and clear hooks in subclasses, get that same instance back.
        if (viewHolder == null) {
            viewHolder = createViewHolder(view, mViewBinder);
            view.setTag(staticNativeViewHolderKey, viewHolder);
        }

        return viewHolder;
    }

    /**
     * This runs after bind. If Views.findView returns a WebView inside the ad view, it is
     * configured for ads and resumed, which undoes the pause done in clear.
     */
    protected void onBinded(@NonNull View view, @NonNull H viewHolder, @NonNull N staticNativeAd) {
        WebView webView = Views.findView(view, WebView.class);
        if (webView != null) {
            WebViewUtils.setupAdWebView(webView);
            WebViewUtils.resumeWebView(webView);
        }
    }

    protected void onClear(@NonNull View view, @NonNull BaseNativeAd baseNativeAd) {
    }

    protected void onPrepare(@NonNull View view, @NonNull BaseNativeAd baseNativeAd) {
    }

    /**
     * Overrides must call super so that the onPrepare hook still runs.
     */
    @CallSuper
    @Override
    public void prepare(@NonNull View adView, @NonNull BaseNativeAd baseNativeAd) {
        onPrepare(adView, baseNativeAd);
    }

    @Override
    public boolean supports(@NonNull BaseNativeAd nativeAd) {
        // A null ad fails in checkNotNull before the type test. Any StaticNativeAd subclass is
        // accepted here.
        Preconditions.checkNotNull(nativeAd);

        return nativeAd instanceof StaticNativeAd;
    }

    @Override
    public void renderAdView(@NonNull View view, @NonNull N staticNativeAd) {
        // The main view is made visible last, after bind and onBinded, so it is not shown
        // half-filled.
        final H viewHolder = getViewHolder(view);

        bind(viewHolder, staticNativeAd);
        onBinded(view, viewHolder, staticNativeAd);
        viewHolder.getMainView().setVisibility(View.VISIBLE);
    }
}
