/*
 * Shows a support screen whose rows open the FAQ, guidelines, terms, privacy policy, feedback,
 * rating, refund, data deletion and a share sheet, and each of those clicks is logged through
 * settingsAnalytics before it acts. onCreateView inflates the layout, keeps the rows in nullable
 * fields, wires their listeners and sets each row's visibility from LegalInfoInteractor flags,
 * injected criteria and the current config. onDestroyView clears those listeners and fields.
 * Sharing starts from the popup sheet in shareContent, which builds content for each destination
 * and starts it with request code 204. onPendingResult then routes that code's result by the
 * ContentAction carried back in the returned intent.
 */
package mobi.garlavel.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.api.ApiHub
import mobi.garlavel.config.ConfigProvider
import co.`milavia`.bricks.extras.utils.ClipboardCompat
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.legal.LegalInfoInteractor
import mobi.garlavel.social.share.actions.ContentAction
import app.util6.ToolbarStyler
import mobi.garlavel.support.datadeletion.mvi.DataDeletionMviArchCriterion
import com.americasbestpics.R
import mobi.garlavel.social.share.view.noncontent.NonContentSharePopupViewController
import mobi.garlavel.social.share.actions.ContentActionListener
import mobi.garlavel.helpers.VersionNameProvider
import androidx.appcompat.app.AppCompatActivity
import analytics.SettingsAnalytics
import javax.inject.Inject
import mobi.garlavel.main.toolbar.ToolbarFragment
import mobi.garlavel.rate.RateFragment
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.social.share.ShareLinkContent
import mobi.garlavel.social.share.sms.SmsChangeDomainCriterion
import mobi.garlavel.support.datadeletion.CreateDataDeletionRequestFragment
import mobi.garlavel.support.datadeletion.mvi.ui.platform.CreateDataDeletionRequestFragment2
import mobi.garlavel.support.refund.SupportRefundFragment
import mobi.garlavel.social.share.ShareDestination
import mobi.garlavel.social.share.ShareUtils

class SupportFragment : ToolbarFragment() {
    @Inject
    lateinit var settingsAnalytics: SettingsAnalytics

    @Inject
    lateinit var mSharePopupViewController: NonContentSharePopupViewController

    @Inject
    lateinit var mFunnyAppFeaturesHelper: GarlaVelAppFeaturesHelper

    @Inject
    lateinit var mLegalInfoInteractor: LegalInfoInteractor

    @Inject
    lateinit var mSupportCriterion: SupportCriterion

    @Inject
    lateinit var mDataDeletionMviArchCriterion: DataDeletionMviArchCriterion

    /**
     * Used only by the SMS share, to rewrite the caption's domain before sending.
     */
    @Inject
    lateinit var smsChangeDomainCriterion: SmsChangeDomainCriterion
    /**
     * These views exist only between onCreateView and onDestroyView and are null outside that
     * span, so every access uses a safe call.
     */
    private var copyrightView: TextView? = null
    private var faqButton: View? = null
    private var termsButton: View? = null
    private var getSupportButton: View? = null
    private var madeWithFunImage: View? = null
    private var guidelinesButton: View? = null
    private var guidelinesSeparator: View? = null
    private var privacyButton: View? = null
    private var privacyDeletionButton: View? = null
    private var privacyDeletionContainer: View? = null
    private var privacySeparator: View? = null
    private var rateButton: View? = null
    private var refundButton: View? = null
    private var shareButton: View? = null

    /**
     * Runs when a share with code 204 comes back as RESULT_CANCELED. A message is shown over
     * requireView() only for WhatsApp, SMS and email, so the view must still exist at that point.
     * Any other action, or null, shows nothing. For WhatsApp, the WhatsApp share label fills the
     * placeholder of the generic client-not-installed text.
     */
    private fun handleShareNoClientError(contentAction: ContentAction?) {
        val resources = resources
        when (contentAction) {
            ContentAction.WHATSAPP -> {
                val whatsAppAppName = resources.getString(R.string.feed_action_share_via_whatsapp)
                ApiHub.getPrimaryApi().showInfoViewText(
                    requireView(),
                    resources.getString(R.string.social_nets_error_client_not_installed, whatsAppAppName),
                    0
                )
            }
            ContentAction.SMS -> ApiHub.getPrimaryApi().showInfoViewResource(requireView(), R.string.feed_action_share_no_sms_client_alert, 0)
            ContentAction.EMAIL -> ApiHub.getPrimaryApi().showInfoViewResource(
                requireView(),
                R.string.feed_action_share_no_email_client_alert,
                0
            )
            else -> Unit
        }
    }

