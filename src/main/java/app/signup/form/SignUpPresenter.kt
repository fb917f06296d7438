/*
 * Binds the sign-up screen by attaching three helper presenters to its views and setting the
 * description text. On unbind it releases them in the reverse order of binding. The focus
 * presenter receives only the form root, while the check-box and keyboard presenters receive the
 * whole screen view. Unbind stops keyboard handling first and then clears the held views.
 */
package app.signup.form

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.signup.presenters.SignUpCheckBoxesPresenter
import app.signup.presenters.SignUpParentFocusPresenter
import com.americasbestpics.R
import presenter.BaseCaptionView
import ui.view.ViewHolderBase
import ui.view.attachView

class SignUpPresenter(
    private val parentFocusPresenter: SignUpParentFocusPresenter,
    private val checkBoxesPresenter: SignUpCheckBoxesPresenter,
    private val visibilityPresenter: KeyboardVisibilityPresenter,
) : BaseCaptionView() {

    private var signupRoot: View? = null
    private var signupDescription: TextView? = null

    override fun ViewHolderBase.bindView(args: Bundle) {
        signupRoot = view.findViewById(R.id.newAuthSignUpRoot)
        signupDescription = view.findViewById(R.id.signupDescription)
        // The form root must exist in the layout; !! fails at bind time if the id is missing.
        parentFocusPresenter.attachView(signupRoot!!)
        checkBoxesPresenter.attachView(view)
        visibilityPresenter.attach(view)
        signupDescription!!.text = view.context
            .getString(R.string.new_registration_signup_description)
    }

    override fun ViewHolderBase.unbindView() {
        visibilityPresenter.detach()
        checkBoxesPresenter.release()
        parentFocusPresenter.release()

        signupRoot = null
        signupDescription = null
    }
}
