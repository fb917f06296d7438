/*
 * Re-exports one comment native ad item layout ID as a constant.
 */
package resources

import mobi.garlavel.R

object ResourceBindings {

    const val nativeAdLayout = R.layout.native_ad_comment_google_item_view
}
