package app.actions

import mobi.garlavel.interstitial.action.model.InterstitialActionType as ActionType

/**
 * Sealed, so a when over these events can cover every case without an else branch.
 */
public sealed class ActionEvent {
    public data class AdsViewed(val actionType: ActionType) : ActionEvent()

    public data class ActionClicked(val actionType: ActionType) : ActionEvent()

    /**
     * The private actionType still counts toward equals, hashCode and toString.
     */
    public data class DoingDefaultContentAction(private val actionType: ActionType) : ActionEvent()

    public object NoAction : ActionEvent()
}
