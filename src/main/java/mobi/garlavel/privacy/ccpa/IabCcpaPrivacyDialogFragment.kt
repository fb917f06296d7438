/*
 * Shows the CCPA privacy dialog, which has three HTML texts with clickable links and agree and
 * don't-agree buttons. RxBinding click streams wire the buttons and are kept in
 * compositeDisposable. Agreeing reports to dialogController and closes the dialog. Refusing also
 * reports, then takes one of two paths. From settings, it deletes the stored CCPA and general
 * privacy permissions on the server behind a progress indicator. Otherwise, it shows an
 * explanatory alert.
 */
package mobi.garlavel.privacy.ccpa

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat

import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.addToDisposable

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

class IabCcpaPrivacyDialogFragment : PrivacyDialogFragment() {

    @Inject
    lateinit var customTagHandler: CustomTagHandler

    /**
     * Lazy, so the activity is only required when progress is first shown, after the fragment is
     * attached.
     */
    private val progressDialogController: CancelableProgressDialogController by lazy {
        CancelableProgressDialogController(requireActivity().supportFragmentManager)
    }

    @LayoutRes
    override fun getLayoutRes(): Int = R.layout.dialog_privacy_ccpa_popup
    override fun getDialogType() = PrivacyType.CCPA

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<View>(R.id.bPrivacyPopupAgree)
                .clicks()
                .doOnNext { onAcceptClicked(it) }
                .subscribe()
                .addToDisposable(compositeDisposable)

        // switchMap disposes the previous inner observable on a new click, which dismisses an open
        // refuse alert or drops an in-flight reset request.
        requireView().findViewById<View>(R.id.bPrivacyPopupDontAgree)
                .clicks()
                .doOnNext { onRefuseClicked(it) }
                .switchMap { chooseDontAgreeObservable(it) }
                .subscribe()
                .addToDisposable(compositeDisposable)

        requireView().findViewById<TextView>(R.id.tvPrivacyNoticeText).setHtmlText(getString(R.string.ccpa_privacy_notice_popup_text))
        requireView().findViewById<TextView>(R.id.tvPrivacyPolicyText).setHtmlText(getString(R.string.ccpa_privacy_policy_popup_text))
        requireView().findViewById<TextView>(R.id.tvCcpaNoticeText).setHtmlText(getString(R.string.ccpa_notice_popup_text))
    }

    private fun chooseDontAgreeObservable(unit: Unit): Observable<out Any> {
        return if (screenCriterion.isSettings()) {
            getResetPrivacyObservable()
        } else {
            getRefuseDialogObservable()
        }
    }

    /**
     * The two types are mapped to backend names and joined with commas into one request argument.
     */
    private fun getResetPrivacyObservable(): Observable<out Any> {
        return GarlaVelPrivacyRequest.Privacy.deletePrivacyWithPermissions(
                listOf(PrivacyType.CCPA, PrivacyType.PRIVACY)
                        .joinToString(separator = ",", transform = PermissionNameMapper)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    progressDialogController.showProgress()
                }
                .doFinally {
                    // Runs on completion, error or disposal, so hiding happens however the request
                    // ends.
                    progressDialogController.hideProgress()
                }
                .doOnNext {
                    dialogController.onResetPrivacy(PrivacyType.CCPA)
                }
                .doOnError {
                    showConnectionError(it)
                }.onErrorResumeNext(Function {
                    // Errors are swallowed into an empty stream so the outer click chain is not
                    // terminated and the button keeps working.
                    Observable.empty()
                })
    }

    private fun getRefuseDialogObservable(): Observable<out Any> {
        // Completes when the user taps the alert's button; it emits no items.
        return Observable.create { emitter ->
            val dialog = createRefuseDialog { emitter.onComplete() }
            // Disposal, for example by switchMap on the next click, dismisses the alert.
            emitter.setCancellable { dialog.dismiss() }
            dialog.show()
        }
    }

    private fun createRefuseDialog(action: () -> Unit): AlertDialog =
            AlertBuilder(requireActivity())
                    .setTitle(R.string.privacy_gdpr_alert_dialog_title)
                    .setMessage(R.string.privacy_policy_please_agree_dialog_text)
                    .setPositiveButton(R.string.privacy_policy_popup_got_it) { _, _ -> action() }
                    .create()

    private fun showConnectionError(it: Throwable) {
        NoteController.snacks().showNotification(this, R.string.error_connection_general)
    }

    private fun onAcceptClicked(it: Unit) {
        dialogController.onAccept(getDialogType())
        // The state-loss variant avoids an exception if the click arrives after instance state was
        // saved.
        dismissAllowingStateLoss()
    }

    private fun onRefuseClicked(it: Unit) {
        // Refusal only reports here; the dialog stays open, and the follow-up flow comes from
        // chooseDontAgreeObservable.
        dialogController.onRefuse(getDialogType())
    }

    private fun TextView.setHtmlText(text: String) = apply {
        // Uses legacy HTML mode with customTagHandler for tags HtmlCompat does not handle itself;
        // LinkMovementMethod makes links in the text tappable.
        setText(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY, null, customTagHandler))
        movementMethod = LinkMovementMethod.getInstance()
    }
}
