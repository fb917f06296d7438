/*
 * Collects a native ad's layout, view ids, styles, drawables, texts and background color in a
 * reusable BuilderBasis, then turns them into a MoPub renderer. A NativeRendererBuilder takes its
 * own copy of a basis when it is constructed, and its setters change only that copy. build()
 * passes the basis values through prepareBinder() into a ViewBinder.Builder, builds the binder and
 * wraps it in a MoPubStaticNativeAdRenderer. Subclasses can override prepareBinder() to add more
 * bindings before build() finishes the binder.
 */
package co.milavia.bricks.ads.mopub.nativead.renderers.builders;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.ViewBinder;

public class NativeRendererBuilder {

    /**
     * Settings template that can be filled once and handed to several renderer builders. Each
     * setter returns this so calls can chain, e.g. new
     * BuilderBasis().setTitleViewId(a).setTextViewId(b). Any int left unset stays 0 and any String
     * stays null, and prepareBinder() passes those defaults on as they are.
     */
    public static class BuilderBasis implements Cloneable{

        /**
         * Leaves every field at its default of 0, 0.0f or null.
         */
        public BuilderBasis() {
        }

        // static data
        private int nativeAdLayout = 0;
        private int adLayoutId = 0;

        private int headerViewId = 0;
        private String headerText = null;
        private int headerStyleId = 0;
        private int headerIconViewId = 0;
        private int headerIconDrawableId = 0;
        private int reportIconDrawableRes = 0;
        private int reportIconViewId = 0;
        private int privacyIconViewId = 0;
        private int iconViewId = 0;
        private int iconDefaultDrawableId = 0;
        private float iconCornerRadius = 0.0f;
        private int nativeRootViewId = 0;
        private int backgroundColor = 0;
        private int titleViewId = 0;
        private int titleStyleId = 0;
        private String titleDefaultText = null;
        private int subtitleViewId = 0;
        private int subtitleStyleId = 0;
        private String subtitleText = null;
        private int textViewId = 0;
        private int textStyleId = 0;
        private int ratingTextViewId = 0;
        private int ratingTextStyleId = 0;
        private int callToActionViewId = 0;
        private int callToActionStyleId = 0;
        private int callToActionDrawableId = 0;

        public BuilderBasis setAdLayoutId(int adLayoutId) {
            this.adLayoutId = adLayoutId;
            return this;
        }

        public BuilderBasis setBackgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public BuilderBasis setCallToActionDrawableId(@DrawableRes int callToActionDrawableId) {
            this.callToActionDrawableId = callToActionDrawableId;
            return this;
        }

        public BuilderBasis setCallToActionStyleId(@StyleRes int callToActionStyleId) {
            this.callToActionStyleId = callToActionStyleId;
            return this;
        }

        public BuilderBasis setCallToActionViewId(@IdRes int callToActionViewId) {
            this.callToActionViewId = callToActionViewId;
            return this;
        }

        public BuilderBasis setHeaderIconDrawableId(@DrawableRes int headerIconDrawableId) {
            this.headerIconDrawableId = headerIconDrawableId;
            return this;
        }

        public BuilderBasis setHeaderIconViewId(@IdRes int headerIconViewId) {
            this.headerIconViewId = headerIconViewId;
            return this;
        }

        public BuilderBasis setHeaderStyleId(@StyleRes int headerStyleId) {
            this.headerStyleId = headerStyleId;
            return this;
        }

        public BuilderBasis setHeaderText(String headerText) {
            this.headerText = headerText;
            return this;
        }

        public BuilderBasis setHeaderViewId(@IdRes int headerViewId) {
            this.headerViewId = headerViewId;
            return this;
        }

        public BuilderBasis setIconCornerRadius(float iconCornerRadius) {
            this.iconCornerRadius = iconCornerRadius;
            return this;
        }

        public BuilderBasis setIconDefaultDrawableId(int iconDefaultDrawableId) {
            this.iconDefaultDrawableId = iconDefaultDrawableId;
            return this;
        }

        public BuilderBasis setIconViewId(int iconViewId) {
            this.iconViewId = iconViewId;
            return this;
        }

        /**
         * This value becomes the layout given to the ViewBinder.Builder constructor in
         * prepareBinder().
         */
        public BuilderBasis setNativeAdLayout(int nativeAdLayout) {
            this.nativeAdLayout = nativeAdLayout;
            return this;
        }

