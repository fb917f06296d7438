/*
 * Maps each row type to the layout resource that the adapter uses as that row's view type.
 */
package mobi.garlavel.social.share.actions

import androidx.annotation.LayoutRes

import mobi.garlavel.R

enum class SharingItemType(@LayoutRes val layoutId: Int) {
    ITEM(R.layout.gallery_share_sheet_item),
    LINEAR_ITEM(R.layout.gallery_share_linear_sheet_item),
    BUTTON(R.layout.gallery_share_sheet_button_item)
}
