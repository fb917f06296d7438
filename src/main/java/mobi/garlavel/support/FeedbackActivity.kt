/*
 * Collects a user's feedback or claim and posts it through a REST request. onCreate reads the
 * intent action and picks one of three preset flows (subscription improvements, subscribers
 * feedback, ads issue), each of which fixes the report type. With any other action the user
 * chooses a claim type from a picker. The submit action turns on only when both emailState and
 * reportState are NONE. sendFeedback sends the form plus device and app details. A shared callback
 * shows a progress dialog, finishes the screen on success and dismisses the dialog at the end. The
 * ads-issue flow also carries ad report data, and deletes the screenshot files it collected once
 * the activity finishes.
 */
package mobi.garlavel.support

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.collection.ArraySet
import androidx.fragment.app.DialogFragment
import app.api.ApiHub
import com.americasbestpics.R
import mobi.garlavel.helpers.VersionNameProvider
import co.`milavia`.auth.util.AuthHelper.AuthErrorType as FieldError
import java.io.File
import ads.banner.report.AdReportSendData
import mobi.garlavel.ads.report.AdReportParcelableData
import mobi.garlavel.fragment.IndeterminateProgressFragment
import mobi.garlavel.profile.EmailActionActivity
import mobi.garlavel.rest.retrofit.FailoverGarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager
import app.util2.VersionUtils
import xd.lazyNone

class FeedbackActivity : EmailActionActivity() {
    private var claimView: TextView? = null
    private var claimSubtypeLayout: View? = null
    private var claimSubtypeView: TextView? = null
    private var descriptionView: EditText? = null
    /**
     * This is a position in claimTypes and claimValues; it stays 0 until the user picks a claim.
     */
    private var claimIndex = 0
    /**
     * This is a position in adsIssueTypes and adsIssueValues; it is used only in the ads-issue
     * flow.
     */
    private var claimSubtypeIndex = 0
    private var reportType: String? = null
    /**
     * True for the three intent-driven flows. It decides whether reportType or
     * claimValues[claimIndex] is sent, and it gates the temp file cleanup.
     */
    private var isPresetType = false
    private var reports: MutableList<AdReportSendData>? = null
    private var tempFiles: MutableSet<File>? = null

    private val claimTypes by lazyNone {
        loadClaimTypes(this)
    }
    private val adsIssueTypes by lazyNone {
        loadAdsIssueTypes(this)
    }
    /**
     * The picker shows labels from the feedback_claim resource array and sends the value at the
     * same position. For example, picking the third label sends "nudity", so the resource entries
     * must line up with this array one for one.
     */
    private val claimValues = arrayOf(
        "technical_difficulties",
        "targeted_abuse",
        "nudity",
        "underage",
        "gore/death",
        "copyright",
        "spam",
        "other"
    )
    /**
     * Paired by position with the feedback_ads_issue_types labels in the same way as claimValues.
     */
    private val adsIssueValues = arrayOf(
        "inappropriate_content",
        "auto_redirect_to_store",
        "auto_playing_sound",
        "in_banner_video",
        "annoying_ads",
        "other"
    )
    /**
     * Starts as NULL, which keeps the action disabled in the free-choice flow until a claim is
     * picked. The preset flows set it to NONE at once.
     */
    private var reportState: FieldError = FieldError.NULL

    private fun getReportType(): String? {
        // Preset flows send their fixed string. Otherwise the picked claim is sent, for example
        // claimIndex 6 gives "spam".
        return if (isPresetType) reportType else claimValues[claimIndex]
    }

    private fun getAdsSubtype(): String? {
        // Yields a subtype only for a preset ads_issue report, for example claimSubtypeIndex 4
        // gives "annoying_ads". Subscriber flows get null through adsIssueValue.
        return if (isPresetType) adsIssueValue else null
    }

    private val adsIssueValue: String?
        get() = if (reportType == FEEDBACK_TYPE_ADS_ISSUE) adsIssueValues[claimSubtypeIndex] else null

    private fun getUserEmail(): String {
        val session = AuthSessionManager.sharedSession
        // Without a valid session the email is empty, so the email field is left for the user to
        // fill in.
        return if (session.isSessionValid) session.email else ""
    }

    private fun getUserNick(): String? {
        val session = AuthSessionManager.sharedSession
        return if (session.isSessionValid) session.nick else null
    }

    override fun getDefaultMessageId(): Int {
        return R.string.profile_settings_reset_password_dialog_description
    }

    override fun setupLayout() {
        setContentView(R.layout.feedback)
    }

    private fun dismissProgressDialog() {
        val progressFragment = supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
        if (progressFragment is DialogFragment) {
            progressFragment.dismiss()
        }
    }

