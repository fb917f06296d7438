/*
 * Ties each share row type to a layout whose id doubles as the holder view type.
 */
package app.share.actions

import androidx.annotation.LayoutRes
import com.americasbestpics.R

enum class ShareItemType(@LayoutRes val layoutId: Int) {
    ITEM(R.layout.gallery_share_sheet_item),
    LINEAR_ITEM(R.layout.gallery_share_linear_sheet_item),
    BUTTON(R.layout.gallery_share_sheet_button_item)
}
