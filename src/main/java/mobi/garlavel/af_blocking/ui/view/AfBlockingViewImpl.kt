/*
 * Binds the MVI view to an inflated layout. The renderer diffs each incoming Model and toggles the
 * progress bar only when isInProgress changes from the last rendered value. Commands arrive
 * through handleCommand, where Exit reports the onboarding screen as completed.
 */
package mobi.garlavel.af_blocking.ui.view

import android.view.View
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import mobi.garlavel.R
import mobi.garlavel.onboarding.main.OnboardingScreenInteractions
import mobi.garlavel.util.kotlin.fastLazy
import mobi.garlavel.view.progress.DelayedProgressBar

class AfBlockingViewImpl(
    private val root: View,
    private val onboardingScreenInteractions: OnboardingScreenInteractions
) : BaseMviView<AfBlockingView.Model, Any>(), AfBlockingView {

    /**
     * The lookup is deferred until first use, so root must already contain a DelayedProgressBar
     * with id progressBar when the first model is rendered.
     */
    private val progressBar by fastLazy { root.findViewById<DelayedProgressBar>(R.id.progressBar) }
    override val renderer: ViewRenderer<AfBlockingView.Model> by fastLazy {
        diff<AfBlockingView.Model> {
            diff(get = AfBlockingView.Model::isInProgress, set = ::setProgressVisible)
        }
    }

    internal fun setProgressVisible(isVisible: Boolean) {
        progressBar.isVisible = isVisible
    }

    override fun handleCommand(command: AfBlockingView.Command) {
        when (command) {
            AfBlockingView.Command.Exit -> completeScreen()
        }
    }

    private fun completeScreen() {
        onboardingScreenInteractions.screenCompleted()
    }
}
