/*
 * Hides the sign-up title, description and login links while the soft keyboard is open and shows
 * them again when it closes, animating each change. attach looks up the views and subscribes to
 * the keyboard stream on the main thread, with repeated states filtered out. It hands the
 * subscription to addDisposable. detach ends running transitions and drops every view reference,
 * so updates are expected only between attach and detach.
 */
package app.signup.form

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import mobi.garlavel.KeyboardController
import app.ui.ViewUtils.setViewsVisible
import app.util6.observeKeyboard
import com.americasbestpics.R
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.commons.BasePresenter
import ui.view.ViewHolderBase

class KeyboardVisibilityPresenter(
    private val keyboardController: KeyboardController
) : BasePresenter() {

    private var signUpViews: SignUpViews? = null

    override fun detach() {
        super.detach()
        // The view references go after super.detach(); release2 also ends running transitions.
        signUpViews?.release2()
        signUpViews = null
    }

    /**
     * Delivery on the main thread is needed because the subscriber changes view visibility and
     * starts transitions.
     */
    private fun keyboardVisibility() = keyboardController.run { observeKeyboard().observeOn(AndroidSchedulers.mainThread()) }

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)

        val signUpViews = SignUpViews(view)
        keyboardVisibility()
            .distinctUntilChanged()
            .subscribe(signUpViews::updateFormState)
            .let(::addDisposable)

        this.signUpViews = signUpViews
    }

    private class SignUpViews(view: View) : ViewHolderBase(view) {

        private var formContainer: ViewGroup? = view.findViewById(R.id.newAuthSignUpRoot)
        private var titleView: View? = view.findViewById(R.id.signupTitle)
        private var loginQuestionView: View? = view.findViewById(R.id.loginQuestion)
        private var moveToLoginView: View? = view.findViewById(R.id.moveToLogin)
        private var descriptionView: View? = view.findViewById(R.id.signupDescription)

        override fun release2() {
            super.release2()

            // The window root is the same scene root that updateFormState animates, so its pending
            // transitions end before the references are cleared; the as? cast yields null if the
            // container was not found.
            TransitionManager.endTransitions(formContainer?.rootView as? ViewGroup)

            formContainer = null
            titleView = null
            loginQuestionView = null
            moveToLoginView = null
            descriptionView = null
        }

        // Hides the header and login links while the keyboard is open, animating the change.
        fun updateFormState(isOpenedKeyboard: Boolean) {
            // Using the root view as scene root lets the transition animate layout shifts anywhere
            // in the window, not only inside the form.
            TransitionManager.beginDelayedTransition(formContainer!!.rootView as ViewGroup)
            val views = arrayOf(titleView, loginQuestionView, moveToLoginView, descriptionView)
            // true shows the views and false hides them, so an open keyboard hides all four.
            setViewsVisible(!isOpenedKeyboard, *views)
        }
    }
}