    /**
     * Runs on RESULT_OK for code 204. Facebook and Twitter shares post "post.shares" tagged "fb"
     * or "tw", and any other action sends nothing.
     */
    private fun handleShareResult(contentAction: ContentAction?) {
        when (contentAction) {
            ContentAction.FACEBOOK -> GarlaVelRestRequest.App.post(this, "post.shares", null, "fb")
            ContentAction.TWITTER -> GarlaVelRestRequest.App.post(this, "post.shares", null, "tw")
            else -> Unit
        }
    }

    /**
     * Builds "<short text> <web url>?s=<destination>". The destination's toString() fills the
     * query value, so for TWITTER the text ends with "?s=" followed by that value.
     */
    private fun buildShareText(destination: ShareDestination): String {
        return String.format(
            "%s %s?s=%s", getString(R.string.support_share_garlavel_short_text),
            getString(R.string.support_share_garlavel_web_url), destination
        )
    }

    /**
     * Picks a content builder for each action. Caption-based targets get buildShareText, Facebook
     * and Messenger get a link from makeShareLink instead, and email also gets a subject as its
     * quote. Every ShareUtils.share call passes 204, the code onPendingResult matches. Actions not
     * listed do nothing.
     */
    private fun shareContent(item: ContentAction) {
        when (item) {
            ContentAction.INTENT_SEND -> {
                val intentSendCaptionBuilder =
                    ShareLinkContent.CaptionOnlyQuoteBuilder()
                intentSendCaptionBuilder.setCaption(buildShareText(ShareDestination.INTENT_SEND))
                ShareUtils.share(this, item, intentSendCaptionBuilder.build(), 204)
            }
            ContentAction.FACEBOOK -> {
                val facebookLinkBuilder = ShareLinkContent.LinkQuoteBuilder()
                val shareUrl = getString(R.string.support_share_garlavel_web_url)
                facebookLinkBuilder.setLink(ShareUtils.makeShareLink(shareUrl, ShareDestination.FACEBOOK))
                ShareUtils.share(this, item, facebookLinkBuilder.build(), 204)
            }
            ContentAction.TWITTER -> {
                val twitterFullBuilder = ShareLinkContent.FullBuilder()
                twitterFullBuilder.setCaption(buildShareText(ShareDestination.TWITTER))
                ShareUtils.share(this, item, twitterFullBuilder.build(), 204)
            }
            ContentAction.FACEBOOK_MESSENGER -> {
                val fbcontents = ShareLinkContent.LinkOnlyBuilder()
                fbcontents.setLink(ShareUtils.makeShareLink(getString(R.string.support_share_garlavel_web_url), ShareDestination.FBMSG))
                ShareUtils.share(this, item, fbcontents.build(), 204)
            }
            ContentAction.WHATSAPP -> {
                val whatsappFullBuilder = ShareLinkContent.CaptionOnlyBuilder()
                whatsappFullBuilder.setCaption(buildShareText(ShareDestination.WHATSAPP))
                ShareUtils.share(this, item, whatsappFullBuilder.build(), 204)
            }
            ContentAction.VK -> {
                val vkcontent = ShareLinkContent.CaptionOnlyBuilder()
                vkcontent.setCaption(buildShareText(ShareDestination.VK))
                ShareUtils.share(this, item, vkcontent.build(), 204)
            }
            ContentAction.ODNOKLASSNIKI -> {
                val odckcontent = ShareLinkContent.CaptionOnlyBuilder()
                odckcontent.setCaption(buildShareText(ShareDestination.ODNOKLASSNIKI))
                ShareUtils.share(this, item, odckcontent.build(), 204)
            }
            ContentAction.SMS -> {
                val smscontent = ShareLinkContent.CaptionOnlyBuilder()
                // SMS is the only caption passed through updateDomainIfNeed, so its link domain
                // may differ from the other destinations.
                smscontent.setCaption(smsChangeDomainCriterion.updateDomainIfNeed(buildShareText(ShareDestination.SMS)))
                ShareUtils.share(this, item, smscontent.build(), 204)
            }
            ContentAction.EMAIL -> {
                val emailcontent = ShareLinkContent.TextCaptionQuoteBuilder()
                emailcontent.setQuote(ShareUtils.getEmailShareSubject(requireActivity()))
                emailcontent.setCaption(buildShareText(ShareDestination.EMAIL))
                ShareUtils.share(this, item, emailcontent.build(), 204)
            }
            ContentAction.LINKED_IN -> {
                val linkedincontent = ShareLinkContent.CaptionOnlyBuilder()
                linkedincontent.setCaption(buildShareText(ShareDestination.LINKED_IN))
                ShareUtils.share(this, item, linkedincontent.build(), 204)
            }
            // Copy skips ShareUtils.share, so no result reaches onPendingResult. The clipboard
            // gets the short text and a COPY_LINK share link, and the success notice is shown
            // right away.
            ContentAction.COPY -> {
                ClipboardCompat.copyText(
                    requireActivity(), getString(R.string.support_share_garlavel_short_text),
                    ShareUtils.makeShareLink(getString(R.string.support_share_garlavel_web_url), ShareDestination.COPY_LINK)
                )
                ApiHub.getPrimaryApi().showInfo(requireActivity(), R.string.feed_action_copy_link_success_notification, 0)
            }
            else -> Unit
        }
    }

