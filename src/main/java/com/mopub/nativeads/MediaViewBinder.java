/*
 * Describes how a native media ad is bound to an app layout. It holds the layout resource, a view
 * id for each ad field, and styling for the header, title, subtitle, rating, call to action,
 * overlay and video play icon. Values are collected on the mutable Builder through chained
 * setters. build() then passes the builder to the MediaViewBinder constructor, which copies each
 * value through the Builder's static getters into its own fields. Only the layout id is required.
 * A value never set keeps Java's default: 0 for ids, colors and the corner radius, null for texts.
 */
package com.mopub.nativeads;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MediaViewBinder {
    /**
     * The only value the Builder constructor requires; everything else may stay at its default.
     */
    public final int layoutId;
    /**
     * Each view id is 0 when its setter was never called, and 0 is not a valid Android resource
     * id.
     */
    public final int mediaLayoutId;
    public final int titleId;
    public final int textId;
    public final int callToActionId;
    public final int iconImageId;
    public final int privacyInformationIconImageId;
    public final int sponsoredTextId;
    /**
     * This is the same map object the Builder held when build() ran, not a copy. Calling addExtra
     * on the builder after build() therefore shows up here too. It maps string keys to resource
     * ids.
     */
    @NonNull
    public final Map<String, Integer> extras;
    /**
     * Header values (view id, text, style, icon view id and icon drawable) are each set on their
     * own; setting one does not require the others.
     */
    @IdRes public final int headerId;
    public final String headerText;
    @StyleRes public final int headerStyleId;
    @IdRes public final int headerIconView;
    @DrawableRes public final int headerIconDrawableId;
    @IdRes public final int nativeRootId;
    /**
     * Not final, unlike most fields here, so a built binder can have its color changed. The
     * default of 0 read as a ColorInt is fully transparent.
     */
    @ColorInt public int backgroundColor;
    @DrawableRes public final int iconDefaultDrawableId;
    /**
     * A float radius that is 0 when unset. This class sets no unit or range for it.
     */
    public final float iconCornerRadius;
    @StyleRes public final int titleStyleId;
    /**
     * The id, style and drawable values are all plain ints at runtime; only the annotations tell
     * them apart. Default texts stay null unless they are set.
     */
    public final String titleDefaultText;
    @IdRes public final int subtitleId;
    @StyleRes public final int subtitleStyleId;
    public final String subtitleText;
    @StyleRes public final int textStyleId;
    @IdRes public final int ratingTextId;
    @StyleRes public final int ratingTextStyleId;
    @StyleRes public final int callToActionStyleId;
    @DrawableRes public final int callToActionDrawableId;
    public final String callToActionDefaultText;
    /**
     * Overlay values: a container id, a background view with its color, a call-to-action view and
     * a hint view, each with its own style, drawable and text.
     */
    @IdRes public final int overlayGroupId;
    @IdRes public final int overlayBackgroundId;
    /**
     * Also not final. Builder.overlayBackgroundColorId fills it, storing the color value that
     * method is given.
     */
    @ColorInt public int overlayBackgroundColor;
    @IdRes public final int overlayCtaId;
    @StyleRes public final int overlayCtaStyleId;
    @DrawableRes public final int overlayCtaDrawableId;
    public final String overlayCtaText;
    @IdRes public final int overlayHintId;
    @DrawableRes public final int overlayHintDrawableId;
    @StyleRes public final int overlayHintStyleId;
    public final String overlayHintText;
    /**
     * Drawable for the video play icon; 0 when the builder never set it.
     */
    @DrawableRes public final int videoPlayDrawableId;

    /**
     * Copies one field at a time, so the ints, float and String references are fixed here while
     * extras stays linked to the builder's map. A new Builder field needs a matching field, a
     * static getter and a line here, or its value never reaches the binder.
     */
    public MediaViewBinder(@NonNull Builder builder) {
        layoutId = Builder.getLayoutId(builder);
        mediaLayoutId = Builder.getMediaLayoutId(builder);
        titleId = Builder.getTitleId(builder);
        textId = Builder.getTextId(builder);
        callToActionId = Builder.getCallToActionId(builder);
        iconImageId = Builder.getIconImageId(builder);
        privacyInformationIconImageId = Builder.getPrivacyInformationIconImageId(builder);
        sponsoredTextId = Builder.getSponsoredTextId(builder);
        extras = Builder.getExtras(builder);
        headerId = Builder.getHeaderId(builder);
        headerText = Builder.getHeaderText(builder);
        headerStyleId = Builder.getHeaderStyleId(builder);
        headerIconView = Builder.getHeaderIconView(builder);
        headerIconDrawableId = Builder.getHeaderIconDrawableId(builder);
        nativeRootId = Builder.getNativeRootId(builder);
        backgroundColor = Builder.getBackgroundColor(builder);
        iconDefaultDrawableId = Builder.getIconDefaultDrawableId(builder);
        iconCornerRadius = Builder.getIconCornerRadius(builder);
        titleStyleId = Builder.getTitleStyleId(builder);
        titleDefaultText = Builder.getTitleDefaultText(builder);
        subtitleId = Builder.getSubtitleId(builder);
        subtitleStyleId = Builder.getSubtitleStyleId(builder);
        subtitleText = Builder.getSubtitleText(builder);
        textStyleId = Builder.getTextStyleId(builder);
        ratingTextId = Builder.getRatingTextId(builder);
        ratingTextStyleId = Builder.getRatingTextStyleId(builder);
        callToActionStyleId = Builder.getCallToActionStyleId(builder);
        callToActionDrawableId = Builder.getCallToActionDrawableId(builder);
        callToActionDefaultText = Builder.getCallToActionDefaultText(builder);
        overlayGroupId = Builder.getOverlayGroupId(builder);
        overlayBackgroundId = Builder.getOverlayBackgroundId(builder);
        overlayBackgroundColor = Builder.getOverlayBackgroundColor(builder);
        overlayCtaId = Builder.getOverlayCtaId(builder);
        overlayCtaStyleId = Builder.getOverlayCtaStyleId(builder);
        overlayCtaDrawableId = Builder.getOverlayCtaDrawableId(builder);
        overlayCtaText = Builder.getOverlayCtaText(builder);
        overlayHintId = Builder.getOverlayHintId(builder);
        overlayHintDrawableId = Builder.getOverlayHintDrawableId(builder);
        overlayHintStyleId = Builder.getOverlayHintStyleId(builder);
        overlayHintText = Builder.getOverlayHintText(builder);
        videoPlayDrawableId = Builder.getVideoPlayDrawableId(builder);
    }

    public static final class Builder {
        public final int layoutId;
        /**
         * Every field except layoutId stays mutable, so a builder can be changed and built again.
         */
        public int mediaLayoutId;
        public int titleId;
        public int textId;
        public int callToActionId;
        public int iconImageId;
        public int privacyInformationIconImageId;
        public int sponsoredTextId;
        @NonNull
        public Map<String, Integer> extras = Collections.emptyMap();
        @IdRes public int headerId;
        public String headerText;
        @StyleRes public int headerStyleId;
        @IdRes public int headerIconView;
        @DrawableRes public int headerIconDrawableId;
        @IdRes public int nativeRootId;
        @ColorInt public int backgroundColor;
        @DrawableRes public int iconDefaultDrawableId;
        public float iconCornerRadius;
        @StyleRes public int titleStyleId;
        public String titleDefaultText;
        @IdRes public int subtitleId;
        @StyleRes public int subtitleStyleId;
        public String subtitleText;
        @StyleRes public int textStyleId;
        @IdRes public int ratingTextId;
        @StyleRes public int ratingTextStyleId;
        @StyleRes public int callToActionStyleId;
        @DrawableRes public int callToActionDrawableId;
        public String callToActionDefaultText;
        @IdRes public int overlayGroupId;
        @IdRes public int overlayBackgroundId;
        @ColorInt public int overlayBackgroundColor;
        @IdRes public int overlayCtaId;
        @StyleRes public int overlayCtaStyleId;
        @DrawableRes public int overlayCtaDrawableId;
        public String overlayCtaText;
        @IdRes public int overlayHintId;
        @DrawableRes public int overlayHintDrawableId;
        @StyleRes public int overlayHintStyleId;
        public String overlayHintText;
        @DrawableRes public int videoPlayDrawableId;

        /**
         * layoutId is fixed here, and is the one Builder field that no setter can change.
         */
        public Builder(final int layoutId) {
            this.layoutId = layoutId;
            this.extras = new HashMap<String, Integer>();
        }

        @NonNull
        public final Builder mediaLayoutId(final int mediaLayoutId) {
            this.mediaLayoutId = mediaLayoutId;
            return this;
        }

        @NonNull
        public final Builder titleId(final int titleId) {
            this.titleId = titleId;
            return this;
        }

        @NonNull
        public final Builder textId(final int textId) {
            this.textId = textId;
            return this;
        }

        @NonNull
        public final Builder callToActionId(final int callToActionId) {
            this.callToActionId = callToActionId;
            return this;
        }

        @NonNull
        public final Builder iconImageId(final int iconImageId) {
            this.iconImageId = iconImageId;
            return this;
        }

        @NonNull
        public final Builder privacyInformationIconImageId(final int privacyInformationIconImageId) {
            this.privacyInformationIconImageId = privacyInformationIconImageId;
            return this;
        }

        @NonNull
        public final Builder sponsoredTextId(final int sponsoredTextId) {
            this.sponsoredTextId = sponsoredTextId;
            return this;
        }

        @NonNull
        public final Builder addExtra(final String key, final int resourceId) {
            extras.put(key, resourceId);
            return this;
        }

        @NonNull
        public final Builder addExtras(final Map<String, Integer> resourceIds) {
            extras = new HashMap<String, Integer>(resourceIds);
            return this;
        }

        // Setters for the custom native view attributes

        @NonNull
        public final Builder headerId(@IdRes final int headerId) {
            this.headerId = headerId;
            return this;
        }

        @NonNull
        public final Builder headerText(final String headerText) {
            this.headerText = headerText;
            return this;
        }

        @NonNull
        public final Builder headerStyle(@StyleRes final int headerStyleId) {
            this.headerStyleId = headerStyleId;
            return this;
        }

        @NonNull
        public final Builder headerIconView(@IdRes final int headerIconView) {
            this.headerIconView = headerIconView;
            return this;
        }

        @NonNull
        public final Builder headerIconDrawable(@DrawableRes final int headerIconDrawableId) {
            this.headerIconDrawableId = headerIconDrawableId;
            return this;
        }

        @NonNull
        public final Builder nativeRootId(@IdRes final int nativeRootId) {
            this.nativeRootId = nativeRootId;
            return this;
        }

        @NonNull
        public final Builder backgroundColor(@ColorInt int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        @NonNull
        public final Builder iconDefaultDrawableId(@DrawableRes int iconDefaultDrawableId) {
            this.iconDefaultDrawableId = iconDefaultDrawableId;
            return this;
        }

        @NonNull
        public final Builder iconCornerRadius(float iconCornerRadius) {
            this.iconCornerRadius = iconCornerRadius;
            return this;
        }

        @NonNull
        public Builder titleStyleId(@StyleRes int titleStyleId) {
            this.titleStyleId = titleStyleId;
            return this;
        }

        @NonNull
        public final Builder titleDefaultText(String titleDefaultText) {
            this.titleDefaultText = titleDefaultText;
            return this;
        }

        @NonNull
        public final Builder subtitleId(@IdRes int subtitleId) {
            this.subtitleId = subtitleId;
            return this;
        }

        @NonNull
        public Builder subtitleStyleId(@StyleRes int subtitleStyleId) {
            this.subtitleStyleId = subtitleStyleId;
            return this;
        }

        @NonNull
        public Builder subtitleText(String subtitleText) {
            this.subtitleText = subtitleText;
            return this;
        }

        @NonNull
        public Builder textStyleId(@StyleRes int textStyleId) {
            this.textStyleId = textStyleId;
            return this;
        }

        @NonNull
        public Builder ratingTextId(@IdRes int ratingTextId) {
            this.ratingTextId = ratingTextId;
            return this;
        }

        @NonNull
        public Builder ratingTextStyleId(@StyleRes int ratingTextStyleId) {
            this.ratingTextStyleId = ratingTextStyleId;
            return this;
        }

        @NonNull
        public Builder callToActionStyleId(@StyleRes int callToActionStyleId) {
            this.callToActionStyleId = callToActionStyleId;
            return this;
        }

        @NonNull
        public final Builder callToActionDrawableId(@DrawableRes int callToActionDrawableId) {
            this.callToActionDrawableId = callToActionDrawableId;
            return this;
        }

        @NonNull
        public final Builder callToActionDefaultText(String callToActionDefaultText) {
            this.callToActionDefaultText = callToActionDefaultText;
            return this;
        }

        @NonNull
        public final Builder overlayGroupId(@IdRes int videoHolderId) {
            this.overlayGroupId = videoHolderId;
            return this;
        }

        @NonNull
        public final Builder overlayBackgroundId(@IdRes int overlayBackgroundId) {
            this.overlayBackgroundId = overlayBackgroundId;
            return this;
        }

        @NonNull
        public final Builder overlayBackgroundColorId(@ColorInt int colorId) {
            this.overlayBackgroundColor = colorId;
            return this;
        }

        @NonNull
        public final Builder overlayCtaId(@IdRes int overlayCtaId) {
            this.overlayCtaId = overlayCtaId;
            return this;
        }

        @NonNull
        public final Builder overlayCtaStyleId(@StyleRes int overlayCtaStyleId) {
            this.overlayCtaStyleId = overlayCtaStyleId;
            return this;
        }

        @NonNull
        public final Builder overlayCtaDrawableId(@DrawableRes int overlayCtaDrawableId) {
            this.overlayCtaDrawableId = overlayCtaDrawableId;
            return this;
        }

        @NonNull
        public final Builder overlayCtaText(String overlayCtaText) {
            this.overlayCtaText = overlayCtaText;
            return this;
        }

        @NonNull
        public final Builder overlayHintId(@IdRes int overlayHintId) {
            this.overlayHintId = overlayHintId;
            return this;
        }

        @NonNull
        public final Builder overlayHintDrawableId(@DrawableRes int overlayHintDrawableId) {
            this.overlayHintDrawableId = overlayHintDrawableId;
            return this;
        }

        @NonNull
        public final Builder overlayHintStyleId(@StyleRes int overlayHintStyleId) {
            this.overlayHintStyleId = overlayHintStyleId;
            return this;
        }

        @NonNull
        public final Builder overlayHintText(String overlayHintText) {
            this.overlayHintText = overlayHintText;
            return this;
        }

        @NonNull
        public final Builder videoPlayDrawableId(@DrawableRes int videoPlayDrawableId) {
            this.videoPlayDrawableId = videoPlayDrawableId;
            return this;
        }

        // Static accessors used by the MediaViewBinder constructor

        public static int getOverlayCtaId(Builder builder) {
            // These getters only read the public fields. They do no defaulting, so an unset value
            // reaches the binder as 0 or null.
            return builder.overlayCtaId;
        }

        public static int getOverlayCtaStyleId(Builder builder) {
            return builder.overlayCtaStyleId;
        }

        public static int getOverlayCtaDrawableId(Builder builder) {
            return builder.overlayCtaDrawableId;
        }

        public static String getOverlayCtaText(Builder builder) {
            return builder.overlayCtaText;
        }

        public static int getOverlayHintId(Builder builder) {
            return builder.overlayHintId;
        }

        public static int getOverlayHintDrawableId(Builder builder) {
            return builder.overlayHintDrawableId;
        }

        public static int getOverlayHintStyleId(Builder builder) {
            return builder.overlayHintStyleId;
        }

        public static String getOverlayHintText(Builder builder) {
            return builder.overlayHintText;
        }

        public static int getCallToActionId(Builder builder) {
            return builder.callToActionId;
        }

        public static int getVideoPlayDrawableId(Builder builder) {
            return builder.videoPlayDrawableId;
        }

        public static int getIconImageId(Builder builder) {
            return builder.iconImageId;
        }

        public static int getPrivacyInformationIconImageId(Builder builder) {
            return builder.privacyInformationIconImageId;
        }

        public static int getSponsoredTextId(Builder builder) {
            return builder.sponsoredTextId;
        }

        /**
         * The raw Map return type drops the generic types. The constructor's assignment to
         * Map<String, Integer> therefore compiles as an unchecked conversion, and keys and values
         * are not checked.
         */
        public static Map getExtras(Builder builder) {
            return builder.extras;
        }

        public static int getHeaderId(Builder builder) {
            return builder.headerId;
        }

        /**
         * layoutId is final on the builder, so this value is the one passed to new
         * Builder(layoutId).
         */
        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static int getMediaLayoutId(Builder builder) {
            return builder.mediaLayoutId;
        }

        public static String getHeaderText(Builder builder) {
            return builder.headerText;
        }

        public static int getHeaderStyleId(Builder builder) {
            return builder.headerStyleId;
        }

        public static int getHeaderIconView(Builder builder) {
            return builder.headerIconView;
        }

        public static int getHeaderIconDrawableId(Builder builder) {
            return builder.headerIconDrawableId;
        }

        public static int getNativeRootId(Builder builder) {
            return builder.nativeRootId;
        }

        /**
         * Returns the raw ColorInt, which is 0 if backgroundColor was never called.
         */
        public static int getBackgroundColor(Builder builder) {
            return builder.backgroundColor;
        }

        public static int getIconDefaultDrawableId(Builder builder) {
            return builder.iconDefaultDrawableId;
        }

        /**
         * The only float getter; it returns 0f when iconCornerRadius was never set.
         */
        public static float getIconCornerRadius(Builder builder) {
            return builder.iconCornerRadius;
        }

        public static int getTitleStyleId(Builder builder) {
            return builder.titleStyleId;
        }

        public static String getTitleDefaultText(Builder builder) {
            return builder.titleDefaultText;
        }

        public static int getTitleId(Builder builder) {
            return builder.titleId;
        }

        public static int getSubtitleId(Builder builder) {
            return builder.subtitleId;
        }

        public static int getSubtitleStyleId(Builder builder) {
            return builder.subtitleStyleId;
        }

        public static String getSubtitleText(Builder builder) {
            return builder.subtitleText;
        }

        public static int getTextStyleId(Builder builder) {
            return builder.textStyleId;
        }

        public static int getRatingTextId(Builder builder) {
            return builder.ratingTextId;
        }

        public static int getRatingTextStyleId(Builder builder) {
            return builder.ratingTextStyleId;
        }

        public static int getCallToActionStyleId(Builder builder) {
            return builder.callToActionStyleId;
        }

        public static int getCallToActionDrawableId(Builder builder) {
            return builder.callToActionDrawableId;
        }

        public static String getCallToActionDefaultText(Builder builder) {
            return builder.callToActionDefaultText;
        }

        public static int getOverlayGroupId(Builder builder) {
            return builder.overlayGroupId;
        }

        public static int getTextId(Builder builder) {
            return builder.textId;
        }

        public static int getOverlayBackgroundId(Builder builder) {
            return builder.overlayBackgroundId;
        }

        public static int getOverlayBackgroundColor(Builder builder) {
            return builder.overlayBackgroundColor;
        }

        @NonNull
        public final MediaViewBinder build() {
            return new MediaViewBinder(this);
        }
    }
}
