/*
 * Chooses and shows the privacy UI for a state, either one of three dialog fragments or a GDPR
 * container fragment added over the activity content. Every UI uses the same fragment tag, so at
 * most one of them is shown per fragment manager. The choice depends on whether GDPR consent or a
 * privacy acceptance is required, and on whether each regime has passed. When opened from
 * settings, a regime counts as showable only if it applies.
 */
package mobi.garlavel.privacy.common

import androidx.fragment.app.FragmentManager

import co.`milavia`.bricks.utils.bundle.BundleBuilder

import javax.inject.Inject

import mobi.garlavel.gdpr.shared.GdprContainerFragmentBuilderProvider
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment
import mobi.garlavel.privacy.isPassed
import mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment

class PrivacyDialogFragmentFactory @Inject constructor(
    private val gdprContainerFragmentBuilderProvider: GdprContainerFragmentBuilderProvider
) {

    fun showDialog(fm: FragmentManager, state: PrivacyState, fromSettings: Boolean = false) {
        // The first and last branches are the same. The container is chosen only when neither
        // consent nor acceptance is required and GDPR should still be shown. In that case it takes
        // precedence over any USA or LGPD dialog.
        if (needsGdprConsent(state, fromSettings) || needsPrivacyAcceptance(state)) {
            val dialog = createFragment(state, fromSettings)
            dialog?.showIfAbsent(fm, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
        } else if (shouldShowGdpr(state, fromSettings)) {
            addGdprContainer(fm)
        } else {
            val dialog = createFragment(state, fromSettings)
            dialog?.showIfAbsent(fm, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
        }
    }

    private fun addGdprContainer(fm: FragmentManager) {
        // The tag check stops a second container from being added, or one from being added while a
        // dialog with the same tag is showing.
        if (fm.findFragmentByTag("mobi.garlavel.gdpr.PrivacyDialogFragment.TAG") == null) {
            val gdprContainer = gdprContainerFragmentBuilderProvider.provideGdprContainerFragmentBuilder()
                .build()
            fm.beginTransaction()
                .add(android.R.id.content, gdprContainer, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
                .commit()
        }
    }

    private fun createFragment(
        state: PrivacyState,
        fromSettings: Boolean = false
    ): PrivacyDialogFragment? {

        // This reads (fromSettings && applicable) || !isPassed. From settings, an applicable
        // regime is shown again even if it has passed.
        val showUsa = fromSettings && state.usaPrivacy?.applicable == true || !state.usaPrivacy.isPassed
        val showLgpd = fromSettings && state.lgpd?.applicable == true || !state.lgpd.isPassed
        // USA is checked before LGPD, and LGPD before the default dialog. A null result makes
        // showDialog show nothing.
        return when {
            showUsa -> {
                IabUsaPrivacyDialogFragment().apply {
                    arguments = BundleBuilder()
                        .set("PRIVACY_TYPE", state.usaPrivacy?.privacyType)
                        .bundle
                    dialogType = state.usaPrivacy?.privacyType!!
                }
            }
            showLgpd -> {
                IabLgpdPrivacyDialogFragment()
            }
            needsGdprConsent(state, fromSettings) || needsPrivacyAcceptance(state) -> {
                DefaultPrivacyDialogFragment().apply {
                    // The default dialog is told whether to include its GDPR part, using the same
                    // rule as the container branch.
                    shouldShowGdpr = shouldShowGdpr(state, fromSettings)
                }
            }
            else -> null
        }
    }

    private fun shouldShowGdpr(state: PrivacyState, fromSettings: Boolean): Boolean {
        val showGdpr = fromSettings && state.gdpr?.applicable == true || !state.gdpr.isPassed
        return showGdpr
    }

    private fun needsGdprConsent(state: PrivacyState, fromSettings: Boolean): Boolean {
        // This is never true from settings. Because it compares with true, a null accepted value
        // counts as not accepted.
        return !fromSettings && state.isPrivacyAccepted() != true && state.gdpr?.applicable == true
    }

    private fun needsPrivacyAcceptance(state: PrivacyState): Boolean {
        return state.privacy?.shouldShowPrivacyAcceptance == true
    }
}
