/*
 * Shows the LGPD privacy notice dialog and connects its three buttons to the dialogController
 * inherited from the base fragment. Each button's clicks arrive as an RxBinding stream, and every
 * subscription is added to the shared compositeDisposable. Agree reports acceptance and closes the
 * dialog, and more info forwards to the controller along with the tag handler. Disagree reports
 * refusal, then either deletes the LGPD and PRIVACY permissions on the backend (when
 * screenCriterion says settings) or shows a "please agree" dialog. The notice body is HTML
 * rendered through customTagHandler, so that handler must be assigned before the view is created.
 */
package mobi.garlavel.privacy.lgpd

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import rx.ext.addTo
import com.americasbestpics.R
import java.io.IOException
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import mobi.garlavel.privacy.PrivacyType
import app.api.ApiHub
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.privacy.util.PrivacyHttpCacheUtil
import app.dialog.ConfirmDialogBuilder
import com.jakewharton.rxbinding3.view.clicks

class IabLgpdPrivacyDialogFragment : PrivacyDialogFragment() {

    /**
     * Lazy, so requireActivity runs only on first use, when a deletion request is subscribed and
     * the fragment is already attached.
     */
    private val progressController by lazy { createProgressController() }
    /**
     * The view references are nulled in onDestroyView, so the fragment does not keep the destroyed
     * view hierarchy alive.
     */
    private var agreeButton: Button? = null
    private var disagreeButton: Button? = null
    private var noticeTextView: TextView? = null
    private var moreInfoButton: Button? = null

    /**
     * Must be assigned before onViewCreated, which reads it when rendering the notice; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var customTagHandler: CustomTagHandler

    private val privacyType = PrivacyType.LGPD

    override fun getLayoutId() = R.layout.dialog_privacy_usa_lgpd_popup

    override val screenType = privacyType

    override fun onDestroyView() {
        super.onDestroyView()

        agreeButton = null
        disagreeButton = null
        noticeTextView = null
        moreInfoButton = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The views are looked up before super.onViewCreated runs, so they are already set during
        // the base class's own setup.
        agreeButton = view.findViewById(R.id.bPrivacyPopupAgree)
        disagreeButton = view.findViewById(R.id.bPrivacyPopupDontAgree)
        noticeTextView = view.findViewById(R.id.tvPrivacyNoticeText)
        moreInfoButton = view.findViewById(R.id.bPrivacyPopupMoreInfo)

        super.onViewCreated(view, savedInstanceState)

        // The !! assumes the layout contains this id; a missing view throws a NullPointerException
        // here.
        agreeButton!!.clicks()
            .doOnNext { onAgreeClicked() }
            .subscribe()
            .addTo(compositeDisposable)

        disagreeButton!!.clicks()
            .doOnNext { onDisagreeClicked() }
            .switchMap {
                chooseDisagreeFlow()
            }
            .subscribe()
            .addTo(compositeDisposable)

        moreInfoButton!!.clicks()
            .doOnNext { onMoreInfoClicked() }
            .subscribe()
            .addTo(compositeDisposable)

        // The format string gets two arguments: the enum name, here "LGPD", and the general app
        // name string.
        val htmlText = String.format(
            getString(R.string.privacy_notice_text),
            privacyType.name,
            getString(R.string.general_garlavel)
        )
        noticeTextView!!.setHtmlText(htmlText)
    }

    private fun onAgreeClicked() {
        dialogController.onAccept(screenType)
        // Allowing state loss keeps the dismiss from throwing if it happens after the state has
        // been saved.
        dismissAllowingStateLoss()
    }

    private fun onDisagreeClicked() {
        dialogController.onRefuse(screenType)
    }

    // Either removes the stored consent on the backend or asks the user to agree.
    private fun chooseDisagreeFlow(): Observable<out Any> {
        return if (screenCriterion.isSettings()) {
            deletePrivacyRequest()
        } else {
            showPrivacyDialogObservable()
        }
    }

    private fun onMoreInfoClicked() {
        dialogController.onMoreInfo(screenType, customTagHandler)
    }

    private fun createProgressController(): CancelableProgressDialogController =
        CancelableProgressDialogController(requireActivity().supportFragmentManager)

    private fun TextView.setHtmlText(html: String) {
        text = HtmlCompat.fromHtml(
            html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, customTagHandler
        )
        // Without a movement method, links in the rendered HTML would not respond to taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createLgpdDialog(action: () -> Unit): AlertDialog =
        ConfirmDialogBuilder(requireActivity())
            .setTitle(R.string.lgpd_please_agree_dialog_title)
            .setMessage(R.string.lgpd_please_agree_dialog_text)
            .setPositiveButton(R.string.privacy_policy_popup_got_it) { _, _ ->
                action.invoke()
            }
            .create()

    /**
     * Emits no items and completes only when the positive button is pressed. Disposing the stream
     * dismisses the dialog.
     */
    private fun showPrivacyDialogObservable(): Observable<out Any> =
        Observable.create<Any> { emitter ->
            val dialog = createLgpdDialog(action = {
                emitter.onComplete()
            })

            emitter.setCancellable {
                dialog.dismiss()
            }

            dialog.show()
        }

    private fun deletePrivacyRequest(): Observable<out Any> =
        listOf(PrivacyType.LGPD, PrivacyType.PRIVACY).joinToString(",") { it.backendPermission }
            .let { permissions ->
                GarlaVelPrivacyRequest.Privacy.deletePrivacyWithPermissions(permissions)
            }
            .concatMap {
                // fromCallable turns an IOException thrown while clearing the cache into onError,
                // which the handlers below then catch.
                Observable.fromCallable {
                    clearPrivacyData()
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The loading dialog shows on subscribe, and doFinally hides it on completion,
                // error or disposal.
                progressController.showLoadingDialog()
            }
            .doFinally {
                progressController.dismissLoadingDialog()
            }
            .doOnNext {
                // Runs once for each delete response, after the cache has been reset.
                dialogController.onResetPrivacy(PrivacyType.LGPD)
            }
            .doOnError {
                // After showing a general connection error, the stream resumes as empty. Otherwise
                // the error would end the outer disagree subscription, which has no error handler.
                ApiHub.getPrimaryApi().showInfoFragmentResource(
                    this,
                    R.string.error_connection_general,
                    0
                )
            }
            .onErrorResumeNext { _: Throwable -> Observable.empty() }

    @Throws(IOException::class)
    private fun clearPrivacyData() {
        PrivacyHttpCacheUtil.resetPrivacyStatusCache()
    }
}
