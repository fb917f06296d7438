/*
 * Binds the warning dialog layout to the MVI contract: the three button clicks are dispatched as
 * contract events, and models handed to renderer pass through a ListenerComposite to a
 * VisibilityBinder that shows or hides the don't-show-again button. The composite is built lazily
 * on the first read of renderer, after the button fields are initialized.
 */
package app.warning.dialog

import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import threading.mainthread.CallbackList
import com.americasbestpics.R
import kotlin.reflect.KMutableProperty0
import mvi.BaseBinderScreen
import mvi.ModelListener
import app.warning.dialog.WarningDialogContract.Event
import app.warning.dialog.WarningDialogContract.Model

/**
 * This is the View for the dialog
 */
class WarningDialogView(
    root: View
) : BaseBinderScreen<Model, Event>(), WarningDialogContract {


    private val hideUnsafeButton = root.findViewById<Button>(R.id.bHideUnsafe).apply {
        setOnClickListener { onHideUnsafeClicked(it) }
    }

    private val okayButton = root.findViewById<Button>(R.id.bOkay).apply {
        setOnClickListener { onOkayClicked(it) }
    }

    private val dontShowAgainButton = root.findViewById<Button>(R.id.bDontShowMeAgain).apply {
        setOnClickListener { onDontShowAgainClicked(it) }
    }

    /**
     * The callbacks for updating the model values
     */
    private val dialogModel: ModelListener<Model> by lazy { buildModel() }

    private fun onHideUnsafeClicked(view: View) {
        dispatch(Event.OnHideUnsafeContentClicked)
    }

    /**
     * The OK button is reported as OnCancelClicked; the contract has no separate ok event.
     */
    private fun onOkayClicked(view: View) {
        dispatch(Event.OnCancelClicked)
    }

    private fun onDontShowAgainClicked(view: View) {
        dispatch(Event.OnDontShowAgainClicked)
    }

    /**
     * A listener that gets called when new model values arrive
     */
    class ListenerComposite :
        CallbackList<Model>(), ModelListener<Model> {

        /**
         * Forwards each model to every registered binder in list order.
         */
        override fun render(model: Model) = items.forEach { it.render(model) }
    }

    private fun buildModel(): ListenerComposite =
        ListenerComposite().apply {
            // Binds the don't-show-again button's isVisible property; the androidx setter makes
            // the button GONE when the value is false.
            this.items.add(VisibilityBinder(dontShowAgainButton::isVisible))
        }

    override val renderer: ModelListener<Model> get() = dialogModel

    /**
     * This is a defensive approach to not update the view when no new values are supplied.
     */
    class VisibilityBinder(
        private val property: KMutableProperty0<Boolean>
    ) : ModelListener<Model> {
        private var lastValue: Boolean? = null

        override fun render(model: Model) {
            val newValue = model.isDontShowAgainVisible
            // The first render always writes the value, since lastValue starts as null; later
            // renders write only when the value differs, so models of true, true, false set the
            // property twice.
            val isInitial = lastValue == null
            val isChanged = newValue != lastValue
            lastValue = newValue

            if (isInitial || isChanged) {
                property.set(newValue)
            }
        }
    }
}
