/*
 * Sets up a popup view. The done and close views dismiss the hosting dialog, the terms view opens
 * the terms of service through LegalInfoInteractor, and every "18" in the description text is
 * replaced by the minimum age from the arguments. attach builds the view holder and installs the
 * listeners. detach removes them and releases the view references, so attach must run first and
 * detach must run only once per attach.
 */
package mobi.garlavel.social.auth.age.popup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.legal.LegalInfoInteractor

class TooYoungBottomSheetPresenter
@Inject constructor(
        private val fragment: Fragment,
        private val legalInfoInteractor: LegalInfoInteractor) : Presenter {
    // Set only in attach, so calling detach first throws because the property is still
    // uninitialized.
    private lateinit var viewHolder: TooYoungViewHolder

    private val dismissClickListener = View.OnClickListener {
        onCloseClick(it)
    }

    private fun onSeeTermsClick(view: View) = showTerms()

    // Throws ClassCastException if the injected fragment is not a DialogFragment.
    private fun onCloseClick(view: View) = (fragment as DialogFragment).dismiss()

    private fun showTerms() = legalInfoInteractor.showTos()

    override fun attach(view: View, args: Bundle) {

        // Example: the text "You must be 18 or older" with EXTRA_MIN_AGE 16 becomes "You must be
        // 16 or older". If the extra is absent, getLong yields 0.
        viewHolder = TooYoungViewHolder(view).apply {
            doneButton!!.setOnClickListener(dismissClickListener)
            closeButton!!.setOnClickListener(dismissClickListener)
            seeTermsView!!.setOnClickListener { onSeeTermsClick(it) }
            // Put the minimal age from the arguments in place of the default one in the text
            descriptionView!!.text = Regex(DEFAULT_AGE).replace(descriptionView!!.text!!,
                    args.getLong("EXTRA_MIN_AGE").toString())
        }
    }

    override fun detach() {
        viewHolder.apply {
            // Listeners are cleared before unbind because unbind nulls these fields, and after
            // that the !! accesses would throw.
            doneButton!!.setOnClickListener(null)
            closeButton!!.setOnClickListener(null)
            seeTermsView!!.setOnClickListener(null)
            unbind()
        }
    }

    private companion object {
        @Deprecated("Will be replaced with value received from backend")
        const val DEFAULT_AGE = "18"
    }

    private class TooYoungViewHolder
    constructor(view: View) : NewBaseControllerViewHolder(view) {
        var doneButton: View? = view.findViewById(R.id.tooYoungDone)
        var closeButton: View? = view.findViewById(R.id.tooYoungClosePopup)
        var seeTermsView: View? = view.findViewById(R.id.tooYoungSeeTerms)
        var descriptionView: TextView? = view.findViewById(R.id.tooYoungDescription)

        override fun unbind() {
            doneButton = null
            closeButton = null
            seeTermsView = null
            descriptionView = null
        }
    }
}
