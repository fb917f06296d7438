/*
 * Relays gallery UI states from callers of updateUiState to subscribers of uiStateObservable
 * through one PublishSubject, so a subscriber sees only states pushed after it subscribed.
 */
package mobi.garlavel.gallery_new.state

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryUIState

@GalleryScope
class GalleryUIStateProvider @Inject constructor() {

    private val uiStateSubject = PublishSubject.create<GalleryUIState>()

    val uiStateObservable: Observable<GalleryUIState> = uiStateSubject

    fun updateUiState(state: GalleryUIState) {
        uiStateSubject.onNext(state)
    }
}
