/*
 * Each call makes a new Observable, and nothing is registered until subscription.
 */
package torvenia

import android.view.MenuItem
import androidx.annotation.CheckResult
import androidx.appcompat.widget.PopupMenu
import io.reactivex.Observable

@CheckResult
fun PopupMenu.itemClicks(): Observable<MenuItem> {
    return ItemClickObservable(this)
}
