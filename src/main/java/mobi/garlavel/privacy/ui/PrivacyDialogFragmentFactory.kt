/*
 * Picks the privacy dialog fragment for a type: the alternative fragment only for CCPA when
 * CcpaCriterion.hasIABCcpaDialog() is true, otherwise the default one, and stores the type on it.
 */
package mobi.garlavel.privacy.ui

import javax.inject.Inject

import mobi.garlavel.privacy.CcpaCriterion
import mobi.garlavel.privacy.ui.PrivacyDialogController.PrivacyDialogType

class PrivacyDialogFragmentFactory @Inject constructor() {

    fun createPrivacyDialog(type: PrivacyDialogType): PrivacyDialogFragment =
        (
            if (type == PrivacyDialogType.CCPA && CcpaCriterion.hasIABCcpaDialog()) {
                IabCcpaPrivacyDialogFragment()
            } else {
                DefaultPrivacyDialogFragment()
            }
            ).apply {
            dialogType = type
        }
}
