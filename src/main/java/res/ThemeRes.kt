/*
 * Re-exports the gifts popup bottom sheet dialog style as a constant.
 */
package res

import mobi.garlavel.R

object ThemeRes {

    const val gifts_popup_theme = R.style.GiftsPopupBottomSheetDialog
}
