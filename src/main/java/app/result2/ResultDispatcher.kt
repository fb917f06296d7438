/*
 * Applies an image result's drawable straight to a target. FragmentComponent results become the
 * main drawable, CcpaConsentWatcher results become a placeholder, and any other result is ignored.
 */
package app.result2

import image.result.AdRequestDetails
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher
import image.result.FragmentComponent

class ResultDispatcher constructor(
    private val target: DrawableTarget,
    private val result: AdRequestDetails
) : DispatchAction {

    override fun run() {
        when (result) {
            is FragmentComponent -> {
                target.applyDrawable(result.getDrawable())
            }

            is CcpaConsentWatcher -> {
                target.applyPlaceholderDrawable(result.getDrawable())
            }
        }
    }

    class DispatcherFactory : DispatchAction.ActionFactory {

        override fun create(target: DrawableTarget, result: AdRequestDetails): DispatchAction {
            return ResultDispatcher(target, result)
        }


        /**
         * DispatcherFactory holds no state, so any two instances compare equal and share the
         * class-based hash code.
         */
        override fun equals(other: Any?): Boolean = other is DispatcherFactory

        override fun hashCode(): Int = DispatcherFactory::class.java.hashCode()
    }
}
