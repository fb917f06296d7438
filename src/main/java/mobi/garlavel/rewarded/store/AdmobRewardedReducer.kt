package mobi.garlavel.rewarded.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Turns executor messages into state: AdNotNeedShow clears isAdNeedShow and Exit sets isNeedExit,
 * copying the other fields; neither message ever reverses a flag.
 */
object AdmobRewardedReducer : Reducer<AdmobRewardedStore.State, AdmobRewardedStore.Message> {
    override fun AdmobRewardedStore.State.reduce(msg: AdmobRewardedStore.Message): AdmobRewardedStore.State = when (msg) {
        AdmobRewardedStore.Message.AdNotNeedShow -> copy(isAdNeedShow = false)
        AdmobRewardedStore.Message.Exit -> copy(isNeedExit = true)
    }
}
