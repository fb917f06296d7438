/*
 * Opens legal and help pages in a custom tab on the injected activity and tells callers which
 * pages are configured. The terms, guidelines and FAQ URLs come from the current config, read once
 * when the companion object is first initialized, so later config changes are not seen. The
 * privacy link comes from a string resource instead. showFAQ opens nothing for a null or empty
 * URL, and the availability flags let callers check a page before showing it.
 */
package mobi.garlavel.legal

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import co.`milavia`.bricks.extras.utils.UriUtils
import mobi.garlavel.R
import mobi.garlavel.config.ConfigProvider
import mobi.garlavel.di.scope.ActivityScope
import javax.inject.Inject

/**
 * Scoped to the activity, so one instance serves the activity it was created with.
 */
@ActivityScope
class LegalInfoInteractor @Inject constructor(private val activity: Activity) {

    private fun openUrl(url: String?) {
        // Null and empty URLs are skipped, so no tab opens for them.
        if (url.isNullOrEmpty().not()) {
            val uri: Uri = Uri.parse(url)
            UriUtils.openInCustomTab(uri, activity)
        }
    }

    fun showFAQ() {
        openUrl(faq)
    }

    fun showTos() {
        val uri: Uri = Uri.parse(tos)
        UriUtils.openInCustomTab(uri, activity)
    }

    fun showGuidelines() {
        val uri: Uri = Uri.parse(guidelines)
        UriUtils.openInCustomTab(uri, activity)
    }

    fun showPrivacy() {
        // Resolved from the activity's resources rather than from the config.
        val uri: Uri = Uri.parse(activity.getString(R.string.privacy_policy_link))
        UriUtils.openInCustomTab(uri, activity)
    }

    companion object {
        private val tos: String = ConfigProvider.getCurrentConfig().tos
        private val inappPrivacy: String = ConfigProvider.getCurrentConfig().inappPrivacy
        private val site: String = ConfigProvider.getCurrentConfig().site
        private val guidelines: String? = ConfigProvider.getCurrentConfig().guidelines
        private val faq: String? = ConfigProvider.getCurrentConfig().faq

        val GUIDELINES: String?
            get() = guidelines

        @JvmStatic
        val isFAQAvailable: Boolean
            get() = !TextUtils.isEmpty(faq)

        @JvmStatic
        val isGuidelinesAvailable: Boolean
            get() = !TextUtils.isEmpty(GUIDELINES)

        @JvmStatic
        val isInAppPrivacyAvailable: Boolean
            get() = !TextUtils.isEmpty(inappPrivacy)

        val TOS: String
            get() = tos
    }

}
