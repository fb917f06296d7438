/*
 * Builds the sign-up screen from three child presenters and picks its description text. attach
 * hands the view and arguments to the focus, checkbox and visibility presenters. detach releases
 * them in reverse order before the base presenter.
 */
package mobi.garlavel.social.auth.register.ab

import android.os.Bundle
import android.view.View
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.common.RenameSubscribeToFollowCriterion
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.social.auth.utils.CheckBoxesClicksPresenter
import mobi.garlavel.social.auth.utils.ParentViewFocusPresenter

@FragmentScope
class NewFragmentRegisterPresenter @Inject constructor(
    private val parentViewFocusPresenter: ParentViewFocusPresenter,
    private val checkBoxesClicksPresenter: CheckBoxesClicksPresenter,
    private val viewsVisibilityPresenter: ViewsVisibilityPresenter,
    private val renameSubscribeToFollowCriterion: RenameSubscribeToFollowCriterion
) : BasePresenter() {

    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        // The focus presenter receives only the form root, while the others get the whole view; a
        // missing root or description view makes the non-null assertion throw.
        parentViewFocusPresenter.attach(view.findViewById<View>(R.id.newAuthSignUpRoot)!!, args)
        checkBoxesClicksPresenter.attach(view, args)
        viewsVisibilityPresenter.attach(view, args)
        // With the follow criterion on, the follow wording is used; otherwise the default
        // registration text is shown.
        val description = if (renameSubscribeToFollowCriterion.isRenameSubscribeToFollowEnabled) R.string.new_registration_text_follow
        else R.string.new_registration_text
        view.findViewById<TextView>(R.id.signupDescription)!!.setText(description)
    }

    override fun detach() {
        viewsVisibilityPresenter.detach()
        checkBoxesClicksPresenter.detach()
        parentViewFocusPresenter.detach()
        super.detach()
    }
}
