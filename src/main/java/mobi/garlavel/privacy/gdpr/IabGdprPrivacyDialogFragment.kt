/*
 * Shows the GDPR privacy popup as a dialog whose parts are run by four injected presenters. Once
 * the view exists, each presenter is attached to it, and two of them also get a bundle of inputs.
 * When the view is destroyed, they are detached in the reverse order before the base class tears
 * down. Back presses go to a GDPR handler first.
 */
package mobi.garlavel.privacy.gdpr

import android.os.Bundle
import android.view.View
import co.`milavia`.bricks.utils.bundle.createBundle
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.gdpr.presenters.IabGdprButtonsPresenter
import mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter
import mobi.garlavel.privacy.gdpr.presenters.IabGdprPrivacyContentPresenter
import mobi.garlavel.privacy.gdpr.presenters.IabGdprToolbarPresenter
import mobi.garlavel.privacy.gdpr.utils.GdprBackPressedHandler
import mobi.garlavel.rest.gdpr.Gvl
import mobi.garlavel.util.kotlin.fragmentArgument

class IabGdprPrivacyDialogFragment : PrivacyDialogFragment() {

    @Inject
    lateinit var backPressedHandler: GdprBackPressedHandler
    @Inject
    lateinit var toolbarPresenter: IabGdprToolbarPresenter
    @Inject
    lateinit var buttonsPresenter: IabGdprButtonsPresenter
    @Inject
    lateinit var contentPresenter: IabGdprPrivacyContentPresenter
    @Inject
    lateinit var gvlPresenter: IabGdprGvlPresenter

    // Falls back to null when the argument can't be read
    var gvl: Gvl? by fragmentArgument<Gvl?>(GVL_KEY) { null }

    override fun getLayoutRes(): Int = R.layout.dialog_privacy_gdpr_popup
    override fun getPrivacyType(): PrivacyType = PrivacyType.GDPR

    override fun handleBackPressed(): Boolean {
        // The base handling runs only when the GDPR handler returns false, so returning true there
        // consumes the press completely.
        return backPressedHandler.handleBackPressed() || super.handleBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The base call comes first so its setup is done before any presenter is attached to the
        // view.
        super.onViewCreated(view, savedInstanceState)
        toolbarPresenter.attach(view)
        // The buttons presenter receives the privacy type, which is GDPR here, under a literal key
        // string rather than a constant of this class.
        buttonsPresenter.attach(view, createBundle {
            set("mobi.garlavel.privacy.gdpr.presenters.TYPE_KEY", getPrivacyType())
        })
        contentPresenter.attach(view)
        // The gvl argument is passed on as it is, so it is null when the fragment was created
        // without one.
        gvlPresenter.attach(view, createBundle {
            set("mobi.garlavel.privacy.gdpr.presenters.IabGdprGvlPresenter.GVL_KEY", gvl)
        })
    }

    override fun onDestroyView() {
        // Detaching runs in the reverse of attach order, and all of it happens before
        // super.onDestroyView.
        gvlPresenter.detach()
        contentPresenter.detach()
        buttonsPresenter.detach()
        toolbarPresenter.detach()
        super.onDestroyView()
    }

    companion object {
        /**
         * The fragment argument key read by the gvl property; it differs from the key the GVL
         * presenter reads from its bundle.
         */
        const val GVL_KEY = "mobi.garlavel.privacy.gdpr.GVL_KEY"
    }
}