    private fun setupClaimSubtypeView() {
        // Resets the selection and shows the first label, so an ads report always has a subtype
        // even if the picker is never opened.
        claimSubtypeIndex = 0
        claimSubtypeView!!.text = adsIssueTypes[0]
        val onClickListener = DialogInterface.OnClickListener { dialog, which ->
            claimSubtypeView!!.text = adsIssueTypes[which]
            claimSubtypeIndex = which
            updateActionEnabled()
            dialog.dismiss()
        }
        claimSubtypeView!!.setOnClickListener {
            showPicker(R.string.feedback_type_of_ad_issue_placeholder, adsIssueTypes, onClickListener)
        }
        // Focus also opens the picker, so the field can be reached by focus navigation and not
        // only by a tap.
        claimSubtypeView!!.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showPicker(
                    R.string.feedback_type_of_ad_issue_placeholder,
                    adsIssueTypes,
                    onClickListener
                )
            }
        }
        // The subtype row is shown only in the ads-issue flow; the other flows never call this
        // method.
        claimSubtypeLayout!!.visibility = View.VISIBLE
    }

    private fun setupAdsIssueReport(intent: Intent) {
        reports = ArrayList()
        tempFiles = ArraySet()
        // Reads the same extra through the typed or untyped call depending on the OS version. The
        // !! below throws if the caller sent no ADS_REPORT_DATA.
        val reportData = if (VersionUtils.isTiramisuOrLater()){
            intent.getParcelableArrayListExtra("ADS_REPORT_DATA", AdReportParcelableData::class.java)
        }else{
            intent.getParcelableArrayListExtra<AdReportParcelableData>("ADS_REPORT_DATA")
        }
        for (sendData in reportData!!) {
            val data = AdReportSendData(sendData)
            reports!!.add(data)
            // Screenshots are tracked in tempFiles so that deleteTempFiles can remove them when
            // the activity finishes.
            data.adScreenshot?.apply {
                tempFiles!!.add(this)
            }
        }
        reportState = FieldError.NONE

        isPresetType = true
        reportType = FEEDBACK_TYPE_ADS_ISSUE
        claimView!!.setText(R.string.feedback_type_of_claim_ads_issues)
        // The claim type is fixed by the flow, so the claim field is disabled and gets no picker.
        claimView!!.isEnabled = false
        val email = getUserEmail()
        if (!TextUtils.isEmpty(email)) {
            emailField!!.setText(email)
            // With the email prefilled, focus moves straight to the description.
            descriptionView!!.requestFocus()
        }
        setupClaimSubtypeView()
    }

    private fun setupSubscribersFeedback() {
        reportState = FieldError.NONE

        isPresetType = true
        reportType = "subscribers_feedback"
        claimView!!.setText(R.string.feedback_type_of_claim_item_subscribers_feedback)
        claimView!!.isEnabled = false
        val email = getUserEmail()
        if (!TextUtils.isEmpty(email)) {
            emailField!!.setText(email)
            descriptionView!!.requestFocus()
        }
    }

    private fun setupSubscriptionImprovements() {
        reportState = FieldError.NONE

        isPresetType = true
        reportType = "subscription_improvements"
        claimView!!.setText(R.string.feedback_type_of_claim_item_subscription_improvements)
        claimView!!.isEnabled = false
        val email = getUserEmail()
        if (!TextUtils.isEmpty(email)) {
            emailField!!.setText(email)
            descriptionView!!.requestFocus()
        }
    }

    private fun showPicker(
        titleId: Int,
        values: Array<String>,
        clickListener: DialogInterface.OnClickListener
    ) {
        // The keyboard is hidden first so it does not cover the list dialog.
        keyboardController.hideKeyboard(currentFocus)
        val builder = AlertDialog.Builder(this)
        builder.setTitle(titleId)
        builder.setItems(values, clickListener)
        builder.create().show()
    }

    override fun updateActionEnabled() {
        setActionEnabled(emailState == FieldError.NONE && reportState == FieldError.NONE)
    }

    private fun showProgress() {
        val progressFragment = supportFragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG)
        // Adds a progress dialog only when none is registered under the tag, so a restarted
        // request does not stack a second dialog.
        if (progressFragment == null || progressFragment !is DialogFragment) {
            val progressDialogFragment = IndeterminateProgressFragment.newInstance(
                getTaskManager()!!,
                TASK_FEEDBACK
            )
            progressDialogFragment.show(supportFragmentManager, PROGRESS_DIALOG_TAG)
        }
    }

    private fun onFeedbackSent() {
        ApiHub.getSecondaryApi()
            .showResource(this, R.string.feedback_message_send_successful)
        if (FEEDBACK_TYPE_ADS_ISSUE == reportType) {
            // RESULT_OK is set only for ads reports, so the caller can tell a sent ad report
            // apart. The other flows finish with the default result.
            setResult(RESULT_OK)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        claimView = findViewById(R.id.claim)
        claimSubtypeLayout = findViewById(R.id.claimSubtypeLayout)
        claimSubtypeView = findViewById(R.id.claimSubtype)
        descriptionView = findViewById(R.id.description)

        setActionText(getString(R.string.messenger_chat_sharing_popup_submit))
        setActionEnabled(false)
        showMessage(getDefaultMessageId())
        // Any action other than the three known ones, including none, falls through to the
        // free-choice claim picker.
        if (intent.action != null && intent.action.equals("subscription_improvements")) {
            setupSubscriptionImprovements()
        } else if (intent.action != null && intent.action.equals("subscribers_feedback")) {
            setupSubscribersFeedback()
        } else if (intent.action != null && intent.action.equals(FEEDBACK_TYPE_ADS_ISSUE)) {
            setupAdsIssueReport(intent)
        } else {
            val onClickListener = DialogInterface.OnClickListener { dialog, which ->
                claimView!!.text = claimTypes[which]
                claimIndex = which
                // Picking any claim makes the report valid; the button still waits for emailState.
                reportState = FieldError.NONE
                updateActionEnabled()
                dialog.dismiss()
            }
            claimView!!.setOnClickListener {
                showPicker(
                    R.string.feedback_type_of_claim_placeholder,
                    claimTypes,
                    onClickListener
                )
            }
            claimView!!.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    showPicker(
                        R.string.feedback_type_of_claim_placeholder,
                        claimTypes,
                        onClickListener
                    )
                }
            }
        }
    }

    override fun performAction() {
        sendFeedback()
        keyboardController.hideKeyboard(currentFocus)
    }

    private fun sendFeedback() {
        // prevent multiple requests
        if (hasTag(TASK_FEEDBACK)) {
            return
        }
        val email = emailField!!.text.toString()
        val description = descriptionView!!.text.toString()
        GarlaVelRestRequest.App.feedback(
            this,
            TASK_FEEDBACK,
            email,
            getReportType(),
            getAdsSubtype(),
            description,
            DEVICE_INFO,
            ANDROID_VERSION,
            APP_VERSION,
            getUserNick(),
            reports,
            restCallback
        )
    }

    private fun deleteTempFiles() {
        tempFiles?.let {
            for (file in it) {
                file.delete()
            }
            // Clearing the set makes a later call a no-op.
            tempFiles = null
        }
    }

    override fun onDestroy() {
        // Files are deleted only when the activity is really finishing, so a destroy for a
        // configuration change keeps them. In the subscriber flows tempFiles is null and nothing
        // happens.
        if (isFinishing && isPresetType) {
            deleteTempFiles()
        }
        claimView = null
        claimSubtypeLayout = null
        claimSubtypeView = null
        descriptionView = null
        super.onDestroy()
    }

    companion object {
        /**
         * The manufacturer, model and product build fields are joined with single spaces.
         */
        private val DEVICE_INFO: String =
            Build.MANUFACTURER + " " + Build.MODEL + " " + Build.PRODUCT
        private val ANDROID_VERSION: String = Build.VERSION.RELEASE
        private const val PROGRESS_DIALOG_TAG = "dialog.progress"
        private const val TASK_FEEDBACK = "rest.feedback"
        private const val FEEDBACK_TYPE_ADS_ISSUE = "ads_issue"
        /**
         * The version name with a fixed parenthesised suffix appended.
         */
        private val APP_VERSION: String = VersionNameProvider.versionName + " (1181739)"
        /**
         * One static callback serves every instance. It gets the activity as target on each event
         * and does not capture one, so the progress and success handlers act on whichever activity
         * made the request.
         */
        private val restCallback: GarlaVelRestCallback<Void, FeedbackActivity> = object : FailoverGarlaVelRestCallback<Void, FeedbackActivity>() {
            override fun onStart(target: FeedbackActivity) {
                super.onStart(target)
                onRequestStart(target)
            }

            override fun onSuccessResponse(
                target: FeedbackActivity, status: Int,
                response: RestResponse<Void>
            ) {
                super.onSuccessResponse(target, status, response)
                onRequestSuccess(target)
            }

            override fun onFinish(target: FeedbackActivity) {
                super.onFinish(target)
                onRequestFinished(target)
            }
        }

        private fun onRequestStart(activity: FeedbackActivity) {
            activity.showProgress()
        }

        private fun onRequestFinished(activity: FeedbackActivity) {
            activity.dismissProgressDialog()
        }

        private fun onRequestSuccess(activity: FeedbackActivity) {
            activity.onFeedbackSent()
        }

        private fun loadClaimTypes(activity: FeedbackActivity): Array<String> {
            return activity.resources.getStringArray(R.array.feedback_claim)
        }

        private fun loadAdsIssueTypes(activity: FeedbackActivity): Array<String> {
            return activity.resources.getStringArray(R.array.feedback_ads_issue_types)
        }
    }
}
