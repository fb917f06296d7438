/*
 * Turns a PopupMenu's item clicks into an Observable; each subscription installs a listener that
 * forwards clicked items and removes itself on disposal.
 */
package torvenia

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import app.chat.threading.checkMainThread
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class ItemClickObservable(private val view: PopupMenu) : Observable<MenuItem>() {
    override fun subscribeActual(observer: Observer<in MenuItem>) {
        // When checkMainThread returns false, no listener is installed.
        if (!checkMainThread(observer)) return
        val disposable = MenuItemClickListener(view, observer)
        // onSubscribe comes before the listener is set, so the observer can dispose before any
        // click arrives.
        observer.onSubscribe(disposable)
        view.setOnMenuItemClickListener(disposable)
    }

    private class MenuItemClickListener(
            private val popupMenu: PopupMenu,
            private val observer: Observer<in MenuItem>
    ) : MainThreadDisposable(), PopupMenu.OnMenuItemClickListener {

        override fun onMenuItemClick(item: MenuItem): Boolean {
            if (!isDisposed) observer.onNext(item)
            // The click is always reported as handled, even after disposal.
            return true
        }

        /**
         * MainThreadDisposable runs this on the main thread.
         */
        override fun onDispose() {
            popupMenu.setOnMenuItemClickListener(null)
        }
    }

}
