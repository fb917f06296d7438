/*
 * Maps the rewarded ad store's state to the model the rewarded view renders, carrying over only
 * the exit flag.
 */
package mobi.garlavel.common.mobi.garlavel.interstitial.rewarded.ui

import javax.inject.Inject
import mobi.garlavel.rewarded.store.AdmobRewardedStore
import mobi.garlavel.rewarded.ui.view.AdmobRewardedView

class StateToModelTransformer @Inject constructor() : (AdmobRewardedStore.State) -> AdmobRewardedView.Model {
    override fun invoke(state: AdmobRewardedStore.State): AdmobRewardedView.Model =
        AdmobRewardedView.Model(isNeedExit = state.isNeedExit)
}
