/*
 * Controls the privacy notice row on a settings layout: it hides the row on attach, reveals it
 * once the privacy state says a regulation applies, and opens the privacy dialog on each tap. Both
 * subscriptions go into one CompositeDisposable. Calling release stops them and drops the view
 * references. Attach must come first, because taps are bound to the view it finds.
 */
package app.privacy.binding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.SettingsAnalytics
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.PrivacyController
import rx.ext.t_2
import com.americasbestpics.R
import mobi.garlavel.view.settings.SettingsItemLayout
import ui.view.ViewHolderBase
import ui.view.ViewLifecycle
import com.jakewharton.rxbinding3.view.clicks

internal class PrivacyNoticeBinder(
    private val activity: FragmentActivity,
    private val privacyController: PrivacyController,
    private val dialogFactory: PrivacyDialogFactory,
    private val settingsAnalytics: SettingsAnalytics
) : ViewLifecycle {

    private var layoutBinding: ViewHolderBase? = null
    private var privacyNoticeView: SettingsItemLayout? = null

    private val disposables = CompositeDisposable()

    override fun release() {
        // Calling clear rather than dispose keeps the container usable for a later attach.
        disposables.clear()
        layoutBinding?.unbind()
        layoutBinding = null
        privacyNoticeView = null
    }

    /**
     * The layout must contain R.id.privacyNotice, because the click binding below dereferences it
     * with !! and throws otherwise.
     */
    override fun attach(view: View, savedViewState: Bundle) {
        layoutBinding = ViewHolderBase(view)

        privacyNoticeView = view.findViewById(R.id.privacyNotice)
        privacyNoticeView?.run {
            visibility = View.GONE
        }

        // The notice is shown only when any privacy regulation applies
        val noticeDisposable = privacyController.getPrivacyState()
            .filter { state ->
                state.isGdprApplicable() == true || state.isUSAPrivacyApplicable() == true || state.isLgpdApplicable() == true
            }
            .take(1L)
            .subscribe { showPrivacyNotice(it) }
        t_2.e(noticeDisposable, disposables)

        val dialogDisposable = privacyNoticeView!!.clicks()
            .switchMap {
                privacyController.getPrivacyState().take(1L)
            }
            .subscribe { showPrivacyDialog(it) }
        t_2.e(dialogDisposable, disposables)
    }

    private fun showPrivacyNotice(state: PrivacyState) {
        privacyNoticeView!!.visibility = View.VISIBLE
    }

    private fun showPrivacyDialog(state: PrivacyState) {
        settingsAnalytics.sendEvent(EVENT_PRIVACY_NOTICE)
        val fm = activity.supportFragmentManager
        dialogFactory.show(fm, state, true)
    }

    private companion object {
        private const val EVENT_PRIVACY_NOTICE = "privacy_notice"
    }
}
