/*
 * Screen contract: the model holds the adapter items, and the single action carries the clicked
 * action type.
 */
package app.share.ui

import app.actionsheet.ActionType
import links.AdapterItem
import mvi.MviContract

interface ShareActionsView : MviContract<ShareActionsView.Model, ShareActionsView.Action> {

    data class Model(
        val items: List<AdapterItem>
    )

    sealed class Action {
        data class OnActionClicked(val actionType: ActionType) : Action()
    }
}
