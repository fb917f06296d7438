/*
 * Collects the Android resource ids, texts, colors, style ids, a corner radius and two flags that
 * describe how a native view is laid out, inside one mutable data class. Each setter assigns one
 * field and returns the same instance, so calls can be chained in any order before build(). Every
 * Int field starts at 0, every String field starts empty and the Boolean flags start false, so
 * anything not set keeps those values. build() returns a data-class copy(), which is shallow: the
 * extras map is the same object in the builder and in the returned model.
 */
package com.common.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes

/**
 * Serves as both the builder and the built model, since build() returns this same type. Ids,
 * colors and styles are plain Ints, and the annotations only guide lint checks; no value is
 * validated at runtime.
 */
data class NativeResourcesModelBuilder (
    @LayoutRes var layout: Int = 0,
    @IdRes var titleId: Int = 0,
    @IdRes var textId: Int = 0,
    var callToActionId: Int = 0,
    var mainImageId: Int = 0,
    var iconImageId: Int = 0,
    var privacyInformationIconImageId: Int = 0,
    var extras: HashMap<String, Int> = hashMapOf(),
    @param:IdRes var nativeRootId: Int = 0,
    @param:IdRes var nativeAdLayoutId: Int = 0,
    @param:IdRes var headerId: Int = 0,
    @param:IdRes var subtitleId: Int = 0,
    @param:IdRes var ratingTextId: Int = 0,
    @param:IdRes var headerIconViewId: Int = 0,
    @param:IdRes var reportIconViewId: Int = 0,
    @param:IdRes var topControlId: Int = 0,
    var headerText: String = "",
    var titleDefaultText: String = "",
    var subtitleText: String = "",
    @param:ColorInt var backgroundColor: Int = 0,
    @param:ColorInt var topControlBackgroundColor: Int = 0,
    @DrawableRes var defaultIconImageDrawableId: Int = 0,
    @DrawableRes var headerIconImageDrawableId: Int = 0,
    @DrawableRes var callToActionDrawableId: Int = 0,
    @DrawableRes var reportIconDrawableRes: Int = 0,
    @StyleRes var headerStyleId: Int = 0,
    @StyleRes var titleStyleId: Int = 0,
    @StyleRes var subtitleStyleId: Int = 0,
    @StyleRes var textStyleId: Int = 0,
    @StyleRes var ratingTextStyleId: Int = 0,
    @StyleRes var callToActionStyleId: Int = 0,
    var iconCornerRadius: Float = 0.0f,
    var isDoubleNativeRenderer: Boolean = false,
    var isDoubleSubtitleEnabled: Boolean = false
) : ResourcesModelBuilder<NativeResourcesModelBuilder> {
    // Each call gives a new instance, so later scalar setters do not change models already built.
    // addExtra() writes into the map those models share, while addExtras() swaps in a new map and
    // leaves earlier models untouched.
    override fun build(): NativeResourcesModelBuilder {
        return copy()
    }

    // Mutates the current map in place, and a repeated key overwrites its earlier id. For example,
    // addExtra("a", 1) then addExtra("a", 2) leaves {"a"=2}.
    fun addExtra(key: String, resourceId: Int): NativeResourcesModelBuilder {
        extras[key] = resourceId
        return this
    }

    // Replaces the whole map rather than merging, so entries added earlier through addExtra() are
    // dropped. Copying the argument into a new HashMap means later edits to the caller's map do
    // not reach this builder.
    fun addExtras(resourceIds: Map<String, Int>): NativeResourcesModelBuilder {
        extras = HashMap(resourceIds)
        return this
    }

    // The value is a packed ARGB int, so the default 0 is fully transparent black.
    fun backgroundColor(@ColorInt backgroundColor: Int): NativeResourcesModelBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    fun callToActionDrawableId(@DrawableRes callToActionDrawableId: Int): NativeResourcesModelBuilder {
        this.callToActionDrawableId = callToActionDrawableId
        return this
    }

    fun callToActionId(callToActionId: Int): NativeResourcesModelBuilder {
        this.callToActionId = callToActionId
        return this
    }

    fun callToActionStyleId(@StyleRes callToActionStyleId: Int): NativeResourcesModelBuilder {
        this.callToActionStyleId = callToActionStyleId
        return this
    }

    fun defaultIconImageDrawableId(@DrawableRes defaultIconImageDrawableId: Int): NativeResourcesModelBuilder {
        this.defaultIconImageDrawableId = defaultIconImageDrawableId
        return this
    }

    fun headerIconImageDrawableId(@DrawableRes headerIconImageDrawableId: Int): NativeResourcesModelBuilder {
        this.headerIconImageDrawableId = headerIconImageDrawableId
        return this
    }

    fun headerIconViewId(@IdRes headerIconViewId: Int): NativeResourcesModelBuilder {
        this.headerIconViewId = headerIconViewId
        return this
    }

    fun headerId(headerId: Int): NativeResourcesModelBuilder {
        this.headerId = headerId
        return this
    }

    fun headerStyleId(@StyleRes headerStyleId: Int): NativeResourcesModelBuilder {
        this.headerStyleId = headerStyleId
        return this
    }

    fun headerText(headerText: String): NativeResourcesModelBuilder {
        this.headerText = headerText
        return this
    }

    // Stored without a range check, so a negative or zero radius is kept exactly as given.
    fun iconCornerRadius(iconCornerRadius: Float): NativeResourcesModelBuilder {
        this.iconCornerRadius = iconCornerRadius
        return this
    }

    fun iconImageId(iconImageId: Int): NativeResourcesModelBuilder {
        this.iconImageId = iconImageId
        return this
    }

    // The parameter is called layoutId but is stored in the property layout.
    fun layout(@LayoutRes layoutId: Int): NativeResourcesModelBuilder {
        this.layout = layoutId
        return this
    }

    fun mainImageId(mainImageId: Int): NativeResourcesModelBuilder {
        this.mainImageId = mainImageId
        return this
    }

    fun nativeAdLayoutId(nativeAdLayoutId: Int): NativeResourcesModelBuilder {
        this.nativeAdLayoutId = nativeAdLayoutId
        return this
    }

    fun nativeRootId(nativeRootId: Int): NativeResourcesModelBuilder {
        this.nativeRootId = nativeRootId
        return this
    }

    fun privacyInformationIconImageId(privacyInformationIconImageId: Int): NativeResourcesModelBuilder {
        this.privacyInformationIconImageId = privacyInformationIconImageId
        return this
    }

    fun ratingTextId(@IdRes ratingTextId: Int): NativeResourcesModelBuilder {
        this.ratingTextId = ratingTextId
        return this
    }

    fun ratingTextStyleId(@StyleRes ratingTextStyleId: Int): NativeResourcesModelBuilder {
        this.ratingTextStyleId = ratingTextStyleId
        return this
    }

    fun reportIconDrawableRes(@DrawableRes reportIconDrawableRes: Int): NativeResourcesModelBuilder {
        this.reportIconDrawableRes = reportIconDrawableRes
        return this
    }

    fun reportIconViewId(@IdRes reportIconViewId: Int): NativeResourcesModelBuilder {
        this.reportIconViewId = reportIconViewId
        return this
    }

    // Only stores the flag; nothing in this class reads it, and it stays false unless this is
    // called.
    fun setIsDoubleNativeRenderer(isDoubleNativeRenderer: Boolean): NativeResourcesModelBuilder {
        this.isDoubleNativeRenderer = isDoubleNativeRenderer
        return this
    }

    // Like the renderer flag, this is stored as given for whoever consumes the built model.
    fun setIsDoubleSubtitleEnabled(isDoubleSubtitleEnabled: Boolean): NativeResourcesModelBuilder {
        this.isDoubleSubtitleEnabled = isDoubleSubtitleEnabled
        return this
    }

    fun subtitleId(@IdRes subtitleId: Int): NativeResourcesModelBuilder {
        this.subtitleId = subtitleId
        return this
    }

    fun subtitleStyleId(@StyleRes subtitleStyleId: Int): NativeResourcesModelBuilder {
        this.subtitleStyleId = subtitleStyleId
        return this
    }

    // Empty or blank text is accepted as is; no trimming is done here.
    fun subtitleText(subtitleText: String): NativeResourcesModelBuilder {
        this.subtitleText = subtitleText
        return this
    }

    fun textId(@IdRes textId: Int): NativeResourcesModelBuilder {
        this.textId = textId
        return this
    }

    fun textStyleId(@StyleRes textStyleId: Int): NativeResourcesModelBuilder {
        this.textStyleId = textStyleId
        return this
    }

    // Kept separate from titleId, which is a view id, whereas this is literal text.
    fun titleDefaultText(titleDefaultText: String): NativeResourcesModelBuilder {
        this.titleDefaultText = titleDefaultText
        return this
    }

    fun titleId(@IdRes titleId: Int): NativeResourcesModelBuilder {
        this.titleId = titleId
        return this
    }

    fun titleStyleId(@StyleRes titleStyleId: Int): NativeResourcesModelBuilder {
        this.titleStyleId = titleStyleId
        return this
    }

    // Independent of backgroundColor, and setting one does not change the other.
    fun topControlBackgroundColor(@ColorInt topControlBackgroundColor: Int): NativeResourcesModelBuilder {
        this.topControlBackgroundColor = topControlBackgroundColor
        return this
    }

    // Returns this, not a copy, like every setter here, so a chain should end with build() to get
    // a snapshot.
    fun topControlId(@IdRes topControlId: Int): NativeResourcesModelBuilder {
        this.topControlId = topControlId
        return this
    }
}
