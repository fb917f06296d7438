/*
 * Handles taps on legal and privacy links. Privacy and terms are passed to LegalInfoInteractor,
 * while vendor and CCPA links are opened in a custom tab. The support button opens an email
 * intent.
 */
package mobi.garlavel.privacy.common

import android.app.Activity
import android.net.Uri

import co.`milavia`.bricks.extras.os.IntentsMonitor
import co.`milavia`.bricks.extras.utils.UriUtils

import com.dmitriy.tarasov.android.intents.IntentUtils

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.di.scope.FragmentScope
import mobi.garlavel.legal.LegalInfoInteractor

@FragmentScope
class PrivacyLinkClickInteractor @Inject constructor(
    private val activity: Activity,
    private val analyticsTracker: PrivacyAnalyticsTracker,
    private val legalInfoInteractor: LegalInfoInteractor
) {
    fun onPrivacyClicked() {
        legalInfoInteractor.showPrivacy()
    }

    fun onTosClicked() {
        legalInfoInteractor.showTos()
    }

    fun onVendorsClicked() {
        val url = activity.getString(R.string.privacy_gdpr_vendors_link)
        onLinkClicked(url)
    }

    fun onNonTcfVendorsClicked() {
        val url = activity.getString(R.string.privacy_gdpr_vendors_non_tcf_link)
        onLinkClicked(url)
    }

    fun onCcpaPrivacyClicked() {
        val url = activity.getString(R.string.ccpa_privacy_path)
        onLinkClicked(url)
    }

    fun onCcpaOptOutPrivacyClicked() {
        val url = "https://www.iabprivacy.com/optout.html"
        onLinkClicked(url)
    }

    /**
     * All link handlers funnel here. Uri.parse does not check the string, so a malformed resource
     * value reaches the custom tab unchanged.
     */
    fun onLinkClicked(url: String) {
        val uri = Uri.parse(url)
        UriUtils.openInCustomTab(uri, activity)
    }

    fun onSupportMailClicked() {
        // The subject and body are empty, so only the support address is filled in.
        val intent = IntentUtils.sendEmail(activity.getString(R.string.support_garlavel_email), "", "")
        // The intent goes through IntentsMonitor.guardIntent before startActivity is called.
        IntentsMonitor.guardIntent(intent)
        activity.startActivity(intent)
    }
}
