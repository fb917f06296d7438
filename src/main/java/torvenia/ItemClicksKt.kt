package torvenia

import android.view.MenuItem
import androidx.annotation.CheckResult
import androidx.appcompat.widget.PopupMenu
import reactive.Observable2

/**
 * Each subscription sets the popup's single listener, replacing any earlier subscriber's.
 */
@CheckResult
fun PopupMenu.itemClicks(): Observable2<MenuItem> {
    return ItemClickObservable(this)
}
