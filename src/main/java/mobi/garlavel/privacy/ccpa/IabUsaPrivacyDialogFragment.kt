/*
 * Shows a US privacy notice whose HTML text names the law of the given PrivacyType, and turns its
 * three buttons into Rx click streams held by the base fragment's compositeDisposable. Agree
 * reports acceptance and closes the fragment. More info forwards to the dialog controller along
 * with the tag handler. Don't agree reports refusal, then either deletes the stored permissions on
 * the backend, when the screen criterion says settings, or shows a confirm dialog.
 */
package mobi.garlavel.privacy.ccpa

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.api.ApiHub
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import xd.requiredArgument
import mobi.garlavel.privacy.util.PrivacyHttpCacheUtil
import com.americasbestpics.R
import app.dialog.ConfirmDialogBuilder
import rx.ext.addTo
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.UsaPrivacyHelper
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.social.auth.utils.CancelableProgressDialogController
import com.jakewharton.rxbinding3.view.clicks

/**
 * Privacy dialog with agree, don't agree and more info actions.
 * The notice text is rendered as HTML.
 */
class IabUsaPrivacyDialogFragment : PrivacyDialogFragment() {

    override fun getLayoutId(): Int = R.layout.dialog_privacy_usa_lgpd_popup
    /**
     * Read through requiredArgument under the key PRIVACY_TYPE. It picks the law name shown and
     * the permission that gets deleted.
     */
    var dialogType: PrivacyType by requiredArgument("PRIVACY_TYPE")
    override val screenType: PrivacyType get() = dialogType
    /**
     * Must be assigned before onViewCreated, because setHtmlText reads it there. Otherwise Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var customTagHandler: CustomTagHandler

    /**
     * Built on first use, which happens when the delete request is subscribed. At that point
     * requireActivity needs an attached activity.
     */
    private val progressController: CancelableProgressDialogController by lazy  {
        createProgressController()
    }

    private var agreeButton: Button? = null
    private var moreInfoButton: Button? = null
    private var dontAgreeButton: Button? = null
    private var noticeText: TextView? = null

    /**
     * Releases the view references so the fragment does not hold views past their lifetime.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        agreeButton = null
        dontAgreeButton = null
        noticeText = null
        moreInfoButton = null
    }

    //region View
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        agreeButton = view.findViewById(R.id.bPrivacyPopupAgree)
        dontAgreeButton = view.findViewById(R.id.bPrivacyPopupDontAgree)
        noticeText = view.findViewById(R.id.tvPrivacyNoticeText)
        moreInfoButton = view.findViewById(R.id.bPrivacyPopupMoreInfo)
        super.onViewCreated(view, savedInstanceState)

        agreeButton!!.clicks()
            .doOnNext {
                dialogController.onAccept(dialogType)
                dismissAllowingStateLoss()
            }
            .subscribe()
            .addTo(compositeDisposable)

        // Because of switchMap, a new click disposes the previous inner stream. For the confirm
        // dialog, that cancellation dismisses the dialog that is still showing.
        dontAgreeButton!!.clicks()
            .doOnNext {
                dialogController.onRefuse(dialogType)
            }
            .switchMap {
                if (screenCriterion.isSettings()) deletePrivacyRequest() else createDialogObservable()
            }
            .subscribe()
            .addTo(compositeDisposable)

        moreInfoButton!!.clicks()
            .doOnNext {
                dialogController.onMoreInfo(dialogType, customTagHandler)
            }
            .subscribe()
            .addTo(compositeDisposable)

        // dynamically setup text view
        var text = getString(R.string.privacy_notice_text)
        // The first placeholder receives dialogType's law name and the second receives the
        // general_garlavel string. The resource needs both placeholders.
        text = String.format(text, UsaPrivacyHelper.run { dialogType.lawName }, getString(R.string.general_garlavel))

        setHtmlText(noticeText!!, text)
    }
    //endregion

    //region Utilities

    private fun createPolicyDialog(action: () -> Unit): AlertDialog {
        val policyText = String.format(
                getString(R.string.privacy_policy_please_agree_dialog_text),
            UsaPrivacyHelper.run { dialogType.lawName },
        )
        return ConfirmDialogBuilder(requireActivity())
            .setTitle(R.string.privacy_gdpr_alert_dialog_title)
            .setMessage(policyText)
            .setPositiveButton(R.string.privacy_policy_popup_got_it) { _, _ -> action() }
            .create()
    }

    private fun setHtmlText(textView: TextView, html: String) {
        // The image getter is null, so only tags the framework does not know are handed to
        // customTagHandler.
        textView.text = HtmlCompat.fromHtml(html,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                customTagHandler)
        // Without this movement method, links in the notice would render but not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createProgressController(): CancelableProgressDialogController = CancelableProgressDialogController(requireActivity().supportFragmentManager)

    /**
     * Emits no items. It completes when "got it" is tapped, and disposal dismisses the dialog.
     */
    private fun createDialogObservable(): Observable<out Any> = Observable.create<Any> { emitter ->
        val dialog = createPolicyDialog { emitter.onComplete() }
        emitter.setCancellable { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Sends both backend permissions as one comma-separated value: dialogType's first, then
     * PRIVACY's.
     */
    private fun deletePrivacyRequest(): Observable<out Any> = GarlaVelPrivacyRequest.Privacy
            .deletePrivacyWithPermissions(
                listOf(dialogType, PrivacyType.PRIVACY).joinToString(",") { it.backendPermission },
            )
            .concatMap {
                // The privacy status cache is reset after each response, so later reads do not
                // reuse the old status.
                Observable
                        .fromCallable { PrivacyHttpCacheUtil.resetPrivacyStatusCache() }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { progressController.showLoadingDialog() }
            .doFinally { progressController.dismissLoadingDialog() }
            .doOnNext { dialogController.onResetPrivacy(dialogType) }
            .doOnError { ApiHub.getPrimaryApi().showInfoFragmentResource(this, R.string.error_connection_general, 0) }
            .onErrorResumeNext { _: Throwable -> Observable.empty() }
    //endregion

    companion object
}
