/*
 * Picks the privacy UI for a PrivacyState: a USA or LGPD IAB dialog, the default dialog, or a
 * container fragment from ContentStateSource. show chooses between a dialog and the container.
 * createFragment then checks USA, then LGPD, before falling back to the default dialog. Every path
 * uses the same fragment tag.
 */
package app.privacy.binding

import androidx.fragment.app.FragmentManager
import app.boost.contract.ContentStateSource
import co.`milavia`.bricks.utils.bundle.BundleBuilder
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.isPassed
import mobi.garlavel.privacy.ccpa.IabUsaPrivacyDialogFragment
import mobi.garlavel.privacy.common.DefaultPrivacyDialogFragment
import mobi.garlavel.privacy.common.PrivacyDialogFragment
import mobi.garlavel.privacy.lgpd.IabLgpdPrivacyDialogFragment

class PrivacyDialogFactory(
    private val gdprContainerFragmentBuilderProvider: ContentStateSource
) {

    private fun createFragment(state: PrivacyState, fromSettings: Boolean = false): PrivacyDialogFragment? {
        // Example: from settings with USA privacy applicable, the USA branch is taken even if it
        // has passed. Outside settings, only a USA state that has not passed takes it. The !!
        // makes a null privacyType throw here.
        if ((!fromSettings || state.usaPrivacy?.applicable != true) && state.usaPrivacy.isPassed) {
            if ((!fromSettings || state.lgpd?.applicable != true) && state.lgpd.isPassed) {
                // In show's third branch neither condition holds, so this returns null there, and
                // only USA or LGPD dialogs can come from that path.
                return if (isDialogRequired(state, fromSettings) || needsRedo(state)) {
                    DefaultPrivacyDialogFragment().apply { shouldShowGdpr = isNotRequired(state, fromSettings) }
                } else {
                    null
                }
            } else {
                return IabLgpdPrivacyDialogFragment()
            }
        } else {
            return IabUsaPrivacyDialogFragment().apply {
                arguments = BundleBuilder()
                        .withSerializable("PRIVACY_TYPE", state.usaPrivacy?.privacyType)
                        .bundle
                dialogType = state.usaPrivacy?.privacyType!!
            }
        }
    }

    private fun isNotRequired(state: PrivacyState, fromSettings: Boolean) =
        if (fromSettings && state.gdpr?.applicable == true) true else !state.gdpr.isPassed

    private fun isDialogRequired(state: PrivacyState, fromSettings: Boolean) =
        if (fromSettings || state.isPrivacyAccepted() == true) false else state.gdpr?.applicable == true

    private fun needsRedo(state: PrivacyState) = state.privacy?.shouldShowPrivacyAcceptance == true

    private fun addFragment(fm: FragmentManager) {
        // Skips the add when any fragment with this tag, dialog or container, is already present.
        if (fm.findFragmentByTag("mobi.garlavel.gdpr.PrivacyDialogFragment.TAG") == null) {
            val fragment = gdprContainerFragmentBuilderProvider.getState().create()
            fm.beginTransaction()
                    .add(android.R.id.content, fragment, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
                    .commit()
        }
    }

    fun show(fm: FragmentManager, state: PrivacyState, fromSettings: Boolean) {
        // Example: from settings with GDPR applicable and no redo, the first test fails and
        // isNotRequired is true, so the container is added instead of a dialog.
        if (isDialogRequired(state, fromSettings) || needsRedo(state)) {
            createFragment(state, fromSettings)?.showIfAbsent(fm, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
        } else if (isNotRequired(state, fromSettings)) {
            addFragment(fm)
        } else {
            createFragment(state, fromSettings)?.showIfAbsent(fm, "mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")
        }
    }
}
