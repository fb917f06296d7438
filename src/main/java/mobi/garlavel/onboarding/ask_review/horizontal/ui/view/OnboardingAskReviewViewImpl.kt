/*
 * Binds the ask-review popup layout to the MVI view contract. Taps on the two button containers
 * and on the dismiss button are dispatched as UiEvents. Each Model goes to a composite renderer,
 * which passes it to four binders, and each binder owns one widget. The Exit command removes the
 * popup fragment from the activity's fragment manager, finding it by its tag.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.view

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlin.reflect.KMutableProperty0
import mobi.garlavel.R
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView.Model
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView.UiEvent

class OnboardingAskReviewViewImpl(
    root: View,
    private val activity: AppCompatActivity
) : BaseMviView<Model, UiEvent>(), OnboardingAskReviewView {

    private val titleView: TextView = root.findViewById(R.id.textViewOnboardingAskReview)
    private val positiveTextView: TextView = root.findViewById(R.id.textViewPositive)
    private val negativeTextView: TextView = root.findViewById(R.id.textViewNegative)
    private val positiveButtonContainer: ViewGroup = root.findViewById(R.id.lnrButtonPositive)
    private val negativeButtonContainer: ViewGroup = root.findViewById(R.id.lnrButtonNegative)
    private val dismissButton: Button = root.findViewById(R.id.buttonDismiss)
    /**
     * Built on first access of renderer. The dismiss binder gets a bound property reference, so
     * setting that property toggles dismissButton.isVisible directly.
     */
    private val rendererLazy = lazy {
        DiffRenderer().apply {
            binders += DismissVisibilityBinder(dismissButton::isVisible)
            binders += AskReviewTextBinder(titleView)
            binders += PositiveTextBinder(positiveTextView)
            binders += NegativeTextBinder(negativeTextView)
        }
    }

    /**
     * Positive and negative taps are taken on the container ViewGroups rather than on their text
     * views.
     */
    init {
        positiveButtonContainer.setOnClickListener(::onPositiveClicked)
        negativeButtonContainer.setOnClickListener(::onNegativeClicked)
        dismissButton.setOnClickListener(::onDismissClicked)
    }

    /**
     * The View parameter lets this function be passed as a click listener reference.
     */
    private fun onPositiveClicked(view: View) {
        dispatch(UiEvent.PositiveClicked)
    }

    private fun onNegativeClicked(view: View) {
        dispatch(UiEvent.NegativeClicked)
    }

    private fun onDismissClicked(view: View) {
        dispatch(UiEvent.DismissClicked)
    }

    /**
     * Nothing happens if no fragment carries the tag, so a second Exit after the popup is gone
     * does nothing.
     */
    private fun dismissPopup() {
        val fragmentManager = activity.supportFragmentManager
        val fragment = fragmentManager.findFragmentByTag("OnboardingAskReviewPopup")
        fragment?.let {
            fragmentManager.beginTransaction()
                    .apply {
                        remove(fragment)
                        // commitAllowingStateLoss lets the removal run even after the activity has
                        // saved its state, but then the removal can be lost if that saved state is
                        // restored.
                        commitAllowingStateLoss()
                    }
        }
    }

    /**
     * BaseMviView passes each model it is given to this renderer, so the first render creates the
     * binders.
     */
    override val renderer: ViewRenderer<Model>
        get() = rendererLazy.value

    override fun handleCommand(command: OnboardingAskReviewView.Command) {
        when (command) {
            OnboardingAskReviewView.Command.Exit -> dismissPopup()
        }
    }

    /**
     * A composite renderer that calls each binder in turn for every model and keeps no diff state
     * of its own.
     */
    private class DiffRenderer :
        ViewRenderer<Model> {
        /**
         * Filled once in the lazy builder. Render walks the list in insertion order.
         */
        val binders = ArrayList<ViewRenderer<Model>>()

        override fun render(model: Model) {
            binders.forEach {
                it.render(model)
            }
        }
    }

    // Each binder remembers the last value and only pushes it to the view when it changes.
    private class DismissVisibilityBinder(
        private val property: KMutableProperty0<Boolean>
    ) : ViewRenderer<Model> {

        /**
         * Null until the first render, so the first model is always written, even if it matches
         * the button's current visibility. For example, models with true, true, false set the
         * property twice: on the first and third renders.
         */
        private var oldValue: Boolean? = null

        override fun render(model: Model) {
            val newValue = model.isButtonDismissVisible
            val previous = oldValue
            oldValue = newValue
            if (previous == null || newValue != previous) {
                property.set(newValue)
            }
        }
    }

    private class AskReviewTextBinder(
        private val textView: TextView
    ) : ViewRenderer<Model> {

        /**
         * The title text follows the same rule: an equal string on a later render leaves the
         * TextView untouched.
         */
        private var oldValue: String? = null

        override fun render(model: Model) {
            val newValue = model.askReviewText
            val previous = oldValue
            oldValue = newValue
            if (previous == null || newValue != previous) {
                textView.text = newValue
            }
        }
    }

    private class PositiveTextBinder(
        private val textView: TextView
    ) : ViewRenderer<Model> {

        /**
         * Holds the last positive button label that was written.
         */
        private var oldValue: String? = null

        override fun render(model: Model) {
            val newValue = model.buttonPositiveText
            val previous = oldValue
            oldValue = newValue
            if (previous == null || newValue != previous) {
                textView.text = newValue
            }
        }
    }

    private class NegativeTextBinder(
        private val textView: TextView
    ) : ViewRenderer<Model> {

        /**
         * Holds the last negative button label that was written.
         */
        private var oldValue: String? = null

        override fun render(model: Model) {
            val newValue = model.buttonNegativeText
            val previous = oldValue
            oldValue = newValue
            if (previous == null || newValue != previous) {
                textView.text = newValue
            }
        }
    }

}
