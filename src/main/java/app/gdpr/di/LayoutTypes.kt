/*
 * Collects layout resource ids as compile-time constants for the consent screens: the item row
 * layouts, a customize fragment and an info fragment.
 */
package app.gdpr.di

import mobi.garlavel.R

object LayoutTypes {

    const val premiumTitle = R.layout.gdpr_item_premium_title

    const val separatorRow = R.layout.gdpr_item_separator

    /**
     * priceTemplate points at the plain text item layout, not a price-specific one.
     */
    const val priceTemplate = R.layout.gdpr_item_text

    const val linkRoundedItem = R.layout.gdpr_item_link_rounded

    const val thumbTint = R.layout.gdpr_item_thumb_tint

    const val markerItem = R.layout.gdpr_item_marker

    const val moreItem = R.layout.gdpr_item_more

    const val title = R.layout.gdpr_item_title

    const val titleLink = R.layout.gdpr_item_title_link

    const val subtitle = R.layout.gdpr_item_subtitle

    const val illustration = R.layout.gdpr_item_illustration

    /**
     * regularColor maps to the regular switch item layout.
     */
    const val regularColor = R.layout.gdpr_item_switch_regular

    const val switchItem = R.layout.gdpr_item_switch

    const val imageTint = R.layout.gdpr_item_image_tint

    const val link = R.layout.gdpr_item_link

    const val textTitle = R.layout.gdpr_item_text_title

    const val textItem = R.layout.gdpr_item_description

    /**
     * resources holds the customize fragment layout, and INFO holds the info fragment layout.
     */
    const val resources = R.layout.gdpr_customize_fragment

    const val INFO = R.layout.gdpr_info_fragment
}
