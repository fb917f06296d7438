/*
 * Turns a content loading state and a thumbnail state into the visibility of the progress, content
 * and error areas on one GarlaVelLoaderStateView. applyStates is the only public entry point. It
 * picks either the thumbnail's status or the content state to drive the view. When a thumbnail is
 * shown without blur, the content state is first upgraded to a "while shown" variant, so the
 * content area stays visible during loading or error. The class keeps no mutable state of its own,
 * so each call depends only on its two arguments.
 */
package mobi.garlavel.gallery_new.items.controllers

import mobi.garlavel.gallery.items.controllers.ContentState
import mobi.garlavel.gallery.items.controllers.ErrorState
import mobi.garlavel.gallery.items.controllers.ErrorWhileShowingState
import mobi.garlavel.gallery.items.controllers.GarlaVelLoaderStateView
import mobi.garlavel.gallery.items.controllers.LoadingState
import mobi.garlavel.gallery.items.controllers.LoadingWhileShownState
import mobi.garlavel.gallery.items.controllers.ShownState
import mobi.garlavel.gallery.items.controllers.UndefinedState
import mobi.garlavel.gallery.items.controllers.thumb.ImmutableThumbState
import mobi.garlavel.gallery.items.controllers.thumb.ThumbStatus

/**
 * progressDelayMillis is used only by LoadingWhileShownState.
 */
class NewGarlaVelLoaderViewControllerStatesMerger(
    private val stateView: GarlaVelLoaderStateView,
    private val progressDelayMillis: Long
) {
    //region Content State
    private fun applyContentState(stateView: GarlaVelLoaderStateView, contentState: ContentState) {
        // Every branch sets all three visibilities except UndefinedState, so the view never keeps
        // a stale flag from an earlier state.
        when (contentState) {
            LoadingState -> {
                stateView.setProgressVisibility(true)
                stateView.setContentVisibility(true)
                stateView.setErrorVisibility(false)
            }
            LoadingWhileShownState -> {
                stateView.setContentVisibility(true)
                // Unlike LoadingState, progress goes through the overload that takes
                // progressDelayMillis, because the content is already on screen here.
                stateView.setProgressVisibility(true, progressDelayMillis)
                stateView.setErrorVisibility(false)
            }
            ShownState -> {
                stateView.setProgressVisibility(false)
                stateView.setContentVisibility(true)
                stateView.setErrorVisibility(false)
            }
            is ErrorState -> {
                stateView.setProgressVisibility(false)
                stateView.setContentVisibility(false)
                stateView.setErrorVisibility(true)
            }
            is ErrorWhileShowingState -> {
                // The error shows on top of visible content, unlike plain ErrorState, which hides
                // the content.
                stateView.setProgressVisibility(false)
                stateView.setContentVisibility(true)
                stateView.setErrorVisibility(true)
            }
            // Leaves whatever visibilities the previous call set.
            UndefinedState -> {
                // do nothing
            }
        }
    }
    //endregion

    //region Thumb state
    private fun applyThumbState(stateView: GarlaVelLoaderStateView, thumbState: ImmutableThumbState) {
        // Content is visible only for SHOWN, and error is never shown on this path; NOT_LOADED and
        // UNDEFINED both hide everything.
        when (thumbState.status) {
            ThumbStatus.LOADING -> {
                stateView.setProgressVisibility(true)
                stateView.setErrorVisibility(false)
                stateView.setContentVisibility(false)
            }
            ThumbStatus.NOT_LOADED -> {
                stateView.setProgressVisibility(false)
                stateView.setErrorVisibility(false)
                stateView.setContentVisibility(false)
            }
            ThumbStatus.SHOWN -> {
                stateView.setProgressVisibility(false)
                stateView.setErrorVisibility(false)
                stateView.setContentVisibility(true)
            }
            ThumbStatus.UNDEFINED -> {
                stateView.setProgressVisibility(false)
                stateView.setErrorVisibility(false)
                stateView.setContentVisibility(false)
            }
        }
    }
    //endregion

    //region Mediator (merger), adjusters
    private fun adjustContentForThumb(
        contentState: ContentState,
        thumbState: ImmutableThumbState
    ): ContentState {
        // With a SHOWN thumbnail, LoadingState becomes LoadingWhileShownState, and
        // ErrorState(code, text) becomes ErrorWhileShowingState with the same code and text; any
        // other pair is returned unchanged.
        return if (thumbState.status == ThumbStatus.SHOWN) {
            when (contentState) {
                LoadingState -> LoadingWhileShownState
                is ErrorState -> ErrorWhileShowingState(
                    contentState.code,
                    contentState.text
                )
                else -> contentState
            }
        } else {
            contentState
        }
    }
    //endregion

    //region Apply
    private fun applyStatesWithThumb(
        stateView: GarlaVelLoaderStateView,
        contentState: ContentState,
        thumbState: ImmutableThumbState
    ) {
        // No thumbnail uses the raw content state. A blurred thumbnail uses only the thumbnail
        // status and ignores the content state. An unblurred thumbnail uses the content state
        // adjusted for the thumbnail.
        if (thumbState.shouldShowThumb) {
            if (thumbState.needToBlur) {
                applyThumbState(stateView, thumbState)
            } else {
                applyContentState(stateView, adjustContentForThumb(contentState, thumbState))
            }
        } else {
            applyContentState(stateView, contentState)
        }
    }

    /**
     * Applies to the stateView given in the constructor.
     */
    fun applyStates(contentState: ContentState, thumbState: ImmutableThumbState) {
        applyStatesWithThumb(stateView, contentState, thumbState)
    }
    //endregion
}