        public BuilderBasis setNativeRootViewId(@IdRes int nativeRootViewId) {
            this.nativeRootViewId = nativeRootViewId;
            return this;
        }

        public BuilderBasis setPrivacyIconViewId(int privacyIconViewId) {
            this.privacyIconViewId = privacyIconViewId;
            return this;
        }

        public BuilderBasis setRatingTextStyleId(@StyleRes int ratingTextStyleId) {
            this.ratingTextStyleId = ratingTextStyleId;
            return this;
        }

        public BuilderBasis setRatingTextViewId(int ratingTextViewId) {
            this.ratingTextViewId = ratingTextViewId;
            return this;
        }

        public BuilderBasis setReportIconDrawableRes(int reportIconDrawableRes) {
            this.reportIconDrawableRes = reportIconDrawableRes;
            return this;
        }

        public BuilderBasis setReportIconViewId(int reportIconViewId) {
            this.reportIconViewId = reportIconViewId;
            return this;
        }

        public BuilderBasis setSubtitleStyleId(@StyleRes int subtitleStyleId) {
            this.subtitleStyleId = subtitleStyleId;
            return this;
        }

        public BuilderBasis setSubtitleText(String subtitleText) {
            this.subtitleText = subtitleText;
            return this;
        }

        public BuilderBasis setSubtitleViewId(@IdRes int subtitleViewId) {
            this.subtitleViewId = subtitleViewId;
            return this;
        }

        public BuilderBasis setTextStyleId(@StyleRes int textStyleId) {
            this.textStyleId = textStyleId;
            return this;
        }

        public BuilderBasis setTextViewId(int textViewId) {
            this.textViewId = textViewId;
            return this;
        }

        public BuilderBasis setTitleDefaultText(String titleDefaultText) {
            this.titleDefaultText = titleDefaultText;
            return this;
        }

        public BuilderBasis setTitleStyleId(@StyleRes int titleStyleId) {
            this.titleStyleId = titleStyleId;
            return this;
        }

        public BuilderBasis setTitleViewId(@IdRes int titleViewId) {
            this.titleViewId = titleViewId;
            return this;
        }

        /**
         * Copies all 28 fields one by one. The Strings are shared references, which is harmless
         * because String is immutable. A new field must also be copied here, or every clone, and
         * so every NativeRendererBuilder, keeps that field's default.
         */
        public BuilderBasis(BuilderBasis other) {
            this.nativeAdLayout = other.nativeAdLayout;
            this.adLayoutId = other.adLayoutId;
            this.headerViewId = other.headerViewId;
            this.headerText = other.headerText;
            this.headerStyleId = other.headerStyleId;
            this.headerIconViewId = other.headerIconViewId;
            this.headerIconDrawableId = other.headerIconDrawableId;
            this.reportIconDrawableRes = other.reportIconDrawableRes;
            this.reportIconViewId = other.reportIconViewId;
            this.privacyIconViewId = other.privacyIconViewId;
            this.iconViewId = other.iconViewId;
            this.iconDefaultDrawableId = other.iconDefaultDrawableId;
            this.iconCornerRadius = other.iconCornerRadius;
            this.nativeRootViewId = other.nativeRootViewId;
            this.backgroundColor = other.backgroundColor;
            this.titleViewId = other.titleViewId;
            this.titleStyleId = other.titleStyleId;
            this.titleDefaultText = other.titleDefaultText;
            this.subtitleViewId = other.subtitleViewId;
            this.subtitleStyleId = other.subtitleStyleId;
            this.subtitleText = other.subtitleText;
            this.textViewId = other.textViewId;
            this.textStyleId = other.textStyleId;
            this.ratingTextViewId = other.ratingTextViewId;
            this.ratingTextStyleId = other.ratingTextStyleId;
            this.callToActionViewId = other.callToActionViewId;
            this.callToActionStyleId = other.callToActionStyleId;
            this.callToActionDrawableId = other.callToActionDrawableId;
        }

        /**
         * Uses the copy constructor instead of super.clone(), so there is no
         * CloneNotSupportedException to handle and the result is already typed as BuilderBasis.
         */
        @NonNull
        @Override
        protected BuilderBasis clone() {
            return new BuilderBasis(this);
        }
    }

    /**
     * The builder's private copy of the settings. The setters below write into it, so they never
     * change the BuilderBasis passed to the constructor or other builders made from it.
     */
    private BuilderBasis basis;

    /**
     * Cloning lets one template seed several builders, and later edits to that template do not
     * reach this builder. A null basis throws NullPointerException here.
     */
    public NativeRendererBuilder(BuilderBasis basis) {
        this.basis = basis.clone();
    }

