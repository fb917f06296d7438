/*
 * Declares a view controller that also exposes a layout resource id, with EMPTY_LAYOUT_ID (0)
 * meaning no layout.
 */
package mobi.garlavel.studio.export

import androidx.annotation.LayoutRes
import mobi.garlavel.arch.ViewController
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
interface ImportParserViewController : ViewController {
    companion object {
        const val EMPTY_LAYOUT_ID = 0
    }

    @get:LayoutRes
    val layoutId: Int
}
