/*
 * Output side of the dialog: the stream of view states the screens render.
 */
package mobi.garlavel.dialog.user.model

import io.reactivex.Observable
import mobi.garlavel.dialog.user.data.ViewState

interface UserDataDialogViewStateProvider {
    fun getViewState(): Observable<ViewState>
}
