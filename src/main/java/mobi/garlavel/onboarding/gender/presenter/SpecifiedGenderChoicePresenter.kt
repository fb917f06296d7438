/*
 * Runs a gender-choice dialog: it sets the dialog texts, then merges the female, male and typed
 * "other" answers into one debounced stream that ends in genderChosen. A separate button swaps
 * itself out for the text field and done button, so the "other" answer needs that step first. The
 * typed text also drives the done button's activated look and clears the field's error. Every
 * subscription goes to addDisposable, and attachInternal must set texts before binding.
 */
package mobi.garlavel.onboarding.gender.presenter

import android.os.Bundle
import android.view.View
import android.widget.TextView
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.app.controllers.InstallationHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.onboarding.gender.interactions.GenderChoiceInteractions
import mobi.garlavel.view.MultifunctionalEditText

class SpecifiedGenderChoicePresenter @Inject constructor(
    private val genderChoiceInteractions: GenderChoiceInteractions,
    private val keyboardController: KeyboardController
) : SimpleViewPresenter(), TypedGenderChoicePresenter {
    private fun bindGenderChoice(holder: NewBaseControllerViewHolder) {
        // Each button's clicks map to a fixed string. The `!!` throws if the view is not in the
        // container.
        val femaleSignal = holder.containerView?.findViewById<View>(R.id.tvGenderFemaleButton)!!.clicks().map { "female" }
        val maleSignal = holder.containerView?.findViewById<View>(R.id.tvGenderMaleButton)!!.clicks().map { "male" }
        val otherSignal = holder.containerView?.findViewById<View>(R.id.tvDoneButton)!!.clicks()
            .doOnNext {
                val gender = holder.containerView?.findViewById<MultifunctionalEditText>(R.id.etvGender)!!
                if (gender.text.isBlank()) {
                    gender.setMessageText(R.string.user_data_dialog_gender_error_text)
                    gender.setState(MultifunctionalEditText.State.ERROR)
                    focusInputAndShowKeyboard()
                }
            }
            .filter {
                holder.containerView?.findViewById<MultifunctionalEditText>(R.id.etvGender)!!
                    .text.isNotBlank()
            }
            .map { "other" }
        // The debounce keeps only the last choice after 500 ms of quiet. For example, tapping
        // female and then male 200 ms later sends only "male", 500 ms after the second tap.
        val signal = Observable.merge(femaleSignal, maleSignal, otherSignal)
            .debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { gender ->
                genderChoiceInteractions.genderChosen(gender)
            }
        addDisposable(signal)
        // This button emits no gender. It only reveals the free-text input, so the done button
        // becomes usable only after it is pressed.
        val otherGenderButtonSignal = holder.containerView?.findViewById<View>(R.id.tvGenderOtherButton)!!
            .clicks()
            .subscribe {
                ViewUtils.setVisibility(arrayOf(holder.containerView?.findViewById<View>(R.id.tvGenderOtherButton)), isVisible = false)
                ViewUtils.setVisibility(
                    arrayOf(
                        holder.containerView?.findViewById<View>(R.id.etvGender),
                        holder.containerView?.findViewById<View>(R.id.tvDoneButton)
                    ),
                    isVisible = true
                )
                focusInputAndShowKeyboard()
            }
        addDisposable(otherGenderButtonSignal)
    }

    /**
     * Focus and keyboard are requested only when not already present, so repeated taps on a blank
     * field don't re-show them.
     */
    private fun focusInputAndShowKeyboard() {
        // This looks up the field through viewHolder rather than a passed holder, so it relies on
        // the presenter being attached.
        val gender = viewHolder.containerView?.findViewById<MultifunctionalEditText>(R.id.etvGender)!!
        if (!gender.hasFocus()) {
            gender.requestFocus()
        }
        if (!keyboardController.isKeyboardOpened()) {
            keyboardController.showKeyboard(gender)
        }
    }

    private fun bindGenderEdit(holder: NewBaseControllerViewHolder) {
        val genderEdit = holder.containerView?.findViewById<MultifunctionalEditText>(R.id.etvGender)!!.editText
        // The done button is not disabled, only marked activated when the text is non-blank. Blank
        // input is caught by the click chain instead.
        val genderSignal = genderEdit.textChanges().subscribe { gender ->
            val doneButtonActivation = gender.isNotBlank()
            holder.containerView?.findViewById<TextView>(R.id.tvDoneButton)!!.isActivated = doneButtonActivation
            // The error is cleared only once text is non-blank. Emptying the field again leaves
            // the state as it is until the next done click.
            if (doneButtonActivation) {
                val showedGenderOrPhone = holder.containerView?.findViewById<MultifunctionalEditText>(R.id.etvGender)!!
                showedGenderOrPhone.setMessageText("")
                showedGenderOrPhone.setState(MultifunctionalEditText.State.DEFAULT)
            }
        }
        addDisposable(genderSignal)
    }

    private fun applyGenderTexts(holder: NewBaseControllerViewHolder) {
        holder.containerView?.findViewById<TextView>(R.id.tvDialogTitle)!!.setText(R.string.user_data_dialog_gender_title_text_2)
        holder.containerView?.findViewById<TextView>(R.id.tvDialogDescription)!!.setText(R.string.user_data_dialog_description_text_2)
        holder.containerView?.findViewById<TextView>(R.id.tvGenderFemaleButton)!!.setText(R.string.user_data_dialog_female_gender_button_text_2)
        holder.containerView?.findViewById<TextView>(R.id.tvGenderMaleButton)!!.setText(R.string.user_data_dialog_male_gender_button_text_2)
        holder.containerView?.findViewById<TextView>(R.id.tvGenderOtherButton)!!.setText(R.string.user_data_dialog_specify_another)
        // New installations continue to the next onboarding step, others finish here
        val doneButtonText = if (InstallationHelper.isNewInstallation()) {
            R.string.user_data_dialog_age_next_button_text
        } else {
            R.string.user_data_dialog_age_done_button_text
        }
        holder.containerView?.findViewById<TextView>(R.id.tvDoneButton)!!.setText(doneButtonText)
    }

    /**
     * Texts are applied first so the done label is set before any click bindings exist.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        applyGenderTexts(this)
        bindGenderChoice(this)
        bindGenderEdit(this)
    }
}
