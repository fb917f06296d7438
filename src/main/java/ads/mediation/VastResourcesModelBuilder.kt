/*
 * Collects layout, view, text, color, drawable and style settings into one mutable data class,
 * mostly as Int resource identifiers plus a few strings, flags, a float and a vertical padding
 * value. Callers chain with* methods, each of which mutates this same object and returns it, then
 * call build() to get a copy() of the current values. Because the result is the same data class,
 * it can itself be mutated further or used as a builder again. Fields never set keep their
 * constructor defaults: 0, the empty string, false or an empty map.
 */
package ads.mediation

/**
 * Every field is a constructor property, so equals, hashCode, toString and copy cover all of them.
 * copy() copies references only, so the extras map is the same HashMap instance in the builder and
 * in every model built from it, and a put on one is seen by all. No with* method exists for
 * extras, so it is set only through the constructor or the public var.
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
    var extras: HashMap<String, Int> = hashMapOf(),
    var headerId: Int = 0,
    var nativeRootId: Int = 0,
    var subtitleId: Int = 0,
    var ratingTextId: Int = 0,
    var headerIconView: Int = 0,
    var overlayGroupId: Int = 0,
    var overlayBackgroundId: Int = 0,
    var overlayCtaId: Int = 0,
    var overlayHintId: Int = 0,
    var reportIconViewId: Int = 0,
    var headerText: String = "",
    var titleDefaultText: String = "",
    var subtitleText: String = "",
    var callToActionDefaultText: String = "",
    var overlayCtaText: String = "",
    var overlayHintText: String = "",
    var adLayoutBackgroundColor: Int = 0,
    var backgroundColor: Int = 0,
    var overlayBackgroundColorId: Int = 0,
    var iconDefaultDrawableId: Int = 0,
    var headerIconImageDrawableId: Int = 0,
    var callToActionDrawableId: Int = 0,
    var overlayCtaDrawableId: Int = 0,
    var overlayHintDrawableId: Int = 0,
    var videoPlayDrawableId: Int = 0,
    var reportIconDrawableRes: Int = 0,
    var headerStyleId: Int = 0,
    var titleStyleId: Int = 0,
    var subtitleStyleId: Int = 0,
    var textStyleId: Int = 0,
    var ratingTextStyleId: Int = 0,
    var callToActionStyleId: Int = 0,
    var overlayCtaStyleId: Int = 0,
    var overlayHintStyleId: Int = 0,
    var iconCornerRadius: Float = 0f,
    var adLayoutVerticalPaddingPx: Int = 0,
    var isHintDrawableOnTop: Boolean = false,
    var isKeepCallToAction: Boolean = false,
    var isDoubleNativeRenderer: Boolean = false
) : Builder<VastResourcesModelBuilder> {

    // As with each with* method below, apply assigns the argument and returns this instance. A
    // chain such as withLayoutId(a).withTitleId(b) therefore edits one object, a repeated call
    // keeps only the last value, and nothing is validated.
    fun withReportIconDrawableRes(reportIconDrawableRes: Int) = apply {
        this.reportIconDrawableRes = reportIconDrawableRes
    }

    fun withReportIconViewId(reportIconViewId: Int) = apply {
        this.reportIconViewId = reportIconViewId
    }

    // Taking a Boolean lets a caller switch the flag back to false after an earlier true, not only
    // turn it on.
    fun withDoubleNativeRenderer(isDoubleNativeRenderer: Boolean) = apply {
        this.isDoubleNativeRenderer = isDoubleNativeRenderer
    }

    fun withHintDrawableOnTop(isHintDrawableOnTop: Boolean) = apply {
        this.isHintDrawableOnTop = isHintDrawableOnTop
    }

    fun withKeepCallToAction(isKeepCallToAction: Boolean) = apply {
        this.isKeepCallToAction = isKeepCallToAction
    }

    fun withSubtitleId(subtitleId: Int) = apply {
        this.subtitleId = subtitleId
    }

    fun withSubtitleStyleId(subtitleStyleId: Int) = apply {
        this.subtitleStyleId = subtitleStyleId
    }

    // The string is stored as given; passing an empty string leaves the model equal to one where
    // the setter was never called.
    fun withSubtitleText(subtitleText: String) = apply {
        this.subtitleText = subtitleText
    }

    fun withTextId(textId: Int) = apply {
        this.textId = textId
    }

    fun withTextStyleId(textStyleId: Int) = apply {
        this.textStyleId = textStyleId
    }

    fun withTitleDefaultText(titleDefaultText: String) = apply {
        this.titleDefaultText = titleDefaultText
    }

    fun withTitleId(titleId: Int) = apply {
        this.titleId = titleId
    }

    fun withTitleStyleId(titleStyleId: Int) = apply {
        this.titleStyleId = titleStyleId
    }

    fun withVideoPlayDrawableId(videoPlayDrawableId: Int) = apply {
        this.videoPlayDrawableId = videoPlayDrawableId
    }

    fun withHeaderIconImageDrawableId(headerIconImageDrawableId: Int) = apply {
        this.headerIconImageDrawableId = headerIconImageDrawableId
    }

    fun withHeaderIconView(headerIconView: Int) = apply {
        this.headerIconView = headerIconView
    }

    // The color is kept as a raw Int without conversion, and is a separate field from
    // backgroundColor set further below.
    fun withAdLayoutBackgroundColor(adLayoutBackgroundColor: Int) = apply {
        this.adLayoutBackgroundColor = adLayoutBackgroundColor
    }

    fun withHeaderId(headerId: Int) = apply {
        this.headerId = headerId
    }

    // The value is stored as given with no density conversion or range check, so a negative number
    // is kept as is.
    fun withAdLayoutVerticalPaddingPx(adLayoutVerticalPaddingPx: Int) = apply {
        this.adLayoutVerticalPaddingPx = adLayoutVerticalPaddingPx
    }

    fun withHeaderStyleId(headerStyleId: Int) = apply {
        this.headerStyleId = headerStyleId
    }

    fun withBackgroundColor(backgroundColor: Int) = apply {
        this.backgroundColor = backgroundColor
    }

    fun withHeaderText(headerText: String) = apply {
        this.headerText = headerText
    }

    // Returns an independent snapshot of the current configuration.
    override fun build(): VastResourcesModelBuilder = copy()

    // Any Float is accepted, including negative values or NaN; nothing here clamps it.
    fun withIconCornerRadius(iconCornerRadius: Float) = apply {
        this.iconCornerRadius = iconCornerRadius
    }

    fun withCallToActionDefaultText(callToActionDefaultText: String) = apply {
        this.callToActionDefaultText = callToActionDefaultText
    }

    fun withIconDefaultDrawableId(iconDefaultDrawableId: Int) = apply {
        this.iconDefaultDrawableId = iconDefaultDrawableId
    }

    fun withCallToActionDrawableId(callToActionDrawableId: Int) = apply {
        this.callToActionDrawableId = callToActionDrawableId
    }

    fun withIconImageId(iconImageId: Int) = apply {
        this.iconImageId = iconImageId
    }

    fun withCallToActionId(callToActionId: Int) = apply {
        this.callToActionId = callToActionId
    }

    fun withCallToActionStyleId(callToActionStyleId: Int) = apply {
        this.callToActionStyleId = callToActionStyleId
    }

    fun withLayoutId(layoutId: Int) = apply {
        this.layoutId = layoutId
    }

    fun withMediaLayoutId(mediaLayoutId: Int) = apply {
        this.mediaLayoutId = mediaLayoutId
    }

    fun withNativeRootId(nativeRootId: Int) = apply {
        this.nativeRootId = nativeRootId
    }

    // Separate from overlayBackgroundId set by the next method; setting one does not change the
    // other.
    fun withOverlayBackgroundColorId(overlayBackgroundColorId: Int) = apply {
        this.overlayBackgroundColorId = overlayBackgroundColorId
    }

    fun withOverlayBackgroundId(overlayBackgroundId: Int) = apply {
        this.overlayBackgroundId = overlayBackgroundId
    }

    fun withOverlayCtaDrawableId(overlayCtaDrawableId: Int) = apply {
        this.overlayCtaDrawableId = overlayCtaDrawableId
    }

    fun withOverlayCtaId(overlayCtaId: Int) = apply {
        this.overlayCtaId = overlayCtaId
    }

    fun withOverlayCtaStyleId(overlayCtaStyleId: Int) = apply {
        this.overlayCtaStyleId = overlayCtaStyleId
    }

    fun withOverlayCtaText(overlayCtaText: String) = apply {
        this.overlayCtaText = overlayCtaText
    }

    fun withOverlayGroupId(overlayGroupId: Int) = apply {
        this.overlayGroupId = overlayGroupId
    }

    fun withOverlayHintDrawableId(overlayHintDrawableId: Int) = apply {
        this.overlayHintDrawableId = overlayHintDrawableId
    }

    fun withOverlayHintId(overlayHintId: Int) = apply {
        this.overlayHintId = overlayHintId
    }

    fun withOverlayHintStyleId(overlayHintStyleId: Int) = apply {
        this.overlayHintStyleId = overlayHintStyleId
    }

    fun withOverlayHintText(overlayHintText: String) = apply {
        this.overlayHintText = overlayHintText
    }

    // Like the rest of this chain, calling it after build() changes only this builder, not a model
    // already built, for every field except the shared extras map.
    fun withPrivacyInformationIconImageId(privacyInformationIconImageId: Int) = apply {
        this.privacyInformationIconImageId = privacyInformationIconImageId
    }

    fun withRatingTextId(ratingTextId: Int) = apply {
        this.ratingTextId = ratingTextId
    }

    // There is no ordering requirement among the with* calls, since each one touches only its own
    // field.
    fun withRatingTextStyleId(ratingTextStyleId: Int) = apply {
        this.ratingTextStyleId = ratingTextStyleId
    }
}
