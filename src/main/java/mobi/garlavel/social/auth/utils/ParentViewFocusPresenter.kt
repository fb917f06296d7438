/*
 * Hides the soft keyboard in two cases: when the attached parent view gains focus while the
 * keyboard is open, and when the fragment-appeared stream emits false. Both subscriptions are
 * registered through addDisposable.
 */
package mobi.garlavel.social.auth.utils

import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding3.view.focusChanges
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.main.FragmentAppearedProvider

@FragmentScope
class ParentViewFocusPresenter @Inject constructor(
    private val keyboardController: KeyboardController,
    private val fragmentAppearedProvider: FragmentAppearedProvider
) : BasePresenter() {
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // Focus changes also fire on losing focus; the filter keeps only gained focus with the
        // keyboard open.
        addDisposable(view.focusChanges()
            .filter { hasFocus -> hasFocus && keyboardController.isKeyboardOpened }
            .subscribe { hasFocus -> keyboardController.hideKeyboard(view) })
        addDisposable(fragmentAppearedProvider.fragmentAppeared
            .filter { aBoolean -> !aBoolean!! }
            .subscribe { aBoolean -> keyboardController.hideKeyboard(view) })
    }
}
