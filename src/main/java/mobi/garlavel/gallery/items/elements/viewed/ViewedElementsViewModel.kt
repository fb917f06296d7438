/*
 * Sends a viewed report for an id, retries it with exponential backoff, and delivers the result on
 * the main thread to an observer obtained for that id.
 */
package mobi.garlavel.gallery.items.elements.viewed

import co.`milavia`.bricks.rx.exponentialBackoff
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.model.ObserversViewModel

class ViewedElementsViewModel(
    private val repository: ViewedElementsRepository
) : ObserversViewModel<Unit>() {

    fun putViewedElement(id: String) {
        repository.putViewedElement(id)
            .exponentialBackoff()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getOrCreateObserver(id))
    }
}
