/*
 * Shows a privacy notice row on a settings screen and opens a privacy dialog when it is tapped.
 * The row starts hidden and becomes visible once the privacy state first passes
 * GdprApplicableFilter. Each tap reads the current privacy state once and hands it to the dialog
 * factory. attach must run before detach, and detach drops all subscriptions and view references.
 */
package mobi.garlavel.privacy.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.view.settings.SettingsItemLayout

class PrivacyNoticeSettingsPresenter @Inject constructor(
    private val activity: FragmentActivity,
    private val privacyController: PrivacyController,
    private val dialogFactory: PrivacyDialogFragmentFactory
) : Presenter {

    private val disposables = CompositeDisposable()
    private var noticeLayout: SettingsItemLayout? = null
    private var viewHolder: NewBaseControllerViewHolder? = null

    override fun attach(view: View, args: Bundle) {
        viewHolder = NewBaseControllerViewHolder(view)
        noticeLayout = view.findViewById(R.id.privacyNotice)
        // Hidden by default, so users outside every listed regime never see the row.
        noticeLayout?.visibility = View.GONE

        // take(1) means only the first matching state is used, so a later change never hides the
        // row again.
        privacyController.getPrivacyState()
            .filter(GdprApplicableFilter)
            .take(1)
            .subscribe {
                // The !! holds because detach clears the subscriptions before it sets noticeLayout
                // to null.
                noticeLayout!!.visibility = View.VISIBLE
            }.addToDisposable(disposables)

        // switchMap with take(1) gets one current state per tap, and a newer tap replaces a lookup
        // that is still pending.
        noticeLayout!!.clicks()
            .switchMap { privacyController.getPrivacyState().take(1) }
            .subscribe { privacyState ->
                dialogFactory.showDialog(activity.supportFragmentManager, privacyState, true)
            }.addToDisposable(disposables)
    }

    override fun detach() {
        // clear() keeps the CompositeDisposable usable, so a later attach can add new
        // subscriptions to it.
        disposables.clear()
        viewHolder?.unbind()
        viewHolder = null
        noticeLayout = null
    }

    // Passes states where GDPR, USA privacy or LGPD rules apply
    private object GdprApplicableFilter : Function1<PrivacyState, Boolean> {
        /**
         * Comparing with == true makes a null result count as not applicable.
         */
        override fun invoke(privacyState: PrivacyState) =
            (privacyState.isGdprApplicable() == true
                    || privacyState.isUSAPrivacyApplicable() == true
                    || privacyState.isLgpdApplicable() == true)

    }
}
