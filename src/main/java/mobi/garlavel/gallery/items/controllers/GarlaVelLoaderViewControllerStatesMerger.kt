/*
 * Translates GarlaVelLoaderViewController's enum content state into state objects. It hands each
 * one, together with the thumb state, to a NewGarlaVelLoaderViewControllerStatesMerger built once
 * from the same state view and progress delay. Both error states are created with two null
 * arguments.
 */
package mobi.garlavel.gallery.items.controllers

import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState
import mobi.garlavel.gallery_new.items.controllers.NewGarlaVelLoaderViewControllerStatesMerger

class GarlaVelLoaderViewControllerStatesMerger(
    stateView: GarlaVelLoaderStateView,
    progressDelayMillis: Long
) {
    private val merger = NewGarlaVelLoaderViewControllerStatesMerger(stateView, progressDelayMillis)

    fun applyStates(contentState: GarlaVelLoaderViewController.ContentState, thumbState: ImmutableThumbState) {
        // The when has no else branch, so a new enum value will not compile until it is mapped
        // here.
        val state = when (contentState) {
            GarlaVelLoaderViewController.ContentState.UNDEFINED -> UndefinedState
            GarlaVelLoaderViewController.ContentState.LOADING -> LoadingState
            GarlaVelLoaderViewController.ContentState.ERROR -> ErrorState(null, null)
            GarlaVelLoaderViewController.ContentState.SHOWN -> ShownState
            GarlaVelLoaderViewController.ContentState.ERROR_WHILE_SHOWN -> ErrorWhileShowingState(null, null)
            GarlaVelLoaderViewController.ContentState.LOADING_WHILE_SHOWN -> LoadingWhileShownState
        }
        merger.applyStates(state, thumbState)
    }
}
