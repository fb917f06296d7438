/*
 * Maps native-ad layout names to layout resource IDs as compile-time constants; several names
 * resolve to the same resource.
 */
package res

import mobi.garlavel.R

object LayoutIds {

    /**
     * This and the next five names all resolve to the same mediation native ad root layout.
     */
    const val nativeRootView = R.layout.applovin_mediation_native_ad_root

    const val ac_native_ad_entire_view_with_mc = R.layout.applovin_mediation_native_ad_root

    const val ac_native_ad_entire_vertical_view = R.layout.applovin_mediation_native_ad_root

    const val ac_native_ad_entire_vertical_view_with_media_content = R.layout.applovin_mediation_native_ad_root

    const val native_ad_entire_view_fullscreen_mediation_sup = R.layout.applovin_mediation_native_ad_root

    const val native_ad_entire_view_fullscreen_mediation_super = R.layout.applovin_mediation_native_ad_root

    /**
     * The comments and replies names share one comments root layout.
     */
    const val nativeRootViewComments = R.layout.applovin_mediation_comments_native_ad_root

    const val nativeRootViewReplies = R.layout.applovin_mediation_comments_native_ad_root

    /**
     * From here on, every name points to a different layout.
     */
    const val native_ad_entire_view_comments = R.layout.native_ad_comment_item_view

    const val native_ad_entire_view_mediation_new = R.layout.new_native_ad

    const val native_ad_entire_view_with_media_content = R.layout.double_native_ad_horizontal

    const val native_ad_entire_view_mediation_vertical = R.layout.free_scroll_native_ad_inline

    const val native_ad_entire_view_vertical_with_media_content = R.layout.double_native_ad_vertical

    const val native_ad_entire_view_fullscreen_mediation = R.layout.native_fullscreen_rich_media
}
