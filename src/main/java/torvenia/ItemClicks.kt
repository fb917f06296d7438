/*
 * Static entry point for Java callers that delegates to the PopupMenu extension.
 */
package torvenia

import android.view.MenuItem
import androidx.annotation.CheckResult
import androidx.appcompat.widget.PopupMenu
import io.reactivex.Observable

object ItemClicks {

    @CheckResult
    @JvmStatic
    fun itemClicks(popupMenu: PopupMenu): Observable<MenuItem> {
        return popupMenu.itemClicks()
    }

}
