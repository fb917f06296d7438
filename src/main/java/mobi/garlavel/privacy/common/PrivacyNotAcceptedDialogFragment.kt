/*
 * Shown after the user declines the main popup. Its single OK button replaces it with a new
 * DefaultPrivacyDialogFragment carrying the same shouldShowGdpr flag, so the user moves between
 * the two dialogs until they accept. Timer handling, cancellation rules and subscription cleanup
 * come from PrivacyDialogFragment.
 */
package mobi.garlavel.privacy.common

import android.os.Bundle
import android.view.View
import mobi.garlavel.privacy.PrivacyType
import xd.requiredArgument
import com.americasbestpics.R
import rx.ext.addTo
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class PrivacyNotAcceptedDialogFragment : PrivacyDialogFragment() {

    companion object

    /**
     * The key string matches DefaultPrivacyDialogFragment's, so both classes read and write the
     * same argument.
     */
    var shouldShowGdpr: Boolean by requiredArgument("mobi.garlavel.privacy.common.DefaultPrivacyDialogFragment.SHOULD_SHOW_GDPR_KEY")

    private var okButton: View? = null
    /**
     * This reports the same screen type as the main popup, so the controller's onViewed sees
     * PRIVACY for both dialogs.
     */
    override val screenType = PrivacyType.PRIVACY

    override fun getLayoutId(): Int {
        return R.layout.dialog_privacy_not_accepted_popup
    }

    override fun onDestroyView() {
        super.onDestroyView()
        okButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        okButton = view.findViewById(R.id.bPrivacyNotAcceptedPopupOk)
        super.onViewCreated(view, savedInstanceState)
        // Returns to the main privacy popup, carrying the GDPR flag over
        okButton!!.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                DefaultPrivacyDialogFragment().also { dialog ->
                    dialog.shouldShowGdpr = shouldShowGdpr
                    // The main popup is shown before this dialog is dismissed, so one of the two
                    // is on screen at every step.
                    dialog.showNow(requireFragmentManager(), "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
                    dismissAllowingStateLoss()
                }
            }.subscribe().addTo(compositeDisposable)
    }
}
