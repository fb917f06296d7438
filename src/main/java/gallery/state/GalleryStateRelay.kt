/*
 * Relays ReportViewState values: accept pushes into a SubjectRelay, and state exposes that same
 * relay as an Observable for subscribers.
 */
package gallery.state

import app.gallery2.ReportViewState
import io.reactivex.Observable
import relay.SubjectRelay

class GalleryStateRelay {

	private val stateRelay = SubjectRelay.create<ReportViewState>()
	val state: Observable<ReportViewState> = stateRelay

	fun accept(state: ReportViewState) = stateRelay.accept(state)
}
