/*
 * Wraps the inflated loading layout as an MVIKotlin view whose only output is a BackClicked event
 * when the close button is tapped.
 */
package mobi.garlavel.boost.ui.loading.view

import android.view.View
import com.arkivanov.mvikotlin.core.view.BaseMviView
import dev.chrisbanes.insetter.Insetter
import dev.chrisbanes.insetter.windowInsetTypesOf
import mobi.garlavel.boost.R
import mobi.garlavel.boost.ui.loading.view.LoadingPremiumProfileView.Model
import mobi.garlavel.boost.ui.loading.view.LoadingPremiumProfileView.UiEvents

class LoadingPremiumProfileViewImpl(
    root: View
) : BaseMviView<Model, UiEvents>(), LoadingPremiumProfileView {

    /**
     * findViewById runs during construction, so root must already contain ivCloseScreen. Otherwise
     * assigning the result to this non-null property throws.
     */
    private val closeButton: View = root.findViewById(R.id.ivCloseScreen)

    init {
        // Adds the status bar inset to the close button's top margin, so the button sits below the
        // status bar when content is drawn behind it.
        Insetter
            .builder()
            .marginTop(
                windowInsetTypesOf(statusBars = true)
            )
            .applyToView(closeButton)
        // Each tap dispatches BackClicked to the subscribers of this view's events.
        closeButton.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        dispatch(UiEvents.BackClicked)
    }
}
