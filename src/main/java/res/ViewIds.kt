/*
 * Re-exports fifteen view IDs as compile-time constants, mostly native ad parts such as title,
 * body, icon, brand name, rating bar and call-to-action button. Each constant keeps the name it
 * has in R.
 */
package res

import mobi.garlavel.R

object ViewIds {

    const val ac_btn_call_to_action = R.id.ac_btn_call_to_action

    const val ac_native_ad_icon_image = R.id.ac_native_ad_icon_image

    const val active_media_content = R.id.active_media_content

    const val ad_container = R.id.ad_container

    const val animation = R.id.animation

    const val options_view = R.id.options_view

    const val primary = R.id.primary

    const val rating_bar = R.id.rating_bar

    const val recycler_view = R.id.recycler_view

    const val report_icon = R.id.report_icon

    const val secondary = R.id.secondary

    const val tertiary = R.id.tertiary

    const val tv_brand_name = R.id.tv_brand_name

    const val tv_native_ad_body = R.id.tv_native_ad_body

    const val tv_native_ad_title = R.id.tv_native_ad_title
}