    /**
     * Shown on childFragmentManager so the dialog belongs to this fragment's lifecycle, and it is
     * tagged with TAG. Two arguments are passed as null, along with the prompt text and the "sure"
     * and "not now" labels.
     */
    private fun showRateDialog() {
        RateFragment.newInstance(
            null,
            getString(R.string.support_group_help_rate_app_dialog_text),
            getString(R.string.general_sure),
            null,
            getString(R.string.general_not_now)
        ).show(childFragmentManager, TAG)
    }

    /**
     * The criterion picks which of the two deletion-request fragments opens. Either one is added,
     * not replaced, into the host activity's R.id.fragment container, so this screen stays
     * underneath it. Each version uses its own tag.
     */
    private fun openDataDeletion() {
        if (mDataDeletionMviArchCriterion.isDataDeletionMviArchEnable) {
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment,
                    CreateDataDeletionRequestFragment2::class.java,
                    null,
                    "CreateDataDeletionRequestFragment2"
                )
                .commit()
        } else {
            val createDataDeletionRequestFragment = CreateDataDeletionRequestFragment.create()
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.fragment, createDataDeletionRequestFragment, "CreateDataDeletionRequestFragment")
                .commit()
        }
    }

    /**
     * When this screen stops appearing, an open share sheet is dismissed so it does not stay up
     * over whatever is shown next.
     */
    override fun onAppearedChanged(visible: Boolean) {
        super.onAppearedChanged(visible)
        if (!visible) {
            mSharePopupViewController.dismissActiveSheet()
        }
    }

    override fun onPendingResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 204 is the request code passed when starting a share from shareContent
        if (requestCode == 204) {
            // For code 204 this needs a non-null data intent; the !! throws otherwise. The action
            // is read back from the "INTENT_SHARE_TYPE" extra. Result codes other than OK and
            // CANCELED are ignored.
            val contentAction = data!!.getSerializableExtra("INTENT_SHARE_TYPE") as ContentAction?
            when (resultCode) {
                Activity.RESULT_OK -> handleShareResult(contentAction)
                Activity.RESULT_CANCELED -> handleShareNoClientError(contentAction)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val rootView = inflater.inflate(R.layout.support, container, false)
        copyrightView = rootView.findViewById(R.id.support_copyright)
        faqButton = rootView.findViewById(R.id.support_button_faq)
        termsButton = rootView.findViewById(R.id.support_button_terms)
        getSupportButton = rootView.findViewById(R.id.support_button_get_support)
        guidelinesButton = rootView.findViewById(R.id.support_button_guidelines)
        guidelinesSeparator = rootView.findViewById(R.id.view_guidelines_separator)
        privacyButton = rootView.findViewById(R.id.support_button_privacy)
        privacySeparator = rootView.findViewById(R.id.view_privacy_separator)
        madeWithFunImage = rootView.findViewById(R.id.ivMadeWithFun)
        privacyDeletionButton = rootView.findViewById(R.id.btnRequestPrivacyDeletion)
        privacyDeletionContainer = rootView.findViewById(R.id.include6)
        rateButton = rootView.findViewById(R.id.rate_button)
        refundButton = rootView.findViewById(R.id.refund_button)
        shareButton = rootView.findViewById(R.id.share_button)
        // Each row listener logs its own analytics key first and then performs its action.
        faqButton?.setOnClickListener {
            settingsAnalytics.trackClick("q_and_a")
            mLegalInfoInteractor.showFAQ()
        }
        guidelinesButton?.setOnClickListener {
            settingsAnalytics.trackClick("guidelines")
            mLegalInfoInteractor.showGuidelines()
        }
        termsButton?.setOnClickListener {
            settingsAnalytics.trackClick("terms_of_service")
            mLegalInfoInteractor.showTos()
        }
        privacyButton?.setOnClickListener {
            settingsAnalytics.trackClick("privacy_policy")
            mLegalInfoInteractor.showPrivacy()
        }
        getSupportButton?.setOnClickListener {
            settingsAnalytics.trackClick("get_support")
            // Feedback opens as a separate activity rather than as a fragment inside this screen.
            startActivity(Intent(activity, FeedbackActivity::class.java))
        }
        rateButton?.setOnClickListener {
            settingsAnalytics.trackClick("rate_app")
            showRateDialog()
        }
        refundButton?.setOnClickListener {
            settingsAnalytics.trackClick("refund")
            // Refund, like data deletion, is added on top of this screen in the host's
            // R.id.fragment container.
            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.fragment, SupportRefundFragment::class.java, null, "SupportRefundFragment")
                .commit()
        }
        privacyDeletionButton?.setOnClickListener {
            settingsAnalytics.trackClick("data_deletion")
            openDataDeletion()
        }
        shareButton?.setOnClickListener {
            // The sheet reports the chosen action back through this listener, which hands it to
            // shareContent.
            mSharePopupViewController.showActionsSheet(object : ContentActionListener {
                override fun onItemClick(action: ContentAction) = shareContent(action)
            })
        }
        // The version name and the fixed "1181739" fill the two placeholders of the version
        // string.
        copyrightView?.text = getString(R.string.support_garlavel_version_android, VersionNameProvider.versionName, "1181739")
        copyrightView?.setLineSpacing(0f, 1.2f)
        // FAQ is shown only if it is available and the criterion does not hide it. The rate row
        // depends on guidelines availability plus its own criterion. Each separator follows the
        // visibility of its row.
        faqButton?.visibility = if (LegalInfoInteractor.isFAQAvailable && !mSupportCriterion.isSupportFAQItemHidden()) View.VISIBLE else View.GONE
        rateButton?.visibility = if (LegalInfoInteractor.isGuidelinesAvailable && !mSupportCriterion.isRateAppItemHidden()) View.VISIBLE else View.GONE
        guidelinesButton?.visibility = if (LegalInfoInteractor.isGuidelinesAvailable) View.VISIBLE else View.GONE
        guidelinesSeparator?.visibility = if (LegalInfoInteractor.isGuidelinesAvailable) View.VISIBLE else View.GONE
        madeWithFunImage?.visibility =
            if (ConfigProvider.getCurrentConfig().isMadeWithFunEnabled) View.VISIBLE else View.GONE
        // The deletion button and its container both follow the same feature flag, so neither is
        // left showing without the other.
        privacyDeletionButton?.visibility =
            if (mFunnyAppFeaturesHelper.dataDeletionRequestFeature.isEnabled) View.VISIBLE else View.GONE
        privacyDeletionContainer?.visibility =
            if (mFunnyAppFeaturesHelper.dataDeletionRequestFeature.isEnabled) View.VISIBLE else View.GONE
        privacyButton?.visibility = if (LegalInfoInteractor.isInAppPrivacyAvailable) View.VISIBLE else View.GONE
        privacySeparator?.visibility = if (LegalInfoInteractor.isInAppPrivacyAvailable) View.VISIBLE else View.GONE
        return rootView
    }

    /**
     * The sheet is dismissed before super.onDestroy so it is closed while the controller is still
     * usable.
     */
    override fun onDestroy() {
        mSharePopupViewController.dismissActiveSheet()
        super.onDestroy()
    }

    /**
     * Detaching here pairs with attach in onViewCreated. Clearing the listeners and fields drops
     * the views' references back into this fragment once its view is gone.
     */
    override fun onDestroyView() {
        mSharePopupViewController.detach()
        faqButton?.setOnClickListener(null)
        guidelinesButton?.setOnClickListener(null)
        termsButton?.setOnClickListener(null)
        privacyButton?.setOnClickListener(null)
        getSupportButton?.setOnClickListener(null)
        shareButton?.setOnClickListener(null)
        rateButton?.setOnClickListener(null)
        privacyDeletionButton?.setOnClickListener(null)
        copyrightView = null
        faqButton = null
        termsButton = null
        getSupportButton = null
        guidelinesButton = null
        guidelinesSeparator = null
        privacyButton = null
        privacySeparator = null
        madeWithFunImage = null
        privacyDeletionButton = null
        privacyDeletionContainer = null
        rateButton = null
        refundButton = null
        shareButton = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the host to be an AppCompatActivity; any other host throws a
        // ClassCastException here.
        ToolbarStyler.styleToolbar(context, activity as AppCompatActivity, toolbar)
        // Attached only after the view exists, because the share button that opens the sheet is
        // wired in onCreateView.
        mSharePopupViewController.attach()
    }

    companion object {
        /**
         * Used as the tag for the rate dialog.
         */
        private val TAG = SupportFragment::class.java.simpleName
    }
}