    /**
     * Returns a new renderer on each call, built from whatever the basis holds at that moment.
     * Setter calls made after one build() show up only in the next one.
     */
    public MoPubAdRenderer<? extends BaseNativeAd> build() {
        // prepareBinder() is overridable, so a subclass's extra bindings are included here without
        // build() itself being overridden.
        final ViewBinder.Builder vBuilder = prepareBinder();
        final ViewBinder binder = vBuilder.build();
        return new MoPubStaticNativeAdRenderer(binder);
    }

    /**
     * Returns the ViewBinder.Builder unbuilt so subclasses can chain more calls onto it. A fresh
     * builder is made on every call, so repeated calls do not pile up bindings. Each value goes
     * through unchecked; a 0 id or a null text is handed to the MoPub builder as is.
     */
    protected ViewBinder.Builder prepareBinder() {
        return new ViewBinder.Builder(basis.nativeAdLayout)
                .headerId(this.basis.headerViewId)
                .headerText(this.basis.headerText)
                .headerStyle(this.basis.headerStyleId)
                .headerIconDrawable(this.basis.headerIconDrawableId)
                .headerIconViewId(this.basis.headerIconViewId)
                .setReportIconDrawableRes(this.basis.reportIconDrawableRes)
                .setReportIconViewId(this.basis.reportIconViewId)
                .nativeRootId(this.basis.nativeRootViewId)
                .backgroundColor(this.basis.backgroundColor)
                .privacyInformationIconImageId(this.basis.privacyIconViewId)
                .iconImageId(this.basis.iconViewId)
                .defaultIconDrawableId(this.basis.iconDefaultDrawableId)
                .iconCornerRadius(this.basis.iconCornerRadius)
                .titleId(this.basis.titleViewId)
                .titleStyleId(this.basis.titleStyleId)
                .titleDefaultText(this.basis.titleDefaultText)
                .subtitleId(this.basis.subtitleViewId)
                .subtitleStyleId(this.basis.subtitleStyleId)
                .setSubtitleText(this.basis.subtitleText)
                .textId(this.basis.textViewId)
                .textStyleId(this.basis.textStyleId)
                .ratingTextId(this.basis.ratingTextViewId)
                .ratingTextStyleId(this.basis.ratingTextStyleId)
                .callToActionId(this.basis.callToActionViewId)
                .callToActionStyleId(this.basis.callToActionStyleId)
                .callToActionDrawableId(this.basis.callToActionDrawableId);
    }

    /**
     * Unlike the BuilderBasis setters, these return void and cannot be chained. They change only
     * this builder's copy of the basis and take effect at the next build().
     */
    public void setAdLayoutId(@IdRes int adLayoutId) {
        this.basis.adLayoutId = adLayoutId;
    }

    public void setCallToActionId(@IdRes int callToActionId) {
        this.basis.callToActionViewId = callToActionId;
    }

    /**
     * Writes iconDefaultDrawableId, which prepareBinder() passes to defaultIconDrawableId(). The
     * name here differs from the field but points to the same setting.
     */
    public void setDefaultIconId(@DrawableRes int defaultIconId) {
        this.basis.iconDefaultDrawableId = defaultIconId;
    }

    /**
     * Writes iconViewId, which becomes the iconImageId() binding.
     */
    public void setIconImageId(@IdRes int iconImageId) {
        this.basis.iconViewId = iconImageId;
    }

    public void setNativeAdLayout(@LayoutRes int nativeAdLayout) {
        this.basis.nativeAdLayout = nativeAdLayout;
    }

    /**
     * Writes privacyIconViewId, which prepareBinder() passes to privacyInformationIconImageId().
     */
    public void setPrivacyIconId(@IdRes int privacyIconId) {
        this.basis.privacyIconViewId = privacyIconId;
    }

    public void setSubtitleViewId(@IdRes int subtitleViewId) {
        this.basis.subtitleViewId = subtitleViewId;
    }

    public void setTextViewId(@IdRes int textViewId) {
        this.basis.textViewId = textViewId;
    }

    /**
     * Null is allowed and is stored and passed on unchanged.
     */
    public void setTitleDefaultText(String titleDefaultText) {
        this.basis.titleDefaultText = titleDefaultText;
    }

    public void setTitleViewId(@IdRes int titleViewId) {
        this.basis.titleViewId = titleViewId;
    }

}
