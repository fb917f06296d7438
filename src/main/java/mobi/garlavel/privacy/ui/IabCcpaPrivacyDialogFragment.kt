/*
 * Shows the CCPA privacy popup with accept and decline actions and two policy links that are
 * located by substring in the layout's text. Accept reports the dialog type and closes the popup.
 * Decline reports the refusal. On settings screens it then deletes the stored privacy choice
 * behind a progress dialog; elsewhere it shows an explanation alert. Decline clicks are
 * switch-mapped onto these one-shot observables, and every subscription is added to the shared
 * composite disposable.
 */
package mobi.garlavel.privacy.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.note.controller.NoteController
import co.`milavia`.bricks.utils.addToDisposable
import com.jakewharton.rxbinding3.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.R
import mobi.garlavel.dialog.AlertBuilder
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController

internal class IabCcpaPrivacyDialogFragment : PrivacyDialogFragment() {
    /**
     * Lazy because requireActivity is valid only once the fragment is attached.
     */
    private val progressDialogController: CancelableProgressDialogController by lazy {
        CancelableProgressDialogController(requireActivity().supportFragmentManager)
    }

    @get:LayoutRes
    override val dialogLayoutId: Int
        get() = R.layout.dialog_privacy_ccpa_popup

    private fun createClickSpans(text: CharSequence, action: SpannableStringBuilder.() -> Unit): CharSequence =
        SpannableStringBuilder(text).apply(action)

    private fun createRefuseDialog(action: () -> Unit): AlertDialog =
        AlertBuilder(requireActivity())
            .setTitle(R.string.privacy_policy_please_agree_dialog_title)
            .setMessage(R.string.privacy_policy_please_agree_dialog_text)
            .setPositiveButton(
                R.string.privacy_policy_popup_got_it,
                DialogInterface.OnClickListener { _, _ -> action() }
            )
            .create()

    /**
     * Wraps the refuse alert as an observable that completes when the got-it button is pressed.
     * Disposing it, for example when switchMap moves to a newer click, dismisses the alert.
     */
    private fun getRefuseDialogObservable(): Observable<out Any> = Observable
        .create<Any> { emitter ->
            with(
                createRefuseDialog {
                    emitter.onComplete()
                }
            ) {
                // Registered before show, so disposal at any time after creation dismisses the
                // alert.
                emitter.setCancellable { dismiss() }
                show()
            }
        }

    /**
     * Deletes the privacy record on the io scheduler and handles the result on the main thread,
     * showing progress while the request is subscribed. Success notifies the controller. Failure
     * shows a connection snackbar and is swallowed, so the click stream stays alive.
     */
    private fun getResetPrivacyObservable(): Observable<out Any> = GarlaVelPrivacyRequest.Privacy
        .deletePrivacy()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
            progressDialogController.showProgress()
        }
        .doFinally {
            progressDialogController.hideProgress()
        }
        .doOnNext {
            dialogController.onResetPrivacy()
        }
        .doOnError {
            NoteController.snacks()
                .showNotification(this, R.string.error_connection_general)
        }
        .onErrorResumeNext(Function { Observable.empty() })

    /**
     * Links the general and CCPA policy phrases, each routed to its own revise callback.
     */
    private fun linkifyText(text: CharSequence): CharSequence = createClickSpans(text) {
        spanOf(
            this,
            requireActivity().getString(R.string.privacy_policy_link_text)
        ) {
            PrivacyClickableSpan(dialogController::onRevise)
        }
        spanOf(
            this,
            requireActivity().getString(R.string.ccpa_privacy_policy_link_text)
        ) {
            PrivacyClickableSpan(dialogController::onReviseCcpa)
        }
    }

    private fun spanOf(
        builder: SpannableStringBuilder,
        subText: String,
        span: () -> ClickableSpan
    ) {
        // The search is case-insensitive from index 0, so only the first occurrence is linked. For
        // example, a 6-character phrase found at 10 is spanned from 10 to 16.
        val start = builder.indexOf(subText, 0, true)
        if (start != -1) {
            builder.setSpan(
                span(),
                start,
                subText.length + start,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } else {
            // A missing phrase leaves the text unlinked and raises a soft assertion instead of
            // crashing.
            SoftAssert.fail("span didn't find substring = $subText into string=$builder")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bAccept = requireView().findViewById<Button>(R.id.bPrivacyPopupAgree)
        RxView.clicks(bAccept)
            .doOnNext {
                dialogController.onAccept(dialogType)
                dismissAllowingStateLoss()
            }
            .subscribe()
            .also { it.addToDisposable(compositeDisposable) }

        RxView.clicks(requireView().findViewById<TextView>(R.id.tvPrivacyPopupDontAgree))
            .doOnNext {
                dialogController.onRefuse(dialogType)
            }
            .switchMap {
                if (ccpaScreenCriterion.isSettings) {
                    getResetPrivacyObservable()
                } else {
                    getRefuseDialogObservable()
                }
            }
            .subscribe()
            .also { it.addToDisposable(compositeDisposable) }

        requireView().findViewById<TextView>(R.id.tvPrivacyPopupText)
            .also { textView ->
                textView.text = linkifyText(textView.text)
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
    }
}
