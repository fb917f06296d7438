/*
 * Opens the platform's site, rules, privacy policy and terms pages in a custom tab for the given
 * activity. The URLs are read once from ProjectModules.platformModule into the companion object,
 * and the is...Available flags let callers hide entries whose URL is null or empty.
 */
package app.links

import android.app.Activity
import android.net.Uri
import co.`milavia`.bricks.extras.utils.UriUtils
import com.americasbestpics.R
import app.config2.ProjectModules

class ExternalLinks(private val activity: Activity) {

    fun openTerms() {
        openUrl(termsUrl)
    }

    fun openRules() {
        UriUtils.openInCustomTab(Uri.parse(rulesUrl), activity)
    }

    fun openPrivacyPolicy() {
        UriUtils.openInCustomTab(Uri.parse(activity.getString(R.string.privacy_policy_link)), activity)
    }

    fun openAbout() {
        UriUtils.openInCustomTab(Uri.parse(aboutUrl), activity)
    }

    /**
     * Null or empty URLs are skipped rather than parsed, so a missing terms link opens nothing.
     */
    private fun openUrl(url: String?) {
        if (!url.isNullOrEmpty()) UriUtils.openInCustomTab(Uri.parse(url), activity)
    }

    companion object {
        private val aboutUrl = ProjectModules.platformModule.site
        private val faqUrl = ProjectModules.platformModule.faq
        private val feedbackUrl = ProjectModules.platformModule.inappPrivacy
        val rulesUrl: String? = ProjectModules.platformModule.guidelines
        private val termsUrl = ProjectModules.platformModule.tos

        val isTermsAvailable: Boolean get() = !termsUrl.isNullOrEmpty()

        val isRulesAvailable: Boolean get() = !rulesUrl.isNullOrEmpty()

        val isFaqAvailable: Boolean get() = !faqUrl.isNullOrEmpty()
    }
}
