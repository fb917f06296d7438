/*
 * Defines a closed set of events that carry an interstitial action type, plus a NoAction singleton
 * for when nothing happened.
 */
package app.actions

import mobi.garlavel.interstitial.action.model.InterstitialActionType

public sealed class ActionEvent {
    public data class AdsViewed(val actionType: InterstitialActionType) : ActionEvent()

    public data class ActionClicked(val actionType: InterstitialActionType) : ActionEvent()

    public data class DoingDefaultContentAction(private val actionType: InterstitialActionType) : ActionEvent()

    public object NoAction : ActionEvent()
}
