/*
 * Switches the user data dialog between a loading indicator, a gender choice and an age entry
 * screen by toggling view visibility and setting the title text. It also animates the title's
 * vertical position when the keyboard opens or closes. A presenter calls these methods as states
 * and keyboard changes arrive.
 */
package mobi.garlavel.dialog.user

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager
import kotlinx.android.synthetic.main.dialog_user_data.*
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder

class UserDataDialogViewHolder(view: View) : NewBaseControllerViewHolder(view) {

    fun showLoading() {
        tvDialogTitle.visibility = View.GONE
        tvDialogDescription.visibility = View.GONE
        sexButtonsGroup.visibility = View.GONE
        ageViewsGroup.visibility = View.GONE
        dpbLoadingView.visibility = View.VISIBLE
    }

    fun showChooseGenderScreen() {
        dpbLoadingView.visibility = View.GONE
        tvDialogTitle.visibility = View.VISIBLE
        tvDialogDescription.visibility = View.VISIBLE
        tvDialogTitle.setText(R.string.user_data_dialog_gender_title_text)
        ageViewsGroup.visibility = View.GONE
        sexButtonsGroup.visibility = View.VISIBLE
    }

    fun showChooseAgeScreen() {
        dpbLoadingView.visibility = View.GONE
        tvDialogTitle.visibility = View.VISIBLE
        tvDialogDescription.visibility = View.VISIBLE
        tvDialogTitle.setText(R.string.user_data_dialog_age_title_text)
        sexButtonsGroup.visibility = View.GONE
        ageViewsGroup.visibility = View.VISIBLE
        // Focus is requested in a posted runnable so that it runs after the visibility changes
        // above have been handled; the presenter's focus listener then opens the keyboard.
        etvAge.post {
            etvAge.requestFocus()
        }
    }

    fun handleKeyboardState(isKeyboardOpened: Boolean) {
        // Starting a delayed transition before the bias changes makes the title move with an
        // animation instead of jumping.
        TransitionManager.beginDelayedTransition(clUserDataDialogRoot)
        // Push the title to the bottom while the keyboard is open, centre it otherwise
        val titleVerticalBias = if (isKeyboardOpened) 1f else 0.5f
        setTitleBias(titleVerticalBias)
    }

    fun setTitleBias(verticalBias: Float) {
        tvDialogTitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
            this.verticalBias = verticalBias
        }
    }

    override fun unbind() {
        // Pending transitions on the root are stopped before the base unbind, so none keeps
        // running on the released views.
        TransitionManager.endTransitions(clUserDataDialogRoot)
        super.unbind()
    }
}
