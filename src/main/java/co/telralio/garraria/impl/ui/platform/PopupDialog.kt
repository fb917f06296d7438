/*
 * Bottom-sheet dialog whose onBackPressed has an empty body, so a back press does not cancel or
 * dismiss it.
 */
package co.telralio.garraria.impl.ui.platform

import android.content.Context
import com.google.android.material.bottomsheet.BottomSheetDialog

class PopupDialog internal constructor(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // dismiss prohibited
    }
}
