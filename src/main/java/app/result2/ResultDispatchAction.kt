/*
 * Applies an image result to a target. It packs the target's previous drawable, the new drawable,
 * the attempt count and the retry flag into an ActionType.
 */
package app.result2

import image.drawable.ActionType
import image.result.AdRequestDetails
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher
import image.result.FragmentComponent

class ResultDispatchAction(
    private val target: DrawableTarget,
    private val result: AdRequestDetails,
    val attempt: Int,
    val isRetry: Boolean
) : DispatchAction {

    override fun run() {
        // Animation is turned off only for a terminal FragmentComponent result; a
        // CcpaConsentWatcher result always keeps it on.
        val inhibitAnimation = result is FragmentComponent && result.isTerminal()
        val action = ActionType(
            target.drawable,
            result.getDrawable(),
            result.request.destinationAdId,
            attempt,
            !inhibitAnimation,
            isRetry
        )
        // A result of neither type is ignored and nothing is applied.
        when (result) {
            is FragmentComponent -> {
                target.applyDrawable(action)
            }

            is CcpaConsentWatcher -> {
                target.applyPlaceholderDrawable(action)
            }
        }
    }
}
