/*
 * Exposes the view ids of the native ad call-to-action and its two containers from R as
 * compile-time constants.
 */
package galleryresources

import mobi.garlavel.R

object CtaViewIds {

    const val gallery_viewholder_native_ad_cta = R.id.gallery_viewholder_native_ad_cta

    const val gallery_viewholder_native_ad_cta_first_container = R.id.gallery_viewholder_native_ad_cta_first_container

    const val gallery_viewholder_native_ad_cta_second_container = R.id.gallery_viewholder_native_ad_cta_second_container
}
