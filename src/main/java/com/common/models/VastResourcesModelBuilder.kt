/*
 * Collects view ids, default texts, colors, drawables, styles and a few flags in one mutable data
 * class that is both the builder and the built result. Callers chain the setters, each of which
 * writes one property on this same instance and returns it, then call build to take a snapshot
 * through the data class copy. Any property left unset keeps its default: zero for every id,
 * color, drawable and style, an empty string for texts, 0f for the corner radius and false for the
 * flags. The extras map is the only property whose contents are shared between the builder and the
 * snapshots it produces.
 */
package com.common.models

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StyleRes

/**
 * Every property is a constructor var, so the generated equals, hashCode, toString and copy cover
 * all of them. Two instances with the same settings compare equal, and a snapshot from build
 * equals its builder until one of them is changed.
 */
data class VastResourcesModelBuilder(

    var layoutId: Int = 0,

    var mediaLayoutId: Int = 0,

    var titleId: Int = 0,

    var textId: Int = 0,

    var iconImageId: Int = 0,

    var callToActionId: Int = 0,

    var privacyInformationIconImageId: Int = 0,

    var sponsoredTextId: Int = 0,

    var extras: HashMap<String, Int> = HashMap(),

    @IdRes
    var headerId: Int = 0,

    @IdRes
    var nativeRootId: Int = 0,

    @IdRes
    var subtitleId: Int = 0,

    @IdRes
    var ratingTextId: Int = 0,

    @IdRes
    var headerIconView: Int = 0,

    @IdRes
    var overlayGroupId: Int = 0,

    @IdRes
    var overlayBackgroundId: Int = 0,

    @IdRes
    var overlayCtaId: Int = 0,

    @IdRes
    var overlayHintId: Int = 0,

    @IdRes
    var reportIconViewId: Int = 0,

    var headerText: String = "",

    var titleDefaultText: String = "",

    var subtitleText: String = "",

    var callToActionDefaultText: String = "",

    var overlayCtaText: String = "",

    var overlayHintText: String = "",

    @ColorInt
    var backgroundColor: Int = 0,

    @ColorInt
    var overlayBackgroundColorId: Int = 0,

    @DrawableRes
    var iconDefaultDrawableId: Int = 0,

    @DrawableRes
    var headerIconImageDrawableId: Int = 0,

    @DrawableRes
    var callToActionDrawableId: Int = 0,

    @DrawableRes
    var overlayCtaDrawableId: Int = 0,

    @DrawableRes
    var overlayHintDrawableId: Int = 0,

    @DrawableRes
    var videoPlayDrawableId: Int = 0,

    @DrawableRes
    var reportIconDrawableRes: Int = 0,

    @StyleRes
    var headerStyleId: Int = 0,

    @StyleRes
    var titleStyleId: Int = 0,

    @StyleRes
    var subtitleStyleId: Int = 0,

    @StyleRes
    var textStyleId: Int = 0,

    @StyleRes
    var ratingTextStyleId: Int = 0,

    @StyleRes
    var callToActionStyleId: Int = 0,

    @StyleRes
    var overlayCtaStyleId: Int = 0,

    @StyleRes
    var overlayHintStyleId: Int = 0,

    var iconCornerRadius: Float = 0f,

    var isHintDrawableOnTop: Boolean = false,

    var isKeepCallToAction: Boolean = false,

    var isDoubleNativeRenderer: Boolean = false

) : ResourcesModelBuilder<VastResourcesModelBuilder> {

    // copy is shallow: scalar and string fields are fixed in the snapshot, but extras is the same
    // HashMap object. A later addExtra on this builder therefore also shows up in every snapshot
    // built since the last addExtras. Calling build twice gives two equal but distinct instances.
    override fun build(): VastResourcesModelBuilder = copy()

    // Named with a set prefix, like the two Boolean setters at the end, yet it chains the same way
    // as the rest and returns this rather than a new instance.
    fun setKeepCallToAction(isKeepCallToAction: Boolean): VastResourcesModelBuilder {
        this.isKeepCallToAction = isKeepCallToAction
        return this
    }

    // Writes into the current map, so a repeated key keeps only the last resource id. For example,
    // addExtra("a", 1) then addExtra("a", 2) leaves a mapped to 2.
    fun addExtra(key: String, resourceId: Int): VastResourcesModelBuilder {
        extras[key] = resourceId
        return this
    }

    // Replaces the whole map instead of merging: addExtra("a", 1) followed by addExtras(mapOf("b"
    // to 2)) leaves only b=2. The entries are copied into a fresh HashMap, so later changes to the
    // passed map don't reach the builder, and snapshots built earlier keep the old map.
    fun addExtras(resourceIds: Map<String, Int>): VastResourcesModelBuilder {
        this.extras = HashMap(resourceIds)
        return this
    }

    // From here on each setter only assigns its property and returns this. None checks the value,
    // so zero or an id of the wrong resource type is stored as given. Some id setters carry a
    // resource annotation on their parameter and some, like this one, do not, so Android lint
    // checks apply only to the annotated ones.
    fun layoutId(layoutId: Int): VastResourcesModelBuilder {
        this.layoutId = layoutId
        return this
    }

    fun mediaLayoutId(mediaLayoutId: Int): VastResourcesModelBuilder {
        this.mediaLayoutId = mediaLayoutId
        return this
    }

    fun headerId(@IdRes headerId: Int): VastResourcesModelBuilder {
        this.headerId = headerId
        return this
    }

    fun nativeRootId(@IdRes nativeRootId: Int): VastResourcesModelBuilder {
        this.nativeRootId = nativeRootId
        return this
    }

    fun titleId(titleId: Int): VastResourcesModelBuilder {
        this.titleId = titleId
        return this
    }

    fun subtitleId(@IdRes subtitleId: Int): VastResourcesModelBuilder {
        this.subtitleId = subtitleId
        return this
    }

    fun textId(textId: Int): VastResourcesModelBuilder {
        this.textId = textId
        return this
    }

    fun ratingTextId(@IdRes ratingTextId: Int): VastResourcesModelBuilder {
        this.ratingTextId = ratingTextId
        return this
    }

    fun iconImageId(iconImageId: Int): VastResourcesModelBuilder {
        this.iconImageId = iconImageId
        return this
    }

    fun headerIconView(@IdRes headerIconView: Int): VastResourcesModelBuilder {
        this.headerIconView = headerIconView
        return this
    }

    fun callToActionId(callToActionId: Int): VastResourcesModelBuilder {
        this.callToActionId = callToActionId
        return this
    }

    fun overlayGroupId(@IdRes overlayGroupId: Int): VastResourcesModelBuilder {
        this.overlayGroupId = overlayGroupId
        return this
    }

    fun overlayBackgroundId(@IdRes overlayBackgroundId: Int): VastResourcesModelBuilder {
        this.overlayBackgroundId = overlayBackgroundId
        return this
    }

    fun overlayCtaId(@IdRes overlayCtaId: Int): VastResourcesModelBuilder {
        this.overlayCtaId = overlayCtaId
        return this
    }

    fun overlayHintId(@IdRes overlayHintId: Int): VastResourcesModelBuilder {
        this.overlayHintId = overlayHintId
        return this
    }

    fun privacyInformationIconImageId(privacyInformationIconImageId: Int): VastResourcesModelBuilder {
        this.privacyInformationIconImageId = privacyInformationIconImageId
        return this
    }

    fun sponsoredTextId(sponsoredTextId: Int): VastResourcesModelBuilder {
        this.sponsoredTextId = sponsoredTextId
        return this
    }

    fun reportIconViewId(@IdRes reportIconViewId: Int): VastResourcesModelBuilder {
        this.reportIconViewId = reportIconViewId
        return this
    }

    // Empty string is the default for all six text properties, so setting one back to "" cannot be
    // told apart from never setting it.
    fun headerText(headerText: String): VastResourcesModelBuilder {
        this.headerText = headerText
        return this
    }

    fun titleDefaultText(titleDefaultText: String): VastResourcesModelBuilder {
        this.titleDefaultText = titleDefaultText
        return this
    }

    fun subtitleText(subtitleText: String): VastResourcesModelBuilder {
        this.subtitleText = subtitleText
        return this
    }

    fun callToActionDefaultText(callToActionDefaultText: String): VastResourcesModelBuilder {
        this.callToActionDefaultText = callToActionDefaultText
        return this
    }

    fun overlayCtaText(overlayCtaText: String): VastResourcesModelBuilder {
        this.overlayCtaText = overlayCtaText
        return this
    }

    fun overlayHintText(overlayHintText: String): VastResourcesModelBuilder {
        this.overlayHintText = overlayHintText
        return this
    }

    fun backgroundColor(@ColorInt backgroundColor: Int): VastResourcesModelBuilder {
        this.backgroundColor = backgroundColor
        return this
    }

    // The @ColorInt annotation makes lint expect a packed ARGB color here, as for backgroundColor,
    // so passing a color resource id would be flagged.
    fun overlayBackgroundColorId(@ColorInt overlayBackgroundColorId: Int): VastResourcesModelBuilder {
        this.overlayBackgroundColorId = overlayBackgroundColorId
        return this
    }

    fun iconDefaultDrawableId(@DrawableRes iconDefaultDrawableId: Int): VastResourcesModelBuilder {
        this.iconDefaultDrawableId = iconDefaultDrawableId
        return this
    }

    fun headerIconImageDrawableId(@DrawableRes headerIconImageDrawableId: Int): VastResourcesModelBuilder {
        this.headerIconImageDrawableId = headerIconImageDrawableId
        return this
    }

    fun callToActionDrawableId(@DrawableRes callToActionDrawableId: Int): VastResourcesModelBuilder {
        this.callToActionDrawableId = callToActionDrawableId
        return this
    }

    fun overlayCtaDrawableId(@DrawableRes overlayCtaDrawableId: Int): VastResourcesModelBuilder {
        this.overlayCtaDrawableId = overlayCtaDrawableId
        return this
    }

    fun overlayHintDrawableId(@DrawableRes overlayHintDrawableId: Int): VastResourcesModelBuilder {
        this.overlayHintDrawableId = overlayHintDrawableId
        return this
    }

    fun videoPlayDrawableId(@DrawableRes videoPlayDrawableId: Int): VastResourcesModelBuilder {
        this.videoPlayDrawableId = videoPlayDrawableId
        return this
    }

    // Unlike the other drawable setters its name ends in Res, but it stores a drawable resource id
    // the same way.
    fun reportIconDrawableRes(@DrawableRes reportIconDrawableRes: Int): VastResourcesModelBuilder {
        this.reportIconDrawableRes = reportIconDrawableRes
        return this
    }

    fun headerStyleId(@StyleRes headerStyleId: Int): VastResourcesModelBuilder {
        this.headerStyleId = headerStyleId
        return this
    }

    fun titleStyleId(@StyleRes titleStyleId: Int): VastResourcesModelBuilder {
        this.titleStyleId = titleStyleId
        return this
    }

    fun subtitleStyleId(@StyleRes subtitleStyleId: Int): VastResourcesModelBuilder {
        this.subtitleStyleId = subtitleStyleId
        return this
    }

    fun textStyleId(@StyleRes textStyleId: Int): VastResourcesModelBuilder {
        this.textStyleId = textStyleId
        return this
    }

    fun ratingTextStyleId(@StyleRes ratingTextStyleId: Int): VastResourcesModelBuilder {
        this.ratingTextStyleId = ratingTextStyleId
        return this
    }

    fun callToActionStyleId(@StyleRes callToActionStyleId: Int): VastResourcesModelBuilder {
        this.callToActionStyleId = callToActionStyleId
        return this
    }

    fun overlayCtaStyleId(@StyleRes overlayCtaStyleId: Int): VastResourcesModelBuilder {
        this.overlayCtaStyleId = overlayCtaStyleId
        return this
    }

    fun overlayHintStyleId(@StyleRes overlayHintStyleId: Int): VastResourcesModelBuilder {
        this.overlayHintStyleId = overlayHintStyleId
        return this
    }

    // Any float is accepted, including negative values; the default 0f stays when this is never
    // called.
    fun iconCornerRadius(iconCornerRadius: Float): VastResourcesModelBuilder {
        this.iconCornerRadius = iconCornerRadius
        return this
    }

    fun setIsHintDrawableOnTop(isHintDrawableOnTop: Boolean): VastResourcesModelBuilder {
        this.isHintDrawableOnTop = isHintDrawableOnTop
        return this
    }

    // Like setIsHintDrawableOnTop and setKeepCallToAction, this overwrites the previous value, so
    // the last call in a chain wins; unset, each flag stays false.
    fun setIsDoubleNativeRenderer(isDoubleNativeRenderer: Boolean): VastResourcesModelBuilder {
        this.isDoubleNativeRenderer = isDoubleNativeRenderer
        return this
    }
}
