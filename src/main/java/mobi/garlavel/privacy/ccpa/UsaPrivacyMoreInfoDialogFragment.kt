/*
 * Shows a full-screen "more info" privacy notice for the PrivacyType stored in the fragment
 * arguments. For the AMERICA_BPV, GARLAVEL and GARLAVEL_X flavors with any type but LGPD,
 * onViewCreated fills a state-specific HTML template with the app name, state name and law name,
 * and passes a per-type path to the tag handler. Every other case uses the generic template. A
 * second text block appears only for CCPA. customTagHandler must be assigned before the view is
 * created, and the dialog closes from either the back button or a released hardware back key.
 */
package mobi.garlavel.privacy.ccpa

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.disposables.CompositeDisposable
import xd.requiredArgument
import rx.ext.addTo
import com.americasbestpics.R
import app.config2.AppFlavor
import com.jakewharton.rxbinding3.view.clicks
import mobi.garlavel.privacy.common.CustomTagHandler
import mobi.garlavel.privacy.PrivacyType
import mobi.garlavel.privacy.UsaPrivacyHelper

class UsaPrivacyMoreInfoDialogFragment :
    DialogFragment() {

    /**
     * Cleared in onDestroyView, so a recreated view starts with no leftover click subscription.
     */
    private val disposables = CompositeDisposable()

    /**
     * Delegated to requiredArgument under KEY_PRIVACY_TYPE, so the caller must put the type into
     * the arguments before the fragment is shown.
     */
    private val dialogType: PrivacyType by requiredArgument(KEY_PRIVACY_TYPE)

    /**
     * View references are nullable so onDestroyView can drop them; each use goes through
     * checkNotNull.
     */
    private var privacyNoticeText: TextView? = null

    private var privacyNoticeCcpaText: TextView? = null

    private var backButton: Button? = null

    /**
     * Must be set before onViewCreated, because setHtmlText reads it at its first call and an
     * unset lateinit throws there.
     */
    lateinit var customTagHandler: CustomTagHandler

    @LayoutRes
    private fun getLayoutId(): Int {
        return R.layout.dialog_usa_privacy_more_info;
    }

    /**
     * Outside the three listed flavors, every type gets the CCPA path. Inside them, a type with no
     * branch here, such as LGPD, gets an empty string.
     */
    private fun getPrivacyPath(privacyType: PrivacyType): String {
        return if (AppFlavor.current == AppFlavor.AMERICA_BPV || AppFlavor.current == AppFlavor.GARLAVEL
            || AppFlavor.current == AppFlavor.GARLAVEL_X
        ) {
            when (privacyType) {
                PrivacyType.CCPA -> getString(R.string.ccpa_privacy_path)
                PrivacyType.CPA -> getString(R.string.cpa_privacy_path)
                PrivacyType.CPDPaOMA -> getString(R.string.ctdpa_privacy_path)
                PrivacyType.VCDPA -> getString(R.string.vcdpa_privacy_path)
                PrivacyType.UCPA -> getString(R.string.ucpa_privacy_path)
                PrivacyType.OCPA -> getString(R.string.ocpa_privacy_path)
                PrivacyType.TDPaSA -> getString(R.string.tdpsa_privacy_path)
                PrivacyType.MCDPA -> getString(R.string.mcdpa_privacy_path)
                PrivacyType.ICDPA_IA -> getString(R.string.icdpa_ia_privacy_path)
                PrivacyType.TIPA -> getString(R.string.tipa_privacy_path)
                PrivacyType.ICDPA_IN -> getString(R.string.icdpa_in_privacy_path)
                else -> ""
            }
        } else {
            getString(R.string.ccpa_privacy_path)
        }
    }

    /**
     * A type with no branch here gets an empty string, which is then substituted into the template
     * as it is.
     */
    private fun getStateName(privacyType: PrivacyType): String {
        return when (privacyType) {
            PrivacyType.CCPA -> getString(R.string.privacy_state_california)
            PrivacyType.CPA -> getString(R.string.privacy_state_colorado)
            PrivacyType.CPDPaOMA -> getString(R.string.privacy_state_connecticut)
            PrivacyType.VCDPA -> getString(R.string.privacy_state_virginia)
            PrivacyType.UCPA -> getString(R.string.privacy_state_utah)
            PrivacyType.OCPA -> getString(R.string.privacy_state_oregon)
            PrivacyType.TDPaSA -> getString(R.string.privacy_state_texas)
            PrivacyType.MCDPA -> getString(R.string.privacy_state_montana)
            PrivacyType.ICDPA_IA -> getString(R.string.privacy_state_iowa)
            PrivacyType.TIPA -> getString(R.string.privacy_state_tennessee)
            PrivacyType.ICDPA_IN -> getString(R.string.privacy_state_indiana)
            else -> ""
        }
    }

    /**
     * Skips the call when a fragment with this tag is already attached. showNow commits
     * synchronously, so a second call right after the first finds it.
     */
    fun show(activity: FragmentActivity, tag: String) {
        with(activity.supportFragmentManager) {
            if (findFragmentByTag(tag) == null) {
                showNow(this, tag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_GarlaVel_Dialog_Fullscreen)
    }

    /**
     * Cancellation is turned off so outside touches and the default back handling do nothing. The
     * key listener below is the only back-key path that dismisses.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener { dialog, keyCode, event ->
                handleBackKey(keyCode, event)
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    /**
     * Subscriptions are cleared first, so no click can reach the view fields after they are
     * nulled.
     */
    override fun onDestroyView() {
        disposables.clear()
        backButton = null
        privacyNoticeText = null
        privacyNoticeCcpaText = null
        super.onDestroyView()
    }

    /**
     * Only the ACTION_UP of BACK is consumed. Its ACTION_DOWN returns false, and the
     * non-cancelable dialog ignores it.
     */
    private fun handleBackKey(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_UP
        ) dismissDialog() else false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        privacyNoticeText = view.findViewById(R.id.tvPrivacyNoticeText)
        privacyNoticeCcpaText = view.findViewById(R.id.tvPrivacyNoticeCcpaText)
        backButton = view.findViewById(R.id.bPrivacyPopupBack)
        if (AppFlavor.current == AppFlavor.AMERICA_BPV || AppFlavor.current == AppFlavor.GARLAVEL
            || AppFlavor.current == AppFlavor.GARLAVEL_X
        ) {
            // LGPD falls through to the generic text with no link, because getPrivacyPath and
            // getStateName have no branch for it.
            if (dialogType != PrivacyType.LGPD) {
                // Fills the state template in order: app name, state name, law name. For example,
                // VCDPA yields the Virginia string and its lawName, with vcdpa_privacy_path as the
                // link.
                setHtmlText(
                    checkNotNull(privacyNoticeText), getString(
                        R.string.privacy_notice_more_info_text_state_specific
                    ).format(
                        getString(R.string.general_garlavel),
                        getStateName(dialogType),
                        UsaPrivacyHelper.run { dialogType.lawName }
                    ), getPrivacyPath(dialogType)
                )
            } else {
                setHtmlText(
                    checkNotNull(privacyNoticeText), getString(
                        R.string.privacy_notice_more_info_text
                    ).format(getString(R.string.general_garlavel))
                )
            }
        } else {
            setHtmlText(
                checkNotNull(privacyNoticeText), getString(
                    R.string.privacy_notice_more_info_text
                ).format(getString(R.string.general_garlavel))
            )
        }
        // Only CCPA shows the extra text. Every other type hides the view with GONE, so it takes
        // no layout space.
        if (dialogType == PrivacyType.CCPA) {
            checkNotNull(privacyNoticeCcpaText).visibility = View.VISIBLE
            setHtmlText(
                checkNotNull(privacyNoticeCcpaText),
                getString(R.string.ccpa_privacy_more_info)
            )

        } else {
            checkNotNull(privacyNoticeCcpaText).visibility = View.GONE
        }
        // Back button clicks close the dialog
        checkNotNull(backButton).clicks().doOnNext(::onBackClick).subscribe().addTo(disposables)
    }

    private fun onBackClick(unit: Unit) {
        dismissDialog()
    }

    /**
     * Uses dismissAllowingStateLoss so a dismissal after the state is saved does not throw. It
     * returns true so handleBackKey reports the key as consumed.
     */
    private fun dismissDialog(): Boolean {
        dismissAllowingStateLoss()
        return true
    }

    /**
     * The link goes to the tag handler through withUrl, and it is null for the generic text.
     * LinkMovementMethod makes the resulting link spans respond to taps.
     */
    private fun setHtmlText(textView: TextView, text: String, link: String? = null) {
        textView.text = HtmlCompat.fromHtml(
            text, HtmlCompat.FROM_HTML_MODE_LEGACY, null,
            customTagHandler.withUrl(link)
        )
        textView.movementMethod = (LinkMovementMethod.getInstance())
    }

    companion object {
        /**
         * Argument key that the dialogType delegate reads.
         */
        private const val KEY_PRIVACY_TYPE = "PRIVACY_TYPE"
    }

}
