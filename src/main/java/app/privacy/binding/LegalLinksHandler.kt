/*
 * Opens the app's legal and privacy pages from an Activity. URL pages, whether fixed or from
 * string resources, go through openUrl into a Custom Tab. Terms and policy go to ExternalLinks.
 * Support mail is sent as a prepared email intent.
 */
package app.privacy.binding

import android.app.Activity
import android.net.Uri
import co.`milavia`.bricks.extras.utils.UriUtils
import app.links.ExternalLinks
import com.americasbestpics.R
import intents.EmailIntentFactory
import events.intent.IntentListenerRegistry

class LegalLinksHandler(
    private val activity: Activity,
    private val legalInfoInteractor: ExternalLinks
) {
    fun openOptOutPage() {
        openUrl("https://www.iabprivacy.com/optout.html")
    }

    fun openCcpaPage() {
        openUrl(activity.getString(R.string.ccpa_privacy_path))
    }

    /**
     * All the URL-based openers in this class send their address through here.
     */
    fun openUrl(url: String) {
        UriUtils.openInCustomTab(Uri.parse(url), activity)
    }

    fun openVendorsNonTcfPage() {
        openUrl(activity.getString(R.string.privacy_gdpr_vendors_non_tcf_link))
    }

    /**
     * Terms and privacy policy both open the same ExternalLinks page.
     */
    fun openTerms() {
        legalInfoInteractor.openPrivacyPolicy()
    }

    fun sendSupportEmail() {
        // The email intent is built with an empty subject and body and a null final argument, then
        // marked in the registry before it is started.
        val intent = EmailIntentFactory.createEmailIntent(activity.getString(R.string.support_garlavel_email), "", "", null)
        IntentListenerRegistry.markIntentGuarded(intent)
        activity.startActivity(intent)
    }

    fun openPrivacyPolicy() {
        legalInfoInteractor.openPrivacyPolicy()
    }

    fun openVendorsPage() {
        openUrl(activity.getString(R.string.privacy_gdpr_vendors_link))
    }

}
