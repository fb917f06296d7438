/*
 * Hides the soft keyboard when either terms checkbox is clicked while the keyboard is open. attach
 * finds both checkboxes, merges their click streams into one subscription added through
 * addDisposable, and detach clears the stored references. The layout must contain both checkbox
 * ids, since the `!!` calls throw if either lookup returns null.
 */
package mobi.garlavel.social.auth.utils

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.BasePresenter

class CheckBoxesClicksPresenter @Inject constructor(private val keyboardController: KeyboardController) :
    BasePresenter() {
    private var dispatcherHolder: NewBaseControllerViewHolder? = null
    private var termsMailingCheckbox: View? = null
    private var termsAcceptanceCheckBox: View? = null

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        termsMailingCheckbox = view.findViewById(R.id.termsMailingCheckbox)
        termsAcceptanceCheckBox = view.findViewById(R.id.termsAcceptanceCheckBox)
        val holder = NewBaseControllerViewHolder(view)
        // The filter drops clicks made while no keyboard is shown, so those clicks do not call
        // hideKeyboard.
        addDisposable(
            Observable
                .merge(
                    termsMailingCheckbox!!.clicks(),
                    termsAcceptanceCheckBox!!.clicks()
                )
                .filter { unit -> keyboardController.isKeyboardOpened }
                .subscribe { unit -> keyboardController.hideKeyboard(view) })
        dispatcherHolder = holder
    }

    override fun detach() {
        super.detach()
        dispatcherHolder = null
        termsMailingCheckbox = null
        termsAcceptanceCheckBox = null
    }
}
