/*
 * Hides the sign-up title, login question, login link and description while the keyboard is open,
 * and shows them again when it closes, animating the change on the root view. attach collects the
 * views and subscribes to keyboard changes. detach ends running transitions and drops the
 * references.
 */
package mobi.garlavel.social.auth.register.ab

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import app.ui.ViewUtils.setViewsVisible
import app.util6.observeKeyboard
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.di.scope.FragmentScope

@FragmentScope
class ViewsVisibilityPresenter @Inject constructor(
    private val keyboardController: KeyboardController
) : BasePresenter() {

    private var formContainer: ViewGroup? = null
    private var hiddenOnKeyboardViews: Array<View?> = emptyArray()

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        formContainer = view.findViewById(R.id.newAuthSignUpRoot)
        hiddenOnKeyboardViews = arrayOf(
            view.findViewById(R.id.signupTitle),
            view.findViewById(R.id.loginQuestion),
            view.findViewById(R.id.moveToLogin),
            view.findViewById(R.id.signupDescription)
        )
        // distinctUntilChanged skips repeated states, so open, open, closed gives two updates, not
        // three; the updates are handled on the main thread because they touch views.
        addDisposable(keyboardController.observeKeyboard()
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isKeyboardOpened -> updateFormState(isKeyboardOpened) })
    }

    override fun detach() {
        super.detach()
        formContainer?.let { TransitionManager.endTransitions(it.rootView as ViewGroup) }
        formContainer = null
        hiddenOnKeyboardViews = emptyArray()
    }

    private fun updateFormState(isKeyboardOpened: Boolean) {
        formContainer?.let { TransitionManager.beginDelayedTransition(it.rootView as ViewGroup) }
        // The views get the inverse of the keyboard state, visible when it is closed and hidden
        // when it is open.
        setViewsVisible(!isKeyboardOpened, *hiddenOnKeyboardViews)
    }
}
