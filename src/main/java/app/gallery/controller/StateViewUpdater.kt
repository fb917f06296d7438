/*
 * Maps a content state and a thumb state onto the visibility of a ProgressView's progress
 * indicator, form and content areas. update picks one of three paths. A blurred thumb is rendered
 * by thumb status alone. An unblurred thumb lets the content state through after adjusting it.
 * With no thumb, the content state is applied as is.
 */
package app.gallery.controller

import app.paywall.thumb.ThumbState
import app.paywall.thumb.ThumbStatus
import paywall.state.EmptyState
import paywall.state.ErrorState
import paywall.state.ErrorWhileShowingState
import paywall.state.HiddenState
import paywall.state.IdleState
import paywall.state.PaywallState
import paywall.state.ProgressView
import paywall.state.ShownState

internal class StateViewUpdater(
    private val stateView: ProgressView,
    private val progressDelayMillis: Long
) {

    fun update(contentState: PaywallState, thumbState: ThumbState) {
        stateView.applyState(contentState, thumbState)
    }

    private fun ProgressView.applyState(
        contentState: PaywallState,
        thumbState: ThumbState
    ) {
        if (thumbState.isShouldShowThumb) {
            if (thumbState.isNeedToBlur) {
                applyThumbState(thumbState)
            } else {
                // Example: a thumb to show, no blur and status SHOWN turn content ErrorState(code,
                // text) into ErrorWhileShowingState, giving progress off, form on and content on.
                applyContentState(contentState.resolveContentState(thumbState))
            }
        } else {
            applyContentState(contentState)
        }
    }

    // While the thumb is already shown, empty and error states switch to their "over thumb" variants
    private fun PaywallState.resolveContentState(thumbState: ThumbState): PaywallState {
        return if (thumbState.status == ThumbStatus.SHOWN) {
            when (this) {
                EmptyState -> HiddenState
                is ErrorState -> ErrorWhileShowingState(this.code, this.text)
                else -> this
            }
        } else {
            this
        }
    }

    private fun ProgressView.applyContentState(contentState: PaywallState) {
        when (contentState) {
            // IdleState changes nothing and keeps whatever visibility the view already has.
            IdleState -> {}
            EmptyState -> {
                setProgressVisibility(true)
                setFormVisible(true)
                setContentVisible(false)
            }
            HiddenState -> {
                setFormVisible(true)
                // Only HiddenState delays the progress indicator, by the progressDelayMillis given
                // at construction.
                setProgressVisibility(true, progressDelayMillis)
                setContentVisible(false)
            }
            ShownState -> {
                setProgressVisibility(false)
                setFormVisible(true)
                setContentVisible(false)
            }
            is ErrorState -> {
                setProgressVisibility(false)
                setFormVisible(false)
                setContentVisible(true)
            }
            is ErrorWhileShowingState -> {
                setProgressVisibility(false)
                setFormVisible(true)
                setContentVisible(true)
            }
        }
    }

    private fun ProgressView.applyThumbState(thumbState: ThumbState) {
        // Content is hidden for every status. LOADING alone shows progress and SHOWN alone shows
        // the form, while NOT_LOADED and UNDEFINED hide all three.
        when (thumbState.status) {
            ThumbStatus.LOADING -> {
                setProgressVisibility(true)
                setContentVisible(false)
                setFormVisible(false)
            }
            ThumbStatus.NOT_LOADED -> {
                setProgressVisibility(false)
                setContentVisible(false)
                setFormVisible(false)
            }
            ThumbStatus.UNDEFINED -> {
                setProgressVisibility(false)
                setContentVisible(false)
                setFormVisible(false)
            }
            ThumbStatus.SHOWN -> {
                setProgressVisibility(false)
                setContentVisible(false)
                setFormVisible(true)
            }
        }
    }
}
