/*
 * Collects the resource ids, texts, colors, style ids, sizes and flags that describe a native ad
 * view, using chained setters, and returns an independent snapshot of them from build. Each
 * with-method and addExtra assigns one property inside apply and returns the same instance. Calls
 * can therefore be chained in any order, and a later call for the same property overwrites an
 * earlier one. The class is both the builder and the product: build returns a data-class copy of
 * itself, so the snapshot has the same type and values. Properties that are never set keep their
 * constructor defaults.
 */
package ads.mediation

/**
 * All properties are mutable vars in the primary constructor, so they can also be set directly or
 * by named arguments, and every one of them takes part in the generated equals, hashCode, toString
 * and copy. Defaults are 0 for ids, colors and padding, 0.0F for the corner radius, empty strings
 * for texts, false for flags and a fresh empty map for extras in each instance.
 */
data class NativeResourcesModelBuilder(
    var layout : Int = 0,
    var titleId : Int = 0,
    var textId : Int = 0,
    var callToActionId : Int = 0,
    var mainImageId : Int = 0,
    var iconImageId : Int = 0,
    var privacyInformationIconImageId : Int = 0,
    var extras : HashMap<String,Int> = hashMapOf(),

    var nativeRootId: Int = 0,
    var nativeAdLayoutId: Int = 0,
    var headerId: Int = 0,
    var subtitleId: Int = 0,
    var ratingTextId: Int = 0,
    var headerIconViewId: Int = 0,
    var reportIconViewId: Int = 0,
    var topControlId: Int = 0,
    var headerText: String = "",
    var titleDefaultText: String = "",
    var subtitleText: String = "",
    var adLayoutBackgroundColor: Int = 0,
    var backgroundColor: Int = 0,
    var topControlBackgroundColor: Int = 0,
    var defaultIconImageDrawableId: Int = 0,
    var headerIconImageDrawableId: Int = 0,
    var callToActionDrawableId: Int = 0,
    var reportIconDrawableRes: Int = 0,
    var headerStyleId: Int = 0,
    var titleStyleId: Int = 0,
    var subtitleStyleId: Int = 0,
    var textStyleId: Int = 0,
    var ratingTextStyleId: Int = 0,
    var callToActionStyleId: Int = 0,
    var iconCornerRadius: Float = 0.0F,
    var adLayoutVerticalPaddingPx: Int = 0,
    var isDoubleNativeRenderer: Boolean = false,
    var isDoubleSubtitleEnabled: Boolean = false,
    var callToActionDefaultText: String = "",
    var overlayCtaText: String = "",
    var overlayHintText: String = "",
    var overlayGroupId: Int = 0,
    var overlayBackgroundId: Int = 0,
    var overlayCtaId: Int = 0,
    var overlayHintId: Int = 0,
    var overlayBackgroundColorId: Int = 0,
    var overlayCtaStyleId: Int = 0,
    var overlayHintStyleId: Int = 0,
    var overlayCtaDrawableId: Int = 0,
    var overlayHintDrawableId: Int = 0,
    var isHintDrawableOnTop: Boolean = false,

    var isKeepCallToAction: Boolean = false

) :Builder<NativeResourcesModelBuilder> {

    // Each setter uses apply, which runs the assignment with this as receiver and returns this, so
    // a call like withTitleId(a).withTextId(b) updates one object. No setter checks its argument,
    // so any Int, including zero or a negative value, is stored as given.
    fun withOverlayHintDrawableId(overlayHintDrawableId: Int) = this.apply { this.overlayHintDrawableId = overlayHintDrawableId }
    fun withOverlayHintId(overlayHintId: Int) = this.apply { this.overlayHintId = overlayHintId }
    fun withOverlayHintStyleId(overlayHintStyleId: Int) = this.apply { this.overlayHintStyleId = overlayHintStyleId }
    fun withOverlayHintText(overlayHintText: String) = this.apply { this.overlayHintText = overlayHintText }
    fun withPrivacyInformationIconImageId(privacyInformationIconImageId: Int) = this.apply { this.privacyInformationIconImageId = privacyInformationIconImageId }
    fun withRatingTextId(ratingTextId: Int) = this.apply { this.ratingTextId = ratingTextId }
    fun withRatingTextStyleId(ratingTextStyleId: Int) = this.apply { this.ratingTextStyleId = ratingTextStyleId }
    fun withReportIconDrawableRes(reportIconDrawableRes: Int) = this.apply { this.reportIconDrawableRes = reportIconDrawableRes }
    fun withReportIconViewId(reportIconViewId: Int) = this.apply { this.reportIconViewId = reportIconViewId }
    // The Boolean setters only record flags, and nothing in this class reads them or makes one
    // depend on another, so double subtitle can be true while double native renderer is false.
    fun withDoubleNativeRenderer(isDoubleNativeRenderer: Boolean) = this.apply { this.isDoubleNativeRenderer = isDoubleNativeRenderer }
    fun withDoubleSubtitleEnabled(isDoubleSubtitleEnabled: Boolean) = this.apply { this.isDoubleSubtitleEnabled = isDoubleSubtitleEnabled }
    fun withHintDrawableOnTop(isHintDrawableOnTop: Boolean) = this.apply { this.isHintDrawableOnTop = isHintDrawableOnTop }


    fun withKeepCallToAction(isKeepCallToAction: Boolean) = this.apply { this.isKeepCallToAction = isKeepCallToAction }
    fun withSubtitleId(subtitleId: Int) = this.apply { this.subtitleId = subtitleId }
    fun withSubtitleStyleId(subtitleStyleId: Int) = this.apply { this.subtitleStyleId = subtitleStyleId }
    fun withSubtitleText(subtitleText: String) = this.apply { this.subtitleText = subtitleText }
    fun withTextId(textId: Int) = this.apply { this.textId = textId }
    fun withTextStyleId(textStyleId: Int) = this.apply { this.textStyleId = textStyleId }
    fun withTitleDefaultText(titleDefaultText: String) = this.apply { this.titleDefaultText = titleDefaultText }
    fun withTitleId(titleId: Int) = this.apply { this.titleId = titleId }
    fun withTitleStyleId(titleStyleId: Int) = this.apply { this.titleStyleId = titleStyleId }
    fun withTopControlBackgroundColor(topControlBackgroundColor: Int) = this.apply { this.topControlBackgroundColor = topControlBackgroundColor }
    fun withAdLayoutBackgroundColor(adLayoutBackgroundColor: Int) = this.apply { this.adLayoutBackgroundColor = adLayoutBackgroundColor }
    fun withTopControlId(topControlId: Int) = this.apply { this.topControlId = topControlId }
    fun withAdLayoutVerticalPaddingPx(adLayoutVerticalPaddingPx: Int) = this.apply { this.adLayoutVerticalPaddingPx = adLayoutVerticalPaddingPx }
    // Writes into the extras map in place. A repeated key replaces the earlier resource id:
    // addExtra("x", 1).addExtra("x", 2) leaves x mapped to 2. Because the map is mutated rather
    // than replaced, entries added after build also appear in copies already built (see build).
    fun addExtra(key:String, resourceId : Int) = this.apply { this.extras[key] = resourceId }
    fun withBackgroundColor(backgroundColor: Int) = this.apply { this.backgroundColor = backgroundColor }
    fun withCallToActionDefaultText(callToActionDefaultText: String) = this.apply { this.callToActionDefaultText = callToActionDefaultText }
    fun withCallToActionDrawableId(callToActionDrawableId: Int) = this.apply { this.callToActionDrawableId = callToActionDrawableId }
    fun withCallToActionId(callToActionId: Int) = this.apply { this.callToActionId = callToActionId }
    fun withCallToActionStyleId(callToActionStyleId: Int) = this.apply { this.callToActionStyleId = callToActionStyleId }
    fun withHeaderIconViewId(headerIconViewId: Int) = this.apply { this.headerIconViewId = headerIconViewId }
    fun withHeaderStyleId(headerStyleId: Int) = this.apply { this.headerStyleId = headerStyleId }
    fun withHeaderId(headerId: Int) = this.apply { this.headerId = headerId }
    fun withHeaderText(headerText: String) = this.apply { this.headerText = headerText }
    fun withDefaultIconImageDrawableId(defaultIconImageDrawableId: Int) = this.apply { this.defaultIconImageDrawableId = defaultIconImageDrawableId }
    // The radius is stored as a Float unchanged, with no unit conversion or range check here.
    fun withIconCornerRadius(iconCornerRadius: Float) = this.apply { this.iconCornerRadius = iconCornerRadius }
    fun withIconImageId(iconImageId: Int) = this.apply { this.iconImageId = iconImageId }
    fun withHeaderIconImageDrawableId(headerIconImageDrawableId: Int) = this.apply { this.headerIconImageDrawableId = headerIconImageDrawableId }
    // Unlike the other with-methods, the parameter name differs from the property it sets: it
    // writes the layout property.
    fun withLayoutId(layoutId: Int) = this.apply { this.layout = layoutId }
    fun withNativeAdLayoutId(nativeAdLayoutId: Int) = this.apply { this.nativeAdLayoutId = nativeAdLayoutId }
    fun withNativeRootId(nativeRootId: Int) = this.apply { this.nativeRootId = nativeRootId }
    fun withOverlayBackgroundColorId(overlayBackgroundColorId: Int) = this.apply { this.overlayBackgroundColorId = overlayBackgroundColorId }
    fun withOverlayBackgroundId(overlayBackgroundId: Int) = this.apply { this.overlayBackgroundId = overlayBackgroundId }
    fun withOverlayCtaDrawableId(overlayCtaDrawableId: Int) = this.apply { this.overlayCtaDrawableId = overlayCtaDrawableId }
    fun withOverlayCtaId(overlayCtaId: Int) = this.apply { this.overlayCtaId = overlayCtaId }
    fun withOverlayCtaStyleId(overlayCtaStyleId: Int) = this.apply { this.overlayCtaStyleId = overlayCtaStyleId }
    fun withOverlayCtaText(overlayCtaText: String) = this.apply { this.overlayCtaText = overlayCtaText }
    fun withOverlayGroupId(overlayGroupId: Int) = this.apply { this.overlayGroupId = overlayGroupId }

    // copy() with no arguments duplicates every property value into a new instance, so later
    // setter calls on the builder leave the returned model's Int, Float, String and Boolean values
    // unchanged. The copy is shallow: the extras HashMap reference is shared, so addExtra on
    // either object is seen by both.
    override fun build(): NativeResourcesModelBuilder {
        return copy()
    }

}
