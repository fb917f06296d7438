/*
 * Describes the GDPR screen's state as a flat list of adapter items. It also defines the click
 * events the view sends to its binder.
 */
package app.gdpr.ui

import links.AdapterItem
import mvi.MviContract

interface GdprContract : MviContract<GdprContract.Model, GdprContract.ViewEvent> {

    data class Model(
        val items: List<AdapterItem>
    )

    sealed class ViewEvent {
        object CustomizeClicked : ViewEvent()
        object RejectAllClicked : ViewEvent()
        object AcceptAllClicked : ViewEvent()
        data class QuestionClicked(
            val id: Int
        ): ViewEvent()
    }
}
