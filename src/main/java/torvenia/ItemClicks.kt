package torvenia

import android.view.MenuItem
import androidx.annotation.CheckResult
import androidx.appcompat.widget.PopupMenu
import reactive.Observable2

object ItemClicks {

    /**
     * Static entry point for Java callers; same result as the PopupMenu extension.
     */
    @CheckResult
    @JvmStatic
    fun itemClicks(popupMenu: PopupMenu): Observable2<MenuItem> {
        return popupMenu.itemClicks()
    }

}
