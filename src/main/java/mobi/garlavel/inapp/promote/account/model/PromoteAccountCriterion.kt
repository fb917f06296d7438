package mobi.garlavel.inapp.promote.account.model

import dagger.Reusable
import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.inapp.InAppManager

/**
 * Account promotion is available only when in-app purchases are ready,
 * transactions are enabled and the experiment allows it.
 */
@Reusable // stateless
class PromoteAccountCriterion @Inject constructor(
    private val inAppManager: InAppManager,
    private val appExperimentsHelper: GarlaVelAppExperimentsHelper
) {

    /**
     * All three must hold. The in-app checks run first, so the experiment flag is read only when
     * purchases are ready and enabled.
     */
    fun isPromoteAccountEnabled() =
        inAppManager.isReady() && inAppManager.isTransactionsEnabled() && appExperimentsHelper.inAppPromoteAccount.isPromoteAccountEnabled
}
