/*
 * Contract for attaching to a view, applying a bottom padding, and restoring the original padding.
 */
package mobi.garlavel.main.menu.regular.botomnavigation.fragmentController

import android.view.View

interface BottomNavigationViewPaddingController {
    fun attach(view: View)

    fun detach()

    fun applyBottomPaddingForView()

    fun restoreOriginalBottomPadding()
}
